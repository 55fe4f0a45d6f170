/*
 * Adds a new LogHandler to the root logger (name "") when run, so records that propagate up from
 * child loggers reach the application log.
 */
package com.altanor.log.java.util.logging;

import java.util.logging.Logger;

/**
 * Registers module log handler
 */
public class LogHandlerReg implements Runnable {
	
	private static final String ROOT_LOGGER = "";
	
	@Override
	public void run() {
		Logger.getLogger(ROOT_LOGGER).addHandler(new LogHandler());
	}
	
}
