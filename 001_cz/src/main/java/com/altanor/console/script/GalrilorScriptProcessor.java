package com.altanor.console.script;

import com.altanor.color.Color;
import com.altanor.console.Console;
import com.altanor.console.command.Command;
import com.altanor.console.gui.ConsoleCallbackComponent;
import com.altanor.console.gui.ConsoleTopComponent;

import java.awt.EventQueue;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.openide.LifecycleManager;
import org.openide.util.Lookup;
import org.openide.windows.WindowManager;

/**
 * Runs a script one command at a time. Each command reports completion through finish, which then
 * starts the next one.
 */
public class GalrilorScriptProcessor implements ConsoleCallbackComponent {

    private Console console = Lookup.getDefault().lookup(Console.class);  // current console
    private static boolean printTime = true; // can be set global for all instances

    private static final DateFormat TIME_FORMAT = new SimpleDateFormat("HH:mm:ss");

    private GalrilorScript script;
    /**
     * Index of the command currently running; only finish advances it.
     */
    private int command = 0;
    private ConsoleCallbackComponent ccc;

    /**
     * Constructs new script runner for given script. Should never be
     * constructed individually. Use {@link #runScript(com.altanor.console.script.GalrilorScript)}
     * method instead.
     * @param script script to be run
     * @param ccc callback component to output results
     */
    private GalrilorScriptProcessor(GalrilorScript script, ConsoleCallbackComponent ccc) {
        this.script = script;
        this.ccc = ccc;
    }

    /**
     * Run provided script
     * @param cs script to be run
     */
    public static void runScript(GalrilorScript cs) {
        // Output goes to the window registered under the id 'ConsoleTopComponent'.
        ConsoleTopComponent ctc = (ConsoleTopComponent) WindowManager.getDefault().findTopComponent("ConsoleTopComponent");
        new GalrilorScriptProcessor(cs, ctc).runScript();
    }

    private void runScript() {
        ccc.println("starting script: " + script.getFile().getAbsolutePath(), Color.BLUE, true);

        // For an empty script getCommand throws here, and runCommand reports that as a script
        // error.
        runCommand(0);
    }

    private void runCommand(int index) {
        try {
            Command cmd = script.getCommand(index);
            // Cleared first so that a previous run of this command cannot leak into finish's error
            // check.
            cmd.clearError();
            cmd.clearOutput();
            // Parameters come from the script, not the command object, so each entry runs with its
            // own string.
            cmd.setParameters(script.getParameters(index));
            String params = (cmd.getParameters() != null ? " " + cmd.getParameters() : "");
            printTimedLine(cmd.getCommandName() + params, Color.BLACK, false);

            // Hands this processor to the console as the callback for the running command.
            console.notifyScriptRun(cmd, this);

            if (!cmd.isValid()) {
                finish(cmd.getError(), Color.RED);
                exitScript();
                return;
            }
            Command.Status status = cmd.run();
            // A command that completes synchronously is finished here; any other is left to call
            // back later.
            if (status == Command.Status.FINISHED) {
                console.finish();   // command already finished - finish now
            }
        } catch (Exception ex) {
            printTimedLine(String.format("script ERROR (%s)", ex.getMessage()), Color.RED, true);
            exitScript();
        }
    }

    private void exitScript() {
        console.notifyScriptExit();
    }

    /**
     * Print line to output for script commands - each line is start with time
     *
     * @param line text to dump to output
     */
    private void printTimedLine(String line, Color color, boolean prompt) {
        // Example prefix: '[09:15:02] '. The prompt flag is passed on inverted, as withoutPrompt.
        String timestamp = (GalrilorScriptProcessor.printTime ? "[" + GalrilorScriptProcessor.TIME_FORMAT.format(new java.util.Date()) + "] " : "");
        ccc.println(String.format("%s%s", timestamp, line), color, !prompt);
    }

    /**
     * Method to notify when command is complete. On error of the current
     * command the script's error action decides: TERMINATE stops the script, EXIT
     * also quits the application, SKIP prints the error and goes on. Otherwise the
     * next command is run. The result is passed on only after the last command.
     * @param result text to be print out to console
     * @param color color of the message
     */
    @Override
    public void finish(String result, Color color) {
        Command cmd = script.getCommand(command);       // get current command
        boolean failed = !cmd.getError().isEmpty();
        if (failed && script.getErrorAction() != GalrilorScriptErrorAction.SKIP) {
            ccc.finish(cmd.getError(), Color.RED);
            exitScript();
            if (script.getErrorAction() == GalrilorScriptErrorAction.EXIT) {
                LifecycleManager.getDefault().exit();
            }
        } else {
            if (failed && command + 1 < script.getCommandsCount()) {
                ccc.println(cmd.getError(), Color.RED, true);
            }
            command++;
            if (command < script.getCommandsCount()) {
                // The next command is queued on the event dispatch thread rather than run inside
                // this callback.
                EventQueue.invokeLater(
                        () -> {
                            runCommand(command);
                        }
                );
            } else {
                // Only the last command's result reaches the output callback.
                ccc.finish(result, color);
            }
        }
    }
    
    @Override
    public void print(String s, Color color) {
        ccc.print(s, color);
    }

    @Override
    public void println(String s, Color color) {
        ccc.println(s, color);
    }

    @Override
    public void println(String s, Color color, boolean withoutPrompt) {
        ccc.println(s, color, withoutPrompt);
    }
}
