/*
 * Reuses the inherited user, password and data source rows as they are and adds methods that
 * enable or disable all three fields.
 */
package com.ralnoro.workspace.visuals;

/**
 * The engine panel of a Neoview library: user, password and data source.
 */
public class WsNeoviewPanel extends WsDataSourcePanel
{
  private static final long serialVersionUID = 1L;

  public void enableNeoviewPanel()
  {
    setFieldsEnabled(true);
  }

  public void disableNeoviewPanel()
  {
    setFieldsEnabled(false);
  }
}
