/*
 * Gives package code static accessors for four localized strings, each looked up through NbBundle
 * under a key equal to the method's name in the resource bundle tied to this class, so the
 * displayed text lives in the bundle rather than in code.
 */
package cz.galrilor.gui.tunnel.intramolecular;

import org.openide.util.NbBundle;

class Bundle {

    private void Bundle() {
    }

    static String CTL_IntramolecularTunnelsAction() {
        return NbBundle.getMessage(Bundle.class, "CTL_IntramolecularTunnelsAction");
    }

    static String CTL_IntramolecularTunnelsToggleAction() {
        return NbBundle.getMessage(Bundle.class, "CTL_IntramolecularTunnelsToggleAction");
    }

    static String CTL_IntramolecularTunnelsTopComponent() {
        return NbBundle.getMessage(Bundle.class, "CTL_IntramolecularTunnelsTopComponent");
    }

    static String HINT_IntramolecularTunnelsTopComponent() {
        return NbBundle.getMessage(Bundle.class, "HINT_IntramolecularTunnelsTopComponent");
    }
}
