package cz.galrilor.gui.utilities;

import com.altanor.core.gui.dialog.ConfirmDialog;

import cz.galrilor.gui.settings.GUIOptionsPanelController;

public class GUIUtils {

    
    /**
     * Returns true without asking when the ask-remove option is off.
     */
    public static boolean tryShowAskRemoveDialog(String message) {
        boolean remove = true;
        if (GUIOptionsPanelController.getAskRemove()) {
            ConfirmDialog dialog = new ConfirmDialog(message);
            dialog.setVisible(true);

            // If we should remove, it is ok
            remove = dialog.getReturnStatus() == ConfirmDialog.RET_OK;
            // RET_OK means confirmed. The don't-ask choice is stored only in that case,
            // so a cancel keeps the question enabled.
            if (remove) {
                // Save the don't ask again setting, only if it has been removed
                GUIOptionsPanelController.setAskRemove(!dialog.dontShowAgain());
            }
        }
        return remove;
    }
    
}
