/*
 * Implements sleep. When parameters are set, the required integer is parsed into a delay in
 * milliseconds. execute schedules a java.util.Timer task that completes a future after that delay
 * and passes the future to finishAsync. run returns RUNNING after the base run, marking the
 * command as not yet finished when it returns.
 */
package com.altanor.console.command.embedded;

import com.altanor.console.command.AbstractCommand;
import com.altanor.console.command.Command;
import com.altanor.console.command.Syntax;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.CompletableFuture;

public class SleepCommand extends AbstractCommand {

    private final String CMD = "sleep";

    private int milliseconds = 0;

    public SleepCommand() {
        this.command = "sleep";

        this.description = "Waits for a time period given in milliseconds.";

        this.syntax
                .parameter(true, Syntax.RE.INTEGER)
                .build();

        addExample("sleep 1000", "waits for 1 second");
    }

    @Override
    public String getDescripiton() {
        return "waits for a given period of time";
    }

    @Override
    public Command.Status run() {
        super.run();

        return Command.Status.RUNNING;
    }

    @Override
    public void execute() {
        final CompletableFuture<?> finished = new CompletableFuture<>();

        // Each execution creates its own Timer; a delay of 0 completes the future almost at once.
        Timer t = new Timer();
        t.schedule(new TimerTask() {
            @Override
            public void run() {
                finished.complete(null);
            }
        }, this.milliseconds);
        
        finishAsync(finished);
    }

    @Override
    public void setParameters(String params) {
        this.parameters = params;

        // Parameters are set before the syntax is checked, so text that is not a number is left
        // for the syntax check to report.
        if (params != null && params.matches("[0-9]+")) {
            // Digit-only text is parsed, so 1000 gives a 1000 ms delay. A digit string too large
            // for an int makes parseInt throw NumberFormatException.
            this.milliseconds = Integer.parseInt(params);
        }
        else {
            this.milliseconds = 0;
        }
    }
}
