/*
 * Provides a check-box menu item for one atom. It shows the atom's name and tooltip, starts
 * checked when the selection controller reports the atom selected, and inverts that atom's
 * selection on each toggle. The look-and-feel check chooses the UI that keeps the popup open.
 */
package cz.galrilor.gui.structure.sequence;

import com.altanor.structure.Structure;
import com.altanor.structure.primary.Atom;

import cz.galrilor.controller.selection.SelectionController;
import cz.galrilor.gui.utilities.LookAndFeelUtils;
import cz.galrilor.gui.utilities.StayOpenCheckBoxMenuItemUI;
import cz.galrilor.gui.utilities.StayOpenGTKCheckBoxMenuItemUI;

import java.awt.Font;

import javax.swing.JCheckBoxMenuItem;

import org.openide.util.Lookup;

public class ResiduePopupMenuItem extends JCheckBoxMenuItem {

    public ResiduePopupMenuItem(Atom atom, Structure structure) {
        super(atom.getName());

        // UI that keeps the popup menu open after toggling
        if (LookAndFeelUtils.isGTKLookAndFeel()) {
            setUI(new StayOpenGTKCheckBoxMenuItemUI());
        } else {
            setUI(new StayOpenCheckBoxMenuItemUI());
        }
        // Style 1 is Font.BOLD, at 11 points.
        setFont(new Font("Dialog", 1, 11));

        setToolTipText(atom.getToolTipText());

        final SelectionController selectionController = Lookup.getDefault().lookup(SelectionController.class);
        // The checked state is read only once, when the item is built.
        setSelected(selectionController.isSelected(atom));

        addActionListener((e) -> {
            selectionController.invert(atom);
        });
    }
}
