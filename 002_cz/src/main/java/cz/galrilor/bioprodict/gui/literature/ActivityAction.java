/*
 * Menu action that checks the licence and requires an active structure. It then hands that
 * structure to LiteratureHelper.show with the parameter activity and the title Hotspots: Activity;
 * the helper does the dialog, fetching and display.
 */
package cz.galrilor.bioprodict.gui.literature;

import com.altanor.core.gui.dialog.Dialogs;
import com.altanor.structure.Structure;

import cz.galrilor.bioprodict.BioprodictHelper;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Arrays;
import java.util.List;

public final class ActivityAction implements ActionListener {

    @Override
    public void actionPerformed(ActionEvent e) {
        if (!BioprodictHelper.checkLicence()) {
            return;
        }

        Structure structure = BioprodictHelper.getActiveStructure();
        // With no active structure, the standard missing-structure dialog is shown and nothing is
        // fetched.
        if (structure == null) {
            Dialogs.activeStructureMissing();
            return;
        }

        List<Structure> structures = Arrays.asList(structure);
        LiteratureHelper.show(structures, "activity", "Hotspots: Activity");
    }
}
