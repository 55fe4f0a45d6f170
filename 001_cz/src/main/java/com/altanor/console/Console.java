package com.altanor.console;

import com.altanor.color.Color;
import com.altanor.configuration.Configuration;
import com.altanor.console.command.Command;
import com.altanor.console.command.embedded.ChangeDirectoryCommand;
import com.altanor.console.command.embedded.HelpCommand;
import com.altanor.console.command.embedded.LSCommand;
import com.altanor.console.command.embedded.ListCommand;
import com.altanor.console.command.embedded.PrintCommand;
import com.altanor.console.command.embedded.RunCommand;
import com.altanor.console.command.embedded.SetCommand;
import com.altanor.console.command.embedded.ShellCommand;
import com.altanor.console.command.embedded.SleepCommand;
import com.altanor.console.command.embedded.WaitCommand;
import com.altanor.console.command.embedded.WriteCommand;
import com.altanor.console.gui.ConsoleCallbackComponent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.openide.util.Lookup;

/**
 * Represents the Console logic.
 * Is able to complete typed commands for autocompletion and run them.
 */
public final class Console {

    /**
     * Defines the symbol used to represent the prompt
     */
    public static final String PROMPT = " $ ";

    /**
     * Represents a holder for all persistent runtime configuration parameters
     * written to a particular configuration file
     */
    private Configuration configuration = Lookup.getDefault().lookup(Configuration.class);

    /**
     * A currently executed command
     */
    private Command command = null;
    /**
     * A path to current working directory
     */
    private String workingDir = (String) configuration.getParameter(Configuration.PARAM_GALRILOR_HOME_DIR);
    /**
     * Defines a maximal allow size of command history
     */
    private final int MAX_HISTORY_SIZE = 30;
    /**
     * A history of typed commands
     */
    private List<String> commandHistory = new ArrayList<>(MAX_HISTORY_SIZE);
    /**
     * Commands that were already executed
     */
    private List<String> executedCommands = new ArrayList<>();
    /**
     * All available commands identified by their names
     */
    private Map<String, Command> commands = new HashMap<>();
    /**
     * Error message used when unknown command is entered
     */
    private final String ERR_NO_SUCH_CMD = " Unknown command";
    /**
     * A reference to the console component
     */
    private ConsoleCallbackComponent callback;
    /**
     * Additional user input
     */
    private String input = null;

    /**
     * Constructor.
     * Creates all common commands.
     */
    public Console() {
        // Commands are keyed by name, so a later command with the same name replaces an earlier
        // one.
        addCommand(new ChangeDirectoryCommand());
        addCommand(new HelpCommand());
        addCommand(new SleepCommand());
        addCommand(new RunCommand());
        addCommand(new ListCommand());
        addCommand(new PrintCommand());
        addCommand(new SetCommand());
        addCommand(new WaitCommand());
        addCommand(new WriteCommand());
        addCommand(new LSCommand());
        addCommand(new ShellCommand());
    }

    /**
     * Adds a new command to the known set of commands
     * @param command Command to be added
     */
    public void addCommand(Command command){
        // A command with an already registered name replaces the previous one.
        commands.put(command.getCommandName(), command);
    }

    /**
     * Removes a command from the set of known commands
     * @param command command to remove
     */
    public void removeCommand(Command command){
        // Removes whatever command is registered under this name, even a different instance.
        commands.remove(command.getCommandName());
    }

    /**
     * Returns the current prompt that should be printed to a console to notify user
     * about the current working directory
     * @return prompt
     */
    public String getPrompt(){
        return workingDir + PROMPT;
    }

    /**
     * Returns the current working directory of this console
     * @return current working directory
     */
    public String getWorkingDir(){
        return workingDir;
    }

    /**
     * Sets the current working directory of this console
     * @param workingDir path to working directory
     */
    public void setWorkingDir(String workingDir){
        this.workingDir = workingDir;
    }

    /**
     * Returns the command identified by the given name or null if no such command is
     * known by this console
     * @param cmd name of a command
     * @return associated command
     */
    public Command getCommand(String cmd){
        return commands.get(cmd);
    }

    /**
     * Returns all commands
     * @return collection of all commands handled by this consolew
     */
    public Collection<Command> getCommands(){
        // Returns a live view of the map, so it reflects later additions and removals. Iteration
        // order is unspecified.
        return commands.values();
    }

    /**
     * Returns names of all commands
     * @return collection of names of all commands that this console handles
     */
    public Collection<String> getCommandNames(){
        return commands.keySet();
    }

    /**
     * Completes a command entered entered by a user
     * @param cmdWithParams command entered
     * @return list of possibilities that can be that command, possibly an empty list
     */
    public List<String> complete(String cmdWithParams){
        // If the typed word is not an exact command name, returns the names that start with it.
        // Empty input yields an empty list, not every command.
        String stringCmd = parseCommand(cmdWithParams);

        if(!commands.containsKey(stringCmd)){
            List<String> result = new ArrayList<>();
            
            if(!"".equals(stringCmd)){
                for (Iterator<String> it = commands.keySet().iterator(); it.hasNext();) {
                    String key = it.next();
                    
                    if(key.startsWith(stringCmd)){
                        result.add(key);
                    }
                }
            }
            return result;
        }

        Command cmd = commands.get(stringCmd);
        // Parameters are set on the shared command instance, the same one that run uses.
        cmd.setParameters(parseParameters(cmdWithParams));

        return cmd.complete();
    }

    /**
     * Executes a command
     * @param cmdWithParams command with parameters as entered by the user
     */
    public Command.Status run(String cmdWithParams, ConsoleCallbackComponent component){
        // The history is updated before validation, so unknown and invalid lines also enter it.
        // Only valid lines reach executedCommands.
        addToHistory(cmdWithParams);
        
        String stringCmd = parseCommand(cmdWithParams);

        // An unknown command is reported right away and leaves the stored callback unchanged.
        if(!commands.containsKey(stringCmd)){
            component.finish(" Unknown command: " + stringCmd, Color.RED);
            command = null;
            return Command.Status.FINISHED;
        }
        
        // The callback is kept so finish() can report later for commands that do not return
        // FINISHED.
        callback = component;
        command = commands.get(stringCmd);
        command.setParameters(parseParameters(cmdWithParams));
        // Clearing before isValid keeps an error or output from a previous run from being reported
        // again.
        command.clearError();
        command.clearOutput();
        
        if(!command.isValid()){
            component.finish(command.getError(), Color.RED);
            command = null;
            return Command.Status.FINISHED;
        }
        
        // store valid commands before running them
        executedCommands.add(cmdWithParams);
        
        // Any other status leaves the command current, so isRunning stays true until finish() or
        // notifyScriptExit is called.
        Command.Status status = command.run();
        
        if(status == Command.Status.FINISHED){
            finish();
        }
        
        return status;
    }

    /**
     * Performs actions that should be executed after command is finished.
     * Clears the current command reference and prints an error message, if unable
     * to perform the command
     */
    public void finish() {
        if(command != null){
            // A non-empty error takes precedence over output.
            if(!command.getError().isEmpty()){
                callback.finish(command.getError(), Color.RED);
            }else{
                callback.finish(command.getOutput(), Color.BLACK);
            }    
        }
        
        command = null;
    }

    /**
     * Notifies this console about a run script - treat it as current command
     * until the script will finish or will be terminated
     * @param command pseudocommand being executed, representing the script
     * @param callback output representation associated with the pseudocommand
     */
    public void notifyScriptRun(Command command, ConsoleCallbackComponent callback){
        // Replaces the current command without finishing or reporting the previous one.
        this.command = command;
        this.callback = callback;
    }

    /**
     * Notifies this console about termination of a script
     */
    public void notifyScriptExit(){
        // Unlike finish(), this prints nothing.
        command = null;
    }

    /**
     * @param callback the callback to set
     */
    public void setCallback(ConsoleCallbackComponent callback) {
        this.callback = callback;
    }

    /**
     * Extracts the command from a command entered by the user
     * @param cmdWithParams command entered by the user
     * @return stringCmd
     */
    private String parseCommand(String cmdWithParams){
        // The line is split at the first space. For example, "ls -a" gives "ls", while " ls" gives
        // "", which matches no command. A line without spaces is returned as is.
        int index = cmdWithParams.indexOf(" ");

        return index == -1 ? cmdWithParams : cmdWithParams.substring(0, index).trim();
    }

    /**
     * Extracts the parameters from a command entered by the user
     * @param cmdWithParams Command entered by the user
     * @return string containing all parameters after the command itself
     */
    private String parseParameters(String cmdWithParams){
        int index = cmdWithParams.indexOf(" ");

        // For example, "set x 1" gives "x 1". A line without spaces has no parameters.
        return index == -1 ? "" : cmdWithParams.substring(index,
                cmdWithParams.length()).trim();
    }

    /**
     * Adds a single command to the command history
     * @param cmd command to store
     */
    private void addToHistory(String cmd) {
        if(cmd == null){
            throw new IllegalArgumentException("Command is null");
        }

        // the most recent command is kept at the front
        if(!commandHistory.isEmpty() &&
                commandHistory.get(0).equals(cmd)){
            return;
        }

        // With 30 entries stored, the oldest one (index 29) is dropped before the new line is
        // inserted at index 0.
        if(commandHistory.size() == MAX_HISTORY_SIZE){
            commandHistory.remove(MAX_HISTORY_SIZE - 1);
        }

        commandHistory.add(0, cmd);
    }

    /**
     * Returns the current number of elements in the this console history
     * @return history size
     */
    public int getHistorySize(){
        return commandHistory.size();
    }

    /**
     * Returns a command from this console history, located on the given position
     * @param i index to history command
     * @return command
     */
    public String getCommandFromHistory(int i){
        // Index 0 is the most recent command.
        if(i < 0 || i >= commandHistory.size()){
            throw new IndexOutOfBoundsException("Index to history command is out of bounds");
        }

        return commandHistory.get(i);
    }

    /**
     * Clears executed commands
     */
    public void clearExecutedCommands(){
        executedCommands.clear();
    }

    /**
     * Returns executed commands
     * @return all previously executed commands
     */
    public List<String> getExecutedCommands(){
        // Returns the live list, so callers see later additions and clears.
        return executedCommands;
    }

    /**
     * Prints a message to the console, in a given color
     * @param output message
     * @param color associated color
     */
    public void print(String output, Color color){
        // Output is dropped silently when no callback has been set.
        if (callback != null) {
            callback.print(output, color);
        }
    }

    /**
     * Prints a message to the console, in default color and finishes
     * with a new line
     * @param output message
     */
    public void println(String output){
        println(output, Color.BLACK);
    }

    /**
     * Prints a message to the console, in a chosen color and finishes
     * with a new line
     * @param output message
     * @param color associated color
     */
    public void println(String output, Color color){
        if (callback != null) {
            callback.println(output, color, true);
        }
    }

    /**
     * Finds out, whether some command is currently running in this console
     * @return whether this console is busy running some command
     */
    public boolean isRunning(){
        return command != null;
    }
}
