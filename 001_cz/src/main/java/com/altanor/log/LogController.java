/*
 * Central sink for every Log: it filters messages by a global level kept in module preferences and
 * formats them with time, level and source. It then passes each one to every registered
 * LogListener and also stores it in a session buffer that starts with a header describing the
 * session and machine. Each listener added later first receives the whole buffer as one message,
 * which is how FileLog and ReportLog, added during construction, begin with that header.
 */
package com.altanor.log;

import com.altanor.configuration.Configuration;

import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Properties;
import java.util.prefs.Preferences;

import org.openide.modules.Places;
import org.openide.util.Lookup;
import org.openide.util.NbPreferences;

public class LogController {

  private static final String SEVERITY_LEVEL = "level";
  private List<LogListener> listeners;
  private SeverityLevel level = SeverityLevel.ALL;
  private DateFormat dateFormat = new SimpleDateFormat("HH:mm:ss");
  private Date date = new Date();
  private StringBuilder buffer = new StringBuilder();
  private boolean bufferEnabled = true;
  private Configuration configuration = Lookup.getDefault().lookup(Configuration.class);
  private Properties logProperties;

  public LogController() {
    listeners = new ArrayList<>();
    Preferences pref = NbPreferences.forModule(LogController.class);
    // The stored value is level.index() but is read back as a position in values(), so this holds
    // only while each constant's index equals its position.
    level = SeverityLevel.values()[pref.getInt(SEVERITY_LEVEL, SeverityLevel.ALL.index())];
    // init runs after the level is loaded, so the header reports the stored level.
    init();
  }
  
  private void init() {
    buffer.append(getGalrilorInfo());
    addLogListener(new FileLog());
    addLogListener(new ReportLog());
  }
  
  public Properties getLogProperties() {
    if (logProperties == null) {
      logProperties = new Properties();
      try {
        // Loaded once on first use. If reading throws IOException the properties stay empty and
        // every log keeps the default level.
        logProperties.load(LogController.class.getResourceAsStream("/resources/log.properties"));
      } catch(IOException e) {} 
    }
    return logProperties;
  }

  public void log(String source, SeverityLevel level, String msg) {
    if (level.index() >= this.level.index()) {
      StringBuilder sb = new StringBuilder("[");
      // For source [a.B] and message disk low at 10:15:02, the line is [10:15:02][level][a.B]:
      // disk low plus a newline, with the level shown by its toString.
      sb.append(dateFormat.format(System.currentTimeMillis()))
              .append("][").append(level).append("]");
      sb.append(source);
      sb.append(": ").append(msg).append("\n");
      // Listeners and the buffer are updated under one lock, so concurrent calls deliver whole
      // lines to both in the same order.
      synchronized (this) {
        fireMessageLogged(sb.toString(), level);
        if (bufferEnabled) buffer.append(sb.toString());
      }
    }
  }

  public void setLevel(SeverityLevel level) {
    this.level = level;
    Preferences pref = NbPreferences.forModule(LogController.class);
    pref.putInt(SEVERITY_LEVEL, level.index());
  }

  public SeverityLevel getLevel() {
    return level;
  }

  public void addLogListener(LogListener eventListener) {
    // The level passed is ALL because the replayed text mixes lines of every level.
    eventListener.messageLogged(buffer.toString(), SeverityLevel.ALL);
    listeners.add(eventListener);
  }
  
  public LogListener getLogListener(Class<?> t) {
    for (LogListener l : listeners) {
      // Matches the exact class, not subclasses, and returns null when no such listener is
      // registered.
      if (l.getClass() == t) return l;
    }
    return null;
  }

  private void fireMessageLogged(String msg, SeverityLevel level) {
    for (LogListener l : listeners) {
      l.messageLogged(msg, level);
    }
  }

  /**
   * With buffering off, listeners added later miss every line logged in the meantime.
   */
  public void setUseBuffer(boolean bufferEnabled) {
    this.bufferEnabled = bufferEnabled;
  }

  private String getGalrilorInfo() {
    StringBuilder result = new StringBuilder();
    DateFormat logSessionFormat = new SimpleDateFormat("dd.MM.yyyy HH:mm:ss");
    long memory = Runtime.getRuntime().maxMemory();
    result.append("----------------------------------------------------\n");
    result.append("Log session:    ").append(logSessionFormat.format(date)).append("\n");
    result.append("Severity level: ").append(level).append("\n");
    result.append("Version:        ").append(System.getProperty("app.version")).append("\n");
    result.append("User dir:       ").append(Places.getUserDirectory().getAbsolutePath()).append("\n");
    result.append("GALRILOR home dir: ").append(configuration.getParameter("GALRILOR_HOME_DIR")).append("\n");
    result.append("System:         ").append(System.getProperty("os.name")).append(" ")
            .append(System.getProperty("os.version")).append("\n");
    result.append("Java version:   ").append(System.getProperty("java.version")).append("\n");
    result.append("Architecture:   ").append(System.getProperty("os.arch")).append("\n");
    result.append("Processors:     ").append(Runtime.getRuntime().availableProcessors()).append("\n");
    result.append("Memory:         ")
            .append(memory < Long.MAX_VALUE ? String.format("%d MB", memory / (1024 * 1024)) : "unlimited")
            .append("\n");
    result.append("----------------------------------------------------\n");
    return result.toString();
  }

}
