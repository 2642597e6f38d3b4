package com.ralnoro.workspace;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.apache.logging.log4j.LogManager;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class WsLoggerStreamTest
{
  @Rule
  public TemporaryFolder m_folder = new TemporaryFolder();

  @Test
  public void linesAreLoggedAtTheStreamsPriority() throws Exception
  {
    String logFile = m_folder.newFile().getPath();
    WsLogger.setLoggerFile("test.s1", logFile);
    WsLoggerStream stream =
      new WsLoggerStream(LogManager.getLogger("test.s1"), "test.s1", ILogger.INFO);

    stream.write("one\r\n\ntwo".getBytes());
    stream.flush();
    stream.setBufferSize(4);
    stream.write("abcdefghij".getBytes());
    stream.setBufferSize(2);
    stream.write('k');
    stream.close();
    assertEquals(Arrays.asList("INFO  test.s1 - one", "INFO  test.s1 - ", "INFO  test.s1 - two",
                               "INFO  test.s1 - abcd", "INFO  test.s1 - efgh",
                               "INFO  test.s1 - ij", "INFO  test.s1 - k"),
                 WsLoggerTest.readEvents(logFile));
  }
}
