/*
 * Checks how WsLoggerStream cuts written bytes into INFO events: line ends, flush, the buffer size
 * and close are each expected to end an event.
 */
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
    WsLogger.setLoggerFile("test.stream", logFile);
    WsLoggerStream stream =
      new WsLoggerStream(LogManager.getLogger("test.stream"), "test.stream", ILogger.INFO);

    // The expected events count CR LF as one line end and the lone LF as an empty event; "two" has
    // no line end and is expected as its own event after the flush.
    stream.write("one\r\n\ntwo".getBytes());
    stream.flush();
    stream.setBufferSize(4);
    // With a 4-byte buffer, the ten bytes are expected as abcd, efgh and a leftover ij.
    stream.write("abcdefghij".getBytes());
    // The leftover ij is expected as its own event before k, and close is expected to emit k.
    stream.setBufferSize(2);
    stream.write('k');
    stream.close();
    assertEquals(Arrays.asList("INFO  test.stream - one", "INFO  test.stream - ", "INFO  test.stream - two",
                               "INFO  test.stream - abcd", "INFO  test.stream - efgh",
                               "INFO  test.stream - ij", "INFO  test.stream - k"),
                 WsLoggerTest.readEvents(logFile));
  }
}
