/*
 * Checks that a tab titled by a component is as wide as the component plus the UI's tab label
 * insets and holds the component, that a text tab is as wide as under a plain BasicTabbedPaneUI,
 * and that a press over the component tab selects it.
 */
package com.ralnoro.workspace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.plaf.basic.BasicTabbedPaneUI;

import org.junit.Test;

public class WsTabbedPaneOverlayTest
{
  @Test
  public void labelComponentSizesAndCoversItsTab()
  {
    WsTabbedPaneOverlay overlay = new WsTabbedPaneOverlay();
    JLabel label = new JLabel("A label component");
    overlay.addTab(label, new JPanel());
    JTabbedPane tabs = overlay.getTabbedPane();
    tabs.addTab("Text", new JPanel());
    // The selected tab is padded, so the label's tab is measured unselected.
    tabs.setSelectedIndex(1);
    overlay.setSize(400, 300);
    // Setting a size and laying out first gives the tabs real bounds to measure.
    overlay.doLayout();

    WsOverlayableTabbedPaneUI ui = (WsOverlayableTabbedPaneUI) tabs.getUI();
    Rectangle tab = tabs.getBoundsAt(0);
    Insets insets = ui.getTabLabelInsets(SwingConstants.TOP, 0);
    assertEquals(label.getPreferredSize().width + insets.left + insets.right, tab.width);
    // Tab bounds are in the tabbed pane's coordinates, so they are converted into the overlay's
    // coordinates, where the label sits.
    assertTrue(SwingUtilities.convertRectangle(tabs, tab, overlay).contains(label.getBounds()));

    JTabbedPane plain = new JTabbedPane();
    plain.setUI(new BasicTabbedPaneUI());
    plain.addTab("Text", new JPanel());
    plain.setSize(400, 300);
    assertEquals(plain.getBoundsAt(0).width, tabs.getBoundsAt(1).width);

    // Pressing the centre of tab 0 while tab 1 is selected shows the press reaches the tab even
    // with the label over it.
    tabs.dispatchEvent(new MouseEvent(tabs, MouseEvent.MOUSE_PRESSED, 0, InputEvent.BUTTON1_DOWN_MASK,
        (int) tab.getCenterX(), (int) tab.getCenterY(), 1, false, MouseEvent.BUTTON1));
    assertEquals(0, tabs.getSelectedIndex());
  }
}
