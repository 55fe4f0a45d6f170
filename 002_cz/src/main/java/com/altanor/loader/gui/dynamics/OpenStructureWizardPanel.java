/*
 * Wizard step that builds an OpenStructureVisualPanel when first asked for it and always reports
 * itself valid. When the wizard leaves the step, it writes the format chosen in that panel into
 * the settings under FORMAT. SELECTED_FILES and FORMAT are the keys that the format-specific steps
 * also use.
 */
package com.altanor.loader.gui.dynamics;

import java.awt.Component;
import java.util.HashSet;
import java.util.Set;

import javax.swing.event.ChangeListener;

import org.openide.WizardDescriptor;
import org.openide.util.HelpCtx;

public class OpenStructureWizardPanel implements WizardDescriptor.Panel<WizardDescriptor> {

    public static final String SELECTED_FILES = "selectedFiles";
    public static final String FORMAT = "format";

    /**
     * Null unless the second constructor is used. It is handed unchanged to the visual panel when
     * that panel is created.
     */
    private Set<String> omitted = null;
    private Component component;

    public OpenStructureWizardPanel() {
    }

    public OpenStructureWizardPanel(Set<String> omitted) {
        this.omitted = omitted;
    }

    @Override
    public Component getComponent() {
        if (component == null) {
            // Created on the first call and reused on every later one, so the omitted set in force
            // is the one the constructor received.
            component = new OpenStructureVisualPanel(omitted);
        }
        return component;
    }

    @Override
    public HelpCtx getHelp() {
        return HelpCtx.DEFAULT_HELP;
    }

    @Override
    public boolean isValid() {
        return true;
    }

    private final Set<ChangeListener> listeners = new HashSet<>(1);

    @Override
    public final void addChangeListener(ChangeListener l) {
    }

    @Override
    public final void removeChangeListener(ChangeListener l) {
    }

    @Override
    public void readSettings(WizardDescriptor settings) {
    }

    @Override
    public void storeSettings(WizardDescriptor settings) {

        // Goes through getComponent rather than the field, so the panel exists even if the wizard
        // never displayed this step.
        settings.putProperty(FORMAT, ((OpenStructureVisualPanel) getComponent()).getSelectedFormat());

    }

}
