package com.ralnoro.workspace.visuals;

import javax.swing.JPasswordField;
import javax.swing.JTextField;

/**
 * The base of the engine panels that connect with a user, a password and a data source.
 */
public abstract class WsDataSourcePanel extends WsEngineSpecificPanel
{
  private static final long serialVersionUID = 1L;

  protected JTextField m_userField =
    addField("WsEngineSpecificPanel.Label.user.txt", new JTextField(20));
  protected JPasswordField m_passField =
    addField("WsEngineSpecificPanel.Label.password.txt", new JPasswordField(20));
  protected JTextField m_datasrcField =
    addField("WsEngineSpecificPanel.Label.datasrc.txt", new JTextField(20));

  public String getUsernameParams()
  {
    return m_userField.getText();
  }

  public String getPassParams()
  {
    return new String(m_passField.getPassword());
  }

  public String getdatasourceparam()
  {
    return m_datasrcField.getText();
  }
}
