package com.altanor.color.gui;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * File chooser filter for color scheme files (*.xml).
 */
public class XMLFilter extends FileFilter {

    @Override
    public boolean accept(File f) {
        // Directories pass so the user can navigate into them; the extension check ignores case.
        return f.isDirectory() || f.getName().toLowerCase().endsWith(".xml");
    }

    @Override
    public String getDescription() {
        return "Color schemes (*.xml)";
    }
}
