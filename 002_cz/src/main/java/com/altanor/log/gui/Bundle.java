/*
 * Static accessors that fetch the log window's localized action name, title and tooltip by key
 * from this package's NbBundle resources.
 */
package com.altanor.log.gui;

import org.openide.util.NbBundle;

class Bundle {

    static String CTL_LogAction() {
        return NbBundle.getMessage(Bundle.class, "CTL_LogAction");
    }

    static String CTL_LogTopComponent() {
        return NbBundle.getMessage(Bundle.class, "CTL_LogTopComponent");
    }

    static String HINT_LogTopComponent() {
        return NbBundle.getMessage(Bundle.class, "HINT_LogTopComponent");
    }

    private void Bundle() {}
}
