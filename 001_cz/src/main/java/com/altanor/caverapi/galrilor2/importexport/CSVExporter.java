/*
 * Writes table data as comma-separated, UTF-8 text to the outputStream inherited from Exporter.
 * The data comes either from a Swing TableModel, whose header and cells are pulled through the
 * Exporter helpers, or from a header array and a row-by-row cell matrix.
 */
package com.altanor.caverapi.galrilor2.importexport;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.OutputStreamWriter;

import javax.swing.table.TableModel;

public class CSVExporter extends Exporter {

    public CSVExporter(String filename) throws FileNotFoundException {
        super(filename);
    }

    public CSVExporter(File file) throws FileNotFoundException {
        super(file);
    }

    public void exportRawData(TableModel model) {
        String[] header = getModelHeader(model);
        Object[][] data = getModelData(model);

        exportRawData(header, data);
    }

    /**
     * A null header writes data rows only. Any exception, including one from a null cell, is
     * caught and printed, leaving the rows written so far.
     */
    public void exportRawData(String[] header, Object[][] data) {
        try {
            BufferedWriter bw = new BufferedWriter(new OutputStreamWriter(
                    outputStream, "UTF-8"));
            char separator = ',';

            // write header first
            if (header != null) {
                for (int c = 0; c < header.length; c++) {
                    if (c > 0) {
                        bw.write(separator);
                    }

                    // Every header and cell value is wrapped in double quotes.
                    bw.write(String.format("\"%s\"", header[c]));
                }
                bw.write("\n");
            }

            // write data rows
            for (int r = 0; r < data.length; r++) {
                for (int c = 0; c < data[r].length; c++) {
                    if (c > 0) {
                        bw.write(separator);
                    }
                    // Each cell is written through toString, so any object type can be exported.
                    String text = data[r][c].toString();
                    text = text.replace("$", "*");  // dollar signs are written as asterisks
                    bw.write(String.format("\"%s\"", text));
                }
                bw.write("\n");
            }

            // The writer is flushed but not closed, so the stream stays open.
            bw.flush();
        } catch (Exception ex) {
            System.err.println("CSVExporter: " + ex.toString());
        }
    }
}
