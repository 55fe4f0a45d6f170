package com.altanor.console.gui;

import org.openide.util.NbBundle;

/**
 * Static accessors for the localized strings of this package.
 */
class Bundle {

    /**
     * Looks up the CTL_ConsoleTopComponent key in this package's Bundle properties.
     */
    static String CTL_ConsoleTopComponent() {
        // NbBundle throws a MissingResourceException if the key is missing.
        return NbBundle.getMessage(Bundle.class, "CTL_ConsoleTopComponent");
    }

    /**
     * Looks up the HINT_ConsoleTopComponent key in this package's Bundle properties.
     */
    static String HINT_ConsoleTopComponent() {
        return NbBundle.getMessage(Bundle.class, "HINT_ConsoleTopComponent");
    }

    private void Bundle() {
    }
}
