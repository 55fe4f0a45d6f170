/*
 * Gives static access to the localized tunnel visualization title from this package's NbBundle.
 */
package cz.galrilor.gui.visualization.tunnel;

import org.openide.util.NbBundle;

class Bundle {
    static String CTL_TunnelVisualizationTitle() {
        return NbBundle.getMessage(Bundle.class, "CTL_TunnelVisualizationTitle");
    }

    private void Bundle() {}
}
