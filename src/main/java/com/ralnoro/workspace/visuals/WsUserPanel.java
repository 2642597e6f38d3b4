/*
 * Adds user and password rows to the engine form, ahead of any rows of a subclass, and reads both
 * back as strings.
 */
package com.ralnoro.workspace.visuals;

import javax.swing.JPasswordField;
import javax.swing.JTextField;

/**
 * The base of the engine panels that connect with a user and a password. Their own fields follow
 * these two.
 */
public abstract class WsUserPanel extends WsEngineSpecificPanel
{
  private static final long serialVersionUID = 1L;

  protected JTextField m_userField =
    addField("WsEngineSpecificPanel.Label.user.txt", new JTextField(20));
  /**
   * A JPasswordField masks the typed characters, yet it enters the model and is enabled or
   * disabled like any other field.
   */
  protected JPasswordField m_passField =
    addField("WsEngineSpecificPanel.Label.password.txt", new JPasswordField(20));

  public String getUsernameParams()
  {
    return m_userField.getText();
  }

  public String getPassParams()
  {
    // getPassword yields the characters as an array, which is turned into a String here, so the
    // password is returned as plain text.
    return new String(m_passField.getPassword());
  }
}
