/*
 * Supplies the localized display names and hint for the visualization actions and window. Each
 * static method asks NbBundle for one fixed key, which NbBundle resolves from the Bundle resource
 * file in this package. Renaming a method needs no change to that file, but renaming a key string
 * does.
 */
package cz.galrilor.gui.visualization;

import org.openide.util.NbBundle;

class Bundle {
    /**
     * A key missing from the resource file makes NbBundle throw at call time, not at load time, so
     * typos surface only when the label is first shown.
     */
    static String CTL_CartoonizeToggleAction() {
        return NbBundle.getMessage(Bundle.class, "CTL_CartoonizeToggleAction");
    }
    static String CTL_FogToggleAction() {
        return NbBundle.getMessage(Bundle.class, "CTL_FogToggleAction");
    }
    static String CTL_FogToggleToolbarAction() {
        return NbBundle.getMessage(Bundle.class, "CTL_FogToggleToolbarAction");
    }
    static String CTL_OrthoToggleAction() {
        return NbBundle.getMessage(Bundle.class, "CTL_OrthoToggleAction");
    }
    static String CTL_ResetSceneAction() {
        return NbBundle.getMessage(Bundle.class, "CTL_ResetSceneAction");
    }
    static String CTL_ResetStructuresTranslationAction() {
        return NbBundle.getMessage(Bundle.class, "CTL_ResetStructuresTranslationAction");
    }
    static String CTL_SelectionHighlightToggleAction() {
        return NbBundle.getMessage(Bundle.class, "CTL_SelectionHighlightToggleAction");
    }
    static String CTL_StructureAutorotationToggleAction() {
        return NbBundle.getMessage(Bundle.class, "CTL_StructureAutorotationToggleAction");
    }
    static String CTL_VisualizationAction() {
        return NbBundle.getMessage(Bundle.class, "CTL_VisualizationAction");
    }
    static String CTL_VisualizationTopComponent() {
        return NbBundle.getMessage(Bundle.class, "CTL_VisualizationTopComponent");
    }
    static String HINT_VisualizationTopComponent() {
        return NbBundle.getMessage(Bundle.class, "HINT_VisualizationTopComponent");
    }
    private void Bundle() {
    }
}
