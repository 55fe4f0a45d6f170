/*
 * Popup action that writes every cell of the heat map's current Calculator3D to a
 * semicolon-separated CSV file. The file comes from Export2DAction.chooseCSVFile; a null
 * calculator or no chosen file ends the action silently, and an IOException is shown in a dialog
 * and logged. export is static and package visible, so it needs only a file and a calculator.
 */
package cz.galrilor.tunnelgraph;

import com.altanor.log.Log;

import cz.galrilor.tunnelgraph.calculators3d.Calculator3D;
import cz.galrilor.tunnelgraph.series.XYZDataItem;

import java.awt.event.ActionEvent;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import javax.swing.AbstractAction;
import javax.swing.JOptionPane;

import org.apache.commons.csv.CSVFormat;
import org.apache.commons.csv.CSVPrinter;
import org.openide.util.NbBundle;

/**
 * Chart popup item: exports the cells of the heat map (x; y; value) to a CSV file.
 */
public class Export3DAction extends AbstractAction {

    private static final Log log = new Log(Export3DAction.class);

    private final Tunnel3DGraphPanel panel;

    public Export3DAction(Tunnel3DGraphPanel panel) {
        super(NbBundle.getMessage(Export3DAction.class, "CTL_ExportCSVAction"));
        this.panel = panel;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        Calculator3D calc = panel.getCalculator();
        if (calc == null) {
            return;
        }
        File file = Export2DAction.chooseCSVFile(panel);
        if (file == null) {
            return;
        }
        try {
            export(file, calc);
        } catch (IOException ex) {
            JOptionPane.showMessageDialog(panel, "Failed to export graph to CSV file. See application log for more details.", "Error", JOptionPane.ERROR_MESSAGE);
            log.error(ex);
        }
    }

    static void export(File file, Calculator3D calc) throws IOException {
        // The header uses the titles of the three params in the same x, y, value order as the
        // records below, and rows end with the platform line separator.
        CSVFormat fmt = CSVFormat.DEFAULT.withDelimiter(';').withRecordSeparator(System.lineSeparator())
                .withHeader(calc.getFirstParam().getTitle(), calc.getSecondParam().getTitle(), calc.getThirdParam().getTitle());
        // try-with-resources closes the printer and with it the buffered writer, so buffered rows
        // are flushed even when a later write fails.
        try (CSVPrinter printer = new CSVPrinter(new BufferedWriter(new FileWriter(file)), fmt)) {
            for (XYZDataItem item : calc.getXYZSeries().getItems()) {
                // Locale.ROOT keeps '.' as the decimal separator whatever the user's locale, and
                // the value is rounded to three places, e.g. 0.12345 becomes "0.123".
                printer.printRecord(item.getX(), item.getY(), String.format(java.util.Locale.ROOT, "%.3f", item.getZValue()));
            }
        }
    }
}
