/*
 * Every logging method tests isLevelEnabled first, either directly or inside formatAndLog, and
 * only then calls log, which applies no filter of its own. The controller comes from the NetBeans
 * default Lookup and supplies the global threshold, while a LogLevelSupport holds the per-logger
 * threshold. Parameterised calls are expanded with SLF4J's MessageFormatter. Then log appends any
 * throwable's message and stack frames and passes the text to the controller under this logger's
 * bracketed name.
 */
package org.slf4j.impl;

import com.altanor.log.LogController;
import com.altanor.log.LogLevelSupport;
import com.altanor.log.SeverityLevel;

import org.openide.util.Lookup;
import org.slf4j.helpers.FormattingTuple;
import org.slf4j.helpers.MarkerIgnoringBase;
import org.slf4j.helpers.MessageFormatter;

/**
 * SLF4J logger that forwards messages to the platform's log controller.
 * Messages are passed on only if both the logger's own level and the
 * controller's level allow them.
 */
public class LogLogger extends MarkerIgnoringBase {
    /**
     * Representation of logging controller in FW.
     */
    private final LogController lc;

    /**
     * Log level settings of this logger.
     */
    private LogLevelSupport lls = new LogLevelSupport();

    public LogLogger(String name) {
        // Resolved once per logger; every later call to log and isLevelEnabled goes to this
        // controller.
        lc = Lookup.getDefault().lookup(LogController.class);
        // name is the field inherited from the SLF4J base class, and the brackets become part of
        // the name sent to the controller with each message.
        this.name = "[" + name + "]";
        // The logger's own level is initialised from the raw name, without the brackets.
        lls.initLevelForLog(name);
    }

    @Override
    public boolean isTraceEnabled() {
        return isLevelEnabled(SeverityLevel.TRACE);
    }

    @Override
    public void trace(String msg) {
        // log does no level check of its own, so each direct caller must test the level first.
        if (!isLevelEnabled(SeverityLevel.TRACE)) {
            return;
        }
        log(SeverityLevel.TRACE, msg, null);
    }

    @Override
    public void trace(String format, Object param) {
        // Passing null as the second argument selects the two-argument formatAndLog.
        formatAndLog(SeverityLevel.TRACE, format, param, null);
    }

    @Override
    public void trace(String format, Object param1, Object param2) {
        formatAndLog(SeverityLevel.TRACE, format, param1, param2);
    }

    /**
     * Varargs calls go straight to the array overload, which handles any argument count.
     */
    @Override
    public void trace(String msg, Object... params) {
        formatAndLog(SeverityLevel.TRACE, msg, params);
    }

    @Override
    public void trace(String msg, Throwable t) {
        if (!isLevelEnabled(SeverityLevel.TRACE)) {
            return;
        }
        log(SeverityLevel.TRACE, msg, t);
    }

    @Override
    public boolean isDebugEnabled() {
        return isLevelEnabled(SeverityLevel.DEBUG);
    }

    @Override
    public void debug(String msg) {
        if (!isLevelEnabled(SeverityLevel.DEBUG)) {
            return;
        }
        log(SeverityLevel.DEBUG, msg, null);
    }

    @Override
    public void debug(String format, Object param) {
        formatAndLog(SeverityLevel.DEBUG, format, param, null);
    }

    @Override
    public void debug(String format, Object param1, Object param2) {
        formatAndLog(SeverityLevel.DEBUG, format, param1, param2);
    }

    @Override
    public void debug(String format, Object... params) {
        formatAndLog(SeverityLevel.DEBUG, format, params);
    }

    @Override
    public void debug(String msg, Throwable t) {
        if (!isLevelEnabled(SeverityLevel.DEBUG)) {
            return;
        }
        log(SeverityLevel.DEBUG, msg, t);
    }

    @Override
    public boolean isInfoEnabled() {
        return isLevelEnabled(SeverityLevel.INFO);
    }

    @Override
    public void info(String msg) {
        if (!isLevelEnabled(SeverityLevel.INFO)) {
            return;
        }
        log(SeverityLevel.INFO, msg, null);
    }

    @Override
    public void info(String format, Object param) {
        // With one argument this call binds to the varargs formatAndLog, since the two-argument
        // overload needs four parameters.
        formatAndLog(SeverityLevel.INFO, format, param);
    }

    @Override
    public void info(String format, Object param1, Object param2) {
        formatAndLog(SeverityLevel.INFO, format, param1, param2);
    }

    @Override
    public void info(String format, Object... params) {
        formatAndLog(SeverityLevel.INFO, format, params);
    }

    @Override
    public void info(String msg, Throwable t) {
        if (!isLevelEnabled(SeverityLevel.INFO)) {
            return;
        }
        log(SeverityLevel.INFO, msg, t);
    }

    @Override
    public boolean isWarnEnabled() {
        return isLevelEnabled(SeverityLevel.WARN);
    }

    @Override
    public void warn(String msg) {
        if (!isLevelEnabled(SeverityLevel.WARN)) {
            return;
        }
        log(SeverityLevel.WARN, msg, null);
    }

    @Override
    public void warn(String format, Object param) {
        formatAndLog(SeverityLevel.WARN, format, param);
    }

    @Override
    public void warn(String format, Object... params) {
        formatAndLog(SeverityLevel.WARN, format, params);
    }

    @Override
    public void warn(String format, Object param1, Object param2) {
        formatAndLog(SeverityLevel.WARN, format, param1, param2);
    }

    @Override
    public void warn(String msg, Throwable t) {
        if (!isLevelEnabled(SeverityLevel.WARN)) {
            return;
        }
        log(SeverityLevel.WARN, msg, t);
    }

    @Override
    public boolean isErrorEnabled() {
        return isLevelEnabled(SeverityLevel.ERROR);
    }

    @Override
    public void error(String msg) {
        if (!isLevelEnabled(SeverityLevel.ERROR)) {
            return;
        }
        log(SeverityLevel.ERROR, msg, null);
    }

    @Override
    public void error(String format, Object param) {
        formatAndLog(SeverityLevel.ERROR, format, param, null);
    }

    @Override
    public void error(String format, Object param1, Object param2) {
        formatAndLog(SeverityLevel.ERROR, format, param1, param2);
    }

    @Override
    public void error(String format, Object... params) {
        formatAndLog(SeverityLevel.ERROR, format, params);
    }

    @Override
    public void error(String msg, Throwable t) {
        if (!isLevelEnabled(SeverityLevel.ERROR)) {
            return;
        }
        log(SeverityLevel.ERROR, msg, t);
    }

    private void formatAndLog(SeverityLevel level, String format, Object arg1, Object arg2) {
        if (!isLevelEnabled(level)) {
            return;
        }
        // The check runs before formatting, so a disabled level never builds the message.
        FormattingTuple tp = MessageFormatter.format(format, arg1, arg2);
        log(level, tp.getMessage(), tp.getThrowable());
    }

    private void formatAndLog(SeverityLevel level, String format, Object... arguments) {
        if (!isLevelEnabled(level)) {
            return;
        }
        // arrayFormat fills the {} placeholders from the array; the returned tuple may also carry
        // a throwable taken from the arguments, which log then expands.
        FormattingTuple tp = MessageFormatter.arrayFormat(format, arguments);
        log(level, tp.getMessage(), tp.getThrowable());
    }

    private void log(SeverityLevel level, String message, Throwable throwable) {
        // StringBuilder(String) throws NullPointerException for a null message, so message must be
        // non-null here.
        StringBuilder msg = new StringBuilder(message);
        if (throwable != null) {
            msg.append(". ");
            // A throwable without a message appends the text null here.
            msg.append(throwable.getMessage());
            msg.append("\n");
            // Only the throwable's own frames are added, one per line via
            // StackTraceElement.toString; its causes are not followed.
            for (StackTraceElement ste : throwable.getStackTrace()) {
                msg.append(ste);
                msg.append("\n");
            }
        }
        // The controller receives the bracketed name, the level and the assembled text.
        lc.log(name, level, msg.toString());
    }

    /**
     * Return true if logging is possible based on conditions. If logger's
     * log level or general log level is higher than incoming level, then
     * log call will not result in persistent data.
     *
     * @param level from caller.
     * @return true/false info about log call result.
     */
    private boolean isLevelEnabled(SeverityLevel level) {
        // Both thresholds must be met. For example, with the logger's level at index 2 and the
        // controller's at 3, a message of index 2 passes the first test but fails the second and
        // is dropped, while index 3 or higher passes both.
        return level.index() >= lls.getLevel().index() && level.index() >= lc.getLevel().index();
    }
}
