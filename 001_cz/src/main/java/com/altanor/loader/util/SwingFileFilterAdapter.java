/*
 * Lets a Swing file chooser use a plain java.io.FileFilter. Acceptance is passed straight to the
 * wrapped filter. The description comes from the filter itself when it is a StructureFileFilter.
 */
package com.altanor.loader.util;

import com.altanor.loader.StructureFileFilter;

import java.io.File;
import java.io.FileFilter;

/**
 * Shows a {@link FileFilter} in a file chooser.
 */
public class SwingFileFilterAdapter extends javax.swing.filechooser.FileFilter {

    private final FileFilter fileFilter;

    public SwingFileFilterAdapter(FileFilter fileFilter) {
        this.fileFilter = fileFilter;
    }

    public FileFilter getFileFilter() {
        return fileFilter;
    }

    @Override
    public boolean accept(File f) {
        return fileFilter.accept(f);
    }

    @Override
    public String getDescription() {
        // A plain java.io.FileFilter has no description, so any other filter falls back to its
        // toString.
        if (fileFilter instanceof StructureFileFilter) {
            return ((StructureFileFilter) fileFilter).getDescription();
        }
        return fileFilter.toString();
    }

}
