/*
 * Popup action that writes the 2D plot's current dataset to a CSV file the user picks.
 * actionPerformed stops silently when the plot has no dataset or the chooser yields no file, and
 * reports a failed write both in a dialog and in the log. chooseCSVFile is shared with
 * Export3DAction, so both exports use the same save dialog.
 */
package cz.galrilor.tunnelgraph;

import com.altanor.core.utilities.file.FileUtilities;
import com.altanor.log.Log;

import cz.galrilor.tunnelgraph.util.GraphUtils;

import java.awt.event.ActionEvent;
import java.io.File;
import java.io.IOException;

import javax.swing.AbstractAction;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.filechooser.FileNameExtensionFilter;

import org.jfree.data.xy.XYDataset;
import org.openide.util.NbBundle;

/**
 * Chart popup item: exports the data of the 2D tunnel graph to a CSV file.
 */
public class Export2DAction extends AbstractAction {

    private static final Log log = new Log(Export2DAction.class);

    private final Tunnel2DGraphPanel panel;

    public Export2DAction(Tunnel2DGraphPanel panel) {
        super(NbBundle.getMessage(Export2DAction.class, "CTL_ExportCSVAction"));
        this.panel = panel;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        // The dataset is read when the action runs, not when it is built, so the export follows
        // whatever the plot shows at that moment.
        XYDataset dataset = panel.getPlot().getDataset();
        if (dataset == null) {
            return;
        }
        File file = chooseCSVFile(panel);
        if (file == null) {
            return;
        }
        try {
            GraphUtils.exportCSV(file, null, dataset);
        } catch (IOException ex) {
            JOptionPane.showMessageDialog(panel, "Failed to export graph to CSV file. See application log for more details.", "Error", JOptionPane.ERROR_MESSAGE);
            log.error(ex);
        }
    }

    /**
     * @return the chosen file with the .csv extension, or null
     */
    static File chooseCSVFile(java.awt.Component parent) {
        JFileChooser fc = new JFileChooser();
        fc.setFileSelectionMode(JFileChooser.FILES_ONLY);
        FileNameExtensionFilter filter = new FileNameExtensionFilter("CSV - comma separated values (*.csv)", "csv");
        fc.addChoosableFileFilter(filter);
        fc.setFileFilter(filter);
        // Cancel, closing the dialog and a dialog error all give a result other than
        // APPROVE_OPTION and end here with null.
        if (fc.showSaveDialog(parent) != JFileChooser.APPROVE_OPTION) {
            return null;
        }
        File file = FileUtilities.ensureExtension(fc.getSelectedFile(), ".csv");
        // A false answer from rewriteFileConfirm also yields null, so callers need only one null
        // check for every way of not exporting.
        return FileUtilities.rewriteFileConfirm(file, fc) ? file : null;
    }
}
