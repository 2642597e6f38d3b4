/*
 * Reuses the user, password and data source form as it is and adds named methods that enable or
 * disable all three fields.
 */
package com.ralnoro.workspace.visuals;

/**
 * The engine panel of an SQL Server library: user, password and data source.
 */
public class WsSQLServerPanel extends WsDataSourcePanel
{
  private static final long serialVersionUID = 1L;

  public void enableSQLServerPanel()
  {
    setFieldsEnabled(true);
  }

  public void disableSQLServerPanel()
  {
    setFieldsEnabled(false);
  }
}
