package cz.galrilor.workspace.impl;

import com.altanor.color.Color;
import com.altanor.console.Console;
import com.altanor.console.TestHome;
import com.altanor.console.gui.ConsoleCallbackComponent;

import static org.junit.Assert.assertTrue;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.openide.modules.Modules;
import org.openide.util.Lookup;

/**
 * The workspace controller as the program joins it: from Lookup, initialized by the program's
 * module with the members and types of every META-INF/workspace.xml, and its console commands.
 */
final class WorkspaceTestSupport {

    static {
        TestHome.init();
    }

    private WorkspaceTestSupport() {
    }

    /**
     * Starts the program's module, whose installer registers the workspace commands and initializes
     * the controller, and waits until it has.
     */
    static WorkspaceControllerImpl controller() throws InterruptedException {
        Modules.getDefault();
        WorkspaceControllerImpl controller = Lookup.getDefault().lookup(WorkspaceControllerImpl.class);
        controller.waitForInitialization();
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
