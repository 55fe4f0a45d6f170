/*
 * Toolbar toggle for the toon-shader setting, wired like CartoonizeToggleAction. initialize
 * registers with the SettingsController and copies its value, actionPerformed asks the controller
 * to invert it, and settingsChanged reads it back.
 */
package cz.galrilor.gui.visualization;

import cz.galrilor.controller.settings.SettingsController;
import cz.galrilor.controller.settings.SettingsEvent;
import cz.galrilor.controller.settings.SettingsListener;

import java.awt.event.ActionEvent;

import org.openide.util.HelpCtx;
import org.openide.util.Lookup;
import org.openide.util.actions.BooleanStateAction;

public final class CartoonizeToggleToolbarAction extends BooleanStateAction implements SettingsListener {

    private SettingsController settingsController;

    @Override
    protected void initialize() {
        super.initialize();
        settingsController = Lookup.getDefault().lookup(SettingsController.class);
        settingsController.addSettingsListener(this);
        setBooleanState(settingsController.isToonShadersEnabled());
    }

    public void actionPerformed(ActionEvent e) {
        // The new value is read from getBooleanState at click time, so a stale state would invert
        // the wrong value.
        settingsController.setToonShadersEnabled(!getBooleanState());
    }

    public String getName() {
        return "nic";
    }

    @Override
    protected String iconResource() {
        // One fixed icon whatever the state.
        return "resources/toon.png";
    }

    @Override
    public HelpCtx getHelpCtx() {
        return HelpCtx.DEFAULT_HELP;
    }

    @Override
    public void settingsChanged(SettingsEvent e) {
        // Rereads the controller on every settings event, not just toon-shader ones.
        setBooleanState(settingsController.isToonShadersEnabled());

    }
}
