/*
 * Extends the user and password form with a schema row, giving three rows: user, password and
 * schema.
 */
package com.ralnoro.workspace.visuals;

import javax.swing.JTextField;

/**
 * The engine panel of a DB2/UDB library: user, password and schema.
 */
public class WsDB2UDBPanel extends WsUserPanel
{
  private static final long serialVersionUID = 1L;

  protected JTextField m_schemaField =
    addField("WsEngineSpecificPanel.Label.schema.txt", new JTextField(20));

  public String getSchemaParams()
  {
    // Returns the raw text with no keyword added; it is empty when nothing is typed.
    return m_schemaField.getText();
  }

  public void enableDB2UDBPanel()
  {
    setFieldsEnabled(true);
  }

  public void disableDB2UDBPanel()
  {
    setFieldsEnabled(false);
  }
}
