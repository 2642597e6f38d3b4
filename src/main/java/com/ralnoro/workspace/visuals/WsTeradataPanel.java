/*
 * Reuses the inherited user, password and data source rows as they are and adds methods that
 * enable or disable all three fields.
 */
package com.ralnoro.workspace.visuals;

/**
 * The engine panel of a Teradata library: user, password and data source.
 */
public class WsTeradataPanel extends WsDataSourcePanel
{
  private static final long serialVersionUID = 1L;

  public void enableTeradataPanel()
  {
    setFieldsEnabled(true);
  }

  public void disableTeradataPanel()
  {
    setFieldsEnabled(false);
  }
}
