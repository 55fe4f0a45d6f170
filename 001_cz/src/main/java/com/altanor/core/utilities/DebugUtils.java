/*
 * Checks the debug system property and looks up calling stack frames.
 */
package com.altanor.core.utilities;

import java.util.Arrays;

public class DebugUtils {
    public static final String DEBUG_PROPERTY = "galrilor_analyst.debug";

    public static boolean isDebugEnabled() {
        return System.getProperty(DEBUG_PROPERTY) != null;
    }

    public static StackTraceElement getCaller() {
        return getCaller(1);
    }

    public static StackTraceElement getCaller(int index) {
        StackTraceElement[] callers = getCallers();
        if (index >= callers.length - 1) return callers[callers.length - 1];
        else return callers[index + 1];
    }

    public static StackTraceElement[] getCallers() {
        StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
        // Drops the top two frames, getStackTrace and getCallers itself. getCaller(int) then skips
        // its own frame, and an index past the end returns the bottom frame.
        return Arrays.copyOfRange(stackTrace, 2, stackTrace.length);
    }
}
