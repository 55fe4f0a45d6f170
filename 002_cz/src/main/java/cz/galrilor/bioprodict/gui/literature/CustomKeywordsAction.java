/*
 * Menu action like the fixed-topic hotspot actions, except that the literature parameter is a
 * keyword typed by the user. The panel title is built from that keyword.
 */
package cz.galrilor.bioprodict.gui.literature;

import com.altanor.core.gui.dialog.Dialogs;
import com.altanor.structure.Structure;

import cz.galrilor.bioprodict.BioprodictHelper;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Arrays;
import java.util.List;

public final class CustomKeywordsAction implements ActionListener {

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

        String keyword = BioprodictHelper.getKeywordFromUser();

        List<Structure> structures = Arrays.asList(structure);
        // Only the first character is capitalised: the keyword thermostability gives Hotspots:
        // Thermostability. charAt(0) needs a non-empty keyword.
        LiteratureHelper.show(structures, keyword, "Hotspots: " + Character.toUpperCase(keyword.charAt(0)) + keyword.substring(1));
    }
}
