package com.altanor.statistics.gui;

import com.altanor.caverapi.galrilor2.importexport.Exporter;
import com.altanor.log.Log;
import com.altanor.structure.primary.Residue;

import cz.galrilor.controller.selection.GlobalSelection;
import cz.galrilor.controller.selection.SelectionController;
import cz.galrilor.renderer.RenderingRefresher;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.PrintStream;
import java.util.List;
import java.util.Set;

import javax.swing.JFileChooser;
import javax.swing.filechooser.FileNameExtensionFilter;
import javax.swing.table.TableModel;

import org.openide.util.Lookup;

/**
 * Shared helpers of the statistics panels: the one selection that shows the residues of the
 * clicked table cells in the 3D view, and saving a table to a file.
 */
public class StatisticsHelper {

    private static final Log log = new Log(StatisticsHelper.class);

    /**
     * The name the selection is registered under and shown with in the selection list.
     */
    private static final String SELECTION_NAME = "Statistics";

    /**
     * The selection the panels fill; null until residues are first highlighted or after the user
     * removed it.
     */
    private static GlobalSelection selection = null;

    public static GlobalSelection getSelection() {
        return selection;
    }

    public static void setSelection(GlobalSelection selection) {
        StatisticsHelper.selection = selection;
    }

    /**
     * Empties the statistics selection, if there is one.
     */
    public static void clearSelection() {
        if (selection != null) {
            Lookup.getDefault().lookup(SelectionController.class).clear(selection);
            RenderingRefresher.requestRefresh();
        }
    }

    /**
     * Replaces the content of the statistics selection with the residues and makes it the only
     * active selection; the selection is created on first use.
     */
    public static void highlightResidues(Set<Residue> residues) {
        SelectionController sc = Lookup.getDefault().lookup(SelectionController.class);
        // Created on the first highlight only, so a panel that never highlights adds no selection.
        if (selection == null) {
            selection = sc.addSelection(SELECTION_NAME, new GlobalSelection(sc.generateSelectionId(), SELECTION_NAME), false);
        }
        // Cleared first so the selection holds exactly these residues and not the union with
        // earlier clicks.
        selection.clear();
        selection.select(residues);
        // Other selections are deactivated so only the clicked residues stand out in the 3D view.
        sc.activateSelectionExclusively(selection);
        sc.updateSelection(selection);
        RenderingRefresher.requestRefresh();
    }

    /**
     * Asks for a file and writes the table into it as comma separated values: the metadata lines
     * first, each after "# ", then the column names and the rows.
     */
    public static void saveData(TableModel model, List<String> metadata) {
        JFileChooser chooser = new JFileChooser();
        chooser.setFileFilter(new FileNameExtensionFilter("CSV files (.csv)", "csv"));
        if (chooser.showSaveDialog(null) != JFileChooser.APPROVE_OPTION) {
            return;
        }
        File file = chooser.getSelectedFile();
        // A ".csv" suffix is added only to a name without any dot; "data.v2" is kept as typed.
        if (!file.getName().contains(".")) {
            file = new File(file.getParentFile(), file.getName() + ".csv");
        }
        saveData(model, metadata, file);
    }

    static void saveData(TableModel model, List<String> metadata, File file) {
        // Opening the stream creates the file or truncates an existing one before anything is
        // written.
        try (PrintStream p = new PrintStream(file, "UTF-8")) {
            for (String line : metadata) {
                p.println("# " + line);
            }
            p.println(String.join(",", Exporter.getModelHeader(model)));
            for (Object[] row : Exporter.getModelData(model)) {
                StringBuilder sb = new StringBuilder();
                for (int c = 0; c < row.length; c++) {
                    if (c > 0) {
                        sb.append(',');
                    }
                    // A null cell becomes an empty field, so every row keeps as many fields as the
                    // header.
                    sb.append(row[c] == null ? "" : row[c]);
                }
                p.println(sb);
            }
        } catch (FileNotFoundException | java.io.UnsupportedEncodingException ex) {
            // A file that can't be opened is only logged; the user gets no dialog.
            log.error("Saving statistics failed", ex);
        }
    }
}
