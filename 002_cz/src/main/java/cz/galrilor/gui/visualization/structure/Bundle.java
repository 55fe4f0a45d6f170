package cz.galrilor.gui.visualization.structure;

import org.openide.util.NbBundle;

class Bundle {

    /**
     * Localized structure visualization title.
     * @return Visualization title.
     */
    static String CTL_StructureVisualizationTitle() {
        return NbBundle.getMessage(Bundle.class, "CTL_StructureVisualizationTitle");
    }

    /**
     * This is a method named like the class, not a constructor, so the class can still be
     * instantiated.
     */
    private void Bundle() {
    }
}
