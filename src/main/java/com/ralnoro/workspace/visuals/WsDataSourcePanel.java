/*
 * Adds a data source row after WsUserPanel's user and password rows, so each subclass gets a
 * three-row form.
 */
package com.ralnoro.workspace.visuals;

import javax.swing.JTextField;

/**
 * The base of the engine panels that connect with a user, a password and a data source.
 */
public abstract class WsDataSourcePanel extends WsUserPanel
{
  private static final long serialVersionUID = 1L;

  protected JTextField m_datasrcField =
    addField("WsEngineSpecificPanel.Label.datasrc.txt", new JTextField(20));

  /**
   * Returns the typed text unchanged, or an empty string when nothing is typed.
   */
  public String getdatasourceparam()
  {
    return m_datasrcField.getText();
  }
}
