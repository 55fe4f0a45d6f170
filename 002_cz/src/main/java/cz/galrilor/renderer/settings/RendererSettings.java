package cz.galrilor.renderer.settings;

import com.altanor.core.options.OptionSupport;

/**
 * Enum containing all settings used in renderer options panel.
 */
public enum RendererSettings {

    //@formatter:off
    //Settings used in earlier versions. Do not use in new code.
    @Deprecated DISPLAY_SCENE_CENTER_COORDS(true),
    
    /**
     * Each constant's name() is the preferences key, so renaming a constant loses the value users
     * have already stored.
     */
    INTERPOLATE_DYNAMICS_TUNNELS(false),
    /**
     * Float constants must use the float constructor; getBooleanDefaultValue on them returns
     * whatever OptionSupport gives for a float default.
     */
    VDW_SCALE_FACTOR(1.f),
    LINE_WIDTH(1.5f),
    CLIP_PLANES_SIZE(.25f),
    AO_WEIGHT(1.f),
    LOADER_CENTER_STRUCTURE_WHEN_LOADED(false),
    SHOW_VALENCES(false),
    TOON_SHADING_ENABLED(false),
    WIREFRAME_RENDERING_ENABLED(false);
    //@formatter:on

    private final OptionSupport os;

    /**
     * Creates new instance of {@code RendererSettings} with default boolean
     * value.
     *
     * @param defaultBooleanValue default boolean value of this setting
     */
    RendererSettings(boolean defaultBooleanValue) {
        // The default is kept in OptionSupport and read back by the getters below as the fallback
        // when no preference is stored.
        this.os = new OptionSupport(defaultBooleanValue);
    }

    /**
     * Creates new instance of {@code RendererSettings} with default float
     * value.
     *
     * @param defaultFloatValue default float value of this setting
     */
    RendererSettings(float defaultFloatValue) {
        this.os = new OptionSupport(defaultFloatValue);
    }

    public boolean getBooleanDefaultValue() {
        return os.booleanDefaultValue();
    }

    public float getFloatDefaultValue() {
        return os.floatDefaultValue();
    }
}
