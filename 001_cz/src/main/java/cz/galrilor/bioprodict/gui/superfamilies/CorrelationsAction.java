/*
 * Fetches the correlation network for the active structure's super-family. The steps are a licence
 * check, the active structure, Comm3dm set-up, a lookup by PDB id, and a modal dialog for a cutoff
 * and a position limit. On OK the positions go to SuperfamiliesHelper.show. A missing structure
 * shows a dialog, and no super-family means no dialog and no result.
 */
package cz.galrilor.bioprodict.gui.superfamilies;

import com.altanor.core.gui.dialog.Dialogs;
import com.altanor.structure.Structure;

import cz.galrilor.bioprodict.BioprodictHelper;
import cz.galrilor.bioprodict.Position3dm;
import cz.galrilor.bioprodict.SuperFamily3dm;
import cz.galrilor.bioprodict.gui.SelectNumbersDialog;
import cz.galrilor.bioprodict.web.Comm3dm;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Arrays;
import java.util.List;

import javax.swing.JOptionPane;

public final class CorrelationsAction implements ActionListener {

    @Override
    public void actionPerformed(ActionEvent e) {

        if (!BioprodictHelper.checkLicence()) {
            return;
        }

        // Request the active structure
        final Structure structure = BioprodictHelper.getActiveStructure();
        if (structure == null) {
            Dialogs.activeStructureMissing();
            return;
        }

        final Comm3dm comm = new Comm3dm();
        comm.init();

        // Wrapping one structure in a list means the loop body runs exactly once.
        final List<Structure> structures = Arrays.asList(structure);
        
        for (Structure struct : structures) {
            final String code = struct.getPDBId();

            SuperFamily3dm superFamily = BioprodictHelper.getSuperFamilyByCompoundCode(code);

            // No super-family for this PDB id: the only iteration is skipped, so the action ends
            // silently.
            if (superFamily == null) {
                continue;
            }

            final SelectNumbersDialog dlg = new SelectNumbersDialog("Show the correlation network", "Correlation cutoff",
                    "Maximum number of positions to show", 1, 0, 40, 20, 1, 60);
            dlg.showModal();
            // The query runs only when the dialog returns OK_OPTION.
            if (dlg.getState() == JOptionPane.OK_OPTION) {
                // Blocks until Comm3dm returns the list, with getValue2 passed before getValue1.
                final List<Position3dm> positions = comm.getCorrelations(superFamily.getId(), code, dlg.getValue2(), dlg.getValue1());
                SuperfamiliesHelper.show("Correlations", struct, positions);
            }
        }
    }
}
