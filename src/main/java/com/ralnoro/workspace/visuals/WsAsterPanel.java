/*
 * Reuses the user, password and data source form unchanged and adds named methods that enable or
 * disable all three fields.
 */
package com.ralnoro.workspace.visuals;

/**
 * The engine panel of an Aster library: user, password and data source.
 */
public class WsAsterPanel extends WsDataSourcePanel
{
  private static final long serialVersionUID = 1L;

  public void enableAsterPanel()
  {
    setFieldsEnabled(true);
  }

  public void disableAsterPanel()
  {
    setFieldsEnabled(false);
  }
}
