/*
 * Looks up three localized strings for the graph action and top component, each by a fixed key,
 * from the resource bundle that sits beside Bundle.class.
 */
package com.altanor.graph.gui;

import org.openide.util.NbBundle;

class Bundle {

    static String CTL_GraphAction() {
        return NbBundle.getMessage(Bundle.class, "CTL_GraphAction");
    }

    static String CTL_GraphTopComponent() {
        return NbBundle.getMessage(Bundle.class, "CTL_GraphTopComponent");
    }

    static String HINT_GraphTopComponent() {
        return NbBundle.getMessage(Bundle.class, "HINT_GraphTopComponent");
    }

    private void Bundle() {
    }
}
