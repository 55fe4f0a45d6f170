/*
 * Connects the options dialog to a lazily created LoaderPanel and gives static typed access to the
 * loader preferences. The dialog calls update to load values into the panel, applyChanges to store
 * them and cancel to roll them back. The panel reports each edit through changed(), which raises
 * the dirty flag and notifies listeners. Each getter reads a preference keyed by a LoaderOptions
 * constant name and falls back to that constant's default, and each setter writes under the same
 * key, so a getter and its setter must use the same constant.
 */
package com.altanor.loader.gui.options;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.HashMap;
import java.util.Map;
import java.util.prefs.Preferences;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;

import org.netbeans.spi.options.OptionsPanelController;
import org.openide.util.HelpCtx;
import org.openide.util.Lookup;
import org.openide.util.NbPreferences;

public final class LoaderOptionsPanelController extends OptionsPanelController {

    /**
     * Created on first use by getPanel and then reused, so load, store, rollback and valid all act
     * on one instance.
     */
    private LoaderPanel panel;
    private final PropertyChangeSupport pcs = new PropertyChangeSupport(this);
    /**
     * Dirty flag: set by changed(), cleared after a load and after the deferred store; isChanged
     * reports it.
     */
    private boolean changed;

    @Override
    public void update() {
        getPanel().load();
        changed = false;
    }

    @Override
    public void applyChanges() {
        // The store is queued on the Swing event thread, so the flag stays true until the runnable
        // runs, and isChanged called just after applyChanges can still return true.
        SwingUtilities.invokeLater(() -> {
            getPanel().store();
            changed = false;
        });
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

    private LoaderPanel getPanel() {
        if (panel == null) {
            panel = new LoaderPanel(this);
        }
        return panel;
    }

    void changed() {
        // PROP_CHANGED fires only on the false-to-true step, so a run of edits notifies once;
        // PROP_VALID fires on every call, with null values, so listeners query isValid again.
        if (!changed) {
            changed = true;
            pcs.firePropertyChange(OptionsPanelController.PROP_CHANGED, false, true);
        }
        pcs.firePropertyChange(OptionsPanelController.PROP_VALID, null, null);
    }

    public static Preferences getPreferences() {
        // All three options live in one module preferences node, found through the LoaderOptions
        // class.
        return NbPreferences.forModule(LoaderOptions.class);
    }

    public static boolean getNotifyMissingCoordinates() {
        return getPreferences().getBoolean(
            LoaderOptions.NOTIFY_MISSING_COORDINATES.name(),
            LoaderOptions.NOTIFY_MISSING_COORDINATES.
                getBooleanDefaultValue());
    }

    public static void setNotifyMissingCoordinates(boolean value) {
        getPreferences().putBoolean(
            LoaderOptions.NOTIFY_MISSING_COORDINATES.name(), value);
    }

    public static boolean getAskMultipleFiles() {
        return getPreferences().getBoolean(
            LoaderOptions.ASK_MULTIPLE_FILES.name(),
            LoaderOptions.ASK_MULTIPLE_FILES.
                getBooleanDefaultValue());
    }

    public static void setAskMultipleFiles(boolean value) {
        getPreferences().putBoolean(
            LoaderOptions.ASK_MULTIPLE_FILES.name(), value);
    }

    public static boolean getMultipleFilesAsDynamics() {
        return getPreferences().getBoolean(
            LoaderOptions.MULTIPLE_FILES_AS_DYNAMICS.name(),
            LoaderOptions.MULTIPLE_FILES_AS_DYNAMICS.
                getBooleanDefaultValue());
    }

    public static void setMultipleFilesAsDynamics(boolean value) {
        getPreferences().putBoolean(
            LoaderOptions.MULTIPLE_FILES_AS_DYNAMICS.name(), value);
    }

    /**
     * Builds a new map from each option name to its current Boolean value, with defaults for unset
     * keys; later preference changes do not alter the returned map.
     */
    public static Map<String, Object> getCurrentState() {
        Map<String, Object> state = new HashMap<>();
        state.put(LoaderOptions.NOTIFY_MISSING_COORDINATES.name(),
                  getNotifyMissingCoordinates());
        state.put(LoaderOptions.ASK_MULTIPLE_FILES.name(),
                  getAskMultipleFiles());
        state.put(LoaderOptions.MULTIPLE_FILES_AS_DYNAMICS.name(),
                  getMultipleFilesAsDynamics());
        return state;
    }

}
