/*
 * Static accessors, each returning the localized string that NbBundle resolves for Bundle's
 * package under a key equal to the method's name.
 */
package cz.galrilor.gui.tunnel;

import org.openide.util.NbBundle;

class Bundle {

    static String CTL_TunnelComputationToggleAction() {
        return NbBundle.getMessage(Bundle.class, "CTL_TunnelComputationToggleAction");
    }

    static String CTL_TunnelTopComponent() {
        return NbBundle.getMessage(Bundle.class, "CTL_TunnelTopComponent");
    }

    static String HINT_TunnelTopComponent() {
        return NbBundle.getMessage(Bundle.class, "HINT_TunnelTopComponent");
    }

    private void Bundle() {
    }
}
