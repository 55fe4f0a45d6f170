/*
 * Toolbar toggle for fog, following the same cycle as the other setting toggles. initialize
 * registers with the SettingsController and copies the fog flag, a click asks the controller for
 * the inverse, and settingsChanged copies the flag back into the action.
 */
package cz.galrilor.gui.visualization;

import cz.galrilor.controller.settings.SettingsController;
import cz.galrilor.controller.settings.SettingsEvent;
import cz.galrilor.controller.settings.SettingsListener;

import java.awt.event.ActionEvent;

import org.openide.util.HelpCtx;
import org.openide.util.Lookup;
import org.openide.util.actions.BooleanStateAction;

public final class FogToggleToolbarAction extends BooleanStateAction implements SettingsListener {

    private SettingsController settingsController;

    @Override
    protected void initialize() {
        super.initialize();
        settingsController = Lookup.getDefault().lookup(SettingsController.class);
        settingsController.addSettingsListener(this);
        // Registration comes first so a change after this read is not missed.
        setBooleanState(settingsController.isFogEnabled());
    }

    public void actionPerformed(ActionEvent e) {
        // The action does not set its own state here; the shown code changes it only in initialize
        // and settingsChanged.
        settingsController.setFogEnabled(!getBooleanState());
    }

    public String getName() {
        return Bundle.CTL_FogToggleToolbarAction();
    }

    @Override
    protected String iconResource() {
        return "resources/fog.png";
    }

    @Override
    public HelpCtx getHelpCtx() {
        return HelpCtx.DEFAULT_HELP;
    }

    @Override
    public void settingsChanged(SettingsEvent e) {
        // Any settings event triggers a reread of the fog flag.
        setBooleanState(settingsController.isFogEnabled());

    }
}
