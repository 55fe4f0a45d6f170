/*
 * Handles an action that finds the 3DM super-family of the active structure by its PDB id, asks
 * for two numbers in a modal dialog, requests B-factor positions through Comm3dm and passes them
 * to SuperfamiliesHelper.show. A missing structure shows a dialog, while an unknown super-family
 * or a dialog not closed with OK ends the action with no output.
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

public final class BFactorAction implements ActionListener {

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

         // A one-element list, so the loop runs once, for the active structure only.
         final List<Structure> structures = Arrays.asList(structure);
        
        for (Structure struct : structures) {
            final String code = struct.getPDBId();

            SuperFamily3dm superFamily = BioprodictHelper.getSuperFamilyByCompoundCode(code);

            // With a single structure, skipping here ends the action before any dialog opens.
            if (superFamily == null) {
                continue;
            }

            final SelectNumbersDialog dlg = new SelectNumbersDialog("Show positions with high B-factor", "Minimum b-factor value",
                    "Maximum number of positions to show", 25, 1, 100, 20, 1, 60);
            dlg.showModal();
            // The request is sent only when the dialog returns OK_OPTION; any other state sends
            // nothing.
            if (dlg.getState() == JOptionPane.OK_OPTION) {
                // The list is returned directly, so this call blocks the calling thread; getValue2
                // goes in the third argument and getValue1 in the fourth.
                final List<Position3dm> positions = comm.getBFactor(superFamily.getId(), code, dlg.getValue2(), dlg.getValue1());
                SuperfamiliesHelper.show("B-factor", struct, positions);
            }
        }


    }
}
