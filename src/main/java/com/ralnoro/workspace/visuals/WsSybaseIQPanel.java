/*
 * Reuses the inherited user, password and data source rows unchanged and adds methods that enable
 * or disable all three fields.
 */
package com.ralnoro.workspace.visuals;

/**
 * The engine panel of a Sybase IQ library: user, password and data source.
 */
public class WsSybaseIQPanel extends WsDataSourcePanel
{
  private static final long serialVersionUID = 1L;

  public void enableSybaseIQPanel()
  {
    setFieldsEnabled(true);
  }

  public void disableSybaseIQPanel()
  {
    setFieldsEnabled(false);
  }
}
