package cz.galrilor.gui.utilities;

import javax.swing.MenuSelectionManager;
import javax.swing.plaf.basic.BasicCheckBoxMenuItemUI;

/**
 * Check box menu item UI that leaves its popup open when the item is clicked.
 */
public class StayOpenCheckBoxMenuItemUI extends BasicCheckBoxMenuItemUI {

    @Override
    protected void doClick(MenuSelectionManager msm) {
        // Fires the item without touching msm, so the popup's selection path stays and the popup
        // stays open.
        menuItem.doClick(0);
    }
}
