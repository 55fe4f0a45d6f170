package com.altanor.console.command;

/**
 * A command that computes a value; the value becomes the command's output. A null value means the
 * command reported its own problem and gives no output.
 */
public abstract class AbstractReturnCommand extends AbstractCommand {

    /**
     * The value of the last run, or null.
     */
    private String value;

    /**
     * Computes the command's value from its parameters.
     */
    protected abstract String returnValue();

    @Override
    protected void execute() throws Exception {
        // Overwrites the previous run's value, null included.
        value = returnValue();
        // A null result leaves the output untouched.
        if (value != null) {
            setOutput(value);
        }
    }

    public String getValue() {
        return value;
    }
}
