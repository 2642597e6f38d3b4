/*
 * Reuses the user, password and data source form unchanged and adds named methods that enable or
 * disable all three fields.
 */
package com.ralnoro.workspace.visuals;

/**
 * The engine panel of a Vertica library: user, password and data source.
 */
public class WsVerticaPanel extends WsDataSourcePanel
{
  private static final long serialVersionUID = 1L;

  public void enableVerticaPanel()
  {
    setFieldsEnabled(true);
  }

  public void disableVerticaPanel()
  {
    setFieldsEnabled(false);
  }
}
