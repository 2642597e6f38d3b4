/*
 * Reuses the inherited user, password and data source rows unchanged and adds named methods that
 * enable or disable all three fields.
 */
package com.ralnoro.workspace.visuals;

/**
 * The engine panel of a PostgreSQL library: user, password and data source.
 */
public class WsPostgresPanel extends WsDataSourcePanel
{
  private static final long serialVersionUID = 1L;

  public void enablePostgresPanel()
  {
    setFieldsEnabled(true);
  }

  public void disablePostgresPanel()
  {
    setFieldsEnabled(false);
  }
}
