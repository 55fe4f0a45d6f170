/*
 * Implements the "pore" console command, which computes a pore through each structure matched by
 * an identifier and stores the result as a tunnel. For every matched structure, PoreService first
 * computes secondary-structure limits. The axis ends then come either from two points typed by the
 * user or from the averaged start and end points the service returns. The axis, the rendered
 * structure's translation and fixed sampling settings go to PoreComputation, and its TunnelResult
 * is handed to TunnelController. One rendering refresh is requested only after every structure has
 * been processed.
 */
package cz.galrilor.gui.command;

import com.altanor.console.command.AbstractCommand;
import com.altanor.console.command.CommandHelper;
import com.altanor.console.command.Syntax;
import com.altanor.structure.Structure;
import com.altanor.tunnel.controller.TunnelController;
import com.altanor.tunnel.model.TunnelResult;

import cz.galrilor.controller.algorithm.pore.PoreComputation;
import cz.galrilor.controller.algorithm.pore.PoreComputationParams;
import cz.galrilor.controller.selection.SelectionHelper;
import cz.galrilor.gui.pores.PoreService;
import cz.galrilor.renderer.RenderManager;
import cz.galrilor.renderer.RenderingRefresher;
import cz.galrilor.renderer.renderable.RenderableStructure;

import java.util.HashSet;
import java.util.Set;

import javax.vecmath.Vector3f;

import org.openide.util.Lookup;

public class PoreCommand extends AbstractCommand {

    /**
     * Looked up once in the constructor; used only to read the translation of each structure's
     * renderable.
     */
    private final RenderManager renderManager;

    /**
     * Each build() closes one accepted form: the identifier alone, or the identifier followed by
     * "start" and "end" points.
     */
    public PoreCommand() {
        command = "pore";
        description = "Computes pore in the structure.";

        // define syntax
        syntax.parameter(true, Syntax.RE.STRUCTURE_IDENTIFIER)
                // auto generated axis
                .build()

                // start and end axis defined manually
                .parameter(true, Syntax.RE.STRUCTURE_IDENTIFIER)
                .parameter(true, "start", Syntax.RE.POINT_3D)
                .parameter(true, "end", Syntax.RE.POINT_3D)
                .build();

        addExample("pore 2por", "computes pore in structure 2por, axis is determined automatically");
        addExample("pore 2por [-17.2, 8.3, 0.0] [-17.2, 8.3, 40.0]", "computes pore in structure 2por, axis is defined using specified start and end points");

        renderManager = Lookup.getDefault().lookup(RenderManager.class);
    }

    @Override
    public String getDescripiton() {
        return "computes pore in the structure";
    }

    @Override
    public void execute() {
        // params[0] is always the structure identifier; exactly three tokens means both axis
        // points were typed.
        String[] params = CommandHelper.splitInputLine(parameters);

        // find structures
        String structIdef = params[0];
        Set<Structure> structures = SelectionHelper.selectStructures(structIdef);
        // Stops before any computation when the identifier matches nothing.
        if (structures.isEmpty()) {
            setError("No structure was found");
            return;
        }

        for (Structure structure : structures) {
            PoreService poreService = Lookup.getDefault().lookup(PoreService.class);

            // compute secondary structures limits
            try {
                // The point getters used below take no structure argument, so this call must come
                // first for the current structure.
                poreService.computeSSLimits(structure, true);
            } catch (Exception ex) {
                // A failure on one structure ends the whole command, so later structures are
                // skipped and no refresh is requested; results already added for earlier
                // structures stay.
                log.error("pore computation failed", ex);
                setError("pore computation failed, see application log for more info");
                return;
            }

            // compute terminal points
            Vector3f start;
            Vector3f end;
            // Typed points are parsed again for each structure, so every matched structure gets
            // the same axis. Its secondary-structure limits are still computed above.
            if (params.length == 3) {
                // end-points defined
                start = CommandHelper.parsePoint(params[1]);
                end = CommandHelper.parsePoint(params[2]);
            } else {
                // no points defined, start and end computed automatically
                start = poreService.averageVertexPosition(poreService.getSsStartPoints());
                end = poreService.averageVertexPosition(poreService.getSsEndPoints());
            }

            // get structure translation
            RenderableStructure rs = renderManager.getRenderableStructure(structure);

            // tunnel params
            PoreComputationParams compParams = new PoreComputationParams();
            // Sampling is fixed at 0.5, and the rendered structure's translation is passed so the
            // computation uses the same offset as the view.
            compParams.setSampling(0.5f);
            compParams.setTranslation(rs.getTranslation());
            compParams.testGenerateAtomsSets(false);
            // A fresh set holding only "AA" is installed, so the computation includes only
            // residues of that type.
            compParams.setIncludedResiduesTypes(new HashSet<>());
            compParams.getIncludedResiduesTypes().add("AA"); // only Amino Acids

            // compute tunnel
            TunnelResult tr = new PoreComputation().computePore(structure, start, end, compParams);

            // add results into tunnel controller
            TunnelController tunnelController = Lookup.getDefault().lookup(TunnelController.class);

            tunnelController.addTunnelResult(structure, tr, null);
        }

        // manually refresh rendering
        RenderingRefresher.requestRefresh();
    }
}
