package com.altanor.console.command;

import com.altanor.color.Color;
import com.altanor.console.Console;
import com.altanor.log.Log;

import java.awt.EventQueue;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletionStage;

import org.apache.commons.lang3.StringUtils;
import org.openide.util.Lookup;

/**
 * Basic implementation of commands. Handles the command name, description,
 * syntax, usage examples, parameters, input, output and errors.
 */
public abstract class AbstractCommand implements Command {

    /**
     * The %s receives the command name, so the message points the user to that command's help.
     */
    private static final String ERROR_INVALID_SYNTAX = "The syntax of the " +
            "command is incorrect. For more details see \"help %s\"";
    private static final String ERROR_INVALID_PARAMETERS = "The parameters of the " +
            "command are incorrect. For more details see \"help %s\"";
    private static final String ERROR_UNEXPECTED_ERROR = "Unexpected error. For more details see application log";

    private static final String INDENT = StringUtils.repeat(' ', 4);

    protected Log log; // Logger for this class
    protected String command; // Command name
    protected Syntax syntax; // Syntax rules for this command
    protected List<Example> examples; // Usage examples for this command
    protected String description; // Description when running "help command"
    protected String parameters; // Parameters
    protected String error; // Error while running the command
    protected String output; // Output while running the command
    protected String input; // Input while running the command
    protected boolean hidden;

    /**
     * The name stays null until a subclass calls setCommandName. Parameters, input, output, error
     * and description also start as null.
     */
    public AbstractCommand() {
        log = new Log(getClass().getName());
        command = null;
        syntax = new Syntax();
        examples = new ArrayList<>();
        hidden = false;
    }

    /**
     * Hidden commands don't show up in the "help" command.
     *
     * @return Whether this command is hidden
     */
    @Override
    public boolean isHidden() {
        return hidden;
    }

    /**
     * Checks if the command is formatted correctly. This method will be invoked
     * before the command is run, to catch possible errors in advance.
     *
     * @return true when the format of the command is correct, false otherwise
     */
    @Override
    public boolean isValid() {
        try {
            // hasValidParameters runs only after the syntax matched. hasValidSyntax writes its own
            // message, so the generic parameters message below is used only when an override
            // returned false without setting one.
            boolean valid = hasValidSyntax() && hasValidParameters();
            // isBlank covers both the initial null and the empty string left by clearError.
            if (!valid && StringUtils.isBlank(error)) {
                setError(String.format(ERROR_INVALID_PARAMETERS, command));
            }
            return valid;
        } catch(Exception ex) {
            log.error("Unexpected error validating parameters of " + command, ex);
            setError(ERROR_UNEXPECTED_ERROR);
            return false;
        }
    }
    
    protected boolean hasValidSyntax() {
        if (!syntax.validate(parameters)) {
            // Overwrites any earlier error, unlike the blank check in isValid.
            error = String.format(ERROR_INVALID_SYNTAX, command);
            return false;
        }
        return true;
    }
    
    /**
     * Hook for checks beyond the regex. The default accepts everything that matched the syntax.
     */
    protected boolean hasValidParameters() {
        return true;
    }

    /**
     * @return Error running this command
     */
    @Override
    public String getError() {
        return error;
    }

    /**
     * Allows the command runner to notify the user about the error.
     *
     * @param error Error message
     */
    protected void setError(String error) {
        this.error = error;
    }

    /**
     * Permits to reset an error to an empty state
     */
    @Override
    public void clearError() {
        this.error = "";
    }

    /**
     * @return Output printed while running this command
     */
    @Override
    public String getOutput() {
        return output;
    }

    protected void setOutput(String output) {
        this.output = output;
    }

    /**
     * Permits to reset an output to an empty state
     */
    @Override
    public void clearOutput() {
        this.output = "";
    }

    /**
     * Returns the command's description as well as the syntax and usage
     * examples.
     *
     * @return Command description
     */
    @Override
    public String getHelp() {
        StringBuilder sb = new StringBuilder();

        sb.append(description).append("\n"); // Description

        // Usages
        sb.append(INDENT).append("Usage:");
        // An empty parameter string matches when some usage has no parameters or only optional
        // ones, so that usage gets its own "<no parameters>" line.
        if (syntax.validate("")) {
            sb.append("\n").append(INDENT).append(INDENT).append(command).append(" <no parameters>");
        }
        for (String usage : syntax.getUsages()) {
            sb.append("\n").append(INDENT).append(INDENT).append(command).append(" ").append(usage);
        }

        // Options
        if (syntax.hasOptions()) {
            sb.append("\n").append(INDENT).append("Options:");
            for (Map.Entry<String, List<Syntax.Option>> opts : syntax.getOptions().entrySet()) {
                String name = opts.getKey();
                List<Syntax.Option> options = opts.getValue();
                sb.append("\n").append(INDENT).append(INDENT).append(name);
                boolean first = true;
                for (Syntax.Option o : options) {
                    // The first value sits on the option name's line. Later values start a new
                    // line with an extra tab in place of the name.
                    if (!first) {
                        sb.append("\n").append(INDENT).append(INDENT).append("\t");
                    }
                    sb.append("\t").append(o.getValue()).append("\t\t").append(o.getComment());
                    first = false;
                }
            }
        }

        // Examples
        if (hasExamples()) {
            // Comments line up in one column, four spaces past the longest example. With examples
            // of 10 and 4 characters, the padding is 4 and 10 spaces.
            int maxLength = 0;
            for (Example example : examples) {
                maxLength = Math.max(maxLength, example.getCommand().length());
            }
            sb.append("\n").append(INDENT).append("Examples:");
            for (Example example : examples) {
                String cmd = example.getCommand();
                sb.append("\n").append(INDENT).append(INDENT).append(cmd).append(StringUtils.repeat(' ', maxLength - cmd.length() + 4)).append(example.getComment());
            }
        }

        return sb.toString();
    }


    /**
     * @return Name of this command
     */
    @Override
    public String getCommandName() {
        return command;
    }

    /**
     * Allows to reset the name of a command.
     *
     * @param commandName Command name
     */
    protected void setCommandName(String commandName) {
        this.command = commandName;
    }
    
    /**
     * Returns the live list, so changes to it show up in the help text.
     */
    public List<Example> getExamples() {
        return this.examples;
    }

    /**
     * Adds a usage example of this command.
     */
    protected final void addExample(String command, String comment) {
        examples.add(new Example(command, comment));
    }
    
    public boolean hasExamples() {
        return !examples.isEmpty();
    }

    /**
     * @return Parameters of this command
     */
    @Override
    public String getParameters() {
        return parameters;
    }

    /**
     * Sets the parameters of the new command.
     */
    @Override
    public void setParameters(String params) {
        this.parameters = params;
    }

    /**
     * Sets the input of this command.
     */
    @Override
    public void setInput(String input) {
        this.input = input;
    }

    @Deprecated
    protected void waitForInput(String text) {
        // Cleared first so the loop waits for a new line set through setInput from another thread.
        this.input = null;
        Console console = Lookup.getDefault().lookup(Console.class);
        console.print(text, Color.BLUE);
        // Polls every 100 ms with no timeout and ignores interruption, so the calling thread
        // blocks until input arrives.
        while (input == null) {
            try {
                Thread.sleep(100);
            } catch (InterruptedException ex) {
            }
        }
        // Drops as many leading characters as the prompt has, so the received line is expected to
        // start with the echoed prompt. A shorter line throws.
        input = input.substring(text.length());
    }

    /**
     * Runs the command and indicates that the command is no longer running.
     *
     * @return this method will always return FINISHED
     */
    @Override
    public Status run() {
        // Exceptions from execute, including the default one, are logged and become an error
        // message. The status is FINISHED either way.
        try {
            execute();
        } catch(Exception ex) {
            log.error("Unexpected error executing " + command, ex);
            this.setError("Unexpected error. See application log");
        }
        return Status.FINISHED;
    }

    /**
     * Calls console.finish on the AWT event thread once the stage completes, whether normally or
     * exceptionally. Its result and exception are ignored.
     */
    protected void finishAsync(CompletionStage<? > async) {
        async.whenCompleteAsync((r, ex) -> {
            Console console = Lookup.getDefault().lookup(Console.class);
            console.finish();
        }, EventQueue::invokeLater);
    }

    /**
     * Subclasses override this. Without an override, every run ends with the unexpected error
     * message.
     */
    protected void execute() throws Exception {
        throw new UnsupportedOperationException("Command not implemented");
    }

    /**
     * Tooltip completion of the command.
     *
     * @return Completion suggestion
     */
    @Override
    public List<String> complete() {
        // No suggestions by default. The returned list is immutable.
        return Collections.emptyList();
    }
    
    /**
     * A sample command line and its explanation, listed under "Examples" in the help text.
     */
    public static class Example {
        
        private String command;
        private String comment;
        
        public Example(String command, String comment) {
            this.command = command;
            this.comment = comment;
        }
        
        public String getCommand() {
            return command;
        }
        
        public String getComment() {
            return comment;
        }
    }
}
