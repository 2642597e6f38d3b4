/*
 * Builds a two-row engine form of subsystem id and authorisation id directly on
 * WsEngineSpecificPanel, with no user or password rows, and exposes each field's text and a switch
 * for enabling or disabling both fields.
 */
package com.ralnoro.workspace.visuals;

import javax.swing.JTextField;

/**
 * The engine panel of a DB2 library on OS/390: subsystem id and authorisation id.
 */
public class WsDB2OS390Panel extends WsEngineSpecificPanel
{
  private static final long serialVersionUID = 1L;

  protected JTextField m_ssidField =
    addField("WsEngineSpecificPanel.Label.ssid.txt", new JTextField(20));
  protected JTextField m_authidField =
    addField("WsEngineSpecificPanel.Label.authid.txt", new JTextField(20));

  public String getSsidParams()
  {
    // Returns the raw text with no keyword prefix; it is empty when nothing is typed.
    return m_ssidField.getText();
  }

  /**
   * Returns the authorisation id.
   */
  public String getSchemaParams()
  {
    return m_authidField.getText();
  }

  public void enableDB2OS390Panel()
  {
    setFieldsEnabled(true);
  }

  public void disableDB2OS390Panel()
  {
    setFieldsEnabled(false);
  }
}
