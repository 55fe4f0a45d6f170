/*
 * Holds the application's display and path settings in memory and notifies registered listeners
 * when some of them change. Setters for the boolean display options and for toon shading call
 * fireSettingsChangedEvent, which passes one SettingsEvent to every listener. Paths, colors,
 * cartoon sizes and performance values change silently. The constructor fixes the defaults and
 * also sets the process-wide default Locale. Toon shading is not stored here but read from and
 * written to RenderingOptionsPanelController.
 */
package cz.galrilor.controller.settings;

import com.altanor.color.Color;

import cz.galrilor.renderer.settings.RenderingOptionsPanelController;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.vecmath.Vector3f;

public class SettingsController {

    /**
     * Listeners are notified in insertion order; there is no removal method, and a listener added
     * twice is notified twice.
     */
    private List<SettingsListener> listeners;

    private Locale galrilorLocale;
    private String pathToPdbExport;
    private String pathToScreen;
    private String pathToSaveWorkspace;
    private boolean fogEnabled;
    private boolean orthographicProjectionEnabled;
    private boolean automaticRotationEnabled;
    private boolean selectionHighlightingEnabled;
    private float channelSphereRadiusLimit;
    private boolean channelSelectionHighlightEnabled;

    private boolean multipleBondsVisualizationEnabled;
    private boolean interpolatedBondsVisualizationEnabled;
    private boolean dissapearingTunnelsAnimated = false;
    private boolean showCenterEnabled;
    private Vector3f defaultClipPlaneColor;
    private Color bindingSiteColor;

    /**
     * These are public fields, so code may write them directly and bypass the setters below;
     * neither way notifies listeners.
     */
    public float cartoonStrandWidth = 1.0f;
    public float cartoonHelixWidth = 2.0f;
    public float cartoonHelixRadiusScale = 0.0f;

    private boolean showPerformance;
    private float performanceShowInterval;
    private boolean forceAlwaysShowPerformance;
    
    public SettingsController() {
        listeners = new ArrayList<>();

        // Constructing a controller also replaces the JVM-wide default Locale, which affects
        // locale-sensitive formatting anywhere in the process.
        this.galrilorLocale = new Locale("en", "us");
        Locale.setDefault(this.galrilorLocale);

        // Defaults: fog, selection highlighting, channel highlighting and both bond visualizations
        // start on, while orthographic projection, automatic rotation and the center marker start
        // off.
        fogEnabled = true;
        orthographicProjectionEnabled = false;
        automaticRotationEnabled = false;
        selectionHighlightingEnabled = true;
        // No setter exists, so this limit stays at 25.
        channelSphereRadiusLimit = 25.0f;
        channelSelectionHighlightEnabled = true;
        multipleBondsVisualizationEnabled = true;
        interpolatedBondsVisualizationEnabled = true;
        showCenterEnabled = false;
        bindingSiteColor = new Color(0.976f, 0.498f, 0f);

        // Stored as a mutable Vector3f that the getter returns as is, so a caller that changes it
        // changes the setting without any event.
        defaultClipPlaneColor = new Vector3f(0.404f, 0.613f, 0.71f);
        showPerformance = true;
        performanceShowInterval = 0.3f;
        forceAlwaysShowPerformance = true;
    }

    /**
     * Adds setting changes listener.
     *
     * @param l listener
     */
    public void addSettingsListener(SettingsListener l) {
        this.listeners.add(l);
    }

    /**
     *
     * @return locale which is currently set to all Galrilor components
     */
    public Locale getLocale() {
        // Returns the locale set in the constructor; nothing here changes it afterwards.
        return this.galrilorLocale;
    }

    /**
     * Null until a caller sets it, because the constructor assigns no path.
     */
    public String getPathToPdbExport() {
        return pathToPdbExport;
    }

    public void setPathToPdbExport(String pathToPdbExport) {
        this.pathToPdbExport = pathToPdbExport;
    }

    public String getPathToSaveWorkspace() {
        return pathToSaveWorkspace;
    }

    public void setPathToSaveWorkspace(String pathToSaveWorkspace) {
        this.pathToSaveWorkspace = pathToSaveWorkspace;
    }

    public boolean isFogEnabled() {
        return fogEnabled;
    }

    /**
     * Like the other boolean display setters, this notifies listeners on every call, even when the
     * value is unchanged.
     */
    public void setFogEnabled(boolean enabled) {
        this.fogEnabled = enabled;
        this.fireSettingsChangedEvent();
    }

    public boolean isOrthographicProjectionEnabled() {
        return orthographicProjectionEnabled;
    }

    public void setOrthographicProjectionEnabled(boolean enabled) {
        this.orthographicProjectionEnabled = enabled;
        this.fireSettingsChangedEvent();
    }

    public boolean isAutomaticStructureRotationEnabled() {
        return this.automaticRotationEnabled;
    }

    public void setAutomaticStructureRotationEnabled(boolean enabled) {
        this.automaticRotationEnabled = enabled;
        this.fireSettingsChangedEvent();
    }

    public boolean isSelectionHighlightingEnabled() {
        return selectionHighlightingEnabled;
    }

    public void setSelectionHighlightingEnabled(boolean enabled) {
        this.selectionHighlightingEnabled = enabled;
        this.fireSettingsChangedEvent();
    }

    public float getChannelSphereRadiusLimit() {
        return this.channelSphereRadiusLimit;
    }

    public boolean isChannelSelectionHighlightEnabled() {
        return this.channelSelectionHighlightEnabled;
    }

    public void setChannelSelectionHighlightEnabled(boolean enabled) {
        this.channelSelectionHighlightEnabled = enabled;
        this.fireSettingsChangedEvent();
    }

    public boolean isMultipleBondsVisualizationEnabled() {
        return multipleBondsVisualizationEnabled;
    }

    public void setMultipleBondsVisualizationEnabled(boolean enabled) {
        this.multipleBondsVisualizationEnabled = enabled;
        this.fireSettingsChangedEvent();
    }

    public boolean isInterpolatedBondsVisualizationEnabled() {
        return interpolatedBondsVisualizationEnabled;
    }

    public void setInterpolatedBondsVisualizationEnabled(boolean enabled) {
        this.interpolatedBondsVisualizationEnabled = enabled;
        this.fireSettingsChangedEvent();
    }

    /**
     * The toon-shading flag lives in RenderingOptionsPanelController's static state, not in this
     * controller, so every instance shares it.
     */
    public boolean isToonShadersEnabled() {
        return RenderingOptionsPanelController.isToonShadingEnabled();
    }

    public void setToonShadersEnabled(boolean enabled) {
        RenderingOptionsPanelController.setToonShadingEnabled(enabled);
        this.fireSettingsChangedEvent();
    }

    public boolean isShowCenterEnabled() {
        return showCenterEnabled;
    }

    public void setShowCenterEnabled(boolean showCenterEnabled) {
        this.showCenterEnabled = showCenterEnabled;
        this.fireSettingsChangedEvent();
    }

    public Vector3f getDefaultClipPlaneColor() {
        return defaultClipPlaneColor;
    }

    /**
     * Plain setters such as this one, the binding-site color and the cartoon values store the
     * value without notifying listeners.
     */
    public void setDefaultClipPlaneColor(Vector3f defaultClipPlaneColor) {
        this.defaultClipPlaneColor = defaultClipPlaneColor;
    }

    public Color getBindingSiteColor() {
        return bindingSiteColor;
    }

    public void setBindingSiteColor(Color bindingSiteColor) {
        this.bindingSiteColor = bindingSiteColor;
    }

    public float getCartoonHelixRadiusScale() {
        return cartoonHelixRadiusScale;
    }

    public void setCartoonHelixRadiusScale(float cartoonHelixRadiusScale) {
        this.cartoonHelixRadiusScale = cartoonHelixRadiusScale;
    }

    public float getCartoonHelixWidth() {
        return cartoonHelixWidth;
    }

    public void setCartoonHelixWidth(float cartoonHelixWidth) {
        this.cartoonHelixWidth = cartoonHelixWidth;
    }

    public float getCartoonStrandWidth() {
        return cartoonStrandWidth;
    }

    public void setCartoonStrandWidth(float cartoonStrandWidth) {
        this.cartoonStrandWidth = cartoonStrandWidth;
    }

    /**
     * Builds one event per change and hands that same instance to each listener in turn.
     */
    private void fireSettingsChangedEvent() {
        // Skips creating an event when nobody listens.
        if (!this.listeners.isEmpty()) {
            SettingsEvent event = new SettingsEvent(this);
            // size() is read on each pass, so a listener added during notification is also called
            // in this same round.
            for (int i = 0; i < this.listeners.size(); i++) {
                this.listeners.get(i).settingsChanged(event);
            }
        }
    }

    /**
     * The performance-display values change without firing a settings event.
     */
    public float getPerformanceShowInterval() {
        return performanceShowInterval;
    }

    public void setPerformanceShowInterval(float performanceShowInterval) {
        this.performanceShowInterval = performanceShowInterval;
    }

    public boolean isShowPerformance() {
        return showPerformance;
    }

    public void setShowPerformance(boolean showPerformance) {
        this.showPerformance = showPerformance;
    }

    public boolean isForceAlwaysShowPerformance() {
        return forceAlwaysShowPerformance;
    }

    public void setForceAlwaysShowPerformance(boolean forceAlwaysShowPerformance) {
        this.forceAlwaysShowPerformance = forceAlwaysShowPerformance;
    }

    public boolean isDissapearingTunnelsAnimated() {
        return dissapearingTunnelsAnimated;
    }

}
