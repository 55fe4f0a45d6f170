/*
 * Gives a class or named area a logger whose messages carry the prefix [name] and go to the shared
 * LogController. A message is dropped here if its level's index is below the level LogLevelSupport
 * found for the name. LogController then applies its own global level, so a message must pass both
 * checks.
 */
package com.altanor.log;

import org.openide.util.Lookup;

public class Log {

  private static final String UNKNOWN = "Unknown";
  private static LogController logController = Lookup.getDefault().lookup(LogController.class);
  private String name = UNKNOWN;
  private String logText;
  private LogLevelSupport lls = new LogLevelSupport();

  public Log(String name) {
    this.name = name;
    this.logText = "[" + name + "]";
    lls.initLevelForLog(name);
    
  }

  public Log(Class<?> clazz) {
    this(clazz.getName());
  }

  public Log() {
    // Without a name the prefix is empty and the per-log level stays at LogLevelSupport's default,
    // ALL.
    this.logText = "";
  }

  public void error(String msg) {
    log(SeverityLevel.ERROR, msg);
  }

  public void error(Throwable cause) {
    log(SeverityLevel.ERROR, cause);
  }

  public void error(String msg, Throwable cause) {
    error(msg);
    log(SeverityLevel.ERROR, cause);
  }

  public void warn(String msg) {
    log(SeverityLevel.WARN, msg);
  }
  
  public void warn(Throwable cause) {
    log(SeverityLevel.WARN, cause);
  }
  
  public void warn(String msg, Throwable cause) {
    warn(msg);
    log(SeverityLevel.WARN, cause);
  }

  public void info(String msg) {
    log(SeverityLevel.INFO, msg);
  }

  public void debug(String msg) {
    log(SeverityLevel.DEBUG, msg);
  }

  public void trace(String msg) {
    log(SeverityLevel.TRACE, msg);
  }

  
  public void log(SeverityLevel level, String msg) {
    if(level.index() < lls.getLevel().index()) return;
    logController.log(logText, level, msg);
  }

  /**
   * A throwable is sent as one line holding its class name and message, then one line per stack
   * frame. Each line is a separate log call with its own timestamp.
   */
  public void log(SeverityLevel level, Throwable cause) {
    if(level.index() < lls.getLevel().index()) return;
    
    StringBuilder sb = new StringBuilder();
    sb.append(cause.getClass().getName());
    if (cause.getMessage() != null) {
      sb.append(": ").append(cause.getMessage());
    }
    log(level, sb.toString());
    for (StackTraceElement ste : cause.getStackTrace()) {
      log(level, "at " + ste.toString());
    }
  }

}
