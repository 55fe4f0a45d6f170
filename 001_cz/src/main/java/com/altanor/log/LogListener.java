/*
 * Callback through which LogController delivers each formatted message and its level.
 */
package com.altanor.log;

import java.util.EventListener;

public interface LogListener extends EventListener {
  public void messageLogged(String message, SeverityLevel level);
}
