/*
 * Looks up the localized action name, window title and window hint for the tunnel graph from this
 * package's NbBundle resources, with one static accessor for each key.
 */
package cz.galrilor.tunnelgraph;

import org.openide.util.NbBundle;

class Bundle {

    private void Bundle() {
    }

    static String CTL_TunnelGraphAction() {
        return NbBundle.getMessage(Bundle.class, "CTL_TunnelGraphAction");
    }

    static String CTL_TunnelGraphTopComponent() {
        return NbBundle.getMessage(Bundle.class, "CTL_TunnelGraphTopComponent");
    }

    static String HINT_TunnelGraphTopComponent() {
        return NbBundle.getMessage(Bundle.class, "HINT_TunnelGraphTopComponent");
    }

}
