package com.altanor.tunnel.gui.options;

import org.openide.util.NbBundle;

/**
 * Convenience getters for the localized messages of this package.
 */
class Bundle {

    static String OptionsCategory_Keywords_Tunnel() {
        return NbBundle.getMessage(Bundle.class, "OptionsCategory_Keywords_Tunnel");
    }

    static String OptionsCategory_Name_Tunnel() {
        return NbBundle.getMessage(Bundle.class, "OptionsCategory_Name_Tunnel");
    }

    /**
     * A method named like the class, not a constructor; the class still has the implicit default
     * constructor.
     */
    private void Bundle() {
    }
}
