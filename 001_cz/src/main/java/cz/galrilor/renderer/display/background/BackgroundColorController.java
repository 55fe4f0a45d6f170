/*
 * Keeps the background colour in the shared configuration under BACKGROUND_COLOR and makes that
 * parameter the one value behind several entry points: the colour setter, workspace save and load,
 * and the console variable bg_color. The constructor introduces the parameter as black if it is
 * absent. It then registers a global colouring panel once the window system is ready and
 * subscribes to console variable events. Configuration listeners, such as the panel and the
 * renderer's clear colour on init, read whatever was last written here.
 */
package cz.galrilor.renderer.display.background;

import com.altanor.color.ColorController;
import com.altanor.color.gui.ColorTopComponent;
import com.altanor.color.gui.ColoringPanel;
import com.altanor.console.variables.Variable;
import com.altanor.console.variables.VariableListener;
import com.altanor.console.variables.VariablesEngine;
import com.altanor.console.variables.types.ColorVariable;

import cz.galrilor.controller.settings.StorableSettings;
import cz.galrilor.workspace.LoadContext;
import cz.galrilor.workspace.SaveContext;
import cz.galrilor.workspace.WorkspaceListener;
import cz.galrilor.workspace.annotation.WorkspaceMember;

import org.openide.util.Lookup;
import org.openide.windows.WindowManager;

@WorkspaceMember(uuid = "c96c6aa2-fd23-4ad7-bdd9-8ff6a78c1c9c")
public final class BackgroundColorController extends ColorController implements WorkspaceListener, VariableListener {

    public static final String CONFIGURATION_PARAM_BACKGROUND_COLOR = "BACKGROUND_COLOR";

    public BackgroundColorController() {
        // The configuration field comes from ColorController. Introducing the parameter only when
        // it is null keeps a value that is already set and gives OpenGLEventManager.init a colour
        // to read.
        if (configuration.getParameter(CONFIGURATION_PARAM_BACKGROUND_COLOR) == null) {
            configuration.introduceParameter(CONFIGURATION_PARAM_BACKGROUND_COLOR, com.altanor.color.Color.BLACK);
        }
        init();
    }

    private void init() {
        registerGlobalSettingsColoringPanel(new GlobalColoringPanel(this));
        VariablesEngine engine = Lookup.getDefault().lookup(VariablesEngine.class);
        engine.addListener(this);
    }

    public com.altanor.color.Color getColor() {
        return (com.altanor.color.Color) configuration.getParameter(CONFIGURATION_PARAM_BACKGROUND_COLOR);
    }

    @Override
    public void setColor(int elementId, com.altanor.color.Color color) {
        // elementId is ignored; every call replaces the single background colour, which matches
        // the element id 0 used by the global panel's picker.
        configuration.setParameter(CONFIGURATION_PARAM_BACKGROUND_COLOR, color);
    }

    @Override
    public Object save(SaveContext context) throws Exception {
        StorableSettings settings = new StorableSettings();
        // Only the background colour goes into the settings object; load casts its data back to
        // StorableSettings, so it expects what save returned.
        settings.backgroundColor = (com.altanor.color.Color) configuration.getParameter(CONFIGURATION_PARAM_BACKGROUND_COLOR);
        return settings;
    }

    @Override
    public void load(Object data, LoadContext context) throws Exception {
        StorableSettings settings = (StorableSettings) data;
        // The loaded colour is written straight into the configuration, so configuration listeners
        // such as GlobalColoringPanel rebuild from it.
        configuration.setParameter(CONFIGURATION_PARAM_BACKGROUND_COLOR, settings.backgroundColor);
    }

    @Override
    public void variableChanged(Variable<?> variable) {
        // Only the bg_color variable is handled, and other names pass through the switch
        // untouched. variableChanged copies the console value into the configuration, while
        // variableUpdateRequest goes the other way and fills the variable from the configuration.
        switch (variable.getName()) {
            case "bg_color":
                ColorVariable c = (ColorVariable) variable;
                configuration.setParameter(CONFIGURATION_PARAM_BACKGROUND_COLOR, c.getColor());
                break;
        }
    }

    @Override
    public void variableUpdateRequest(Variable<?> variable) {
        switch (variable.getName()) {
            case "bg_color":
                ColorVariable c = (ColorVariable) variable;
                c.setColor((com.altanor.color.Color) configuration.getParameter(CONFIGURATION_PARAM_BACKGROUND_COLOR));
                break;
        }
    }

    private void registerGlobalSettingsColoringPanel(final ColoringPanel panel) {
        // invokeWhenUIReady defers the lookup of the ColorTopComponent by its id until the window
        // system is up, rather than doing it during construction; the cast expects that component
        // to be found.
        WindowManager.getDefault().invokeWhenUIReady(new Runnable() {
            @Override
            public void run() {
                ColorTopComponent ctc = (ColorTopComponent) WindowManager.getDefault().findTopComponent("ColorTopComponent");
                ctc.registerGlobalSettingsColoringPanel(panel);
            }
        });
    }
}
