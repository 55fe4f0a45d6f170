/*
 * Opens a wizard for choosing a structure format and files, then sends the result to the shared
 * loader controller. Depending on the format, the "dynamics" flag and the file count, the files
 * load either as separate PDB structures, as dynamics from one PDB, or as a topology plus
 * trajectories. showOpenWizard also accepts files that are already known: in that case the
 * iterator is advanced with PDB before the dialog opens, and the files are placed in the
 * "selectedFiles" property.
 */
package com.altanor.loader.gui.dynamics;

import com.altanor.loader.LoaderController;
import com.altanor.loader.StructureFileFormat;

import java.awt.Dialog;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.text.MessageFormat;
import java.util.Arrays;

import org.openide.DialogDisplayer;
import org.openide.WizardDescriptor;
import org.openide.util.Lookup;

/**
 * Opens structures or molecular dynamics chosen in a wizard.
 */
public final class OpenStructureFileWizardAction implements ActionListener {

    /**
     * Looked up once when the class loads and shared by every call; it is null if no
     * LoaderController is registered.
     */
    private static LoaderController lc;

    static {
        lc = Lookup.getDefault().lookup(LoaderController.class);
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        // null means no files are preselected, so the wizard starts at its first step.
        showOpenWizard(null);
    }

    public static void showOpenWizard(File[] initialFiles) {
        OpenStructureWizardIterator wizardIterator = new OpenStructureWizardIterator();
        if (initialFiles != null) {
            wizardIterator.nextPanel(StructureFileFormat.PDB);
        }
        WizardDescriptor wizardDescriptor = new WizardDescriptor(wizardIterator);
        // {0} will be replaced by WizardDescriptor.Panel.getComponent().getName()
        // {1} will be replaced by WizardDescriptor.Iterator.name()
        wizardDescriptor.setTitleFormat(new MessageFormat("{0} ({1})"));
        wizardDescriptor.setTitle("Open Molecular Dynamics");
        // Stored under the same "selectedFiles" key that is read back once the wizard finishes.
        wizardDescriptor.putProperty("selectedFiles", initialFiles);

        Dialog dialog = DialogDisplayer.getDefault().createDialog(wizardDescriptor);
        dialog.setVisible(true);
        dialog.toFront();
        boolean cancelled = wizardDescriptor.getValue() != WizardDescriptor.FINISH_OPTION;
        if (!cancelled) {
            File[] files = (File[]) wizardDescriptor.getProperty("selectedFiles");
            // The first file is the topology and the rest are trajectories; at least one file must
            // be selected.
            File topologyFile = files[0];
            File[] trajectoryFiles = Arrays.copyOfRange(files, 1, files.length);
            StructureFileFormat format = (StructureFileFormat) wizardDescriptor.getProperty("format");
            Object o = wizardDescriptor.getProperty("dynamics");
            // A missing "dynamics" property counts as true, so only an explicit false selects
            // plain structure loading.
            boolean dynamic = true;
            if (o != null) {
                dynamic = (Boolean) o;
            }
            // With PDB and dynamics false, every file, including files[0], loads as its own
            // structure; e.g. [a, b] gives two loadStructureFromPDB calls. With PDB and no
            // trajectories, the single file loads as dynamics. Every other case goes to
            // loadDynamics.
            if (format == StructureFileFormat.PDB && dynamic == false) {
                for (File f : files) {
                    lc.loadStructureFromPDB(f);
                }
            } else {
                if (format == StructureFileFormat.PDB && trajectoryFiles.length == 0) {
                    lc.loadDynamicsFromPDB(topologyFile);
                } else {
                    lc.loadDynamics(topologyFile, trajectoryFiles, format);
                }
            }
        }
    }
}
