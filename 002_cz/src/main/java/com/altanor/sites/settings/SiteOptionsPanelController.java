/*
 * Connects a NetBeans options page to StructureSettingsPanel and exposes the site library
 * preferences as static getters and setters. The options framework calls update to fill the panel
 * from preferences, applyChanges to write it back and cancel to restore the snapshot taken at
 * load. The panel is created on first use and then reused. A changed flag is reported through
 * isChanged and property change events. All static helpers read and write one module preferences
 * node, using keys and defaults from StructureSettings.
 */
package com.altanor.sites.settings;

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

public final class SiteOptionsPanelController extends OptionsPanelController {

    private StructureSettingsPanel panel;
    private final PropertyChangeSupport pcs = new PropertyChangeSupport(this);
    /**
     * Set by changed() and cleared after each load or store; cancel leaves it as it is.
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

    /**
     * Created lazily on the first call from any framework method, then kept for the controller's
     * lifetime, so load, store and rollback all act on one panel.
     */
    private StructureSettingsPanel getPanel() {
        if (panel == null) {
            panel = new StructureSettingsPanel();
        }
        return panel;
    }

    /**
     * PROP_CHANGED fires only on the false-to-true transition, so listeners get one such event
     * until the next update or apply. PROP_VALID fires on every call so that validity is checked
     * again each time.
     */
    void changed() {
        if (!changed) {
            changed = true;
            pcs.firePropertyChange(OptionsPanelController.PROP_CHANGED, false, true);
        }
        pcs.firePropertyChange(OptionsPanelController.PROP_VALID, null, null);
    }

    /**
     * Preferences node of the module that owns StructureSettings; every helper here shares it, so
     * the panel, rollback and any reader see the same values.
     */
    public static Preferences getPreferences() {
        return NbPreferences.forModule(StructureSettings.class);
    }

    /**
     * Snapshot of the four settings, with the StructureSettings defaults used for missing keys.
     * The library name is stored as a String and the three flags as Boolean; this map is what the
     * panel later hands to rollback.
     */
    public static Map<String, Object> getCurrentState() {
        Map<String, Object> state = new HashMap<String, Object>();
        state.put(StructureSettings.STRUCTURE_SELECTED_CSA_LIBRARY, SiteOptionsPanelController.getPreferences().get(StructureSettings.STRUCTURE_SELECTED_CSA_LIBRARY, StructureSettings.STRUCTURE_SELECTED_CSA_LIBRARY_DEFAULT_VALUE));
        state.put(StructureSettings.STRUCTURE_USE_CSA_LIBRARY, SiteOptionsPanelController.getPreferences().getBoolean(StructureSettings.STRUCTURE_USE_CSA_LIBRARY, StructureSettings.STRUCTURE_USE_CSA_LIBRARY_DEFAULT_VALUE));
        state.put(StructureSettings.STRUCTURE_USE_UNIPROT_LIBRARY, SiteOptionsPanelController.getPreferences().getBoolean(StructureSettings.STRUCTURE_USE_UNIPROT_LIBRARY, StructureSettings.STRUCTURE_USE_UNIPROT_LIBRARY_DEFAULT_VALUE));
        state.put(StructureSettings.STRUCTURE_USE_LIGASITE_LIBRARY, SiteOptionsPanelController.getPreferences().getBoolean(StructureSettings.STRUCTURE_USE_LIGASITE_LIBRARY, StructureSettings.STRUCTURE_USE_LIGASITE_LIBRARY_DEFAULT_VALUE));
        return state;
    }

    /**
     * Yields the marker "default" when the bundled file was chosen or when nothing has been stored
     * yet.
     */
    public static String getSelectedCSALibrary() {
        return SiteOptionsPanelController.getPreferences().get(StructureSettings.STRUCTURE_SELECTED_CSA_LIBRARY, StructureSettings.STRUCTURE_SELECTED_CSA_LIBRARY_DEFAULT_VALUE);
    }

    public static void setSelectedCSALibrary(String library) {
        SiteOptionsPanelController.getPreferences().put(StructureSettings.STRUCTURE_SELECTED_CSA_LIBRARY, library);
    }

    public static boolean isCSALibraryUsed() {
        return getPreferences().getBoolean(StructureSettings.STRUCTURE_USE_CSA_LIBRARY, StructureSettings.STRUCTURE_USE_CSA_LIBRARY_DEFAULT_VALUE);
    }

    public static void setUseCSALibrary(boolean state) {
        getPreferences().putBoolean(StructureSettings.STRUCTURE_USE_CSA_LIBRARY, state);
    }

    public static boolean isUniprotLibraryUsed() {
        return getPreferences().getBoolean(StructureSettings.STRUCTURE_USE_UNIPROT_LIBRARY, StructureSettings.STRUCTURE_USE_UNIPROT_LIBRARY_DEFAULT_VALUE);
    }

    public static void setUseUniprotLibrary(boolean state) {
        getPreferences().putBoolean(StructureSettings.STRUCTURE_USE_UNIPROT_LIBRARY, state);
    }

    public static boolean isLigASiteLibraryUsed() {
        return getPreferences().getBoolean(StructureSettings.STRUCTURE_USE_LIGASITE_LIBRARY, StructureSettings.STRUCTURE_USE_LIGASITE_LIBRARY_DEFAULT_VALUE);
    }

    public static void setUseLigASiteLibrary(boolean state) {
        getPreferences().putBoolean(StructureSettings.STRUCTURE_USE_LIGASITE_LIBRARY, state);
    }
}
