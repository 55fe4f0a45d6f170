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
 * Fog toggle for the menu, shown as a check box item instead of the default presenter.
 */
public final class FogToggleAction extends BooleanStateAction implements SettingsListener, Presenter.Menu {

    private SettingsController settingsController;
    /**
     * Created lazily by getMenuPresenter and reused afterwards. It stays null until the menu is
     * first requested.
     */
    private JCheckBoxMenuItem menuItem = null;

    @Override
    protected void initialize() {
        super.initialize();
        settingsController = Lookup.getDefault().lookup(SettingsController.class);
        settingsController.addSettingsListener(this);
        setBooleanState(settingsController.isFogEnabled());
    }

    public String getName() {
        return Bundle.CTL_FogToggleAction();
    }

    @Override
    public HelpCtx getHelpCtx() {
        return HelpCtx.DEFAULT_HELP;
    }

    @Override
    public void settingsChanged(SettingsEvent e) {
        boolean state = settingsController.isFogEnabled();
        setBooleanState(state);
        // the menu item exists only once the menu presenter was requested
        if (menuItem != null) {
            menuItem.setSelected(state);
        }
    }

    public JMenuItem getMenuPresenter() {

        // Reuses one item so that settingsChanged can keep its check mark in step. Its one
        // listener is added with it, so a repeated request does not flip the setting twice.
        if (menuItem == null) {
            menuItem = new JCheckBoxMenuItem(Bundle.CTL_FogToggleAction(), null);
            menuItem.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    // Flips from the action state, not the item's, because Swing has already
                    // toggled the check box before this listener runs.
                    settingsController.setFogEnabled(!getBooleanState());
                }
            });
        }
        // Re-syncs the check mark on every request, because the setting may have changed since the
        // item was built.
        menuItem.setSelected(getBooleanState());


        return menuItem;
    }
}
