/*
 * Returns localized texts for the tunnel visualization options category, each looked up by key
 * through NbBundle in this package's bundle.
 */
package cz.galrilor.visualization.tunnel.options;

import org.openide.util.NbBundle;

class Bundle {

    static String OptionsCategory_Name_TunnelVisualization() {
        return NbBundle.getMessage(Bundle.class, "OptionsCategory_Name_TunnelVisualization");
    }

    static String OptionsCategory_Keywords_TunnelVisualization() {
        return NbBundle.getMessage(Bundle.class, "OptionsCategory_Keywords_TunnelVisualization");
    }

    private void Bundle() {
    }
}
