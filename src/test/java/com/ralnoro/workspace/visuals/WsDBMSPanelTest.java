/*
 * Drives a WsDBMSPanel through its package fields: picking an index in m_engineField must show
 * exactly one card of m_EngineType, and text typed into that card's fields must come back from
 * getlibnameparams. visibleCard finds the shown card, fieldsOf lists its text fields in layout
 * order, and pickAndType joins the two so each test can select an engine and fill it in one step.
 */
package com.ralnoro.workspace.visuals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JTextField;

import org.junit.Test;

public class WsDBMSPanelTest
{
  /**
   * JUnit makes a new instance for each test method, so every test starts from a fresh panel.
   */
  private WsDBMSPanel m_panel = new WsDBMSPanel();

  /**
   * Returns the text fields of a panel, in the order they are laid out.
   */
  public static List<JTextField> fieldsOf(Container panel)
  {
    List<JTextField> fields = new ArrayList<JTextField>();
    for (Component component : panel.getComponents())
      if (component instanceof JTextField)
        fields.add((JTextField) component);
    return fields;
  }

  /**
   * Returns null when no card shows; fieldsOf would then fail on the cast result.
   */
  private Component visibleCard()
  {
    for (Component card : m_panel.m_EngineType.getComponents())
      if (card.isVisible())
        return card;
    return null;
  }

  /**
   * Picks an engine in the combo and types values into the fields of the card that shows.
   */
  private List<JTextField> pickAndType(int engine, String... values)
  {
    // Engine constants count from 1 and combo indices from 0, hence the minus one; selecting must
    // happen first so the right card is visible. Values fill fields in order, fields past the last
    // value keep their text, and more values than fields throws IndexOutOfBoundsException.
    m_panel.m_engineField.setSelectedIndex(engine - 1);
    List<JTextField> fields = fieldsOf((Container) visibleCard());
    for (int i = 0; i < values.length; i++)
      fields.get(i).setText(values[i]);
    return fields;
  }

  @Test
  public void librefIsAddedOrTyped()
  {
    m_panel.setLibRef("FIRST");
    m_panel.setLibRef("SECOND");
    assertEquals("SECOND", m_panel.getLibrefParams());
    // The second call adds a new item rather than replacing the first, while the returned libref
    // follows the latest one.
    assertEquals(2, m_panel.m_librefField.getItemCount());

    JTextField editor = (JTextField) m_panel.m_librefField.getEditor().getEditorComponent();
    editor.setText("TYPED");
    // The action event is what makes text typed in the editor become the libref.
    editor.postActionEvent();
    assertEquals("TYPED", m_panel.getLibrefParams());
  }

  @Test
  public void pickingAnEngineShowsItsOwnPanel()
  {
    assertEquals(17, m_panel.m_engineField.getItemCount());
    // For each engine the selected card must be the panel getEngineSpecificPanel returns for it
    // and also m_currentEnginePanel.
    for (int engine = WsDBMSPanel.ENGINESAS; engine <= WsDBMSPanel.ENGINEVERTICA; engine++)
    {
      m_panel.m_engineField.setSelectedIndex(engine - 1);
      WsEngineSpecificPanel enginePanel = m_panel.getEngineSpecificPanel(engine);
      assertSame("engine " + engine, enginePanel, visibleCard());
      assertSame("engine " + engine, enginePanel, m_panel.m_currentEnginePanel);
    }
    assertSame(m_panel.m_DB2OS390Type, m_panel.getEngineSpecificPanel(WsDBMSPanel.ENGINEDB2OS390));
    // The loop ends on the last engine, so the engine text is that engine's.
    assertEquals("VERTICA", m_panel.getEngineParams());

    m_panel.enableEngineField(false);
    assertFalse(m_panel.m_engineField.isEnabled());
  }

  @Test
  public void connectionOptionsComeFromTheVisiblePanel()
  {
    pickAndType(WsDBMSPanel.ENGINEODBC, "u", "p", "d");
    assertEquals("USER= u PASSWORD= p DATASRC= d", m_panel.getlibnameparams());
    // The empty third field drops out of the text entirely: only USER, PASSWORD and PATH appear.
    pickAndType(WsDBMSPanel.ENGINEORACLE, "u", "p", "", "/ora");
    assertEquals("USER= u PASSWORD= p PATH= /ora", m_panel.getlibnameparams());
    pickAndType(WsDBMSPanel.ENGINEDB2OS390, "s", "a");
    assertEquals("SSID= s AUTHID= a", m_panel.getlibnameparams());

    // Every engine's option text holds what was typed into the fields that show.
    for (int engine = WsDBMSPanel.ENGINESAS; engine <= WsDBMSPanel.ENGINEVERTICA; engine++)
    {
      m_panel.m_engineField.setSelectedIndex(engine - 1);
      List<JTextField> fields = fieldsOf((Container) visibleCard());
      for (int i = 0; i < fields.size(); i++)
        fields.get(i).setText("e" + engine + "v" + i);
      for (JTextField field : fields)
        assertTrue("engine " + engine + ": " + m_panel.getlibnameparams(),
                   m_panel.getlibnameparams().contains(field.getText()));
    }
  }

  @Test
  public void additionalOptionsAreTheTypedText()
  {
    m_panel.m_addoptions.setText("READONLY=YES");
    assertEquals("READONLY=YES", m_panel.getOptionsParams());
  }

  @Test
  public void dataExchangeSavesAndLoadsTheCurrentPanel() throws Exception
  {
    List<JTextField> fields = pickAndType(WsDBMSPanel.ENGINEODBC, "u", "p", "d");
    m_panel.doDataExchange(true);
    fields.get(0).setText("changed");
    // Changing the fields after saving, then loading, must bring back the saved u, p and d.
    fields.get(2).setText("");
    m_panel.doDataExchange(false);
    assertEquals("USER= u PASSWORD= p DATASRC= d", m_panel.getlibnameparams());
  }

  @Test
  public void enableAndDisableReachTheCurrentPanel()
  {
    // No values are given, so this only selects the engine and returns its fields.
    List<JTextField> fields = pickAndType(WsDBMSPanel.ENGINEFEDERATIONSERVER);
    m_panel.disablePanel();
    for (JTextField field : fields)
      assertFalse(field.isEnabled());
    m_panel.enablepanel();
    for (JTextField field : fields)
      assertTrue(field.isEnabled());
  }
}
