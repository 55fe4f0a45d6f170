/*
 * Finds a log's threshold in log.properties by trying the full dotted name, then each shorter
 * prefix, and keeps ALL when none matches.
 */
package com.altanor.log;

import org.openide.util.Lookup;

public class LogLevelSupport {
  
  private static final SeverityLevel DEFAULT_LEVEL = SeverityLevel.ALL;
  private SeverityLevel level = DEFAULT_LEVEL;

  public SeverityLevel getLevel() {
    return level;
  }
  
  public void initLevelForLog(String logName) {
    LogController lc = Lookup.getDefault().lookup(LogController.class);
    String logKey = logName;
    String logLevel = null;
    // For a.b.C it tries log.a.b.C, log.a.b, then log.a, stopping at the first key found; an empty
    // name checks nothing.
    while (logKey.isEmpty() == false && logLevel == null) {
      logLevel = lc.getLogProperties().getProperty("log." + logKey);
      int lastDot = logKey.lastIndexOf('.');
      if (lastDot >= 0) {
        logKey = logKey.substring(0, lastDot);
      } else {
        logKey = "";
      }
    }

    if (logLevel != null) {
      try {
        level = SeverityLevel.valueOf(logLevel);
      } catch (IllegalArgumentException ex) {
        // An unknown value is reported and the level stays unchanged.
        lc.log("[log: " + this.getClass().getName() + "]", SeverityLevel.ERROR, "Invalid severity level " + logLevel);
      }
    }
  }

  public void setLevel(SeverityLevel level) {
    this.level = level;
  }

}
