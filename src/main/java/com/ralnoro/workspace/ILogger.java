/*
 * Defines the numeric Workspace logging levels, spaced by 100, where a smaller number is a more
 * severe level, from FATAL at 100 to DEBUG at 500.
 */
package com.ralnoro.workspace;

/**
 * The logging levels of Workspace. Each is valued as the intLevel of the log4j 2 level of the same
 * name, which is the only scale WsLogger converts.
 */
public interface ILogger
{
  public static final int FATAL = 100;
  public static final int ERROR = 200;
  public static final int WARN = 300;
  public static final int INFO = 400;
  public static final int DEBUG = 500;
}
