package cz.galrilor.gui.utilities;

import javax.swing.MenuSelectionManager;
import javax.swing.plaf.synth.SynthCheckBoxMenuItemUI;

/**
 * Check box menu item UI for the GTK look and feel that leaves its popup open when the item is
 * clicked.
 */
public class StayOpenGTKCheckBoxMenuItemUI extends SynthCheckBoxMenuItemUI {

    @Override
    protected void doClick(MenuSelectionManager msm) {
        // Same as the basic UI: fires the item without touching msm, so the popup stays open.
        menuItem.doClick(0);
    }
}
