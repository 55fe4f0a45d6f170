/*
 * Connects the Colors options page to the NetBeans options dialog and gives the rest of the
 * program static access to the stored color preferences. The panel is created on first use and
 * then reused for every load, store, rollback and validity check. The panel reports edits through
 * changed(), which raises the changed flag and notifies the dialog; update and applyChanges lower
 * it again. The static getters read booleans from the module preferences, falling back to each
 * setting's default when nothing is stored.
 */
package com.altanor.color.settings;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.HashMap;
import java.util.Map;
import java.util.prefs.Preferences;

import javax.swing.JComponent;

import org.netbeans.spi.options.OptionsPanelController;
import org.openide.util.HelpCtx;
import org.openide.util.Lookup;
import org.openide.util.NbPreferences;

/**
 * The Colors page of the options (under Miscellaneous); the color preferences are read and written
 * through its static methods.
 */
@OptionsPanelController.SubRegistration(
        displayName = "#AdvancedOption_DisplayName_Colors",
        keywords = "#AdvancedOption_Keywords_Colors",
        keywordsCategory = "Advanced/Colors"
)
public final class ColorsOptionsPanelController extends OptionsPanelController {

    private ColorsPanel panel;
    private final PropertyChangeSupport pcs = new PropertyChangeSupport(this);
    /**
     * Raised by changed() and cleared by update() and applyChanges(); cancel() leaves it as it is.
     */
    private boolean changed;

    @Override
    public void update() {
        getPanel().load();
        changed = false;
    }

    @Override
    public void applyChanges() {
        getPanel().store();
        changed = false;
    }

    @Override
    public void cancel() {
        getPanel().rollback();
    }

    @Override
    public boolean isValid() {
        return getPanel().valid();
    }

    @Override
    public boolean isChanged() {
        return changed;
    }

    @Override
    public HelpCtx getHelpCtx() {
        return null;
    }

    @Override
    public JComponent getComponent(Lookup masterLookup) {
        return getPanel();
    }

    @Override
    public void addPropertyChangeListener(PropertyChangeListener l) {
        pcs.addPropertyChangeListener(l);
    }

    @Override
    public void removePropertyChangeListener(PropertyChangeListener l) {
        pcs.removePropertyChangeListener(l);
    }

    private ColorsPanel getPanel() {
        if (panel == null) {
            // The panel gets this controller so it can call changed() when the user edits a value.
            panel = new ColorsPanel(this);
        }
        return panel;
    }

    void changed() {
        // PROP_CHANGED fires only on the first edit after a load or store, since later edits find
        // the flag already set.
        if (!changed) {
            changed = true;
            pcs.firePropertyChange(OptionsPanelController.PROP_CHANGED, false, true);
        }
        // Fired on every edit; with null old and new values PropertyChangeSupport never drops it
        // as unchanged, so the dialog asks isValid() again each time.
        pcs.firePropertyChange(OptionsPanelController.PROP_VALID, null, null);
    }

    /**
     * The color settings are kept in the module preferences of ColorSettings, under the names of
     * its constants.
     */
    public static Preferences getPreferences() {
        return NbPreferences.forModule(ColorSettings.class);
    }

    public static Map<String, Object> getCurrentState() {
        // Each entry maps a setting's constant name to its current Boolean, read through the
        // getters so defaults apply when nothing is stored.
        Map<String, Object> state = new HashMap<>();
        state.put(ColorSettings.ASK_IF_SAVE_SCHEME.name(), getAskIfSaveScheme());
        state.put(ColorSettings.COLOR_CARBONS.name(), getColorCarbons());
        return state;
    }

    /**
     * Whether to offer saving a changed color scheme before another one replaces it.
     */
    public static boolean getAskIfSaveScheme() {
        return getPreferences().getBoolean(ColorSettings.ASK_IF_SAVE_SCHEME.name(),
                ColorSettings.ASK_IF_SAVE_SCHEME.getBooleanDefaultValue());
    }

    public static void setAskIfSaveScheme(boolean ask) {
        getPreferences().putBoolean(ColorSettings.ASK_IF_SAVE_SCHEME.name(), ask);
    }

    /**
     * Whether element coloring gives carbons their own color.
     */
    public static boolean getColorCarbons() {
        return getPreferences().getBoolean(ColorSettings.COLOR_CARBONS.name(),
                ColorSettings.COLOR_CARBONS.getBooleanDefaultValue());
    }

    public static void setColorCarbons(boolean colorCarbons) {
        getPreferences().putBoolean(ColorSettings.COLOR_CARBONS.name(), colorCarbons);
    }
}
