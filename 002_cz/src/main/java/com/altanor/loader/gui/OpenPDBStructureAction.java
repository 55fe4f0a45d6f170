/*
 * Opens structure files that the user picks in a file chooser. actionPerformed starts the chooser
 * at the remembered source directory, offers seven format filters with PDB preselected, and
 * resolves each picked name to an existing file, trying the selected filter's extensions for names
 * without one. A missing or ambiguous name stops the whole action before anything is loaded or
 * remembered. Five or more files may go to the dynamics wizard, depending on a stored preference
 * or the user's answer; otherwise openFiles loads them one by one through LoaderController and
 * reports unknown formats in one dialog.
 */
package com.altanor.loader.gui;

import com.altanor.configuration.Configuration;
import com.altanor.core.gui.dialog.Dialogs;
import com.altanor.loader.LoaderController;
import com.altanor.loader.StructureFileFilter;
import com.altanor.loader.exception.UnknownStructureFormatException;
import com.altanor.loader.gui.dynamics.OpenAsDynamicsQuestionDialog;
import com.altanor.loader.gui.dynamics.OpenStructureFileWizardAction;
import com.altanor.loader.gui.options.LoaderOptionsPanelController;
import com.altanor.loader.mmcif.MMCIFStructureFileFilter;
import com.altanor.loader.mol.MOLStructureFileFilter;
import com.altanor.loader.mol2.MOL2StructureFileFilter;
import com.altanor.loader.pdb.PDBStructureFileFilter;
import com.altanor.loader.pdbx.PDBXStructureFileFilter;
import com.altanor.loader.pqr.PQRStructureFileFilter;
import com.altanor.loader.sdf.SDFStructureFileFilter;
import com.altanor.loader.util.SwingFileFilterAdapter;
import com.altanor.structure.controller.StructureController;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import javax.swing.JFileChooser;
import javax.swing.filechooser.FileFilter;
import javax.swing.filechooser.FileNameExtensionFilter;

import org.apache.commons.io.FilenameUtils;
import org.openide.util.Lookup;
import org.openide.windows.WindowManager;

public final class OpenPDBStructureAction implements ActionListener {

    /**
     * Looked up once per action instance from the global Lookup.
     */
    private StructureController structureController = Lookup
            .getDefault().lookup(
                    StructureController.class);
    /**
     * Source of the start directories and store for the last directory used.
     */
    private Configuration configuration = Lookup.getDefault()
            .lookup(Configuration.class);

    public OpenPDBStructureAction() {
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        final String pathToLoadFiles = (String) configuration.getParameter("LAST_SOURCE_DIRECTORY");
        // Falls back to GALRILOR_HOME_DIR until a source directory has been remembered.
        final JFileChooser fc = new JFileChooser(pathToLoadFiles == null ? (String) configuration.getParameter("GALRILOR_HOME_DIR") : pathToLoadFiles);
        // Kept in a variable so the same instance can be made the initially selected filter.
        final FileFilter pdbFilter = new PDBStructureFileFilter().asChooserFilter();
        fc.addChoosableFileFilter(pdbFilter);
        fc.addChoosableFileFilter(new PDBXStructureFileFilter().asChooserFilter());
        fc.addChoosableFileFilter(new PQRStructureFileFilter().asChooserFilter());
        fc.addChoosableFileFilter(new MOLStructureFileFilter().asChooserFilter());
        fc.addChoosableFileFilter(new MOL2StructureFileFilter().asChooserFilter());
        fc.addChoosableFileFilter(new MMCIFStructureFileFilter().asChooserFilter());
        fc.addChoosableFileFilter(new SDFStructureFileFilter().asChooserFilter());
        fc.setFileFilter(pdbFilter);
        fc.setMultiSelectionEnabled(true);
        fc.setDialogTitle("Open Structure File (s)");

        final int returnVal = fc.showOpenDialog(WindowManager.getDefault()
                .getMainWindow());
        if (returnVal == JFileChooser.APPROVE_OPTION) {
            final File[] files = fc.getSelectedFiles();

            // A null first entry ends the action without a message.
            if (files[0] == null) {
                return;
            }
            // Stays empty unless the selected filter exposes its extensions, as with the chooser's
            // accept-all filter; then every name without an extension is reported as not found.
            String[] filterExtensions = new String[0];
            FileFilter filter = fc.getFileFilter();
            if(filter instanceof FileNameExtensionFilter) {
                final FileNameExtensionFilter extFilter = (FileNameExtensionFilter) filter;
                filterExtensions = extFilter.getExtensions();
            } else if(filter instanceof SwingFileFilterAdapter) {
                java.io.FileFilter implFilter = ((SwingFileFilterAdapter) filter).getFileFilter();
                if(implFilter instanceof StructureFileFilter) {
                    filterExtensions = ((StructureFileFilter) implFilter).getExtensions();
                }
            }
            // A set drops duplicates: picking "1cqw" and "1cqw.pdb" opens one file. The open order
            // follows the selection order.
            final Set<File> foundFiles = new LinkedHashSet<>();
            for (final File file : files) {
                String fileExt = FilenameUtils.getExtension(file.getName());
                if (fileExt.isEmpty()) {
                    // Without an extension, try each extension of the selected filter
                    int found = 0;
                    for(String filterExt : filterExtensions) {
                        // If the filter listed, say, pdb and ent and only 1cqw.pdb exists beside
                        // the typed name 1cqw, found ends at 1 and that file is added.
                        File fileWithExt = new File(file.getPath()+"."+filterExt);
                        if(fileWithExt.exists()) {
                            foundFiles. add(fileWithExt);
                            found++;
                        }
                    }
                    // Zero or several matches both abort the whole action, so files resolved
                    // earlier in the loop are not opened and the directory is not stored.
                    if(found == 0) {
                        Dialogs.fileNotFound(file);
                        return;
                    } else if(found > 1) {
                        Dialogs.moreFilesWithDifferentExtsFound(file);
                        return;
                    }
                } else if(file.exists()) {
                    foundFiles.add(file);
                } else {
                    Dialogs.fileNotFound(file);
                    return;
                }
            }
            // Stored only after every name resolved, from the directory the chooser ended in.
            configuration.setParameter("LAST_SOURCE_DIRECTORY", fc.getCurrentDirectory().getAbsolutePath());
            // Up to four files always open separately; five or more consult the dynamics choice.
            if(foundFiles.size() > 4) {
                boolean open = true;
                // Stored answer, used as is when the question is switched off.
                boolean openDynamics = LoaderOptionsPanelController.getMultipleFilesAsDynamics();
                if (LoaderOptionsPanelController.getAskMultipleFiles()) {
                    final OpenAsDynamicsQuestionDialog dialog = new OpenAsDynamicsQuestionDialog(
                            WindowManager.getDefault().getMainWindow());
                    dialog.setVisible(true);
                    final int result = dialog.getReturnStatus();
                    if (result == OpenAsDynamicsQuestionDialog.RET_CANCEL) {
                        open = false;
                    } else {
                        // Any status other than RET_YES or RET_CANCEL opens the files separately.
                        openDynamics = (result == OpenAsDynamicsQuestionDialog.RET_YES);
                        // Stores whether to ask again; when the user opts out, their answer also
                        // becomes the stored default for later runs.
                        LoaderOptionsPanelController.setAskMultipleFiles(dialog
                                .isShowAgain());
                        if (!dialog.isShowAgain()) {
                            LoaderOptionsPanelController
                                    .setMultipleFilesAsDynamics(openDynamics);
                        }
                    }
                }
                if (open) {
                    if (openDynamics) {
                        // All files go together to one wizard rather than being loaded separately.
                        OpenStructureFileWizardAction.showOpenWizard(foundFiles.toArray(new File[0]));
                    } else {
                        openFiles(foundFiles.toArray(new File[0]));
                    }
                }                        
            } else {
                openFiles(foundFiles.toArray(new File[0]));
            }            
        }
    }
    
    /**
     * Loads each file in array order; an UnknownStructureFormatException skips only that file,
     * while other exceptions leave the loop. For three files where the second has an unknown
     * format, the first and third are loaded and the dialog lists the second's absolute path.
     */
    private void openFiles(File[] files) {
        // Looked up on each call rather than held in a field.
        final LoaderController lc = Lookup.getDefault().lookup(LoaderController.class);
        final List<File> unknown = new ArrayList<>();
        for (File f : files) {
            try {
                lc.loadStructure(f);
            } catch(UnknownStructureFormatException ex) {
                unknown.add(f);
            }
        }
        // The dialog appears once per call, and only when at least one file failed.
        if(!unknown.isEmpty()) {
            StringBuilder sb = new StringBuilder();
            sb.append("Unable to open structure(s) due to unknown file format:\n");
            sb.append("\n");
            for(File f : unknown) {
                sb.append(f.getAbsolutePath()).append("\n");
            }
            Dialogs.showErrorMessageDialog(sb.toString(), "Open Structure(s)");
        }        
    }
}
