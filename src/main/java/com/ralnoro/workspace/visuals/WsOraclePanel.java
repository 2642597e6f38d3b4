/*
 * Extends the user and password form with schema and path rows. Each of these two is returned as a
 * keyword option for a library definition, or as nothing when it is empty.
 */
package com.ralnoro.workspace.visuals;

import javax.swing.JTextField;

/**
 * The engine panel of an Oracle library: user, password, schema and path.
 */
public class WsOraclePanel extends WsUserPanel
{
  private static final long serialVersionUID = 1L;

  protected JTextField m_schemaField =
    addField("WsEngineSpecificPanel.Label.schema.txt", new JTextField(20));
  protected JTextField m_pathField =
    addField("WsEngineSpecificPanel.Label.path.txt", new JTextField(20));

  /**
   * Returns " SCHEMA= " and the schema, or an empty string when no schema is typed.
   */
  public String getSchemaParams()
  {
    // A schema of HR gives " SCHEMA= HR".
    return getOption(" SCHEMA= ", m_schemaField);
  }

  /**
   * Returns " PATH= " and the path, or an empty string when no path is typed.
   */
  public String getPathParams()
  {
    return getOption(" PATH= ", m_pathField);
  }

  public void enableOraclePanel()
  {
    setFieldsEnabled(true);
  }

  public void disableOraclePanel()
  {
    setFieldsEnabled(false);
  }

  /**
   * Only a fully empty value is dropped; a value of a single space still gets the keyword followed
   * by that space.
   */
  private static String getOption(String keyword, JTextField field)
  {
    String value = field.getText();
    return value.isEmpty() ? "" : keyword + value;
  }
}
