/*
 * Registers the shell command with no parameters and, each time it is constructed, creates a
 * Jython PythonInterpreter without keeping a reference to it.
 */
package com.altanor.console.command.embedded;

import com.altanor.console.command.AbstractCommand;

import org.python.util.PythonInterpreter;

public class ShellCommand extends AbstractCommand {

    public ShellCommand() {
        this.command = "shell";

        this.description = "Starts an interactive python interpreter (similar to python shell).";

        this.syntax.build();

        new PythonInterpreter();
    }

    @Override
    public String getDescripiton() {
        return "starts a python shell";
    }

}
