package cz.galrilor.workspace.impl;

import com.altanor.console.Console;
import com.altanor.console.TestHome;

import cz.galrilor.gui.WindowsTestSupport;
import cz.galrilor.workspace.impl.command.ExitCommand;
import cz.galrilor.workspace.impl.command.WorkspaceCommand;

import org.openide.util.Lookup;

/**
 * The workspace controller as the program joins it: from Lookup, initialized with the members and
 * types of every META-INF/workspace.xml, and the workspace console commands.
 */
final class WorkspaceTestSupport {

    static {
        TestHome.init();
    }

    private WorkspaceTestSupport() {
    }

    /**
     * Initializes the controller, as the workspace installer does when the program starts, and
     * registers the installer's console commands.
     */
    static WorkspaceControllerImpl controller() {
        WorkspaceControllerImpl controller = Lookup.getDefault().lookup(WorkspaceControllerImpl.class);
        controller.initWorkspace();
        Console console = Lookup.getDefault().lookup(Console.class);
        // The guard keeps repeated calls from adding the commands twice.
        if (console.getCommand("workspace") == null) {
            console.addCommand(new WorkspaceCommand());
            console.addCommand(new ExitCommand());
        }
        return controller;
    }

    /** Runs a console command and waits until it reports its end; returns the text or the error. */
    static String run(String line) throws Exception {
        // Makes sure the workspace commands exist before the line runs.
        controller();
        return WindowsTestSupport.run(line);
    }
}
