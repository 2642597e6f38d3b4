/*
 * Reuses the user, password and data source form unchanged and adds named methods that enable or
 * disable all three fields at once.
 */
package com.ralnoro.workspace.visuals;

/**
 * The engine panel of a federation server library: user, password and data source.
 */
public class WsFederationServerPanel extends WsDataSourcePanel
{
  private static final long serialVersionUID = 1L;

  public void enableFederationServerPanel()
  {
    setFieldsEnabled(true);
  }

  public void disableFederationServerPanel()
  {
    setFieldsEnabled(false);
  }
}
