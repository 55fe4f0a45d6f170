/*
 * Registers the console command that computes a pore through each structure matched by an
 * identifier and hands the result to the tunnel controller. For every matched structure, the pore
 * service first computes secondary-structure limits. The pore axis then comes either from two
 * points the user gives or from the averaged start and end points the service now holds, and a
 * pore computation runs with fixed parameters. One render refresh is requested after all
 * structures are processed.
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
     * Looked up once when the command is built, then used to get each structure's renderable form
     * and its translation.
     */
    private final RenderManager renderManager;

    public PoreCommand() {
        command = "pore";
        description = "Computes pore in the structure.";
        // Two forms are accepted: the structure identifier alone, or the identifier followed by
        // start and end 3D points. execute tells them apart by the token count.
        syntax.parameter(true, Syntax.RE.STRUCTURE_IDENTIFIER)
                .build()
                .parameter(true, Syntax.RE.STRUCTURE_IDENTIFIER)
                .parameter(true, "start", Syntax.RE.POINT_3D)
                .parameter(true, "end", Syntax.RE.POINT_3D)
                .build();
        addExample("pore 2por", "computes pore in structure 2por, axis is determined automatically");
        addExample("pore 2por [-17.2, 8.3, 0.0] [-17.2, 8.3, 40.0]", "computes pore in structure 2por, axis is defined using specified start and end points");
        renderManager = (RenderManager) Lookup.getDefault().lookup(RenderManager.class);
    }

    @Override
    public String getDescripiton() {
        return "computes pore in the structure";
    }

    @Override
    public void execute() {
        String[] params = CommandHelper.splitInputLine(parameters);
        String structIdef = params[0];
        Set<Structure> structures = SelectionHelper.selectStructures(structIdef);
        if (structures.isEmpty()) {
            setError("No structure was found");
            return;
        }
        for (Structure structure : structures) {
            PoreService poreService = (PoreService) Lookup.getDefault().lookup(PoreService.class);
            try {
                // This must run before the start and end points are read from the service below.
                // It runs even when the user supplies the points, and a failure ends the whole
                // command, so later structures are skipped and no refresh is requested.
                poreService.computeSSLimits(structure, true);
            } catch (Exception ex) {
                log.error("pore computation failed", ex);
                setError("pore computation failed, see application log for more info");
                return;
            }
            Vector3f start;
            Vector3f end;
            // Three tokens mean the identifier plus two points, as in the second example. Any
            // other count falls back to the averaged service positions.
            if (params.length == 3) {
                start = CommandHelper.parsePoint(params[1]);
                end = CommandHelper.parsePoint(params[2]);
            } else {
                start = poreService.averageVertexPosition(poreService.getSsStartPoints());
                end = poreService.averageVertexPosition(poreService.getSsEndPoints());
            }

            RenderableStructure rs = renderManager.getRenderableStructure(structure);
            PoreComputationParams compParams = new PoreComputationParams();
            compParams.setSampling(0.5f);
            // The computation is given the same translation the renderable structure carries.
            compParams.setTranslation(rs.getTranslation());
            compParams.testGenerateAtomsSets(false);
            // Only residues of type AA are included in the pore computation.
            compParams.setIncludedResiduesTypes(new HashSet<>());
            compParams.getIncludedResiduesTypes().add("AA");
            TunnelResult tr = new PoreComputation().computePore(structure, start, end, compParams);
            TunnelController tunnelController = (TunnelController) Lookup.getDefault().lookup(TunnelController.class);
            tunnelController.addTunnelResult(structure, tr, null);

        }
        RenderingRefresher.requestRefresh();
    }
}
