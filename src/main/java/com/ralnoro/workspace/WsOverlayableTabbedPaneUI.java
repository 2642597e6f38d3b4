package com.ralnoro.workspace;

import java.awt.Component;
import java.awt.FontMetrics;
import java.awt.Insets;

import javax.swing.JComponent;
import javax.swing.SwingConstants;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicTabbedPaneUI;

/** 
 * This class is a subclass of the javax.swing.plaf.basic.BasicTabbedPaneUI and is used by WsTabbedPaneOverlay to perform the tab painting.
 */
public class WsOverlayableTabbedPaneUI
  extends BasicTabbedPaneUI
{
  /**
   * This is the layout that contains the actual overlay layout.
   */
  private WsTabbedPaneOverlayLayout m_parentLayout;

  /**
   * Creates a new UI delegate.
   * @param tabs The tabbed pane to be managed by this UI delegate
   * @returns    A new WsOverlayableTabbedPaneUI instance
   */
  public static ComponentUI createUI(JComponent tabs)
  {
    // Each component gets its own delegate, so each tabbed pane keeps its own parent layout
    // reference.
    return new WsOverlayableTabbedPaneUI();
  }

  /**
   * We overridde the installUI method to setup more information needed.
   * @param c component to be installed
   */
  public void installUI(JComponent c)
  {
    super.installUI(c);
    // The parent's layout must be a WsTabbedPaneOverlayLayout, or the cast throws
    // ClassCastException. Without a parent at install time, setParentOverlayLayout must be called
    // before the tabs are measured, or the size methods below fail on a null layout.
    if (c.getParent() != null)
    {
      m_parentLayout = (WsTabbedPaneOverlayLayout) c.getParent().getLayout();
      m_parentLayout.setTabbedPaneUI(this);
    }
  }

  /**
   * The method to set the parent overlay layout instance.
   * @param layout  The layout instance to connect.
   */
  public void setParentOverlayLayout(WsTabbedPaneOverlayLayout layout)
  {
    m_parentLayout = layout;
  }

  /**
   * The method to get the parent overlay layout instance.
   * @return        The layout instance that is used to layout the elements.
   */
  public WsTabbedPaneOverlayLayout getParentOverlayLayout()
  {
    return m_parentLayout;
  }

  /**
   * The method to override the calculated width of a text element.
   * @param tabPlacement The placement of the tabs
   * @param tabIndex     The index of the specified tab
   * @param metrics      The metrics to use for drawing text
   * @return             The width in pixels of the tab
   */
  protected int calculateTabWidth(int tabPlacement, int tabIndex,
                                  FontMetrics metrics)
  {
    // When the layout supplies a label component for this tab, its preferred width replaces the
    // text-based width. Otherwise the default calculation is used.
    Component cmpLabel = m_parentLayout.getLabelComponentAt(tabIndex);
    if (cmpLabel == null)
      return super.calculateTabWidth(tabPlacement, tabIndex, metrics);
    int width = cmpLabel.getPreferredSize().width;
    Insets insets = getTabLabelInsets(tabPlacement, tabIndex);
    width += insets.left + insets.right;

    return width;
  }

  /**
   * The method to override the calculated height of a text element.
   * @param tabPlacement    The placement of the tabs
   * @param tabIndex        The index of the specified tab
   * @param fontHeight      The height of the font
   * @return                The height in pixels of the tab
   */
  protected int calculateTabHeight(int tabPlacement, int tabIndex,
                                   int fontHeight)
  {
    Component cmpLabel = m_parentLayout.getLabelComponentAt(tabIndex);
    if (cmpLabel == null)
      return super.calculateTabHeight(tabPlacement, tabIndex, fontHeight);
    int height = cmpLabel.getPreferredSize().height;
    // Without this fallback, a label reporting zero preferred height would make the tab only as
    // tall as its insets.
    if (height == 0)
      height = fontHeight; //fall back to the font height
    Insets insets = getTabLabelInsets(tabPlacement, tabIndex);
    height += insets.top + insets.bottom;

    return height;
  }

  /**
   * Returns the insets of the rectangle used to paint the text/icons contained in the tabs.
   * @param tabPlacement  The placement of the tab
   * @param tabIndex      The index of the tab
   * @return              The insets
   */
  protected Insets getTabLabelInsets(int tabPlacement, int tabIndex)
  {
    Insets inTabBorder = getTabBorderInsets(tabPlacement);
    Insets inSelTab = getSelectedTabPadInsets(tabPlacement);
    // inTabLabel is the same object as inTabBorder and is changed in place. This relies on
    // getTabBorderInsets returning a new Insets on every call.
    Insets inTabLabel = inTabBorder;
    //cases fall through on purpose
    switch (tabPlacement)
    {
      // TOP has no case of its own and lands here. With selected-tab pad insets of 2 on every
      // side, TOP gives top 1+2=3, left 1+2=3, bottom 0+2=2 and right 2+2=4. RIGHT only adds to
      // left.
      default:
        inTabLabel.bottom += inSelTab.top; //<= dependent on alignment
      case SwingConstants.LEFT:
        inTabLabel.right += inSelTab.left;    //
      case SwingConstants.BOTTOM:
        inTabLabel.top += inSelTab.bottom;    //<= dependent on alignment
        break;
      case SwingConstants.RIGHT:
        break;
    }
    inTabLabel.left += inSelTab.right;
    return inTabLabel;
  }

  /**
   * Returns the overlay value.
   * @param tabPlacement  Method ignores this
   * @return              Overlay is set to 0
   */
  protected int getTabRunOverlay(int tabPlacement)
  {
    //this is hardcoded to 0, so tab runs do not overlap.
    return 0;
  }

  /**
   * Returns the insets of the border of a tab.
   * @param tabPlacement  The placement of the tab
   * @return              The insets
   */
  protected Insets getTabBorderInsets(int tabPlacement)
  {
    // For example, LEFT placement gives top 1, left 1, bottom 2, right 0. The side facing the
    // content is always zeroed.
    Insets returnValue = new Insets(1, 1, 2, 2);
    switch (tabPlacement)
    {
      case SwingConstants.LEFT:
        returnValue.right = 0;
        break;
      case SwingConstants.RIGHT:
        returnValue.left = 0;
        break;
      case SwingConstants.BOTTOM:
        returnValue.top = 0;
        break;
      case SwingConstants.TOP:
      default:
        returnValue.bottom = 0;
        break;
    }
    return returnValue;
  }

}
