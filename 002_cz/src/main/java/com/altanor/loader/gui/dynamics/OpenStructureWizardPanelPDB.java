/*
 * Wizard step for picking PDB files. It creates its visual panel on first use and passes that
 * panel's files property changes on to the wizard. It restores an earlier file choice when the
 * step is shown again. On leaving, it stores the files, the dynamics flag and the PDB format.
 * Unlike the topology-based steps, every validity check writes the panel's message as an info
 * line, whether the input is valid or not.
 */
package com.altanor.loader.gui.dynamics;

import com.altanor.loader.StructureFileFormat;

import java.io.File;

import javax.swing.event.ChangeListener;

import org.openide.WizardDescriptor;
import org.openide.util.ChangeSupport;
import org.openide.util.HelpCtx;

public class OpenStructureWizardPanelPDB implements WizardDescriptor.Panel<WizardDescriptor> {

    /**
     * Settings key for the Boolean taken from the panel's isDynamic.
     */
    public static final String DYNAMICS = "dynamics";

    private OpenStructureVisualPanelPDB component;
    private WizardDescriptor model;
    private ChangeSupport cs = new ChangeSupport(this);

    @Override
    public OpenStructureVisualPanelPDB getComponent() {
        if (component == null) {
            component = new OpenStructureVisualPanelPDB();
            component.addPropertyChangeListener((e) -> {
                if ("files".equals(e.getPropertyName())) {
                    cs.fireChange();
                }
            });
        }

        return component;
    }

    @Override
    public HelpCtx getHelp() {
        return HelpCtx.DEFAULT_HELP;
    }

    @Override
    public boolean isValid() {
        boolean valid = getComponent().validateDynamics();
        // Written on both outcomes, so the panel's message always appears as information and never
        // as an error.
        model.putProperty("WizardPanel_infoMessage", getComponent().getMessage());
        return valid;
    }

    @Override
    public final void addChangeListener(ChangeListener l) {
        cs.addChangeListener(l);
    }

    @Override
    public final void removeChangeListener(ChangeListener l) {
        cs.removeChangeListener(l);
    }

    @Override
    public void readSettings(WizardDescriptor settings) {
        this.model = settings;

        // Restore files previously selected in the wizard
        File[] pdbFiles =
                (File[]) settings.getProperty(OpenStructureWizardPanel.SELECTED_FILES);
        // Absent the first time the step is shown. In that case the panel is left as it is.
        if (pdbFiles != null) {
            getComponent().setSelectedFiles(pdbFiles);
        }

    }

    @Override
    public void storeSettings(WizardDescriptor settings) {

        settings.putProperty(OpenStructureWizardPanel.SELECTED_FILES, component.getSelectedFiles());
        settings.putProperty(DYNAMICS, component.isDynamic());
        // The format is fixed here, while the generic step takes it from the panel's selection.
        settings.putProperty(OpenStructureWizardPanel.FORMAT, StructureFileFormat.PDB);

    }

}
