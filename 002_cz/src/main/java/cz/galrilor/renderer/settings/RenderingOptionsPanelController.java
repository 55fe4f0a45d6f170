package cz.galrilor.renderer.settings;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.HashMap;
import java.util.Map;
import java.util.prefs.Preferences;

import javax.swing.JComponent;

import org.netbeans.spi.options.OptionsPanelController;
import org.openide.util.HelpCtx;
import org.openide.util.Lookup;
import org.openide.util.NbBundle.Messages;
import org.openide.util.NbPreferences;

@OptionsPanelController.TopLevelRegistration(id = "Rendering",
                                     categoryName = "#AdvancedOption_DisplayName_Rendering",
                                     iconBase = "meta/settings.png",
                                     keywords = "#AdvancedOption_Keywords_Rendering",
                                     keywordsCategory = "Rendering")
@Messages({
    "AdvancedOption_DisplayName_Rendering=Rendering",
    "AdvancedOption_Keywords_Rendering=rendering OpenGl"
})
public final class RenderingOptionsPanelController extends OptionsPanelController {

    //<editor-fold defaultstate="collapsed" desc="Declarations">
    private RenderingPanel panel;
    // Listeners here are the options dialog, which learns of edits through PROP_CHANGED and
    // PROP_VALID.
    private final PropertyChangeSupport pcs = new PropertyChangeSupport(this);
    private boolean changed;
    //</editor-fold>

    @Override
    public void update() {
        // Loading resets the dirty flag so that values just read from preferences do not count as
        // user changes.
        getPanel().load();
        this.changed = false;
    }

    @Override
    public void applyChanges() {
        getPanel().store();
        this.changed = false;
    }

    @Override
    public void cancel() {
        // The changed flag is left as it is here; the next update() clears it when the panel is
        // reloaded.
        getPanel().rollback();
    }

    @Override
    public boolean isValid() {
        return getPanel().valid();
    }

    @Override
    public boolean isChanged() {
        return this.changed;
    }

    @Override
    public HelpCtx getHelpCtx() {
        // Returning null means no help page is offered for this category.
        return null;
    }

    @Override
    public JComponent getComponent(Lookup masterLookup) {
        return getPanel();
    }

    @Override
    public void addPropertyChangeListener(PropertyChangeListener l) {
        this.pcs.addPropertyChangeListener(l);
    }

    @Override
    public void removePropertyChangeListener(PropertyChangeListener l) {
        this.pcs.removePropertyChangeListener(l);
    }

    //<editor-fold defaultstate="collapsed" desc="Getters and Setters">
    private RenderingPanel getPanel() {
        // The panel is created lazily on first use and then reused, so every lifecycle call acts
        // on one instance.
        if (this.panel == null) {
            this.panel = new RenderingPanel(this);
        }
        return this.panel;
    }

    // Called by the panel on every edit. PROP_CHANGED fires only on the first edit after a load or
    // store, while PROP_VALID fires every time so the dialog can check isValid() again.
    void changed() {
        if (!this.changed) {
            this.changed = true;
            this.pcs.firePropertyChange(OptionsPanelController.PROP_CHANGED, false, true);
        }
        this.pcs.firePropertyChange(OptionsPanelController.PROP_VALID, null, null);
    }

    /**
     * Gets all necessary preferences.
     *
     * @return new instance of {@code Preferences} associated with renderer
     *         module
     */
    public static Preferences getPreferences() {
        // Every setting is stored in the renderer module's node under its enum constant name.
        return NbPreferences.forModule(RendererSettings.class);
    }

    /**
     * Current state of rendering settings.
     *
     * @return map of all settings in current state
     */
    public static Map<String, Object> getCurrentState() {
        // Keys are the enum constant names and values are boxed Float or Boolean read right now,
        // so the map is a snapshot that later preference writes do not update.
        Map<String, Object> state = new HashMap<>();

        state.put(RendererSettings.LINE_WIDTH.name(), RenderingOptionsPanelController.getLineWidthParam());
        state.put(RendererSettings.VDW_SCALE_FACTOR.name(), RenderingOptionsPanelController.getVdwScaleFactor());
        state.put(RendererSettings.AO_WEIGHT.name(), RenderingOptionsPanelController.getAOWeight());

        // The deprecated setting is still included so that the snapshot covers every constant.
        state.put(RendererSettings.DISPLAY_SCENE_CENTER_COORDS.name(),
            RenderingOptionsPanelController.getDisplaySceneCenterCoords());
        state.put(RendererSettings.INTERPOLATE_DYNAMICS_TUNNELS.name(),
            RenderingOptionsPanelController.getInterpolateDynamicsTunnel());
        state.put(RendererSettings.LOADER_CENTER_STRUCTURE_WHEN_LOADED.name(),
            RenderingOptionsPanelController.getCenterWhenLoaded());
        state.put(RendererSettings.SHOW_VALENCES.name(), RenderingOptionsPanelController.getShowValences());
        state.put(RendererSettings.TOON_SHADING_ENABLED.name(), RenderingOptionsPanelController.isToonShadingEnabled());
        state.put(RendererSettings.WIREFRAME_RENDERING_ENABLED.name(),
            RenderingOptionsPanelController.isWireframeRenderingEnabled());
        state.put(RendererSettings.CLIP_PLANES_SIZE.name(), RenderingOptionsPanelController.getClipPlaneSize());

        return state;
    }

    /**
     * Gets default line width parameter used in line width calculation.
     *
     * @return line width parameter used in line width calculation
     */
    public static float getLineWidthParam() {
        // Each getter falls back to the enum default when the key is absent or cannot be parsed;
        // for example, an empty node yields a line width of 1.5.
        return RenderingOptionsPanelController.getPreferences()
            .getFloat(RendererSettings.LINE_WIDTH.name(), RendererSettings.LINE_WIDTH.getFloatDefaultValue());
    }

    /**
     * Sets default line width parameter used in line width calculation.
     *
     * @param value line width parameter used in line width calculation
     */
    public static void setLineWidthParam(float value) {
        // Setters write straight to preferences with no range check; any float, including zero or
        // a negative value, is stored as given.
        RenderingOptionsPanelController.getPreferences().putFloat(RendererSettings.LINE_WIDTH.name(), value);
    }

    /**
     * Gets default vdW scale factor.
     *
     * @return default vdW scale factor
     */
    public static float getVdwScaleFactor() {
        return RenderingOptionsPanelController.getPreferences()
            .getFloat(RendererSettings.VDW_SCALE_FACTOR.name(),
                RendererSettings.VDW_SCALE_FACTOR.getFloatDefaultValue());
    }

    /**
     * Sets default vdW scale factor.
     *
     * @param value default vdW scale factor
     */
    public static void setVdwScaleFactor(float value) {
        RenderingOptionsPanelController.getPreferences().putFloat(RendererSettings.VDW_SCALE_FACTOR.name(), value);
    }

    /**
     * Gets default weight for ambient occlusion.
     *
     * @return default weight for ambient occlusion
     */
    public static float getAOWeight() {
        return RenderingOptionsPanelController.getPreferences()
            .getFloat(RendererSettings.AO_WEIGHT.name(), RendererSettings.AO_WEIGHT.getFloatDefaultValue());
    }

    /**
     * Sets default weight for ambient occlusion.
     *
     * @param value default weight for ambient occlusion
     */
    public static void setAOWeight(float value) {
        RenderingOptionsPanelController.getPreferences().putFloat(RendererSettings.AO_WEIGHT.name(), value);
    }

    /**
     * Gets whether to display scene center coordinates in pattern
     * (x, y, z).
     *
     * @return whether to display coordinates or not
     */
    @Deprecated
    public static boolean getDisplaySceneCenterCoords() {
        return RenderingOptionsPanelController.getPreferences()
            .getBoolean(RendererSettings.DISPLAY_SCENE_CENTER_COORDS.name(),
                RendererSettings.DISPLAY_SCENE_CENTER_COORDS.getBooleanDefaultValue());
    }

    /**
     * Sets whether to display scene center coordinates in pattern
     * (x, y, z).
     *
     * @param value what to set, whether to display coordinates or not
     */
    @Deprecated
    public static void setDisplaySceneCenterCoords(boolean value) {
        RenderingOptionsPanelController.getPreferences()
            .putBoolean(RendererSettings.DISPLAY_SCENE_CENTER_COORDS.name(), value);
    }

    /**
     * Gets whether to interpolate dynamics tunnels intermediates.
     *
     * @return whether to interpolate dynamics tunnels intermediates
     */
    public static boolean getInterpolateDynamicsTunnel() {
        return RenderingOptionsPanelController.getPreferences()
            .getBoolean(RendererSettings.INTERPOLATE_DYNAMICS_TUNNELS.name(),
                RendererSettings.INTERPOLATE_DYNAMICS_TUNNELS.getBooleanDefaultValue());
    }

    /**
     * Sets whether to interpolate dynamics tunnels intermediates.
     *
     * @param value whether to interpolate dynamics tunnels intermediates
     */
    public static void setInterpolateDynamicsTunnel(boolean value) {
        RenderingOptionsPanelController.getPreferences()
            .putBoolean(RendererSettings.INTERPOLATE_DYNAMICS_TUNNELS.name(), value);
    }

    /**
     * Gets whether to center loaded structure to scene center.
     *
     * @return whether to center loaded structure to scene center
     */
    public static boolean getCenterWhenLoaded() {
        return RenderingOptionsPanelController.getPreferences()
            .getBoolean(RendererSettings.LOADER_CENTER_STRUCTURE_WHEN_LOADED.name(),
                RendererSettings.LOADER_CENTER_STRUCTURE_WHEN_LOADED.getBooleanDefaultValue());
    }

    /**
     * Sets whether to center loaded structure to scene center.
     *
     * @param value what to set, whether to center loaded structure to scene
     *              center
     */
    public static void setCenterWhenLoaded(boolean value) {
        RenderingOptionsPanelController.getPreferences()
            .putBoolean(RendererSettings.LOADER_CENTER_STRUCTURE_WHEN_LOADED.name(), value);
    }

    /**
     * Gets whether to display valences.
     *
     * @return whether to display valences or not
     */
    public static boolean getShowValences() {
        return RenderingOptionsPanelController.getPreferences()
            .getBoolean(RendererSettings.SHOW_VALENCES.name(),
                RendererSettings.SHOW_VALENCES.getBooleanDefaultValue());
    }

    /**
     * Sets whether to display valences.
     *
     * @param value what to set, whether to display valences or not
     */
    public static void setShowValences(boolean value) {
        RenderingOptionsPanelController.getPreferences().putBoolean(RendererSettings.SHOW_VALENCES.name(), value);
    }

    /**
     * Gets whether to use toon shading.
     *
     * @return whether to use toon shading
     */
    public static boolean isToonShadingEnabled() {
        return RenderingOptionsPanelController.getPreferences()
            .getBoolean(RendererSettings.TOON_SHADING_ENABLED.name(),
                RendererSettings.TOON_SHADING_ENABLED.getBooleanDefaultValue());
    }

    /**
     * Sets whether to use toon shading.
     *
     * @param enabled whether to use toon shading or not.
     */
    public static void setToonShadingEnabled(boolean enabled) {
        RenderingOptionsPanelController.getPreferences().putBoolean(RendererSettings.TOON_SHADING_ENABLED.name(),
            enabled);
    }

    /**
     * Gets whether to render wireframe.
     *
     * @return whether to render wireframe
     */
    public static boolean isWireframeRenderingEnabled() {
        return RenderingOptionsPanelController.getPreferences()
            .getBoolean(RendererSettings.WIREFRAME_RENDERING_ENABLED.name(),
                RendererSettings.WIREFRAME_RENDERING_ENABLED.getBooleanDefaultValue());
    }

    /**
     * Sets whether to render wireframe.
     *
     * @param enabled whether to render wireframe or not.
     */
    public static void setWireframeRenderingEnabled(boolean enabled) {
        RenderingOptionsPanelController.getPreferences().putBoolean(RendererSettings.WIREFRAME_RENDERING_ENABLED.name(),
            enabled);
    }

    /**
     * Gets size of clip plane
     *
     * @return size of clip plane
     */
    public static float getClipPlaneSize() {
        return RenderingOptionsPanelController.getPreferences()
            .getFloat(RendererSettings.CLIP_PLANES_SIZE.name(),
                RendererSettings.CLIP_PLANES_SIZE.getFloatDefaultValue());
    }

    /**
     * Sets size of clip plane
     *
     * @param size what to set, size of clip plane
     */
    public static void setClipPlaneSize(float size) {
        RenderingOptionsPanelController.getPreferences().putFloat(RendererSettings.CLIP_PLANES_SIZE.name(), size);
    }
    //</editor-fold>
}
