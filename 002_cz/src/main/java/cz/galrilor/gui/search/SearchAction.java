/*
 * Opens a non-modal, always-on-top SearchDialog in SELECT mode over the main window. Before doing
 * so, it hides and disposes the dialog it opened last time, so repeated invocations never stack
 * dialogs.
 */
package cz.galrilor.gui.search;

import java.awt.Frame;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

import org.openide.windows.WindowManager;

/**
 * Action for search dialog visualization
 */
public class SearchAction extends AbstractAction {

    private static final String TITLE = "Search in Structure";

    /**
     * Static, so it is shared by every instance of this action: whichever instance runs next
     * replaces the dialog opened by any other.
     */
    private static SearchDialog dlg = null;

    @Override
    public void actionPerformed(ActionEvent e) {
        if (dlg != null) {
            dlg.setVisible(false);
            dlg.dispose();
        }

        Frame mainWindow = WindowManager.getDefault().getMainWindow();
        dlg = new SearchDialog(mainWindow, false);
        dlg.setTitle(TITLE);
        dlg.setType(SearchDialogType.SELECT);
        dlg.setAlwaysOnTop(true);
        dlg.setVisible(true);
    }

}
