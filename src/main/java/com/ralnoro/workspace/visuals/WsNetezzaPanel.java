/*
 * Reuses the inherited user, password and data source rows unchanged and adds methods that enable
 * or disable all three fields.
 */
package com.ralnoro.workspace.visuals;

/**
 * The engine panel of a Netezza library: user, password and data source.
 */
public class WsNetezzaPanel extends WsDataSourcePanel
{
  private static final long serialVersionUID = 1L;

  public void enableNetezzaPanel()
  {
    setFieldsEnabled(true);
  }

  public void disableNetezzaPanel()
  {
    setFieldsEnabled(false);
  }
}
