/*
 * Runs a tunnel computation on the named structure without holding the console. Validation checks
 * the name. execute makes the structure active and starts a background task, while run reports the
 * command as still running. The task schedules the static or dynamic tunnel computation for when
 * the UI is ready. It then waits on a latch until the computation's callback counts it down, so
 * the future given to finishAsync completes only once the computation reports back.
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

    private StructureController structureController = (StructureController) Lookup.getDefault().lookup(StructureController.class);
    private TunnelController tunnelController = (TunnelController) Lookup.getDefault().lookup(TunnelController.class);
    private SiteController siteController = (SiteController) Lookup.getDefault().lookup(SiteController.class);
    private VariablesEngine variableEngine = (VariablesEngine) Lookup.getDefault().lookup(VariablesEngine.class);

    public TunnelsCommand() {
        command = "tunnels";
        description = "Computes tunnels for the specified structure.";
        syntax.parameter(
                true, Syntax.RE.STRUCTURE_IDENTIFIER
        ).build();
        addExample("tunnels 1cqw", "computes tunnels in structure 1cqw");
    }

    @Override
    public String getDescripiton() {
        return "computes tunnels for the structure";
    }

    @Override
    protected boolean hasValidParameters() {
        String[] params = CommandHelper.splitInputLine(parameters);
        // The literal all passes without a lookup. Any other name must resolve to a loaded
        // structure; otherwise the error is set and false is returned.
        if (!params[0].equals("all")
                && structureController.getStructure(params[0]) == null) {
            setError("No structure was found");
            return false;
        }
        return true;
    }

    @Override
    public Command.Status run() {
        super.run();
        // the command is completed later by finishAsync
        return Command.Status.RUNNING;
    }

    @Override
    public void execute() {
        String[] params = CommandHelper.splitInputLine(parameters);
        Structure structure = SelectionHelper.selectStructure(params[0]);
        structureController.setActiveStructure(structure);

        // copy of the current tunnel parameters
        Galrilor3Params galrilorParams = new Galrilor3Params(tunnelController.getParams());
        // runAsync without an executor runs the task on the common fork-join pool, off the calling
        // thread.
        CompletableFuture<?> tunnels = CompletableFuture.runAsync(() -> {
            CountDownLatch latch = new CountDownLatch(1);
            // The structure captured above decides between the static and the dynamic computation,
            // and each one receives latch::countDown as its completion callback.
            WindowManager.getDefault().invokeWhenUIReady(() -> {
                if (!structure.isDynamic()) {
                    Functions.computeStaticTunnels(galrilorParams, false, latch::countDown);
                } else {
                    Functions.computeDynamicTunnels(galrilorParams, false, latch::countDown);
                }
            });

            // If the waiting thread is interrupted, the wait ends early and the future completes
            // before the computation has reported back.
            try {
                latch.await();
            } catch (InterruptedException e) {
                //ignore
            }
        });

        finishAsync(tunnels);
    }
}
