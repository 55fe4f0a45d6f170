/*
 * Menu action that, after a licence check, fetches side-chain accessibility values for the active
 * structure's 3DM superfamily. It colours the matching residues and shows them in a panel titled
 * Side-chain accessibility. Unlike the hydrophobicity action, the request, colouring and display
 * all run synchronously on the event thread, with no progress indicator.
 */
package cz.galrilor.bioprodict.gui.colormolecules;

import com.altanor.core.gui.dialog.Dialogs;
import com.altanor.structure.Structure;
import com.altanor.structure.primary.Residue;

import cz.galrilor.bioprodict.BioprodictHelper;
import cz.galrilor.bioprodict.BioprodictVisualizationHelper;
import cz.galrilor.bioprodict.Position3dm;
import cz.galrilor.bioprodict.SuperFamily3dm;
import cz.galrilor.bioprodict.web.Comm3dm;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Arrays;
import java.util.List;

public final class SideChainAccessibilityAction implements ActionListener {

    @Override
    public void actionPerformed(ActionEvent e) {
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
        List<Structure> structures = Arrays.asList(structure);

        for (Structure struct : structures) {
            String code = struct.getPDBId();
            SuperFamily3dm superFamily = BioprodictHelper.getSuperFamilyByCompoundCode(code);
            // A PDB code with no superfamily means no request, no colouring and no panel.
            if (superFamily == null) {
                continue;
            }
            // The same positions go to colorResidues and then, together with the residues it
            // returns, to showInPanel.
            List<Position3dm> positions = comm.getSideChainAccessibility(superFamily.getId(), code);
            List<Residue> residues = BioprodictVisualizationHelper.colorResidues(struct, positions);
            BioprodictHelper.showInPanel(struct, "Side-chain accessibility", positions, residues);
        }
    }
}
