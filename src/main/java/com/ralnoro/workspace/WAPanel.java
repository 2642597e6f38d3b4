/*
 * Gives the Workspace panels a shared JPanel type that adds no behaviour of its own.
 */
package com.ralnoro.workspace;

import javax.swing.JPanel;

/**
 * The panel base of the Workspace panels.
 */
public class WAPanel extends JPanel
{
  private static final long serialVersionUID = 1L;
}
