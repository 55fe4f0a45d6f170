package com.altanor.log;

/**
 * Log severities from the most verbose to none. A message passes when its level's index is at
 * least the index of the level set.
 */
public enum SeverityLevel {
    ALL,
    TRACE,
    DEBUG,
    INFO,
    WARN,
    ERROR,
    OFF;

    /**
     * The position in {@link #values()}; stored in the preferences.
     */
    public int index() {
        // The stored value is the ordinal, so reordering or inserting constants changes what saved
        // preferences mean.
        return ordinal();
    }
}
