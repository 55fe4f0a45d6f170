/*
 * Wizard step for choosing topology and trajectory files. It creates its visual panel on first use
 * and turns the panel's topology and trajectory property changes into wizard change events. On
 * each validity check it copies the panel's message into the wizard as an info or error line.
 * readSettings must run before isValid, because isValid writes into the descriptor kept there.
 * When the step is left, the chosen files are stored under the shared SELECTED_FILES key.
 */
package com.altanor.loader.gui.dynamics;

import java.io.File;

import javax.swing.event.ChangeListener;

import org.openide.WizardDescriptor;
import org.openide.util.ChangeSupport;
import org.openide.util.HelpCtx;

public class OpenStructureWizardPanelAmber implements WizardDescriptor.Panel<WizardDescriptor> {

    private OpenStructureVisualPanelAmber component;
    private WizardDescriptor model;
    /**
     * Holds the wizard's own listeners. Firing a change makes the wizard call isValid again and
     * refresh its buttons.
     */
    private ChangeSupport cs = new ChangeSupport(this);

    @Override
    public OpenStructureVisualPanelAmber getComponent() {
        if (component == null) {
            component = new OpenStructureVisualPanelAmber();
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
            // Both message keys are cleared so that text from an earlier failed check does not
            // stay on screen once the input is valid.
            model.putProperty("WizardPanel_infoMessage", null);
            model.putProperty("WizardPanel_errorMessage", null);
        } else {
            String message = getComponent().getMessage();
            // A panel with nothing chosen yet gets the message as a hint rather than an error, so
            // an untouched step does not look like a failure.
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
