/*
 * Wraps a JTabbedPane in a panel whose layout places a component over each tab as its label.
 * addTab first registers the label with its tab's future index as the layout constraint, then adds
 * the tab with no title, so the label supplies the visible heading.
 */
package com.ralnoro.workspace;

import java.awt.Component;

import javax.swing.JPanel;
import javax.swing.JTabbedPane;

/**
 * A tabbed pane whose tabs can show a component as their label. The tabs are painted by
 * WsOverlayableTabbedPaneUI, and WsTabbedPaneOverlayLayout lays each label component over its tab.
 */
public class WsTabbedPaneOverlay extends JPanel
{
  private static final long serialVersionUID = 1L;

  /**
   * The single tabbed pane, registered with the layout as the one component added without a
   * constraint.
   */
  private JTabbedPane m_tabbedPane = new JTabbedPane();

  public WsTabbedPaneOverlay()
  {
    super(new WsTabbedPaneOverlayLayout());
    add(m_tabbedPane);
    // Installed once the tabbed pane is in this panel, so that installUI finds the layout.
    m_tabbedPane.setUI(new WsOverlayableTabbedPaneUI());
  }

  /**
   * Adds a tab whose label is a component.
   * @param label   The component shown over the tab
   * @param content The component shown when the tab is selected
   */
  public void addTab(Component label, Component content)
  {
    // Index 0 is painted last, so the label lies over the tabbed pane.
    add(label, Integer.valueOf(m_tabbedPane.getTabCount()), 0);
    // Adding the tab after the label makes its index equal the label's key: with two tabs present,
    // the label gets key 2 and this becomes tab 2; the null title is shown as empty text.
    m_tabbedPane.addTab(null, content);
  }

  public JTabbedPane getTabbedPane()
  {
    return m_tabbedPane;
  }

  /**
   * The label components overlap the tabbed pane, so the children are not painted as tiles.
   */
  public boolean isOptimizedDrawingEnabled()
  {
    return false;
  }
}
