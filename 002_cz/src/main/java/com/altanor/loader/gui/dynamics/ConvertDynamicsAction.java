/*
 * Runs a wizard that collects a structure format and a file list, then asks for an output
 * directory and hands the files to a format-specific converter that writes a sequence of PDB
 * files. The wizard iterator is given a set holding "pdb", and PDB input is also refused after the
 * wizard finishes. The wizard's "selectedFiles" property must hold the topology first and the
 * trajectories after it. The directory chooser only appears once the wizard has finished.
 */
package com.altanor.loader.gui.dynamics;

import com.altanor.loader.DynamicsConverter;
import com.altanor.loader.StructureFileFormat;
import com.altanor.loader.amber.AmberStructureLoader;
import com.altanor.loader.charmm.CHARMMStructureLoader;
import com.altanor.loader.gromacs.GromacsStructureLoader;

import java.awt.Dialog;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.text.MessageFormat;
import java.util.Arrays;
import java.util.HashSet;

import javax.swing.JFileChooser;

import org.openide.DialogDisplayer;
import org.openide.WizardDescriptor;

/**
 * Converts or exports molecular dynamics data to PDB.
 */
public final class ConvertDynamicsAction implements ActionListener {

    /**
     * Converter picked by the most recent finished run; it is replaced every time one of the three
     * supported formats is chosen.
     */
    private DynamicsConverter exporter;
    
    @Override
    public void actionPerformed(ActionEvent e) {
        WizardDescriptor wizardDescriptor = new WizardDescriptor(new OpenStructureWizardIterator(
                new HashSet(Arrays.asList("pdb"))));
        // {0} will be replaced by WizardDescriptor.Panel.getComponent().getName()
        // {1} will be replaced by WizardDescriptor.Iterator.name()
        wizardDescriptor.setTitleFormat(new MessageFormat("{0} ({1})"));
        wizardDescriptor.setTitle("Convert Molecular Dynamics to PDBs");
        
        Dialog dialog = DialogDisplayer.getDefault().createDialog(wizardDescriptor);
        dialog.setVisible(true);
        dialog.toFront();
        // getValue is read after the dialog closes; any result other than the Finish option,
        // including closing the window, counts as a cancel and nothing further happens.
        boolean cancelled = wizardDescriptor.getValue() != WizardDescriptor.FINISH_OPTION;
        if (!cancelled) {
            // The first selected file is the topology and the rest are trajectories; e.g. [top,
            // t1, t2] gives topology top and trajectories [t1, t2]. The array must hold at least
            // one file, or files[0] throws.
            File[] files = (File[]) wizardDescriptor.getProperty("selectedFiles");
            File topology = files[0];
            File[] trajectoryFiles = Arrays.copyOfRange(files, 1, files.length);
            
            StructureFileFormat format = (StructureFileFormat)wizardDescriptor.getProperty("format");
            // PDB input is rejected here, so the switch below only has to cover the three other
            // formats.
            if (format == StructureFileFormat.PDB) {
                throw new UnsupportedOperationException("Exporting dynamics in PDB to "
                        + "PDB not supported");
            }
            // Each loader class also acts as the converter for its own format.
            switch (format) {
                case AMBER:
                    exporter = new AmberStructureLoader();
                    break;
                case GROMACS:
                    exporter = new GromacsStructureLoader();
                    break;
                case CHARMM:
                    exporter = new CHARMMStructureLoader();
                    break;
            }
            
            // A directory-only chooser with no parent; if the user dismisses it, no conversion
            // takes place.
            JFileChooser chooser = new JFileChooser();
            chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
            int result = chooser.showDialog(null, "OK");
            if (result == JFileChooser.APPROVE_OPTION) {
                File exportDir = chooser.getSelectedFile();
                // The conversion runs on the calling thread, after both dialogs have closed.
                exporter.convertDynamicsToPDBSequence(topology, trajectoryFiles, exportDir);
            }
        }
        
    }
}
