package cz.galrilor.gui.visualization;

import cz.galrilor.controller.settings.SettingsController;
import cz.galrilor.controller.settings.SettingsEvent;
import cz.galrilor.controller.settings.SettingsListener;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenuItem;

import org.openide.util.HelpCtx;
import org.openide.util.Lookup;
import org.openide.util.actions.BooleanStateAction;
import org.openide.util.actions.Presenter;

/**
 * Toggle for orthographic projection, shown in the menu as a check box item. initialize registers
 * with the SettingsController and copies the projection flag, settingsChanged keeps that flag
 * current, and the menu item built by getMenuPresenter asks the controller to invert it when
 * clicked.
 */
public final class OrthoToggleAction extends BooleanStateAction implements SettingsListener, Presenter.Menu {

    private SettingsController settingsController;

    @Override
    protected void initialize() {
        super.initialize();
        settingsController = Lookup.getDefault().lookup(SettingsController.class);
        settingsController.addSettingsListener(this);
        setBooleanState(settingsController.isOrthographicProjectionEnabled());
    }

    public String getName() {
        return Bundle.CTL_OrthoToggleAction();
    }

    @Override
    public HelpCtx getHelpCtx() {
        return HelpCtx.DEFAULT_HELP;
    }

    @Override
    public void settingsChanged(SettingsEvent e) {
        // Updates the action state only; menu items already handed out are not touched here.
        setBooleanState(settingsController.isOrthographicProjectionEnabled());
    }

    public JMenuItem getMenuPresenter() {

        // Each request builds a new item, its check mark taken from the state at that moment.
        JCheckBoxMenuItem menuItem = new JCheckBoxMenuItem(Bundle.CTL_OrthoToggleAction(), null);
        menuItem.setSelected(getBooleanState());
        menuItem.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                // Reads the action state when clicked, so the inverse is based on the latest value
                // settingsChanged stored.
                settingsController.setOrthographicProjectionEnabled(!getBooleanState());
            }
        });
        return menuItem;
    }
}
