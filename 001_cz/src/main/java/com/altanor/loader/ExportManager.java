/*
 * Asks the user for an export target with a Swing file chooser opened in the GALRILOR_HOME_DIR
 * configuration directory, then exports each structure at one snapshot through the given exporter.
 * Several structures require choosing a directory, and the exporter's createTargetFile derives
 * each file from it. A single structure requires choosing a file, which gets the exporter's
 * default extension. The convenience overloads use snapshot 0 or wrap a single structure in a set.
 */
package com.altanor.loader;

import com.altanor.configuration.Configuration;
import com.altanor.core.utilities.file.FileUtilities;
import com.altanor.loader.exception.StructureExportException;
import com.altanor.loader.util.SwingFileFilterAdapter;
import com.altanor.structure.Structure;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import javax.swing.JFileChooser;

import org.openide.util.Lookup;

public class ExportManager {
	
	public static void export(AbstractStructureFileExporter exporter, Set<Structure> structures, int snapshot) throws StructureExportException {
		// Get Configuration
		Configuration configuration = Lookup.getDefault().lookup(Configuration.class);

		// A null exporter returns quietly without showing a dialog.
		if (exporter == null) {
			return;
		}

		//Show filechooser		
		JFileChooser chooser = new JFileChooser((String)configuration.getParameter("GALRILOR_HOME_DIR"));
		chooser.setFileFilter(new SwingFileFilterAdapter(exporter.getFileFilter()));
		chooser.setMultiSelectionEnabled(false);
		chooser.setDialogTitle(String.format("Export Structure to %s File...", exporter.getName()));
		// Several structures need a directory, because each target file is derived from it; a
		// single structure needs a file.
		if (structures.size() > 1) {
			chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
		} else {
			chooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
		}

		int returnVal = chooser.showDialog(null, "Export");
		if (returnVal == JFileChooser.CANCEL_OPTION) {
			// Cancelling the dialog exports nothing.
			return;
		}

		File file;

		if (structures.size() > 1) {
			file = chooser.getSelectedFile();
		} else {
			// Only a single chosen file gets the exporter's default extension ensured; a chosen
			// directory is used as selected.
			file = FileUtilities.ensureExtension(chooser.getSelectedFile(), exporter.getDefaultExtension());
		}

		for (Structure struct : structures) {

			File targetFile = exporter.createTargetFile(file, struct);
			exporter.exportStructure(struct, snapshot, targetFile);

		}
	}
        
    public static void export(AbstractStructureFileExporter exporter, Structure structure) throws StructureExportException {
        // Wraps the one structure in a set and exports snapshot 0.
        export(exporter, new HashSet<>(Arrays.asList(structure)), 0);
    }

	public static void export(AbstractStructureFileExporter exporter, Structure structure, int snapshot) throws StructureExportException {
		export(exporter, new HashSet<>(Arrays.asList(structure)), snapshot);
	}

	public static void export(AbstractStructureFileExporter exporter, Set<Structure> structures) {
		try {
			export(exporter, structures, 0);
		} catch (StructureExportException ex) {
			// The export exception is rethrown as the unchecked IllegalStateException, so this
			// overload declares no checked exception.
			throw new IllegalStateException(ex);
		}
	}
}
