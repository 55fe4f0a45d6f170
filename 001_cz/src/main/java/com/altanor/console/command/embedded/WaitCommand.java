/*
 * Implements wait, which prompts the user to press enter through waitForInput. It is hidden, so
 * help's command listing skips it. It takes its name through setCommandName and supplies its help
 * text by overriding getHelp, rather than by filling the description and syntax.
 */
package com.altanor.console.command.embedded;

import com.altanor.console.command.AbstractCommand;

public class WaitCommand extends AbstractCommand {

    private final String CMD = "wait";

    public WaitCommand() {
        this.hidden = true;
        super.setCommandName(CMD);
    }

    @Override
    public String getDescripiton() {
        return "waits for confirmation from user - usefull when scripting";
    }
    
    @Override
    public String getHelp() {
        return "Waits for confirmation from user - usefull when scripting.";
    }

    @Override
    public void execute() {
        waitForInput("To continue pres enter...");
    }

}
