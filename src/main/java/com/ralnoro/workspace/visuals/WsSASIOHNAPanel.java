/*
 * Reuses the user, password and data source form unchanged and adds named methods that enable or
 * disable all three fields together.
 */
package com.ralnoro.workspace.visuals;

/**
 * The engine panel of an SAP HANA library: user, password and data source.
 */
public class WsSASIOHNAPanel extends WsDataSourcePanel
{
  private static final long serialVersionUID = 1L;

  public void enableSAPHANAPanel()
  {
    setFieldsEnabled(true);
  }

  public void disableSAPHANAPanel()
  {
    setFieldsEnabled(false);
  }
}
