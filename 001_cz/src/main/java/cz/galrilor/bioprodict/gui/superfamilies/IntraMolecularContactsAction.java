/*
 * Shows intra-molecular contact positions for the active structure. After the licence check it
 * needs an active structure, which shows a dialog if absent, and a super-family found by the
 * structure's PDB id. It then reads a minimum contact count and a position limit from a modal
 * dialog, queries Comm3dm and hands the list to SuperfamiliesHelper.show, which colours residues
 * and opens a panel in the background.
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

public final class IntraMolecularContactsAction implements ActionListener {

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

        // A single-element list: the loop handles only the active structure, once.
        final List<Structure> structures = Arrays.asList(structure);
        
        for (Structure struct : structures) {
            final String code = struct.getPDBId();

            SuperFamily3dm superFamily = BioprodictHelper.getSuperFamilyByCompoundCode(code);

            // A PDB id with no known super-family skips the only iteration, so no dialog appears.
            if (superFamily == null) {
                continue;
            }

            final SelectNumbersDialog dlg = new SelectNumbersDialog("Show intra-molecular contacts", "Minimum number of contacts",
                    "Maximum number of positions to show", 10, 1, 1000, 20, 1, 60);
            dlg.showModal();
            // The query runs only when the dialog ends in OK_OPTION; any other state sends no
            // request.
            if (dlg.getState() == JOptionPane.OK_OPTION) {
                // The query runs on the calling thread and returns the list; getValue2 fills the
                // third argument, getValue1 the fourth.
                final List<Position3dm> positions = comm.getIntraMolecularContacts(superFamily.getId(), code, dlg.getValue2(), dlg.getValue1());
                SuperfamiliesHelper.show("Intra-Molecular contacts", struct, positions);
            }
        }
    }
}
