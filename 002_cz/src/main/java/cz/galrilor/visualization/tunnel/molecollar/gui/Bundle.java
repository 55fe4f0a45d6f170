/*
 * Resolves localized strings by key through NbBundle against this package's resource bundle, with
 * one static accessor per key and a fresh lookup on each call.
 */
package cz.galrilor.visualization.tunnel.molecollar.gui;

import org.openide.util.NbBundle;

class Bundle {
    static String CTL_ContourToggleAction() {
        return NbBundle.getMessage(Bundle.class, "CTL_ContourToggleAction");
    }

    static String CTL_ContourTopComponent() {
        return NbBundle.getMessage(Bundle.class, "CTL_ContourTopComponent");
    }

    static String HINT_ContourTopComponent() {
        return NbBundle.getMessage(Bundle.class, "HINT_ContourTopComponent");
    }

    static String UNIQUE_PACKAGE() {
        return NbBundle.getMessage(Bundle.class, "UNIQUE_PACKAGE");
    }

    private void Bundle() {}
}
