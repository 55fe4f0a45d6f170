/*
 * Looks up the localized tunnel visualization window title from this package's NbBundle resource
 * file.
 */
package cz.galrilor.gui.visualization.tunnel;

import org.openide.util.NbBundle;

class Bundle {
    static String CTL_TunnelVisualizationTitle() {
        return NbBundle.getMessage(Bundle.class, "CTL_TunnelVisualizationTitle");
    }
    private void Bundle() {
    }
}
