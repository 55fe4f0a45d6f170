/*
 * Appends every message it receives to a timestamped text file and flushes after each one.
 * LogController hands a new listener its buffered text first, so the file opens with the session
 * header and any earlier lines. moveLog closes the current file, opens a freshly timestamped one
 * and fills it with all the text ReportLog has gathered; messages logged after that go to the new
 * file.
 */
package com.altanor.log;

import com.altanor.configuration.Configuration;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.openide.util.Exceptions;
import org.openide.util.Lookup;

/**
 * Writes every log message to a new file named log_ plus a timestamp to the second plus .txt,
 * under GALRILOR_HOME_DIR/log.
 */
public class FileLog implements LogListener {

  private Configuration configuration = Lookup.getDefault().lookup(Configuration.class);
  private BufferedWriter outWriter = null;

  public FileLog() {
    String GALRILOR_LOG_DIR = (String) configuration.getParameter("GALRILOR_HOME_DIR") + System.getProperty("file.separator") + "log";
    String GALRILOR_LOG_FILE = GALRILOR_LOG_DIR + System.getProperty("file.separator") + "log_";
    DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");
    File dir = new File(GALRILOR_LOG_DIR);
    if (!dir.exists()) {
      dir.mkdirs();
    }
    File logFile = new File(GALRILOR_LOG_FILE + dateFormat.format(new Date()) + ".txt");
    try {
      if (!logFile.exists()) {
        logFile.createNewFile();
      }
      // FileOutputStream truncates any file of the same name. If opening fails, outWriter stays
      // null and messageLogged drops every message.
      outWriter = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(logFile)));
    } catch (IOException ex) {
      Exceptions.printStackTrace(ex);
    }
  }

  @Override
  public void messageLogged(String logMessage, SeverityLevel level) {
    if (outWriter == null) {
      return;
    }
    try {
      outWriter.write(logMessage);
      // Flushing per message keeps the file current even if the process stops soon after.
      outWriter.flush();
    } catch (IOException ex) {
      Exceptions.printStackTrace(ex);
    }
  }

  public void moveLog() {
    try {
      outWriter.flush();
      outWriter.close();
    } catch (IOException ex) {
      Exceptions.printStackTrace(ex);
    }

    String GALRILOR_LOG_DIR = (String) configuration.getParameter("GALRILOR_HOME_DIR") + System.getProperty("file.separator") + "log";
    String GALRILOR_LOG_FILE = GALRILOR_LOG_DIR + System.getProperty("file.separator") + "log_";
    DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");
    File dir = new File(GALRILOR_LOG_DIR);
    if (!dir.exists()) {
      dir.mkdirs();
    }
    // If this runs within the same second the previous file was created, the name matches that
    // file and its content is truncated.
    File logFile = new File(GALRILOR_LOG_FILE + dateFormat.format(new Date()) + ".txt");
    try {
      if (!logFile.exists()) {
        logFile.createNewFile();
      }
      
      outWriter = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(logFile)));
      LogController logController = Lookup.getDefault().lookup(LogController.class);
      ReportLog l = (ReportLog) logController.getLogListener(ReportLog.class);
      // The new file starts with ReportLog's whole text, which holds the session header and every
      // line buffered or logged so far.
      outWriter.write(l.getLog());
      outWriter.flush();
    } catch (IOException ex) {
      Exceptions.printStackTrace(ex);
    }
  }
}
