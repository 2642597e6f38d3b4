/*
 * Positions a JTabbedPane to fill its container and places each label component over its tab's
 * bounds. WsTabbedPaneOverlay adds the tabbed pane with no constraint and each label with its tab
 * index as the constraint, and addLayoutComponent sorts them into m_tabbedPane and
 * m_labelComponents. Tab geometry comes from the UI delegate given to setTabbedPaneUI, so labels
 * are placed only once that delegate is set. The container's sizes come from the tabbed pane
 * alone, plus the parent's insets.
 */
package com.ralnoro.workspace;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager2;
import java.awt.Rectangle;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JTabbedPane;

/**
 * This layout lays a tabbed pane over its whole container, and each tab's label component over
 * the bounds of that tab, inside the insets the WsOverlayableTabbedPaneUI gives the tab's label.
 * A component added with an Integer constraint is the label component of the tab at that index;
 * the tabbed pane is added with no constraint.
 */
public class WsTabbedPaneOverlayLayout
  implements LayoutManager2
{
  /**
   * Null until a JTabbedPane is added without an Integer constraint, and null again once it is
   * removed; while null, layoutContainer does nothing.
   */
  private JTabbedPane m_tabbedPane;
  /**
   * Null until setTabbedPaneUI is called; while null, the tabbed pane is still sized but no label
   * is moved.
   */
  private WsOverlayableTabbedPaneUI m_tabbedPaneUI;
  /**
   * Keyed by tab index with one label per index; a later put for the same index replaces the
   * earlier entry.
   */
  private Map<Integer,Component> m_labelComponents = new HashMap<Integer,Component>();

  /**
   * The method to set the UI delegate that paints the tabs.
   * @param ui      The UI delegate of the tabbed pane
   */
  public void setTabbedPaneUI(WsOverlayableTabbedPaneUI ui)
  {
    m_tabbedPaneUI = ui;
  }

  /**
   * Returns the label component of a tab.
   * @param tabIndex The index of the tab
   * @return         The label component, or null when the tab has none
   */
  public Component getLabelComponentAt(int tabIndex)
  {
    // Any index with no label, including a negative one, gives null.
    return m_labelComponents.get(tabIndex);
  }

  public void addLayoutComponent(Component comp, Object constraints)
  {
    // A component that has no Integer constraint and is not a JTabbedPane is not recorded, so this
    // layout never positions it.
    if (constraints instanceof Integer)
      m_labelComponents.put((Integer) constraints, comp);
    else if (comp instanceof JTabbedPane)
      m_tabbedPane = (JTabbedPane) comp;
  }

  public void addLayoutComponent(String name, Component comp)
  {
    // The name is dropped, so a component added this way is recorded only if it is a JTabbedPane.
    addLayoutComponent(comp, null);
  }

  public void removeLayoutComponent(Component comp)
  {
    if (comp == m_tabbedPane)
      m_tabbedPane = null;
    // Removes only the first entry that holds comp; the tabbed pane itself never appears among
    // these values, so this step leaves the map unchanged for it.
    m_labelComponents.values().remove(comp);
  }

  public void layoutContainer(Container parent)
  {
    if (m_tabbedPane == null)
      return;
    Insets insets = parent.getInsets();
    // Fills the parent inside its insets: a 400x300 parent with 5-pixel insets on every side gives
    // the tabbed pane bounds (5,5,390,290).
    m_tabbedPane.setBounds(insets.left, insets.top,
                           parent.getWidth() - insets.left - insets.right,
                           parent.getHeight() - insets.top - insets.bottom);
    if (m_tabbedPaneUI == null)
      return;
    int placement = m_tabbedPane.getTabPlacement();
    for (Map.Entry<Integer,Component> entry : m_labelComponents.entrySet())
    {
      int tabIndex = entry.getKey();
      // Skips a label whose index has no tab yet or no longer has one.
      if (tabIndex >= m_tabbedPane.getTabCount())
        continue;
      // Tab bounds are in the tabbed pane's coordinates; the label lies in the parent's.
      Rectangle tab = m_tabbedPaneUI.getTabBounds(m_tabbedPane, tabIndex);
      Insets inLabel = m_tabbedPaneUI.getTabLabelInsets(placement, tabIndex);
      // With the tabbed pane at (5,5), tab bounds (10,0,80,24) and label insets of top 3, left 4,
      // bottom 3 and right 4, the label gets (19,8,72,18).
      entry.getValue().setBounds(m_tabbedPane.getX() + tab.x + inLabel.left,
                                 m_tabbedPane.getY() + tab.y + inLabel.top,
                                 tab.width - inLabel.left - inLabel.right,
                                 tab.height - inLabel.top - inLabel.bottom);
    }
  }

  public Dimension preferredLayoutSize(Container parent)
  {
    // The labels lie over the tabbed pane, so only its preferred size counts; with no tabbed pane
    // the result is the insets alone.
    return addInsets(parent, m_tabbedPane == null ? new Dimension() : m_tabbedPane.getPreferredSize());
  }

  public Dimension minimumLayoutSize(Container parent)
  {
    return addInsets(parent, m_tabbedPane == null ? new Dimension() : m_tabbedPane.getMinimumSize());
  }

  public Dimension maximumLayoutSize(Container target)
  {
    // Growth is not limited in either direction.
    return new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE);
  }

  public float getLayoutAlignmentX(Container target)
  {
    // Centred on both axes for parents that ask for alignment.
    return 0.5f;
  }

  public float getLayoutAlignmentY(Container target)
  {
    return 0.5f;
  }

  /**
   * Nothing is cached between layouts, so there is nothing to clear.
   */
  public void invalidateLayout(Container target)
  {
  }

  private static Dimension addInsets(Container parent, Dimension size)
  {
    Insets insets = parent.getInsets();
    return new Dimension(size.width + insets.left + insets.right,
                         size.height + insets.top + insets.bottom);
  }
}
