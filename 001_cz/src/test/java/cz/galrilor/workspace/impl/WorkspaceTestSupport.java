package cz.galrilor.workspace.impl;

import com.altanor.color.Color;
import com.altanor.console.Console;
import com.altanor.console.TestHome;
import com.altanor.console.gui.ConsoleCallbackComponent;

import cz.galrilor.workspace.impl.command.ExitCommand;
import cz.galrilor.workspace.impl.command.WorkspaceCommand;

import static org.junit.Assert.assertTrue;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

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
        if (console.getCommand("workspace") == null) {
            console.addCommand(new WorkspaceCommand());
            console.addCommand(new ExitCommand());
        }
        return controller;
    }

    /** Runs a console command and waits until it reports its end; returns the text or the error. */
    static String run(String line) throws Exception {
        controller();
        CountDownLatch done = new CountDownLatch(1);
        String[] text = new String[1];
        Lookup.getDefault().lookup(Console.class).run(line, new ConsoleCallbackComponent() {
            @Override
            public void print(String t, Color c) {
            }

            @Override
            public void println(String t, Color c) {
            }

            @Override
            public void println(String t, Color c, boolean flag) {
            }

            @Override
            public void finish(String t, Color c) {
                text[0] = t;
                done.countDown();
            }
        });
        assertTrue(done.await(60, TimeUnit.SECONDS));
        return text[0];
    }
}
