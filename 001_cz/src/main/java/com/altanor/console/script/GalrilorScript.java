/*
 * Holds a parsed script: its commands with their parameter strings, the source file and the action
 * to take when a command fails, which is TERMINATE unless set. Commands and parameters sit in two
 * parallel lists that addCommand appends to together, so one index gives a command and its own
 * parameters.
 */
package com.altanor.console.script;

import com.altanor.console.command.Command;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class GalrilorScript {
    /**
     * Parallel to parameters; entries at the same index belong together.
     */
    private List<Command> commands = new ArrayList<Command>();
    private List<String> parameters = new ArrayList<String>();
    private File file = null;
    // error action
    private GalrilorScriptErrorAction onErrorAction = GalrilorScriptErrorAction.TERMINATE;
    
    /**
     * Construct a new script from a file.
     * Script is adjusted using Setters
     * @param file 
     */
    public GalrilorScript(File file) {
        this.file = file;
    }
    
    /**
     * @param action action to take when a command fails
     */
    public void setErrorAction(GalrilorScriptErrorAction action) {
        onErrorAction = action;
    }
    
    public GalrilorScriptErrorAction getErrorAction() {
        return onErrorAction;
    }
    
    public void addCommand(Command command, String parameters) {
        commands.add(command);
        // Kept apart from the command so the stored string can be set back on it before each run.
        this.parameters.add(parameters);
    }
    
    public Command getCommand(int index) {
        // Throws IndexOutOfBoundsException for an index outside 0 to getCommandsCount() - 1.
        return commands.get(index);
    }
    
    public String getParameters(int index) {
        return parameters.get(index);
    }
    
    public int getCommandsCount() {
        return commands.size();
    }
    
    public File getFile() {
        return file;
    }
}
