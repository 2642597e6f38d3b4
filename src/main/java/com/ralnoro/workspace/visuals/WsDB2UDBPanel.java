package com.ralnoro.workspace.visuals;

import javax.swing.JPasswordField;
import javax.swing.JTextField;

/**
 * The engine panel of a DB2/UDB library: user, password and schema.
 */
public class WsDB2UDBPanel extends WsEngineSpecificPanel
{
  private static final long serialVersionUID = 1L;

  protected JTextField m_userField =
    addField("WsEngineSpecificPanel.Label.user.txt", new JTextField(20));
  protected JPasswordField m_passField =
    addField("WsEngineSpecificPanel.Label.password.txt", new JPasswordField(20));
  protected JTextField m_schemaField =
    addField("WsEngineSpecificPanel.Label.schema.txt", new JTextField(20));

  public String getUsernameParams()
  {
    return m_userField.getText();
  }

  public String getPassParams()
  {
    return new String(m_passField.getPassword());
  }

  public String getSchemaParams()
  {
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
