/*
 * Implements help. With no parameter it prints a sorted, column-aligned table of the non-hidden
 * commands and their short descriptions; with a parameter it prints that command's full help text,
 * both in blue. Commands come from the Console found through the global Lookup. Validation rejects
 * an unknown name before execute runs, so execute calls getHelp without a null check. Completion
 * offers every command name that starts with the typed text.
 */
package com.altanor.console.command.embedded;

import com.altanor.color.Color;
import com.altanor.console.Console;
import com.altanor.console.command.AbstractCommand;
import com.altanor.console.command.Command;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.openide.util.Lookup;

public class HelpCommand extends AbstractCommand {

    private static final String ERR_NOT_FOUND = "No help for such command";

    public HelpCommand() {
        this.command = "help";

        this.description
                = "Displays help for other commands.\n"
                + "If no parameter is provided the list of all available commands is printed.";

        this.syntax.append(false, "command", ".+").build();

        addExample("help cd", "prints help for cd command");
    }

    @Override
    public String getDescripiton() {
        return "prints help";
    }

    @Override
    public boolean hasValidParameters() {
        Console cl = Lookup.getDefault().lookup(Console.class);
        // An empty parameter is always valid, because it means list all commands.
        if (!parameters.isEmpty() && cl.getCommand(parameters) == null) {
            setError(ERR_NOT_FOUND);
            return false;
        }

        clearError();
        return true;
    }

    @Override
    public void execute() {
        Console console = Lookup.getDefault().lookup(Console.class);

        String help
                = parameters.isEmpty()
                ? listCommands()
                : console.getCommand(parameters.trim()).getHelp();

        console.println(help, Color.BLUE);
    }

    @Override
    public List<String> complete() {
        Console cl = Lookup.getDefault().lookup(Console.class);
        List<String> result = new ArrayList<>();
        for (Command cmd : cl.getCommands()) {
            // An empty prefix matches every command, hidden ones included, since completion
            // applies no isHidden filter.
            if (cmd.getCommandName().startsWith(parameters)) {
                result.add(cmd.getCommandName());
            }
        }

        return result;
    }

    private String listCommands() {
        Console console = Lookup.getDefault().lookup(Console.class);

        List<String> names = new ArrayList<>(console.getCommandNames());
        Collections.sort(names);

        // The width is measured over all names, hidden ones included, so the column can be wider
        // than the visible names need.
        int maxLength = 0;
        for (String name : names) {
            maxLength = Math.max(maxLength, name.length());
        }

        StringBuilder sb = new StringBuilder();
        for (String name : names) {
            Command cmd = console.getCommand(name);
            if (!cmd.isHidden()) {
                // Each name is padded to the widest name plus three spaces. With a widest name of
                // 4 characters, cd gets 4 - 2 + 3 = 5 spaces, so all descriptions start in the
                // same column.
                String spaces = StringUtils.repeat(' ', maxLength - name.length() + 3);
                if (sb.length() > 0) {
                    sb.append("\n");
                }
                sb.append(" ").append(name).append(spaces).append(cmd.getDescripiton());
            }
        }

        return sb.toString();
    }
}
