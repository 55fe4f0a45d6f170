/*
 * Fetches mutation positions for the super-family of the active structure and passes them to
 * SuperfamiliesHelper.show for colouring and display. A licence check, an active structure and a
 * super-family found from the PDB id are all needed before the modal dialog asks for a minimum
 * mutation count and a position limit. Without a super-family, nothing is shown.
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

public final class MutationsAction implements ActionListener {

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
        // Initialised up front, before it is known whether a super-family exists for the
        // structure.
        comm.init();

        // Holds only the active structure, so the loop makes one pass.
        final List<Structure> structures = Arrays.asList(structure);
        
        for (Structure struct : structures) {
            final String code = struct.getPDBId();

            SuperFamily3dm superFamily = BioprodictHelper.getSuperFamilyByCompoundCode(code);

            if (superFamily == null) {
                continue;
            }

            final SelectNumbersDialog dlg = new SelectNumbersDialog("Show mutations", "Minimum number of mutations",
                    "Maximum number of positions to show", 5, 1, 1000, 20, 1, 60);
            dlg.showModal();
            // The query runs only when the dialog returns OK_OPTION; any other state sends nothing.
            if (dlg.getState() == JOptionPane.OK_OPTION) {
                // getValue2 fills the third argument and getValue1 the fourth; the result comes
                // back on this thread.
                final List<Position3dm> positions = comm.getMutations(superFamily.getId(), code, dlg.getValue2(), dlg.getValue1());
                SuperfamiliesHelper.show("Mutations", struct, positions);
            }
        }
    }
}
