/*
 * Wizard step for picking PQR files that passes the chosen files, the dynamics choice and the PQR
 * format to the wizard settings. The visual panel is made on first use and reports changes of its
 * file list to this step. Each such change is passed on to the wizard's change listeners, which
 * then ask isValid again.
 */
package com.altanor.loader.gui.dynamics;

import com.altanor.loader.StructureFileFormat;

import java.io.File;

import javax.swing.event.ChangeListener;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

import org.openide.WizardDescriptor;
import org.openide.util.ChangeSupport;
import org.openide.util.HelpCtx;

/**
 * Wizard step for picking PQR files; it also records whether the selection is to be loaded as
 * dynamics. The visual panel reports changes of its file list to this step.
 */
public class OpenStructureWizardPanelPQR implements WizardDescriptor.Panel<WizardDescriptor>, ListDataListener {

    private OpenStructureVisualPanelPQR component;
    private ChangeSupport cs = new ChangeSupport(this);

    @Override
    public OpenStructureVisualPanelPQR getComponent() {
        // Created once; registering this step here means the list listener is attached a single
        // time.
        if (component == null) {
            component = new OpenStructureVisualPanelPQR();
            component.addFormListeners(this);
        }
        return component;
    }

    @Override
    public HelpCtx getHelp() {
        return HelpCtx.DEFAULT_HELP;
    }

    @Override
    public boolean isValid() {
        // Validity is the visual panel's own check, asked again on every call.
        return getComponent().isCorrectlyFilled();
    }

    @Override
    public final void addChangeListener(ChangeListener l) {
        cs.addChangeListener(l);
    }

    @Override
    public final void removeChangeListener(ChangeListener l) {
        cs.removeChangeListener(l);
    }

    /**
     * Nothing is read back, so the panel does not show values from the settings.
     */
    @Override
    public void readSettings(WizardDescriptor settings) {
    }

    @Override
    public void storeSettings(WizardDescriptor settings) {
        File[] files = getComponent().getSelectedFiles();
        settings.putProperty(OpenStructureWizardPanel.SELECTED_FILES, files);
        // The DYNAMICS key is the one of the PDB step, and the format is set to PQR whatever the
        // file names are.
        settings.putProperty(OpenStructureWizardPanelPDB.DYNAMICS, getComponent().isDynamic());
        settings.putProperty(OpenStructureWizardPanel.FORMAT, StructureFileFormat.PQR);
    }

    @Override
    public void intervalAdded(ListDataEvent e) {
        // Every list change, of any kind, fires a change.
        cs.fireChange();
    }

    @Override
    public void intervalRemoved(ListDataEvent e) {
        cs.fireChange();
    }

    @Override
    public void contentsChanged(ListDataEvent e) {
        cs.fireChange();
    }

}
