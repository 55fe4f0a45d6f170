/*
 * Drives a two-step open-structure wizard: a format chooser at position 0, followed by one of four
 * format panels held in a fixed order (PDB 1, Gromacs 2, Amber 3, CHARMM 4). nextPanel jumps from
 * the chooser to the panel for the chosen format, and previousPanel always returns to the chooser,
 * so only the chooser has a successor. The panel list is built lazily on first use. Each panel's
 * Swing component is tagged with wizard client properties so that a shared two-entry step list is
 * shown with the right step highlighted.
 */
package com.altanor.loader.gui.dynamics;

import com.altanor.loader.StructureFileFormat;

import java.awt.Component;
import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.event.ChangeListener;

import org.openide.WizardDescriptor;
import org.openide.util.ImageUtilities;

public final class OpenStructureWizardIterator implements WizardDescriptor.Iterator<WizardDescriptor> {

    /**
     * Position in panels. Only 0 to 4 are ever reached, and only nextPanel and previousPanel
     * change it.
     */
    private int index;

    private List<WizardDescriptor.Panel<WizardDescriptor>> panels;
    /**
     * Formats to hide, passed only to the format chooser; it stays null when the no-argument
     * constructor is used.
     */
    private Set<String> omitted = null;

    public OpenStructureWizardIterator() {
    }

    public OpenStructureWizardIterator(Set<String> omitted) {
        this.omitted = omitted;
    }

    /**
     * Builds the list on the first call and reuses it afterwards. Both branches create the same
     * five panels in the same order and differ only in whether the chooser receives omitted; the
     * index mapping in nextPanel depends on this order.
     */
    private List<WizardDescriptor.Panel<WizardDescriptor>> getPanels() {
        if (panels == null) {
            if (omitted == null) {
                panels = new ArrayList<WizardDescriptor.Panel<WizardDescriptor>>();
                panels.add(new OpenStructureWizardPanel());
                panels.add(new OpenStructureWizardPanelPDB());
                panels.add(new OpenStructureWizardPanelGromacs());
                panels.add(new OpenStructureWizardPanelAmber());
                panels.add(new OpenStructureWizardPanelCHARMM());
            } else {
                List<WizardDescriptor.Panel<WizardDescriptor>> selectedPanels = new ArrayList<WizardDescriptor.Panel<WizardDescriptor>>();
                selectedPanels.add(new OpenStructureWizardPanel(omitted));
                selectedPanels.add(new OpenStructureWizardPanelPDB());
                selectedPanels.add(new OpenStructureWizardPanelGromacs());
                selectedPanels.add(new OpenStructureWizardPanelAmber());
                selectedPanels.add(new OpenStructureWizardPanelCHARMM());

                panels = selectedPanels;
            }

            // All panels share this array. The chooser is marked as step 0 and every format panel
            // as step 1.
            String[] steps = new String[2];
            // Add data to WizardDescriptor
            steps[0] = "Select Format";
            steps[1] = "Select Files";

            for (int i = 0; i < panels.size(); i++) {
                Component c = panels.get(i).getComponent();
                if (c instanceof JComponent) { // assume Swing components
                    JComponent jc = (JComponent) c;

                    // Sets step number of a component
                    jc.putClientProperty("WizardPanel_contentSelectedIndex", i == 0 ? 0 : 1);
                    // Sets steps names for a panel
                    jc.putClientProperty("WizardPanel_contentData", steps);
                    // Turn on auto wizard style
                    jc.putClientProperty("WizardPanel_autoWizardStyle", Boolean.TRUE);
                    // Show the list of steps
                    jc.putClientProperty("WizardPanel_contentDisplayed", Boolean.TRUE);
                    // Show steps numbers
                    jc.putClientProperty("WizardPanel_contentNumbered", Boolean.TRUE);
                    jc.putClientProperty("WizardPanel_image", ImageUtilities.loadImage("resources/wizard_background.png", true));
                }

            }
        }
        return panels;
    }

    @Override
    public WizardDescriptor.Panel<WizardDescriptor> current() {
        return getPanels().get(index);
    }

    @Override
    public String name() {
        // Indices 1 to 4 all report step 2.
        return "step " + (index < 1 ? 1 : 2) + " of 2";
    }

    @Override
    public boolean hasNext() {
        // Only the chooser has a next step, so reaching any format panel ends the wizard's forward
        // path.
        return index == 0;
    }

    @Override
    public boolean hasPrevious() {

        return index > 0;
    }

    @Override
    public void nextPanel() {
        // The no-argument form reads the format from the chooser's own component.
        nextPanel(null);

    }

    // custom method that takes chosen StructureFileFormat data
    public void nextPanel(StructureFileFormat format) {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }

        if (index == 0) {

            if (format == null) {
                // This line reads panels directly, so it relies on getPanels having already run,
                // as current() does. The cast also requires the chooser's component to be an
                // OpenStructureVisualPanel.
                format = ((OpenStructureVisualPanel) panels.get(0).getComponent()).getSelectedFormat();
            }

            // A format outside these four leaves index at 0, so the chooser stays current and
            // hasNext stays true.
            if (format == StructureFileFormat.PDB) {
                index = 1;
            } else if (format == StructureFileFormat.AMBER) {
                index = 3;
            } else if (format == StructureFileFormat.GROMACS) {
                index = 2;
            } else if (format == StructureFileFormat.CHARMM) {
                index = 4;
            }

        }

    }

    @Override
    public void previousPanel() {

        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }

        // Every branch resets to 0, so Back from any format panel returns to the chooser.
        if (index == 2) {
            index = 0;
        } else if (index == 3) { // Amber
            index = 0;
        } else if (index == 4) {
            index = 0;
        } else {
            index = 0;
        }
    }

    // If nothing unusual changes in the middle of the wizard, simply:
    @Override
    public void addChangeListener(ChangeListener l) {
    }

    /**
     * Both listener methods ignore their argument, so the wizard is never told that the panels
     * changed, and the list built by getPanels stays fixed.
     */
    @Override
    public void removeChangeListener(ChangeListener l) {
    }
}
