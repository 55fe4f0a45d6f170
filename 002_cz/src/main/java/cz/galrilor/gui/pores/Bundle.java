/*
 * Returns localized strings for the pore detection action and its window, each read by key through
 * NbBundle from the bundle belonging to this class's package.
 */
package cz.galrilor.gui.pores;

import org.openide.util.NbBundle;

class Bundle {

    static String CTL_PoreDetectionAction() {
        return NbBundle.getMessage(Bundle.class, "CTL_PoreDetectionAction");
    }

    static String CTL_PoreDetectionTopComponent() {
        return NbBundle.getMessage(Bundle.class, "CTL_PoreDetectionTopComponent");
    }

    static String HINT_PoreDetectionTopComponent() {
        return NbBundle.getMessage(Bundle.class, "HINT_PoreDetectionTopComponent");
    }

    private void Bundle() {
    }
}
