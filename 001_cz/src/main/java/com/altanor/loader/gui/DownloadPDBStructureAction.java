package com.altanor.loader.gui;

import com.altanor.loader.LoaderController;
import com.altanor.loader.StructureFileFormat;
import com.altanor.loader.LoaderTasks;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import org.openide.DialogDescriptor;
import org.openide.DialogDisplayer;
import org.openide.util.Lookup;

/**
 * Downloads a structure from the PDB by the code filled in the download panel, then opens it
 * unless "download only" is chosen. Without "overwrite existing files" a structure already in the
 * destination is opened from there instead of being downloaded again.
 */
public final class DownloadPDBStructureAction implements ActionListener {

    @Override
    public void actionPerformed(ActionEvent e) {
        DownloadPDBStructureVisualPanel panel = new DownloadPDBStructureVisualPanel();
        DialogDescriptor dd = new DialogDescriptor(panel, panel.getName());
        // OK stays disabled until the panel reports valid input.
        dd.setValid(false);
        panel.setChangeListener(ev -> dd.setValid(panel.validateInput()));

        if (DialogDisplayer.getDefault().notify(dd) != DialogDescriptor.OK_OPTION) {
            return;
        }

        // Trimmed and lower-cased, so " 1ABC" and "1abc" look for the same files.
        String code = panel.getCode().trim().toLowerCase();
        File dir = new File(panel.getDestination());
        if (!panel.isOverwriteExistingFilesEnabled()) {
            // the downloaders write CODE.pdb, or CODE.cif when the PDB file is not available
            for (String ext : new String[] {".pdb", ".cif"}) {
                File existing = new File(dir, code + ext);
                if (existing.exists()) {
                    if (!panel.getDownloadOnly()) {
                        Lookup.getDefault().lookup(LoaderController.class).loadStructure(existing, ext.equals(".pdb")
                                ? StructureFileFormat.PDB : StructureFileFormat.MMCIF);
                    }
                    // An existing file ends the action either way. With download only set, nothing
                    // is loaded or downloaded.
                    return;
                }
            }
        }
        // Loading after the download is requested unless download only is chosen.
        LoaderTasks.downloadStructure(code, panel.isIncludeObsoleteEnabled(), !panel.getDownloadOnly(), dir);
    }

}
