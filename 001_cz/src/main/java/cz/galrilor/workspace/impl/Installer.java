/*
 * Module startup and shutdown hook. On restore it derives the workspace directory from the
 * configured home directory, creates it if absent, registers the workspace and exit console
 * commands, and starts workspace initialisation on a background thread once the UI is ready. On
 * close it refuses to quit while a save is running.
 */
package cz.galrilor.workspace.impl;

import com.altanor.configuration.Configuration;
import com.altanor.console.Console;

import cz.galrilor.workspace.impl.command.ExitCommand;
import cz.galrilor.workspace.impl.command.WorkspaceCommand;

import java.io.File;

import javax.swing.JOptionPane;

import org.openide.modules.ModuleInstall;
import org.openide.util.Lookup;
import org.openide.windows.WindowManager;

public class Installer extends ModuleInstall {

    private static final String WORKSPACE_DIR = "workspace";

    private WorkspaceControllerImpl workspaceController;

    public Installer() {
        this.workspaceController = Lookup.getDefault().lookup(WorkspaceControllerImpl.class);
    }

    @Override
    public void restored() {
        super.restored();

        Configuration c = Lookup.getDefault().lookup(Configuration.class);

        // GALRILOR_HOME_DIR must be set before this module starts; the workspace directory is derived
        // from it.
        String galrilorHome = (String) c.getParameter("GALRILOR_HOME_DIR");
        // For a home of data, the parameter becomes data/workspace where / is the separator.
        c.introduceParameter("WORKSPACE_DIR", new File(galrilorHome, WORKSPACE_DIR).getPath());

        File dir = new File((String) c.getParameter("WORKSPACE_DIR"));
        if (!dir.exists()) {
            // mkdir creates only the last directory level, so the home directory must already
            // exist.
            dir.mkdir();
        }

        Console console = Lookup.getDefault().lookup(Console.class);
        console.addCommand(new WorkspaceCommand());
        console.addCommand(new ExitCommand());

        WindowManager.getDefault().invokeWhenUIReady(() -> {
            // A separate thread keeps initWorkspace off the UI thread that runs this callback.
            Thread t = new Thread(workspaceController::initWorkspace);
            t.start();
        });
    }

    @Override
    public boolean closing() {
        if (workspaceController.isSaveInProgress()) {
            JOptionPane.showMessageDialog(null, "Saving is still in progress. Please wait for operation to complete.", "Warning", JOptionPane.WARNING_MESSAGE);
            // Returning false vetoes the close, so the user has to try again after the save ends.
            return false;
        }

        return true;
    }
}
