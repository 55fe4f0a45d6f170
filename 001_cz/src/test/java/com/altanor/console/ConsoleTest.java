/*
 * Tests the console taken from the default Lookup by running one-line commands and checking the
 * final message and colour each one reports. A static block prepares the temporary home when the
 * class loads. Setup registers one integer variable for the whole class. Every case goes through
 * run, which also asserts that the command finished. The cases cover setting and printing a
 * variable, help text, error messages in red, and a remove command that must leave an unrelated
 * selection in place.
 */
package com.altanor.console;

import com.altanor.color.Color;
import com.altanor.console.command.Command;
import com.altanor.console.gui.ConsoleCallbackComponent;
import com.altanor.console.variables.VariablesEngine;
import com.altanor.console.variables.types.IntegerVariable;

import cz.galrilor.controller.selection.GlobalSelection;
import cz.galrilor.controller.selection.SelectionController;
import cz.galrilor.gui.command.RemoveCommand;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;
import org.openide.util.Lookup;

/**
 * The console as the program has it: from Lookup, with its built-in commands and variables.
 */
public class ConsoleTest {

    static {
        // Runs at class loading, so the home folder is prepared before the @BeforeClass lookup
        // touches any program class.
        TestHome.init();
    }

    private static Console console;

    /**
     * Collects what the console reports when a command ends.
     */
    static class Output implements ConsoleCallbackComponent {
        /**
         * text and color hold only the last finish call, while printed collects every print and
         * println, which is where help writes.
         */
        String text;
        Color color;
        StringBuilder printed = new StringBuilder();

        @Override
        public void print(String text, Color color) {
            printed.append(text);
        }

        @Override
        public void println(String text, Color color) {
            printed.append(text).append('\n');
        }

        @Override
        public void println(String text, Color color, boolean flag) {
            printed.append(text).append('\n');
        }

        @Override
        public void finish(String text, Color color) {
            this.text = text;
            this.color = color;
        }
    }

    @BeforeClass
    public static void setUp() throws Exception {
        console = Lookup.getDefault().lookup(Console.class);
        // The variable is registered once for the class, so a value set in one test carries over
        // to the next.
        Lookup.getDefault().lookup(VariablesEngine.class).addVariable(new IntegerVariable("console_test", "for the test"));
    }

    private static Output run(String line) {
        Output out = new Output();
        // Failing commands, such as printing an unknown variable, are also expected to end as
        // FINISHED. The failure shows only in the red finish message.
        assertEquals(Command.Status.FINISHED, console.run(line, out));
        return out;
    }

    @Test
    public void setAndPrintVariable() {
        assertEquals("console_test=42", run("set console_test=42").text);
        Output printed = run("print console_test");
        assertEquals("console_test=42", printed.text);
        assertEquals(Color.BLACK, printed.color);
        assertTrue(run("help").printed.toString().contains("runs a command script"));
    }

    @Test
    public void unknownVariableIsAnError() {
        Output out = run("print no_such_variable");
        assertEquals("Variable 'no_such_variable' not found!", out.text);
        assertEquals(Color.RED, out.color);
    }

    @Test
    public void syntaxErrorIsReported() {
        Output out = run("sleep soon");
        assertEquals("The syntax of the command is incorrect. For more details see \"help sleep\"", out.text);
        assertEquals(Color.RED, out.color);
        assertTrue(run("nosuchcommand 1").text.contains("Unknown command: nosuchcommand"));
        assertEquals("Value format error! 'x'", run("set console_test=x").text);
    }

    @Test
    public void removeFromNoStructureKeepsTheSelection() {
        // as the GUI part's installer registers it
        console.addCommand(new RemoveCommand());
        SelectionController selections = Lookup.getDefault().lookup(SelectionController.class);
        GlobalSelection kept = selections.addSelection("console_kept");
        // The structure name does not exist, so the selection named after it must not be removed.
        // assertSame checks that the very same object is still registered.
        run("remove no_such_structure selection console_kept");
        assertSame(kept, selections.getSelection("console_kept"));
    }
}
