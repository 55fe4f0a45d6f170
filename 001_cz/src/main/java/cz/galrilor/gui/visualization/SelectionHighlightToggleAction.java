/*
 * Check-style menu action whose state follows SettingsController's selection-highlighting flag.
 * initialize looks up the controller, subscribes to its settings events and copies the current
 * flag. A click only asks the controller to flip the flag; the check mark and icon change when
 * settingsChanged reads the flag back.
 */
package cz.galrilor.gui.visualization;

import cz.galrilor.controller.settings.SettingsController;
import cz.galrilor.controller.settings.SettingsEvent;
import cz.galrilor.controller.settings.SettingsListener;

import java.awt.event.ActionEvent;

import org.openide.util.HelpCtx;
import org.openide.util.Lookup;
import org.openide.util.actions.BooleanStateAction;

/**
 * Menu toggle for highlighting the atom or tunnel under the pointer. The checked state mirrors
 * SettingsController, which holds the actual setting.
 */
public final class SelectionHighlightToggleAction extends BooleanStateAction implements SettingsListener {

    /**
     * Assigned in initialize; the other methods rely on it being set.
     */
    private SettingsController settingsController;

    @Override
    protected void initialize() {
        super.initialize();
        settingsController = Lookup.getDefault().lookup(SettingsController.class);
        settingsController.addSettingsListener(this);
        setBooleanState(settingsController.isSelectionHighlightingEnabled());
    }

    public void actionPerformed(ActionEvent e) {
        // Sends the inverse of the shown state instead of toggling locally, so the controller
        // remains the one place the value is changed.
        settingsController.setSelectionHighlightingEnabled(!getBooleanState());
    }

    public String getName() {
        return Bundle.CTL_SelectionHighlightToggleAction();
    }

    @Override
    protected String iconResource() {
        // A hook image marks the enabled state and a blank image the disabled one.
        if (getBooleanState()) {
            return "resources/hook.png";
        } else {
            return "resources/empty.png";
        }
    }

    @Override
    public HelpCtx getHelpCtx() {
        return HelpCtx.DEFAULT_HELP;
    }

    @Override
    public void settingsChanged(SettingsEvent e) {
        // Runs for any settings event, whichever setting changed, and copies the current flag.
        setBooleanState(settingsController.isSelectionHighlightingEnabled());

    }
}
