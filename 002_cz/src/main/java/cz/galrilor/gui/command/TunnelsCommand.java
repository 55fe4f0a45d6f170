/*
 * Implements the "tunnels" console command, which computes tunnels for one structure without
 * blocking the console. hasValidParameters rejects an identifier that names no structure unless it
 * is "all". execute selects the structure, makes it active and builds computation parameters from
 * the tunnel controller. It then starts a background task that waits for the UI to be ready, runs
 * the static or dynamic computation and blocks on a latch until that computation signals its end.
 * The task's future is given to finishAsync, and run reports RUNNING while no error is set.
 */
package cz.galrilor.gui.command;

import com.altanor.caverapi.galrilor3.api.Galrilor3Params;
import com.altanor.console.command.AbstractCommand;
import com.altanor.console.command.Command;
import com.altanor.console.command.CommandHelper;
import com.altanor.console.command.Syntax;
import com.altanor.console.variables.VariablesEngine;
import com.altanor.sites.SiteController;
import com.altanor.structure.Structure;
import com.altanor.structure.controller.StructureController;
import com.altanor.tunnel.controller.TunnelController;

import cz.galrilor.controller.selection.SelectionHelper;
import cz.galrilor.gui.functions.Functions;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CountDownLatch;

import org.openide.util.Lookup;
import org.openide.windows.WindowManager;

public class TunnelsCommand extends AbstractCommand {

    /**
     * Looked up once in the constructor; structureController serves both validation and execution.
     */
    private StructureController structureController;
    private TunnelController tunnelController;
    private SiteController siteController;
    private VariablesEngine variableEngine;

    public TunnelsCommand() {
        structureController = Lookup.getDefault().lookup(StructureController.class);
        tunnelController = Lookup.getDefault().lookup(TunnelController.class);
        siteController = Lookup.getDefault().lookup(SiteController.class);
        variableEngine = Lookup.getDefault().lookup(VariablesEngine.class);

        command = "tunnels";
        description = "Computes tunnels for the specified structure.";

        syntax.parameter(true, Syntax.RE.STRUCTURE_IDENTIFIER)
                .build();

        // create examples
        addExample("tunnels 1cqw", "computes tunnels in structure 1cqw");
    }

    @Override
    public String getDescripiton() {
        return "computes tunnels for the structure";
    }

    @Override
    protected boolean hasValidParameters() {
        String[] params = CommandHelper.splitInputLine(parameters);

        // check input struct
        if (!params[0].equals("all")) {
            if (structureController.getStructure(params[0]) == null) {
                setError("No structure was found");
                return false;
            }
        }

        return true;
    }

    /**
     * RUNNING is returned because the computation finishes later through finishAsync; FINISHED
     * only when execute failed (super.run() set the error) before finishAsync was reached.
     */
    @Override
    public Command.Status run() {
        super.run();
        return error == null || error.isEmpty() ? Command.Status.RUNNING : Command.Status.FINISHED;
    }

    @Override
    public void execute() {
        String[] params = CommandHelper.splitInputLine(parameters);

        // select structure
        Structure structure = SelectionHelper.selectStructure(params[0]);

        // set active structure
        structureController.setActiveStructure(structure);

        // Built on the calling thread from the controller's current params, before the background
        // task starts.
        Galrilor3Params galrilorParams = new Galrilor3Params(tunnelController.getParams());

        // start the computation once the UI is ready
        CompletableFuture<?> tunnels = CompletableFuture.runAsync(() -> {
            // wait until the tunnel computation reports completion
            CountDownLatch latch = new CountDownLatch(1);

            WindowManager.getDefault().invokeWhenUIReady(() -> {
                try {
                    // A dynamic structure goes to the dynamic computation and any other structure
                    // to the static one; both receive latch::countDown as their completion
                    // callback.
                    if (!structure.isDynamic()) {
                        Functions.computeStaticTunnels(galrilorParams, false, latch::countDown);
                    } else {
                        Functions.computeDynamicTunnels(galrilorParams, false, latch::countDown);
                    }
                } catch (RuntimeException ex) {
                    // a computation that throws before it starts never reports its end
                    log.error("Unexpected error executing " + command, ex);
                    setError("Unexpected error. See application log");
                    latch.countDown();
                }
            });

            try {
                // An interrupt ends the wait early, and the future then completes normally.
                latch.await();
            } catch (InterruptedException ex) {
            }
        });

        // finish async operation
        finishAsync(tunnels);
    }
}
