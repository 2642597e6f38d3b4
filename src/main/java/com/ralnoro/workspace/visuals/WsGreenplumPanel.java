/*
 * Reuses the user, password and data source form unchanged and adds named methods that enable or
 * disable all three fields.
 */
package com.ralnoro.workspace.visuals;

/**
 * The engine panel of a Greenplum library: user, password and data source.
 */
public class WsGreenplumPanel extends WsDataSourcePanel
{
  private static final long serialVersionUID = 1L;

  public void enableGreenplumPanel()
  {
    setFieldsEnabled(true);
  }

  public void disableGreenplumPanel()
  {
    setFieldsEnabled(false);
  }
}
