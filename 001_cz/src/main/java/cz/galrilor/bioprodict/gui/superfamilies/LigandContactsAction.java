/*
 * Requests ligand-contact positions for the super-family of the active structure and displays
 * them. The flow is a licence check, the active structure, Comm3dm set-up, a super-family lookup
 * by PDB id, then a modal dialog for a contact minimum and a position limit. Only an OK result
 * queries the server and calls SuperfamiliesHelper.show.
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

public final class LigandContactsAction implements ActionListener {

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

        // One element, so the loop below runs just once.
        final List<Structure> structures = Arrays.asList(structure);

        for (Structure struct : structures) {
            final String code = struct.getPDBId();

            SuperFamily3dm superFamily = BioprodictHelper.getSuperFamilyByCompoundCode(code);

            // For example, a PDB id without a super-family skips the single iteration and the
            // action ends without a dialog.
            if (superFamily == null) {
                continue;
            }

            final SelectNumbersDialog dlg = new SelectNumbersDialog("Show ligand contacts", "Minimum number of contacts",
                    "Maximum number of positions to show", 10, 1, 1000, 20, 1, 60);
            dlg.showModal();
            // The query runs only when the dialog returns OK_OPTION.
            if (dlg.getState() == JOptionPane.OK_OPTION) {
                // getValue2 and getValue1 are passed in that order; the call blocks until the list
                // is returned.
                final List<Position3dm> positions = comm.getLigandContacts(superFamily.getId(), code, dlg.getValue2(), dlg.getValue1());
                SuperfamiliesHelper.show("Ligand contacts", struct, positions);
            }
        }
    }
}
