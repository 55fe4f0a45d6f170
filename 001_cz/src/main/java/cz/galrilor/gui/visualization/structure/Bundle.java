/*
 * Offers static access to this package's localized structure visualization title message.
 */
package cz.galrilor.gui.visualization.structure;

import org.openide.util.NbBundle;

class Bundle {
    static String CTL_StructureVisualizationTitle() {
        return NbBundle.getMessage(Bundle.class, "CTL_StructureVisualizationTitle");
    }

    private Bundle() {}
}
