package cz.galrilor.workspace.impl.command;

import com.altanor.console.command.AbstractCommand;

import java.awt.EventQueue;

import org.openide.LifecycleManager;

/**
 * Command "exit": closes the program the way the main window does, so unsaved work is offered for
 * saving first.
 */
public class ExitCommand extends AbstractCommand {

    public ExitCommand() {
        command = "exit";
        description = "Closes GALRILOR Analyst.";
        syntax.build();

        addExample("exit", "closes the program");
    }

    @Override
    public String getDescripiton() {
        return "closes the program";
    }

    @Override
    protected void execute() {
        // Exit is posted to the event thread instead of being called on the console's thread, so
        // execute() returns at once.
        EventQueue.invokeLater(() -> LifecycleManager.getDefault().exit());
    }
}
