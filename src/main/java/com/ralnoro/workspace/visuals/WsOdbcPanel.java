/*
 * Reuses the user, password and data source form as it is and adds named methods that enable or
 * disable all three fields.
 */
package com.ralnoro.workspace.visuals;

/**
 * The engine panel of an ODBC library: user, password and data source.
 */
public class WsOdbcPanel extends WsDataSourcePanel
{
  private static final long serialVersionUID = 1L;

  public void enableOdbcPanel()
  {
    setFieldsEnabled(true);
  }

  public void disableOdbcPanel()
  {
    setFieldsEnabled(false);
  }
}
