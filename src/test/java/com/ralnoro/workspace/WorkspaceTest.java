/*
 * Checks that logLibrary writes one INFO line built from the panel's library reference, engine,
 * engine options and additional options. The panel is an anonymous WsDBMSPanel subclass that fills
 * itself in an instance initializer, and logLibrary is called directly, so no dialog is shown.
 */
package com.ralnoro.workspace;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.List;

import javax.swing.JTextField;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.ralnoro.workspace.visuals.WsDBMSPanel;
import com.ralnoro.workspace.visuals.WsDBMSPanelTest;

public class WorkspaceTest
{
  @Rule
  public TemporaryFolder m_folder = new TemporaryFolder();

  @Test
  public void okLogsTheLibraryDefinition() throws Exception
  {
    String logFile = m_folder.newFile().getPath();
    // Sends the main context to a new temporary file, so readEvents reads only what this test
    // writes there.
    WsLogger.setLoggerFile(Workspace.getMainLoggingContext(), logFile);
    WsDBMSPanel panel = new WsDBMSPanel()
    {
      private static final long serialVersionUID = 1L;

      {
        setLibRef("MYLIB");
        m_engineField.setSelectedItem("ODBC");
        // The expected line shows these three fields as user, password and data source, in that
        // order.
        List<JTextField> fields = WsDBMSPanelTest.fieldsOf(m_OdbcType);
        fields.get(0).setText("u");
        fields.get(1).setText("p");
        fields.get(2).setText("d");
        m_addoptions.setText("READONLY=YES");
      }
    };
    Workspace.logLibrary(panel);
    // The root logger writes under the main context name, so the line shows com.ralnoro.workspace
    // as its logger.
    assertEquals(Arrays.asList("INFO  com.ralnoro.workspace - Library MYLIB engine ODBC"
                               + " options USER= u PASSWORD= p DATASRC= d"
                               + " additional options READONLY=YES"),
                 WsLoggerTest.readEvents(logFile));
  }
}
