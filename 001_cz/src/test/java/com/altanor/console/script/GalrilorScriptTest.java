/*
 * Tests the run command on script files. Each test writes a small script into the temporary home,
 * runs it through the console on the event thread, and checks the two integer variables the script
 * may set. The shared script sets the first variable, fails on a set of an unregistered name, then
 * sets the second, so the result shows how each onerror value treats the failure. The exit counter
 * of the test lifecycle manager tells whether an exit was requested. Both variables are cleared
 * before every test, because they are registered once for the class.
 */
package com.altanor.console.script;

import com.altanor.console.Console;
import com.altanor.console.TestHome;
import com.altanor.console.TestLifecycleManager;
import com.altanor.console.gui.ConsoleTopComponent;
import com.altanor.console.variables.VariablesEngine;
import com.altanor.console.variables.types.IntegerVariable;

import java.awt.EventQueue;
import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.openide.util.Lookup;

/**
 * .cas scripts run by the console's run command, under each onerror action.
 */
public class GalrilorScriptTest {

    static {
        TestHome.init();
    }

    private static Console console;
    private static VariablesEngine variables;
    private static IntegerVariable a, b;

    @BeforeClass
    public static void setUp() throws Exception {
        console = Lookup.getDefault().lookup(Console.class);
        variables = Lookup.getDefault().lookup(VariablesEngine.class);
        a = new IntegerVariable("script_a");
        b = new IntegerVariable("script_b");
        variables.addVariable(a);
        variables.addVariable(b);
        // the script runner writes to the console window
        EventQueue.invokeAndWait(() -> new ConsoleTopComponent().open());
    }

    @Before
    public void reset() {
        // A null value lets a test assert that a line of the script was never reached.
        a.setValue(null);
        b.setValue(null);
    }

    /**
     * Runs the script through "run" and waits until its commands, queued one after the other on
     * the event thread, are done.
     */
    private static void runScript(String text) throws Exception {
        File file = Files.createTempFile(TestHome.HOME.toPath(), "script", ".cas").toFile();
        Files.writeString(file.toPath(), text);
        // console.run is called on the event thread, which is also where the script's commands get
        // queued.
        EventQueue.invokeAndWait(() -> console.run("run " + file.getAbsolutePath(), new ConsoleTopComponentOutput()));
        // Twenty empty round trips through the event queue let the commands queued one after
        // another drain. Scripts must stay short enough to finish within these round trips before
        // the assertions run.
        for (int i = 0; i < 20; i++) {
            EventQueue.invokeAndWait(() -> { });
        }
    }

    /**
     * The second line uses the $value script variable defined on the line before it. The fourth
     * line fails because script_nosuch is not registered.
     */
    private static final String SCRIPT = "# a comment\n"
            + "$value=7\n"
            + "set script_a=$value\n"
            + "set script_nosuch=1\n"
            + "set script_b=8\n";

    @Test
    public void skipGoesOnAfterAFailingLine() throws Exception {
        runScript("$onerror=skip\n" + SCRIPT);
        assertEquals(Integer.valueOf(7), a.getValue());
        assertEquals(Integer.valueOf(8), b.getValue());
    }

    @Test
    public void terminateStopsTheScript() throws Exception {
        // The counter is read before the run and compared with that reading, since other tests may
        // already have raised it.
        int exits = TestLifecycleManager.exits;
        runScript("$onerror=terminate\n" + SCRIPT);
        assertEquals(Integer.valueOf(7), a.getValue());
        assertNull(b.getValue());
        // terminate ends the script after the failing line but does not request an exit.
        assertEquals(exits, TestLifecycleManager.exits);
    }

    @Test
    public void exitStopsTheScriptAndQuits() throws Exception {
        int exits = TestLifecycleManager.exits;
        runScript("$onerror=exit\n" + SCRIPT);
        assertNull(b.getValue());
        assertNotEquals(exits, TestLifecycleManager.exits);
    }

    @Test
    public void commandsWithoutParameters() throws Exception {
        runScript("$onerror=terminate\nls\nlist\nset script_a=1\n");
        assertEquals(Integer.valueOf(1), a.getValue());
    }

    @Test
    public void longerVariableNameIsNotReplacedByItsPrefix() throws Exception {
        // If $v were replaced first, $v2 would turn into "72". The expected 9 shows that the
        // longer name is matched.
        runScript("$v=7\n$v2=9\nset script_a=$v2\n");
        assertEquals(Integer.valueOf(9), a.getValue());
    }

    @Test
    public void unknownCommandFailsTheParse() throws Exception {
        runScript("set script_a=1\nfrobnicate now\n");
        // The valid first line does not run either, so the whole script is parsed before any of
        // its commands executes.
        assertNull(a.getValue());
    }

    /**
     * The "run" command's own result goes nowhere in particular.
     */
    private static class ConsoleTopComponentOutput implements com.altanor.console.gui.ConsoleCallbackComponent {
        @Override
        public void print(String text, com.altanor.color.Color color) {
        }

        @Override
        public void println(String text, com.altanor.color.Color color) {
        }

        @Override
        public void println(String text, com.altanor.color.Color color, boolean flag) {
        }

        @Override
        public void finish(String text, com.altanor.color.Color color) {
        }
    }
}
