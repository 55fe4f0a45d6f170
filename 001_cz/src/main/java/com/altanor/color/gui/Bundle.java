package com.altanor.color.gui;

import org.openide.util.NbBundle;

/**
 * Accessors for localized strings in this package's resource bundle; each key name matches its
 * method name.
 */
class Bundle {

    /**
     * @return the value mapped by the key "CTL_ColorTopComponent"
     */
    static String CTL_ColorTopComponent() {
        // NbBundle throws a MissingResourceException if the key is missing from the bundle.
        return NbBundle.getMessage(Bundle.class, "CTL_ColorTopComponent");
    }

    /**
     * @return the value mapped by the key "HINT_ColorTopComponent"
     */
    static String HINT_ColorTopComponent() {
        return NbBundle.getMessage(Bundle.class, "HINT_ColorTopComponent");
    }

    /**
     * Private, so the class is used only through its static accessors.
     */
    private Bundle() {
    }
}
