/*
 * Wizard step for choosing topology and trajectory files. The visual panel is created on first
 * use, and its topology and trajectory property changes become wizard change events. isValid asks
 * the panel to validate and shows the panel's message as information or as an error, depending on
 * whether anything has been entered. It writes into the descriptor stored by readSettings, which
 * must therefore run first. storeSettings puts the selected files under SELECTED_FILES.
 */
package com.altanor.loader.gui.dynamics;

import java.io.File;

import javax.swing.event.ChangeListener;

import org.openide.WizardDescriptor;
import org.openide.util.ChangeSupport;
import org.openide.util.HelpCtx;

public class OpenStructureWizardPanelGromacs implements WizardDescriptor.Panel<WizardDescriptor> {

    private OpenStructureVisualPanelGromacs component;
    private WizardDescriptor model;
    /**
     * Collects the wizard's change listeners. Each fireChange leads the wizard to check isValid
     * again.
     */
    private ChangeSupport cs = new ChangeSupport(this);

    @Override
    public OpenStructureVisualPanelGromacs getComponent() {
        if (component == null) {
            component = new OpenStructureVisualPanelGromacs();
            component.addPropertyChangeListener((e) -> {
                if ("topology".equals(e.getPropertyName()) || "trajectories".equals(e.getPropertyName())) {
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
        if (valid) {
            // A valid state wipes both message keys, so no stale text remains from a previous
            // check.
            model.putProperty("WizardPanel_infoMessage", null);
            model.putProperty("WizardPanel_errorMessage", null);
        } else {
            String message = getComponent().getMessage();
            // While the panel is still empty, the message counts as guidance and not as an error.
            if (getComponent().isEmpty()) {
                model.putProperty("WizardPanel_infoMessage", message);
            } else {
                model.putProperty("WizardPanel_errorMessage", message);
            }
        }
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
    }

    @Override
    public void storeSettings(WizardDescriptor settings) {
        File[] files = component.getSelectedFiles();
        settings.putProperty(OpenStructureWizardPanel.SELECTED_FILES, files);
    }
    
}
