/*
 * Tests WsLogger by sending events to temporary files and to a captured System.out, then comparing
 * the lines with their date and thread removed. readEvents is shared with the other logger tests.
 * Loggers and their settings persist across tests in one run, so each test uses its own context
 * name, and each console check resets the capture before it logs.
 */
package com.ralnoro.workspace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.HeadlessException;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.core.Logger;
import org.apache.logging.log4j.core.appender.ConsoleAppender;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class WsLoggerTest
{
  /**
   * The date and thread that DEFAULT_PATTERN puts before the level.
   */
  private static final Pattern DATE_AND_THREAD =
    Pattern.compile("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d,\\d{3} \\[[^\\]]*\\] (.*)");

  /**
   * Stands in for System.out from before log4j starts, so that console output is written to it.
   */
  private static final ByteArrayOutputStream s_console = new ByteArrayOutputStream();

  static
  {
    // Autoflush is on, so each line reaches s_console at once; nothing here restores the previous
    // System.out.
    System.setOut(new PrintStream(s_console, true));
  }

  @Rule
  public TemporaryFolder m_folder = new TemporaryFolder();

  /**
   * Returns the lines of a log file written with DEFAULT_PATTERN, without their date and thread.
   * Lines in another layout, such as those of a stack trace, are returned as they are.
   */
  static List<String> readEvents(String logFileName) throws IOException
  {
    List<String> events = new ArrayList<String>();
    for (String line : Files.readAllLines(Paths.get(logFileName)))
    {
      // Group 1 is everything after the bracketed thread name and its trailing space; a stack
      // trace line has no timestamp, so it is kept whole.
      Matcher matcher = DATE_AND_THREAD.matcher(line);
      events.add(matcher.matches() ? matcher.group(1) : line);
    }
    return events;
  }

  private String newLogFile() throws IOException
  {
    return m_folder.newFile().getPath();
  }

  @Test
  public void rootLoggerIsAtDebugInDebugMode() throws Exception
  {
    try
    {
      // main sets s_bDebug before it builds the dialog; the flag is static and stays set for later
      // tests in the same run.
      Workspace.main(new String[] {"-debug"});
    }
    catch (HeadlessException e)
    {
      // The start turns debug mode on before it shows its dialog, which needs a display.
    }
    String logFile = newLogFile();
    WsLogger.setLoggerFile(Workspace.getMainLoggingContext(), logFile);
    WsLogger root = WsLogger.getRootLogger();
    // The test expects the root logger to report DEBUG once debug mode is on.
    assertEquals(ILogger.DEBUG, root.getLevel());
    root.debug("debugging");
    assertEquals(Arrays.asList("DEBUG com.ralnoro.workspace - debugging"), readEvents(logFile));
  }

  @Test
  public void contextLoggerLogsAtItsLevel() throws Exception
  {
    WsLogger logger = WsLogger.getLogger("test.context");
    // One instance per context name is expected.
    assertSame(logger, WsLogger.getLogger("test.context"));
    String logFile = newLogFile();
    WsLogger.setLoggerFile("test.context", logFile);
    // The asserts expect INFO (400) to be off and ERROR (200) on at WARN (300), so a level passes
    // when its number is at most the logger's.
    logger.setLevel(ILogger.WARN);
    assertFalse(logger.isInfoEnabled());
    assertTrue(logger.isLevelEnabled(ILogger.ERROR));

    logger.info("dropped");
    logger.warn("warned");
    // The throwable adds its stack trace after the message, so the trace begins at event 2 with
    // the exception's toString.
    logger.log(ILogger.ERROR, "failed", new IllegalStateException("cause"));
    logger.fatal("in a child", "test.context.child");
    List<String> events = readEvents(logFile);
    assertEquals("WARN  test.context - warned", events.get(0));
    assertEquals("ERROR test.context - failed", events.get(1));
    assertEquals("java.lang.IllegalStateException: cause", events.get(2));
    // The child's event is expected in this file after the trace lines, so it is read at the last
    // index rather than at a fixed one.
    assertEquals("FATAL test.context.child - in a child", events.get(events.size() - 1));
  }

  @Test
  public void priorityIsSetForEachContextOfAList()
  {
    // An Integer sits between the names in the list; only the contexts of the two strings are
    // checked.
    WsLogger.setLoggerPriority(Arrays.asList("test.priority.a", Integer.valueOf(1), "test.priority.b"), ILogger.ERROR);
    assertEquals(ILogger.ERROR, WsLogger.getLogger("test.priority.a").getLevel());
    assertEquals(ILogger.ERROR, WsLogger.getLogger("test.priority.b").getLevel());
    // A value that is none of the ILogger levels becomes INFO.
    WsLogger.setLoggerPriority("test.priority.a", 450);
    assertEquals(ILogger.INFO, WsLogger.getLogger("test.priority.a").getLevel());
  }

  @Test
  public void fileOutputsWriteTheDefaultPattern() throws Exception
  {
    String logFile = newLogFile();
    String addedFile = newLogFile();
    WsLogger.setLoggerFile("test.file", logFile);
    // The added file sits beside the one set by setLoggerFile, and the single info event is
    // expected in both.
    WsLogger.addFileOutput(WsLogger.getLogger("test.file"), addedFile);
    WsLogger.getLogger("test.file").info("to both");
    assertEquals(Arrays.asList("INFO  test.file - to both"), readEvents(logFile));
    assertEquals(Arrays.asList("INFO  test.file - to both"), readEvents(addedFile));
  }

  @Test
  public void consoleLoggingIsTurnedOnAndOff()
  {
    // Without additivity the context reaches no console output through the root.
    WsLogger.setAdditivityAppenders("test.console", false);
    Logger log4j = (Logger) LogManager.getLogger("test.console");
    WsLogger.setConsoleLogging("test.console", true);
    // The console output is looked up by the name System.out among the context's own appenders.
    assertTrue(log4j.getAppenders().get("System.out") instanceof ConsoleAppender);
    WsLogger.setConsoleLogging("test.console", false);
    assertFalse(log4j.getAppenders().containsKey("System.out"));

    // An additive context whose chain has no console output prints each event once.
    WsLogger.setConsoleLogging("", false);
    WsLogger.setAdditivityAppenders("test.additive", true);
    WsLogger.setConsoleLogging("test.additive", true);
    // Clears the output of earlier tests so that only the next event is counted.
    s_console.reset();
    WsLogger.getLogger("test.additive").info("once");
    // Counting uses split with limit -1: one occurrence splits the text into 2 pieces, giving 1,
    // while a duplicated print gives 3 pieces and 2.
    assertEquals(1, s_console.toString().split("test.additive - once", -1).length - 1);
  }

  @Test
  public void formatIsAppliedToFileAndConsoleOutput() throws Exception
  {
    String logFile = newLogFile();
    // At INFO, the WARN events pass.
    WsLogger.getLogger("test.format").setLevel(ILogger.INFO);
    WsLogger.setLoggerFile("test.format", logFile);
    // In log4j patterns %p, %c, %m and %n are the level, logger name, message and line end, so the
    // event reads WARN|test.format|formatted.
    WsLogger.setLoggerFormat("test.format", "%p|%c|%m%n");
    WsLogger.getLogger("test.format").warn("formatted");
    // A child without a config of its own reformats the file it shares, which gets each event once.
    WsLogger.setLoggerFormat("test.format.child", "%c %m%n");
    WsLogger.getLogger("test.format.child").warn("once");
    // Two lines with no repeat show that the child's event reached the file once and in the
    // child's format.
    assertEquals(Arrays.asList("WARN|test.format|formatted", "test.format.child once"), readEvents(logFile));

    // A console output of the context's own takes the pattern too.
    WsLogger.setAdditivityAppenders("test.format.console", false);
    WsLogger.setConsoleLogging("test.format.console", true);
    WsLogger.setLoggerFormat("test.format.console", "%p|%c|%m%n");
    s_console.reset();
    WsLogger.getLogger("test.format.console").warn("formatted");
    // Exact equality also shows that nothing else reached the console, such as a copy passed
    // through a parent.
    assertEquals("WARN|test.format.console|formatted" + System.lineSeparator(), s_console.toString());
  }

  @Test
  public void additivityDecidesWhetherParentOutputsLog() throws Exception
  {
    String logFile = newLogFile();
    WsLogger.setLoggerFile("test.additivity", logFile);
    WsLogger.setAdditivityAppenders("test.additivity.child", false);
    // Not expected in the file, because with additivity off the parent's file output does not
    // receive the child's event.
    WsLogger.getLogger("test.additivity.child").info("kept apart");
    WsLogger.setAdditivityAppenders("test.additivity.child", true);
    WsLogger.getLogger("test.additivity.child").info("handed on");
    assertEquals(Arrays.asList("INFO  test.additivity.child - handed on"), readEvents(logFile));
  }
}
