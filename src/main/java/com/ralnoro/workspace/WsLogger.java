package com.ralnoro.workspace;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.logging.log4j.core.Appender;
import org.apache.logging.log4j.core.LoggerContext;
import org.apache.logging.log4j.core.appender.ConsoleAppender;
import org.apache.logging.log4j.core.appender.FileAppender;
import org.apache.logging.log4j.core.config.Configuration;
import org.apache.logging.log4j.core.config.Configurator;
import org.apache.logging.log4j.core.config.LoggerConfig;
import org.apache.logging.log4j.core.layout.PatternLayout;

/**
 * This class is a wrapper for the logging functionality within Workspace.
 *- WsLogger allows for the setting of a priority, which allows a user to filter
 * messages to a particular output stream/file (i.e. turning off all debug messages
 * going to the console, but still logging these debug messages for later use.)
 */

class WsLogger implements ILogger
{
    /**
     * Read from Workspace once, when the class loads. The static fields below are initialised
     * after it, in textual order.
     */
    public static final String DEFAULT_LOGGING_CONTEXT = Workspace.getMainLoggingContext();
    private static final long serialVersionUID = 1L;
    //layout
    public static final String DEFAULT_PATTERN = "%d [%t] %-5p %c - %m%n";
    /**
     * Holds one wrapper per distinct context string for the life of the class. The root wrapper is
     * kept separately and is never put in this map.
     */
    private static Map<String,WsLogger> s_mapLoggers = new HashMap<String,WsLogger>();
    private static WsLogger s_rootLogger = null;
    private Logger m_log4j;

  /**
   * Returns an instnace of the Root WsLogger.
   * @return The Root WsLogger
   */
    public static WsLogger getRootLogger()
    {
      // The root wrapper is created lazily. The debug level is applied only on this first
      // creation, so a later switch into debug mode has no effect here.
      if(s_rootLogger == null)
      {
        s_rootLogger = new WsLogger(DEFAULT_LOGGING_CONTEXT);
        //Make sure debug level is picked up while in debug mode
        if(Workspace.isDebug())
           s_rootLogger.setLevel(DEBUG);
      }
      return s_rootLogger;
    }

    /**
     * Returns the logger for the given context, creating it on first use.
     * @param sContext - A valid logging context (i.e. top.app.mine.subapp)  A context
     * is a hierarchy of contexts, delimited by a ".".
     */
    public static WsLogger getLogger(String sContext)
    {
      // Repeated calls with the same context return the same wrapper.
      // getLogger(DEFAULT_LOGGING_CONTEXT) gives a different wrapper from getRootLogger(), though
      // both resolve to the log4j logger of that name.
      WsLogger logger = s_mapLoggers.get(sContext);
      if(logger == null)
      {
        logger = new WsLogger(sContext);
        s_mapLoggers.put(sContext, logger);
      }
      return logger;
    }

      /**
       * Creates a logger for the default logging context.
       */
    private WsLogger()
    {
      String context = DEFAULT_LOGGING_CONTEXT;
      m_log4j = LogManager.getLogger(context);
      if(m_log4j == null)
            System.err.println("Error getting logger for context: "+context);
    }

    private WsLogger(String sContext)
    {
      m_log4j = LogManager.getLogger(sContext);
      if(m_log4j == null)
            System.err.println("Error getting logger for context: "+sContext);
    }

    /**
     * Only the exact intLevel values of DEBUG, INFO, WARN, ERROR and FATAL are recognised. Every
     * other value, including TRACE, ALL, OFF or a value between two levels such as 450, becomes
     * INFO.
     */
    static Level convertIntToLevel(int level)
    {
      if (Level.DEBUG.intLevel() == level)
        return Level.DEBUG;
      else if(Level.INFO.intLevel () == level)
          return Level.INFO;
      else if(Level.WARN.intLevel() == level)
          return Level.WARN;
      else if(Level.ERROR.intLevel() == level)
          return Level.ERROR;
      else if(Level.FATAL.intLevel() == level)
          return Level.FATAL;
      else
          return Level.INFO;
    }

    /**
     * The log method used to output information about the running of
     * an application.
     * @param level The level to log at...see ILogging
     * @param message The message to log
     */
    public void log(int level,Object message)
    {
        m_log4j.log(convertIntToLevel(level), message);
    }

    /**
     * The log method used to output information about the running of
     * an application.
     * @param level The level to log at...see ILogging
     * @param message The message to log
     */
    public void log(int level,Object message,Throwable t)
    {
        m_log4j.log(convertIntToLevel(level), message,t);
    }

    /**
     * The context's log4j logger is looked up by name on every call instead of through the cache,
     * so it follows the configuration of that name, not the level of this wrapper.
     */
    public void log(int level, Object message, String loggingContext)
    {
      Logger logger = LogManager.getLogger(loggingContext);
      logger.log(convertIntToLevel(level), message);
    }

    public void log(int level, Object message, String loggingContext, Throwable t)
    {
      Logger logger = LogManager.getLogger(loggingContext);
      logger.log(convertIntToLevel(level), message, t);

    }

    /**
     *Returns whether the input level is enabled
     *@param level The level to check
     */
    public boolean isLevelEnabled(int level)
    {
        return m_log4j.isEnabled(convertIntToLevel(level));
    }


    /**
     *Returns whether the input level, and context is enabled
     *@param level
     *@param loggingContext
     */
    public boolean isLevelEnabled(int level, String loggingContext)
    {
        // The same lookup by name is used here, so the answer reflects the named context's
        // effective level.
        return LogManager.getLogger(loggingContext).isEnabled(convertIntToLevel(level));
    }

    /**
     * The debug log method used to output information about the running of
     * an application.
     * @param message The message to log
     */

    public void debug(Object message)
    {
        m_log4j.debug(message);
    }

    /**
     * The debug log method used to output information about the running of
     * an application.
     * @param message The message to log
     */

    public void debug(Object message,Throwable t)
    {
        m_log4j.debug(message,t);
    }

    /**
     * The debug log method used to output information about the running of
     * an application at a specified context.
     * @param message The message to log
     */

    public void debug(Object message, String loggingContext)
    {
        // The level goes to int form and back through convertIntToLevel, which returns DEBUG
        // unchanged.
        log(Level.DEBUG.intLevel(),
            message,
            loggingContext);
    }

    /**
     * The debug log method used to output information about the running of
     * an application at a specified context.
     * @param message The message to log
     */
    public void debug(Object message, String loggingContext, Throwable t)
    {
        log(Level.DEBUG.intLevel(),
            message,
            loggingContext,
            t);
    }

    /**
     * Tests whether the "debugging" priority level is enabled in the
     * output destination of this component. 
     */
    public boolean isDebugEnabled()
    {
        return m_log4j.isDebugEnabled();
    }
            /**
     * Tests whether the "debugging" priority level is enabled in the
     * output destination of this component. 
     */

    public boolean isDebugEnabled(String loggingContext)
    {
      return LogManager.getLogger(loggingContext).isDebugEnabled();
    }

    /**
     * The info log method used to output information about the running of
     * an application.  This is used for giving information about
     * what is currently happening in the application.
     * @param message The message to log
     */

    public void info(Object message)
    {
        m_log4j.info(message);
    }

    /**
     * The info log method used to output information about the running of
     * an application.  This is used for giving information about
     * what is currently happening in the application.
     * @param message The message to log
     */

    public void info(Object message,Throwable t)
    {
        m_log4j.info(message,t);
    }

    /**
     * The info log method used to output information about the running of
     * an application at  a specified context.  This is used for giving information about
     * what is currently happening in the application.
     * @param message The message to log
     */

    public void info(Object message, String loggingContext)
    {
      log(Level.INFO.intLevel(), message, loggingContext);
    }
    
    /**
     * The info log method used to output information about the running of
     * an application at  a specified context.  This is used for giving information about
     * what is currently happening in the application.
     * @param message The message to log
     */

    public void info(Object message, String loggingContext, Throwable t)
    {
      log(Level.INFO.intLevel(), message, loggingContext,t);
    }

    /**
     * Tests whether the "information" priority level is enabled in the
     * output destination of this component. 
     */

    public boolean isInfoEnabled()
    {
        return m_log4j.isInfoEnabled();
    }

    /**
     * Tests whether the "information" priority level is enabled in the
     * output destination of this component. 
     */

    public boolean isInfoEnabled(String loggingContext)
    {
        return LogManager.getLogger(loggingContext).isInfoEnabled();
    }

    /**
     * The warn log method used to output information about the running of
     * an application when a potential problem has been detected.
     * @param message The message to log
     */

    public void warn(Object message)
    {
        m_log4j.warn(message);
    }

  /**
   * The warn log method used to output information about the running of
   * an application when a potential problem has been detected.
   * @param message The message to log
   */

  public void warn(Object message,Throwable t)
  {
      m_log4j.warn(message,t);
  }

    /**
     * The warn log method used to output information about the running of
     * an application when a potential problem has been detected at  a specified context.
     * @param message The message to log
     */

    public void warn(Object message, String loggingContext)
    {
        LogManager.getLogger(loggingContext).warn(message);
    }

   /**
   * The warn log method used to output information about the running of
   * an application when a potential problem has been detected at  a specified context.
   * @param message The message to log
   */

        public void warn(Object message, String loggingContext, Throwable t)
    {
        LogManager.getLogger(loggingContext).warn(message,t);
    }


    /**
     * The error log method used to output information about the running of
     * an application when an error has occured.
     * @param message The message to log
     */

    public void error(Object message)
    {
        m_log4j.error(message);
    }

   /**
    * The error log method used to output information about the running of
    * an application when an error has occured.
    * @param message The message to log
    */

   public void error(Object message,Throwable t)
   {
       m_log4j.error(message,t);
   }

    /**
     * The error log method used to output information about the running of
     * an application when an error has occured at a specified context.
     * @param message The message to log
     */

    public void error(Object message, String loggingContext)
    {
        log(Level.ERROR.intLevel(), message, loggingContext);
    }

    /**
     * The error log method used to output information about the running of
     * an application when an error has occured at a specified context.
     * @param message The message to log
     */

    public void error(Object message, String loggingContext, Throwable t)
    {
        log(Level.ERROR.intLevel(), message, loggingContext, t);
    }

    /**
     * The fatal log method used to output information about the running of
     * an application when an error has occured that is fatal to the
     * running of the program.
     * @param message The message to log
     */

    public void fatal(Object message)
    {
        m_log4j.fatal(message);
    }

   /**
    * The fatal log method used to output information about the running of
    * an application when an error has occured that is fatal to the
    * running of the program.
    * @param message The message to log
    */

   public void fatal(Object message,Throwable t)
   {
       m_log4j.fatal(message,t);
   }

    /**
     * The fatal log method used to output information about the running of
     * an application when an error has occured that is fatal to the
     * running of the program at  a specified context.
     * @param message The message to log
     */

    public void fatal(Object message, String loggingContext)
    {
        log(Level.FATAL.intLevel(), message, loggingContext);
    }

    /**
     * The fatal log method used to output information about the running of
     * an application when an error has occured that is fatal to the
     * running of the program at  a specified context.
     * @param message The message to log
     */

    public void fatal(Object message, String loggingContext,Throwable t)
    {
        log(Level.FATAL.intLevel(), message, loggingContext,t);
    }

    /**
     * This method sets the priority level of this component to the
     * specified priority level.
     * @param level Priority level to set to
     */

    public void setLevel(int level)
    {
        // Changes the level in the shared configuration for this logger's name, so every wrapper
        // and log4j logger of that name sees it. Child contexts without their own level inherit
        // it.
        Configurator.setLevel (m_log4j.getName(),convertIntToLevel(level));
    }

    public int getLevel()
    {
        // Returns the same log4j intLevel scale that setLevel accepts. A getLevel followed by
        // setLevel keeps DEBUG through FATAL, while TRACE, ALL or OFF come back as INFO.
        return m_log4j.getLevel().intLevel();
    }

    /**
     * This method sets the priority level of the loggers of the specified contexts the
     * specified priority level.
     * @param loggingContexts A list of String logging contexts to set priority for
     * @param priority Priority level to set to
     */

    public static void setLoggerPriority(List loggingContexts, int priority)
    {
        // A null or empty list does nothing. Entries that are not Strings are reported on stderr
        // and skipped without stopping the loop.
        if(loggingContexts != null)
        {
            Iterator iterator = loggingContexts.iterator();
            while(iterator.hasNext())
            {
                Object object = iterator.next();
                if(object instanceof String)
                {
                    String loggingContext = (String) object;
                    setLoggerPriority(loggingContext, priority);
                }
                else
                    System.err.println("Error setting logging priority for context of "+object);
            }
        }
    }

    /**
     * Sets the priority for a logging context.
     * @param loggingContext The logging context to set
     * @param priority The priority level to set for the context
     */
    public static void setLoggerPriority(String loggingContext, int priority)
    {
        Logger log4jLogger = LogManager.getLogger(loggingContext);
        if(log4jLogger != null)
            Configurator.setLevel (log4jLogger.getName(),convertIntToLevel(priority));
        else
            System.err.println("Error setting logger priority for context: "+loggingContext);
    }

    /**
     * Sets loggingContext to use a file logger for output
     * @param loggingContext The context to set the file logger on
     * @param logFileName The file path and name.  e.g. "logs/project.log"
     * @param pattern The pattern layout to format the log.
     */
    private static void setLoggerFile(String loggingContext, String logFileName, String pattern)
    {
        // The appender is named after the file path, which lets a later call find and replace it
        // by that name.
        Logger log4jLogger = LogManager.getLogger(loggingContext);
        if(log4jLogger != null)
            {
            LoggerContext  lc = (LoggerContext )LogManager.getContext(false);
            Configuration config = lc.getConfiguration();
            LoggerConfig loggerConfig = config.getLoggerConfig(log4jLogger.getName());
            // getLoggerConfig returns the nearest ancestor's config when the context has none of
            // its own. The name check keeps an ancestor's appenders untouched.
            Appender oldAppender = null;
            if(loggerConfig.getName().equals(log4jLogger.getName()))
            {
                oldAppender = loggerConfig.getAppenders().get(logFileName);
                loggerConfig.removeAppender(logFileName);
            }
            // The removal is pushed to the live loggers before the replacement appender is added.
            lc.updateLoggers();
            // A removed appender is stopped, which closes its file, and unregistered, so that the
            // replacement is registered under that name in its place.
            if(oldAppender != null)
            {
                oldAppender.stop();
                config.getAppenders().remove(logFileName, oldAppender);
            }
            PatternLayout layout = PatternLayout.newBuilder().withConfiguration(config).withPattern(pattern).build();
            FileAppender fp1
                    = FileAppender.newBuilder()
                    .setName(logFileName)
                    .withFileName(logFileName)
                    .setLayout(layout)
                    .setConfiguration(config)
                    .build();
            // An appender must be started before it receives events. It is then registered with
            // the configuration and attached to this context's logger.
            fp1.start();
            config.addAppender(fp1);
            lc.getLogger(log4jLogger.getName()).addAppender(fp1);
            // Loggers pick up the changed configuration only after updateLoggers.
            lc.updateLoggers();
            }
        else
            System.err.println("Error setting logger priority for context: "+loggingContext);
        }

    public static void setLoggerFile(String loggingContext, String logFileName)
    {
        setLoggerFile(loggingContext,logFileName, DEFAULT_PATTERN);
    }

    /**
     * Unlike setLoggerFile, no appender of the same name is removed first, and the layout is
     * always DEFAULT_PATTERN.
     */
    public static void addFileOutput(WsLogger logger, String logFileName)
    {
      LoggerContext  lc = (LoggerContext )LogManager.getContext(false);
      Configuration config = lc.getConfiguration();
      PatternLayout layout = PatternLayout.newBuilder().withConfiguration(config).withPattern(DEFAULT_PATTERN).build();
      FileAppender fp1
              = FileAppender.newBuilder()
              .setName(logFileName)
              .withFileName(logFileName)
              .setLayout(layout)
              .setConfiguration(config)
              .build();
      fp1.start();
      config.addAppender(fp1);
      lc.getLogger(logger.m_log4j.getName()).addAppender(fp1);
      lc.updateLoggers();
    }

    private static void setConsoleLogging(String loggingContext, boolean enabled, String pattern)
    {
       LoggerContext  lc = (LoggerContext )LogManager.getContext(false);
       Configuration config = lc.getConfiguration();
       Logger log4jLogger = LogManager.getLogger(loggingContext);
       if(log4jLogger != null)
       {
           Appender consoleApp = null;
           List consoleAppenders = new ArrayList();
           // Collects console appenders from this context and, while additivity holds, from its
           // ancestors. Console output that already arrives through a parent therefore counts as
           // present.
           getAllConsoleAppenders(log4jLogger,consoleAppenders);
           if(consoleAppenders.size() > 0)
             consoleApp  = (Appender)consoleAppenders.get(0);
           // A new console appender is created only when none is found. The pattern is used only
           // in that case, and an existing appender keeps its layout.
           if(consoleApp == null && enabled)
            {
                PatternLayout layout = PatternLayout.newBuilder().withConfiguration(config).withPattern(pattern).build();
                // The disable branch later looks up this appender by the name "System.out".
                ConsoleAppender consoleAppender = ConsoleAppender.newBuilder()
                        .setName("System.out")
                        .setConfiguration(config)
                        .setLayout(layout)
                        .build();
                consoleAppender.start();
                config.addAppender(consoleAppender);
                // The new appender is attached to the context, and to the root logger only when
                // the context is not additive, since an additive context hands its events on to
                // the root and would print each of them twice.
                if(!lc.getLogger(log4jLogger.getName()).isAdditive())
                    lc.getRootLogger().addAppender(consoleAppender);
                lc.getLogger(log4jLogger.getName()).addAppender(consoleAppender);
                lc.updateLoggers();
            }
            // Disabling needs an appender named "System.out" or "SASConsoleAppender" somewhere on
            // the additive chain. The removal is applied only when the context has its own
            // LoggerConfig, and it removes the first console appender collected.
            if(consoleApp != null && !enabled)
            {
                Appender removeApp = getAppender(log4jLogger,
                        "System.out");
                if(removeApp == null)
                    removeApp = getAppender(log4jLogger,
                            "SASConsoleAppender");
                if(removeApp != null)
                {
                    LoggerConfig loggerConfig = config.getLoggerConfig(log4jLogger.getName());
                    if(loggerConfig.getName().equals(log4jLogger.getName()))
                        loggerConfig.removeAppender(consoleApp.getName());
                    lc.updateLoggers();
                }
            }
           // Each console appender on the chain writes the same event, so their names are
           // reported. Nothing is changed here.
           if(consoleAppenders.size() > 1)
           {
             List names = new ArrayList();
             Iterator iterator = consoleAppenders.iterator();
             while(iterator.hasNext())
             {
              Appender app = (Appender)iterator.next();
              names.add(app.getName());
             }
            System.err.println("Multiple console appenders "+names+" found for "+loggingContext);
           }
       }
    }
    public static void setConsoleLogging(String loggingContext, boolean enabled)
    {
        setConsoleLogging(loggingContext, enabled, DEFAULT_PATTERN);
    }
    /**
     * Searches this logger's effective config, then its parent while the logger is additive, and
     * returns null when no appender of that name exists. The null check ends the recursion above
     * the root.
     */
    private static Appender getAppender(Logger logger, String appenderName)
    {
        Appender returnValue = null;
        if(logger != null)
        {
            LoggerContext  lc = (LoggerContext )LogManager.getContext(false);
            Configuration config = lc.getConfiguration();
            LoggerConfig loggerConfig = config.getLoggerConfig(logger.getName());
            Map<String,Appender> appenders =  loggerConfig.getAppenders();
            returnValue = appenders.get(appenderName);
            if(returnValue == null  &&
               lc.getLogger(logger.getName()).isAdditive())
                returnValue = getAppender(lc.getLogger(logger.getName()).getParent(), appenderName);
        }
        return returnValue;
    }

      /**
       * Results are appended to allApps rather than returned, so every level of the recursion
       * shares one accumulator.
       */
      private static void getAllConsoleAppenders(Logger logger, List allApps)
    {
        if(logger != null)
        {
              LoggerContext  lc = (LoggerContext )LogManager.getContext(false);
              Configuration config = lc.getConfiguration();
              LoggerConfig loggerConfig = config.getLoggerConfig(logger.getName());
              Map<String,Appender> appenders =  loggerConfig.getAppenders();
              Iterator iterator = appenders.values().iterator();
              while(iterator.hasNext())
              {
                  Appender appender = (Appender)iterator.next();
                  // A context without its own config resolves to its ancestor's config, so the
                  // same appender can be reached twice. The contains check keeps each appender
                  // once.
                  if (appender instanceof  ConsoleAppender)
                      if(!allApps.contains(appender))
                        allApps.add(appender);
              }
              if(lc.getLogger(logger.getName()).isAdditive())
                getAllConsoleAppenders(lc.getLogger(logger.getName()).getParent(), allApps);
        }
    }

    /**
     * Each console and file appender in the context's effective config is handed on with the new
     * pattern, to the logger that owns that config. File appenders are replaced under their
     * existing names; a console appender is removed and a new one added with the pattern.
     */
    public static void setLoggerFormat(String loggingContext, String patternLayout)
    {
        //if appender is a file appender)
        //remove the existing output file and add again
        Logger log4jLogger = LogManager.getLogger(loggingContext);
        if(log4jLogger != null)
        {
            LoggerContext  lc = (LoggerContext )LogManager.getContext(false);
            Configuration config = lc.getConfiguration();
            LoggerConfig loggerConfig = config.getLoggerConfig(log4jLogger.getName());
            Map<String,Appender> appenders =  loggerConfig.getAppenders();
            Iterator iterator = appenders.values().iterator();
            while(iterator.hasNext())
            {
                Appender logAppender = (Appender)iterator.next();
                if(logAppender instanceof ConsoleAppender)
                {
                  setConsoleLogging(loggerConfig.getName(), false,patternLayout);
                  setConsoleLogging(loggerConfig.getName(), true,patternLayout);
                }
                if(logAppender instanceof FileAppender)
                  setLoggerFile(loggerConfig.getName(), logAppender.getName(), patternLayout);
            }
         }
         else
            System.err.println("Error setting logger priority for context: "+loggingContext);
    }
    /**
     * Turning additivity off stops events reaching ancestor appenders. It also stops the ancestor
     * walk in getAppender and getAllConsoleAppenders.
     */
    public static void setAdditivityAppenders(String loggingContext, boolean value)
    {
        Logger log4jLogger = LogManager.getLogger(loggingContext);
        LoggerContext  lc = (LoggerContext )LogManager.getContext(false);
        lc.getLogger(log4jLogger.getName()).setAdditive(value);
    }
}
