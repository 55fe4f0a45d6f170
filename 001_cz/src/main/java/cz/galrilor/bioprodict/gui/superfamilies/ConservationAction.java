/*
 * Looks up the super-family of the active structure's PDB id, asks for a conservation threshold
 * and a position limit, fetches conserved positions through Comm3dm and sends them to
 * SuperfamiliesHelper.show. The checks run in order: licence, active structure, super-family,
 * dialog result. Failing any of the last two ends the action without showing anything.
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

public final class ConservationAction implements ActionListener {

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
        // The client is set up before the super-family lookup, so it is initialised even when that
        // lookup finds nothing.
        comm.init();
        
        final List<Structure> structures = Arrays.asList(structure);
        
        for (Structure struct : structures) {
            final String code = struct.getPDBId();

            // For example, a structure whose PDB id has no super-family reaches the continue
            // below, and since the list holds one element the action ends there.
            SuperFamily3dm superFamily = BioprodictHelper.getSuperFamilyByCompoundCode(code);

            if (superFamily == null) {
                continue;
            }

            final SelectNumbersDialog dlg = new SelectNumbersDialog("Show positions conserved in the super-family", "Minimum conservation",
                    "Maximum number of positions to show", 80, 50, 100, 20, 1, 60);
            dlg.showModal();
            // The query runs only when the dialog reports OK_OPTION; any other state does nothing.
            if (dlg.getState() == JOptionPane.OK_OPTION) {
                // getValue2 is the third argument and getValue1 the fourth, so keep both sides in
                // step when changing the dialog or the query.
                final List<Position3dm> positions = comm.getConservation(superFamily.getId(), code, dlg.getValue2(), dlg.getValue1());
                SuperfamiliesHelper.show("Conservation", struct, positions);
            }
        }
    }
}
