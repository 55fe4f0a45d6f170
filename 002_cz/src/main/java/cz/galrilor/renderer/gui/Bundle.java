/*
 * Static accessors that return localized labels and hints for the renderer's actions and shader
 * window. Each one reads its key from the resource bundle next to this class through NbBundle.
 */
package cz.galrilor.renderer.gui;

import org.openide.util.NbBundle;

class Bundle {

    /**
     * Each key must exist in the package's bundle; if it doesn't, NbBundle.getMessage throws
     * MissingResourceException instead of returning a fallback.
     */
    static String CTL_BasicPipelineAction() {
        return NbBundle.getMessage(Bundle.class, "CTL_BasicPipelineAction");
    }

    static String CTL_DepthPeelingPipelineAction() {
        return NbBundle.getMessage(Bundle.class, "CTL_DepthPeelingPipelineAction");
    }

    static String CTL_ShaderDebuggerAction() {
        return NbBundle.getMessage(Bundle.class, "CTL_ShaderDebuggerAction");
    }

    static String CTL_ShaderDebuggerTopComponent() {
        return NbBundle.getMessage(Bundle.class, "CTL_ShaderDebuggerTopComponent");
    }

    static String CTL_WireframeAction() {
        return NbBundle.getMessage(Bundle.class, "CTL_WireframeAction");
    }

    static String HINT_ShaderDebuggerTopComponent() {
        return NbBundle.getMessage(Bundle.class, "HINT_ShaderDebuggerTopComponent");
    }

    private void Bundle() {
    }
}
