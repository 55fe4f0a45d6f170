/*
 * Lists the three boolean loader options, each keeping its default value in an OptionSupport; the
 * constant names serve as the preference keys.
 */
package com.altanor.loader.gui.options;

import com.altanor.core.options.OptionSupport;

public enum LoaderOptions {
    NOTIFY_MISSING_COORDINATES(true),
    ASK_MULTIPLE_FILES(true),
    MULTIPLE_FILES_AS_DYNAMICS(false);

    private final OptionSupport os;

    private LoaderOptions(boolean defaultValue) {
        this.os = new OptionSupport(defaultValue);
    }

    public boolean getBooleanDefaultValue() {
        return os.booleanDefaultValue();
    }
}
