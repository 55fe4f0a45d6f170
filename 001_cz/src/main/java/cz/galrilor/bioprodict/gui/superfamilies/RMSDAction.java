/*
 * Shows positions with high RMSD for the active structure's super-family. The action checks the
 * licence, gets the active structure or shows a dialog, sets up Comm3dm, and finds the
 * super-family by PDB id. It then reads a minimum RMSD and a position limit from a modal dialog,
 * and on OK fetches positions and hands them to SuperfamiliesHelper.show.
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

public final class RMSDAction implements ActionListener {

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

        // Single-element list, so one pass covering the active structure.
        final List<Structure> structures = Arrays.asList(structure);
        
        for (Structure struct : structures) {
            final String code = struct.getPDBId();

            SuperFamily3dm superFamily = BioprodictHelper.getSuperFamilyByCompoundCode(code);

            // With only one structure, this skip ends the action without opening the dialog.
            if (superFamily == null) {
                continue;
            }

            final SelectNumbersDialog dlg = new SelectNumbersDialog("Show positions with high RMSD", "Minimum RMSD",
                    "Maximum number of positions to show", 2, 1, 15, 20, 1, 60);
            dlg.showModal();
            // The query runs only when the dialog returns OK_OPTION.
            if (dlg.getState() == JOptionPane.OK_OPTION) {
                // Called with getValue2 third and getValue1 fourth; the call blocks until the
                // positions are returned.
                final List<Position3dm> positions = comm.getRMSD(superFamily.getId(), code, dlg.getValue2(), dlg.getValue1());
                SuperfamiliesHelper.show("RMSD", struct, positions);
            }
        }
    }
}
