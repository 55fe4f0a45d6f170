/*
 * Handles the save-workspace command. It refuses to start while an earlier save is still running.
 * Otherwise it asks for a target file with a chooser that opens in the configured workspace
 * folder, then saves on a background request processor. The result is handed back to the event
 * thread: on success that thread marks the workspace saved and shows a status line, and on failure
 * it shows an error dialog. When the event's action command equals TERMINATE, a successful save is
 * followed by an application exit, while a failed one leaves the program running.
 */
package cz.galrilor.workspace.impl.gui;

import com.altanor.configuration.Configuration;

import cz.galrilor.workspace.WorkspaceController;
import cz.galrilor.workspace.impl.WorkspaceControllerImpl;

import java.awt.EventQueue;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.JCheckBox;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.filechooser.FileNameExtensionFilter;

import org.netbeans.api.progress.ProgressHandle;
import org.openide.LifecycleManager;
import org.openide.awt.StatusDisplayer;
import org.openide.util.Lookup;
import org.openide.util.NbBundle;
import org.openide.util.RequestProcessor;
import org.openide.windows.WindowManager;

/**
 * Asks for a file and saves the workspace into it on a background thread. With the action command
 * {@link #TERMINATE} (the exit prompt) the program closes once the workspace is saved.
 */
public final class SaveWorkspaceAction implements ActionListener {

    public static final String TERMINATE = "terminate";
    private static final String EXTENSION = "zip";
    /**
     * Saves are posted here, so actionPerformed returns as soon as the task is queued and the file
     * is written off the event thread.
     */
    private static final RequestProcessor RP = new RequestProcessor(SaveWorkspaceAction.class);

    @Override
    public void actionPerformed(ActionEvent e) {
        final WorkspaceControllerImpl controller = Lookup.getDefault().lookup(WorkspaceControllerImpl.class);
        // Stops a second save from starting while the background task from an earlier click is
        // still writing.
        if (controller.isSaveInProgress()) {
            JOptionPane.showMessageDialog(WindowManager.getDefault().getMainWindow(),
                    "Saving is still in progress. Please wait for operation to complete.", "Warning", JOptionPane.WARNING_MESSAGE);
            return;
        }

        Configuration configuration = Lookup.getDefault().lookup(Configuration.class);
        Object dir = configuration.getParameter(WorkspaceController.PARAM_WORKSPACE_DIR);
        // A null parameter makes the chooser open in its default folder. The parameter is cast to
        // String, so it must be stored as a path string.
        JFileChooser chooser = new JFileChooser(dir == null ? null : new File((String) dir));
        chooser.setDialogTitle(NbBundle.getMessage(SaveWorkspaceAction.class, "CTL_SaveWorkspaceAction"));
        chooser.setFileFilter(new FileNameExtensionFilter("Workspace (*." + EXTENSION + ")", EXTENSION));
        // The box starts ticked only when the controller reports modified structures. Its state is
        // read only after the dialog has closed.
        JCheckBox includeInput = new JCheckBox("Include input files", controller.structuresModified());
        chooser.setAccessory(includeInput);
        if (chooser.showSaveDialog(WindowManager.getDefault().getMainWindow()) != JFileChooser.APPROVE_OPTION) {
            return;
        }
        File selected = chooser.getSelectedFile();
        // A name without a dot gets the suffix, so "run1" becomes "run1.zip". A name with any dot,
        // such as "run.1", is kept as typed.
        if (!selected.getName().contains(".")) {
            selected = new File(selected.getParentFile(), selected.getName() + "." + EXTENSION);
        }
        // Declining the overwrite prompt cancels the whole save rather than reopening the chooser.
        if (selected.exists() && JOptionPane.showConfirmDialog(WindowManager.getDefault().getMainWindow(),
                "File " + selected.getName() + " already exists. Overwrite it?", "Question", JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION) {
            return;
        }

        // Everything the lambdas need is copied into final locals here, because the lambdas run
        // later on other threads and must not read the dialog components.
        final File file = selected;
        final boolean withInput = includeInput.isSelected();
        final boolean terminate = TERMINATE.equals(e.getActionCommand());
        RP.post(() -> {
            ProgressHandle ph = ProgressHandle.createHandle("Saving workspace to " + file.getPath() + "...");
            ph.start();
            boolean ok;
            try {
                ok = controller.save(file, withInput, true);
            } finally {
                ph.finish();
            }
            final boolean saved = ok;
            // The saved flag, the status text, the dialogs and the exit all run on the event
            // thread.
            EventQueue.invokeLater(() -> {
                if (saved) {
                    controller.setSaved(true);
                    StatusDisplayer.getDefault().setStatusText("Workspace saved to " + file.getPath() + ".");
                    if (terminate) {
                        LifecycleManager.getDefault().exit();
                    }
                } else {
                    JOptionPane.showMessageDialog(WindowManager.getDefault().getMainWindow(),
                            "Saving workspace to file " + file.getPath() + " failed. See application log.", "Error", JOptionPane.ERROR_MESSAGE);
                }
            });
        });
    }
}
