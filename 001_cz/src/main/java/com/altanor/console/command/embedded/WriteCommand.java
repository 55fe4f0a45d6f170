/*
 * Prints the required text parameter to the console in blue, exactly as received and with no quote
 * stripping, and sets no command output.
 */
package com.altanor.console.command.embedded;

import com.altanor.color.Color;
import com.altanor.console.Console;
import com.altanor.console.command.AbstractCommand;

import org.openide.util.Lookup;

/**
 * Command for writing a string to console output.
 */
public class WriteCommand extends AbstractCommand {

    public WriteCommand() {
        this.command = "write";

        this.description = "Writes a given text to console.";

        // The pattern .+ requires at least one character, so an empty write fails the syntax check
        // before execute.
        this.syntax
                .append(true, "some_text", ".+")
                .build();

        addExample("write Hello, Analyst!", "writes Hello, Analyst! to console");
    }

    @Override
    public String getDescripiton() {
        return "writes a given text to console";
    }

    @Override
    public void execute() {
        Console console = Lookup.getDefault().lookup(Console.class);
        console.println(parameters, Color.BLUE);
    }

}
