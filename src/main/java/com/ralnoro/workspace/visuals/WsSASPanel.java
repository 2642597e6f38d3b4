/*
 * Builds a one-row engine form that holds only a path, with no user or password rows.
 */
package com.ralnoro.workspace.visuals;

import javax.swing.JTextField;

/**
 * The engine panel of a library at a path.
 */
public class WsSASPanel extends WsEngineSpecificPanel
{
  private static final long serialVersionUID = 1L;

  protected JTextField m_pathField =
    addField("WsEngineSpecificPanel.Label.path.txt", new JTextField(20));

  public String getPathParams()
  {
    // Returns the raw text of the path field, or an empty string when nothing is typed.
    return m_pathField.getText();
  }

  public void enableSASPanel()
  {
    setFieldsEnabled(true);
  }

  public void disableSASPanel()
  {
    setFieldsEnabled(false);
  }
}
