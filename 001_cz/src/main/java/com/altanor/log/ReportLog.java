/*
 * Collects every message it receives into one in-memory text, which FileLog.moveLog copies into a
 * new file. The edited text and the edited flag are only stored and returned.
 */
package com.altanor.log;

public class ReportLog implements LogListener {
  
  private StringBuilder log;
  private String editedLog;
  private boolean edited;
  
  public String getLog() {
    return log.toString();
  }

  @Override
  public void messageLogged(String message, SeverityLevel level) {
    if (log == null) {
      log = new StringBuilder(message);
    } else {
      log.append(message);
    }
  }

  public String getEditedLog() {
    return editedLog;
  }

  public void setEditedLog(String editedLog) {
    this.editedLog = editedLog;
  }

  public boolean isEdited() {
    return edited;
  }

  public void setEdited(boolean edited) {
    this.edited = edited;
  }

}
