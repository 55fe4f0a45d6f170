/*
 * Menu action that, when the licence check passes and a structure is active, calls
 * LiteratureHelper.show with the parameter Specificity and the title Hotspots: Specificity.
 */
package cz.galrilor.bioprodict.gui.literature;

import com.altanor.core.gui.dialog.Dialogs;
import com.altanor.structure.Structure;

import cz.galrilor.bioprodict.BioprodictHelper;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Arrays;
import java.util.List;

public final class SpecificityAction implements ActionListener {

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

        List<Structure> structures = Arrays.asList(structure);
        // The request keeps the capital S; only the helper's progress text lowercases it, to
        // Obtaining specificity from 3DM database.
        LiteratureHelper.show(structures, "Specificity", "Hotspots: Specificity");
    }
}
