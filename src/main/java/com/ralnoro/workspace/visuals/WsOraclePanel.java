package com.ralnoro.workspace.visuals;

import javax.swing.JPasswordField;
import javax.swing.JTextField;

/**
 * The engine panel of an Oracle library: user, password, schema and path.
 */
public class WsOraclePanel extends WsEngineSpecificPanel
{
  private static final long serialVersionUID = 1L;

  protected JTextField m_userField =
    addField("WsEngineSpecificPanel.Label.user.txt", new JTextField(20));
  protected JPasswordField m_passField =
    addField("WsEngineSpecificPanel.Label.password.txt", new JPasswordField(20));
  protected JTextField m_schemaField =
    addField("WsEngineSpecificPanel.Label.schema.txt", new JTextField(20));
  protected JTextField m_pathField =
    addField("WsEngineSpecificPanel.Label.path.txt", new JTextField(20));

  public String getUsernameParams()
  {
    return m_userField.getText();
  }

  public String getPassParams()
  {
    return new String(m_passField.getPassword());
  }

  /**
   * Returns " SCHEMA= " and the schema, or an empty string when no schema is typed.
   */
  public String getSchemaParams()
  {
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

  private static String getOption(String keyword, JTextField field)
  {
    String value = field.getText();
    return value.isEmpty() ? "" : keyword + value;
  }
}
