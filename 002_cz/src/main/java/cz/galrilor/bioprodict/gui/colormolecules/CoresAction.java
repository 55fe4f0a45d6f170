/*
 * Menu action that, after a licence check, finds the 3DM superfamily of the active structure by
 * its PDB identifier. It then calls the 3DM web client's getCores with that superfamily id and the
 * code. All of this runs on the thread that delivers the action event.
 */
package cz.galrilor.bioprodict.gui.colormolecules;

import com.altanor.core.gui.dialog.Dialogs;
import com.altanor.structure.Structure;

import cz.galrilor.bioprodict.BioprodictHelper;
import cz.galrilor.bioprodict.SuperFamily3dm;
import cz.galrilor.bioprodict.web.Comm3dm;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Arrays;
import java.util.List;

public final class CoresAction implements ActionListener {

    @Override
    public void actionPerformed(ActionEvent e) {
        // A failed licence check ends the action before any structure is read or any request is
        // made.
        if (!BioprodictHelper.checkLicence()) {
            return;
        }

        Structure structure = BioprodictHelper.getActiveStructure();
        if (structure == null) {
            Dialogs.activeStructureMissing();
            return;
        }

        Comm3dm comm = new Comm3dm();
        comm.init();
        // The single active structure is wrapped in a one-element list, so the loop body runs at
        // most once.
        List<Structure> structures = Arrays.asList(structure);

        for (Structure struct : structures) {
            String code = struct.getPDBId();
            SuperFamily3dm superFamily = BioprodictHelper.getSuperFamilyByCompoundCode(code);
            // A PDB code that maps to no superfamily is skipped without a message.
            if (superFamily == null) {
                continue;
            }
            comm.getCores(superFamily.getId(), code);
        }
    }
}
