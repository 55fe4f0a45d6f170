/*
 * Forwards java.util.logging records to the application's LogController, which is looked up once
 * from the default Lookup when the handler is built. publish maps the record's Level to a
 * SeverityLevel through a static table and formats the message. It then writes each line under a
 * "[loggerName]" label. Records whose source class is in an org.openide or org.netbeans package
 * are dropped. When a record carries a throwable, the message is followed by the throwable's text,
 * the name of the thread that logged it, and one entry per stack-trace line.
 */
package com.altanor.log.java.util.logging;

import com.altanor.log.LogController;
import com.altanor.log.SeverityLevel;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.management.ManagementFactory;
import java.lang.management.ThreadMXBean;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.SimpleFormatter;

import org.openide.util.Lookup;

public class LogHandler extends Handler {
	/**
	 * Fixed JUL-to-application level table; a Level missing from it, such as a custom Level
	 * subclass, gives null from get, and that null is passed on to the controller.
	 */
	private static final Map<Level, SeverityLevel> LEVELS = new HashMap<>();

	private LogController logController;
	private SimpleFormatter formatter;
	
	static {
		LEVELS.put(Level.OFF, SeverityLevel.OFF);
		LEVELS.put(Level.SEVERE, SeverityLevel.ERROR);
		LEVELS.put(Level.WARNING, SeverityLevel.WARN);
		LEVELS.put(Level.INFO, SeverityLevel.INFO);
		LEVELS.put(Level.CONFIG, SeverityLevel.DEBUG);
		LEVELS.put(Level.FINE, SeverityLevel.TRACE);
		LEVELS.put(Level.FINER, SeverityLevel.TRACE);
		LEVELS.put(Level.FINEST, SeverityLevel.TRACE);
		LEVELS.put(Level.ALL, SeverityLevel.ALL);
	}
	
	public LogHandler() {
		logController = Lookup.getDefault().lookup(LogController.class);
		formatter = new SimpleFormatter();
	}

	@Override
	public void publish(LogRecord record) {
		String className = record.getSourceClassName();
		
		if (className != null && (className.startsWith("org.openide") || className.startsWith("org.netbeans"))) {
			return; // Ignore platform modules logs.
		}
		
		// A record without a logger name is labelled "[Unknown]"; a logger "a.b" gives the label
		// "[a.b]".
		String loggerName = record.getLoggerName() != null ? record.getLoggerName() : "Unknown";
		String logName = String.format("[%s]", loggerName);
		
		SeverityLevel level = LEVELS.get(record.getLevel());
		
		String message = formatter.formatMessage(record);
		
		// A null or empty formatted message is skipped, but an attached throwable is still logged
		// below it.
		if (message != null && !message.isEmpty()) {
			logController.log(logName, level, message);
		}
		
		Throwable thrown = record.getThrown();
		
		if (thrown != null) {
			logController.log(logName, level, thrown.toString());
			logController.log(logName, level, "[Thread]");
			logController.log(logName, level, getThreadName(record.getThreadID()));
			logController.log(logName, level, "[Stack Trace]");

			// The stack trace is rendered into memory first so it can be split into separate log
			// entries.
			final StringWriter sw = new StringWriter();

			try (final PrintWriter pw = new PrintWriter(sw)) {
				thrown.printStackTrace(pw);
			}

			// printStackTrace ends lines with the platform separator; splitting on "\n" and
			// trimming removes any trailing "\r" and the leading tab before each "at" frame.
			Arrays.stream(sw.toString().split("\n"))
					.forEach(l -> logController.log(logName, level, l.trim()));
		}
	}

	private String getThreadName(long id) {
		ThreadMXBean threadBean = ManagementFactory.getThreadMXBean();

		try {
			// Only a SecurityException falls back to "unknown"; the id is the one stored in the
			// record.
			return threadBean.getThreadInfo(id).getThreadName();
		} catch (SecurityException ex) {
			return "unknown";
		}
	}

	@Override
	public void flush() {
		// Nothing is buffered
	}

	@Override
	public void close() throws SecurityException {
		// No resources to release
	}
	
}
