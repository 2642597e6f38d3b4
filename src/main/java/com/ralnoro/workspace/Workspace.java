/*
 * Starts Workspace from the command line: it records the -debug flag, shows the DBMS library panel
 * inside a WsTabbedPaneOverlay in a modal confirm dialog, and on OK saves the panel and logs its
 * library definition. s_bDebug is static and set once in main, and isDebug reads it from anywhere
 * afterwards. logLibrary is package-visible, so code in this package can run the save-and-log step
 * without the dialog.
 */
package com.ralnoro.workspace;

import java.rmi.RemoteException;
import java.util.Arrays;

import javax.swing.JLabel;
import javax.swing.JOptionPane;

import com.ralnoro.metadata.remote.MdException;
import com.ralnoro.workspace.visuals.WsDBMSPanel;

/**
 * The start of Workspace. It shows the DBMS library panel in a dialog and logs the library that
 * the user defines there.
 */
public class Workspace
{
  private static final String MAIN_LOGGING_CONTEXT = "com.ralnoro.workspace";
  private static boolean s_bDebug = false;

  /**
   * Returns the name of the logging context that the root WsLogger logs under.
   */
  public static String getMainLoggingContext()
  {
    return MAIN_LOGGING_CONTEXT;
  }

  /**
   * Returns whether Workspace was started with -debug.
   */
  public static boolean isDebug()
  {
    return s_bDebug;
  }

  /**
   * Shows the DBMS library panel as a tab of a WsTabbedPaneOverlay in an OK/Cancel dialog. OK
   * saves the panel and logs the library definition; Cancel logs nothing.
   * @param args -debug turns debug mode on
   */
  public static void main(String[] args) throws MdException, RemoteException
  {
    // -debug may appear anywhere among the arguments; every other argument is ignored.
    s_bDebug = Arrays.asList(args).contains("-debug");
    WsDBMSPanel panel = new WsDBMSPanel();
    WsTabbedPaneOverlay overlay = new WsTabbedPaneOverlay();
    // The label component becomes the tab's visible heading, because the overlay adds the tab
    // itself without text.
    overlay.addTab(new JLabel("Library"), panel);
    int answer = JOptionPane.showConfirmDialog(null, overlay, "Workspace",
        JOptionPane.OK_CANCEL_OPTION, JOptionPane.PLAIN_MESSAGE);
    // Cancel and closing the dialog give other answers, so in those cases nothing is saved or
    // logged.
    if (answer == JOptionPane.OK_OPTION)
      logLibrary(panel);
    // The dialog's shared owner frame would keep the AWT thread, and so the program, alive.
    System.exit(0);
  }

  /**
   * Saves the panel to its model and logs the library it defines through the root WsLogger.
   * @param panel The DBMS library panel
   */
  static void logLibrary(WsDBMSPanel panel) throws MdException, RemoteException
  {
    // Runs before the log line is built; any MdException or RemoteException it throws propagates
    // out, and nothing is logged.
    panel.doDataExchange(true);
    WsLogger.getRootLogger().info("Library " + panel.getLibrefParams()
        + " engine " + panel.getEngineParams()
        + " options " + panel.getlibnameparams()
        + " additional options " + panel.getOptionsParams());
  }
}
