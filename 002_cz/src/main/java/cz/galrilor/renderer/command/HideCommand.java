/*
 * Implements the console "hide" command, which turns off rendering styles for structures, named
 * selections or tunnels. The constructor registers the accepted syntax forms, and execute
 * dispatches on the first token: "selection", "tunnel", or otherwise a structure selector. Each
 * branch turns a comma-separated token into rendering types through ShowCommand and stops with a
 * message in the error field when none match. Otherwise it calls the matching deactivate method on
 * RenderManager for every target and type.
 */
package cz.galrilor.renderer.command;

import com.altanor.console.command.AbstractCommand;
import com.altanor.console.command.CommandHelper;
import com.altanor.console.command.Syntax;
import com.altanor.structure.Structure;
import com.altanor.structure.controller.StructureController;
import com.altanor.tunnel.controller.TunnelController;
import com.altanor.tunnel.model.Tunnel;
import com.altanor.tunnel.model.TunnelResult;

import cz.galrilor.controller.selection.GlobalSelection;
import cz.galrilor.controller.selection.SelectionController;
import cz.galrilor.controller.selection.SelectionHelper;
import cz.galrilor.renderer.RenderManager;
import cz.galrilor.renderer.SelectionRenderingType;
import cz.galrilor.renderer.StructureRenderingType;
import cz.galrilor.renderer.TunnelRenderingType;

import java.util.Set;

import org.openide.util.Lookup;

public class HideCommand extends AbstractCommand {

    public HideCommand() {
        command = "hide";
        description = "Disables the visualization style of the structure(s).";

        // Three alternatives are chained here, each closed by a build call that attaches a hint
        // listing the allowed names from ShowCommand's known-type maps. The first is a structure
        // identifier or ALL followed by names. The second is the selection keyword with an
        // optional selection identifier. The third is the tunnel keyword with a structure, an
        // optional tunnel set and an optional tunnel.
        syntax.choose(false,
                        new Syntax.RE[]{Syntax.RE.STRUCTURE_IDENTIFIER, Syntax.RE.ALL}).multiple(true, true, Syntax.RE.NAME).build(
                        "name: " + ShowCommand.toRenderingNamesString(ShowCommand.KNOWN_STRUCTURE_TYPES.keySet())).parameter(true, Syntax.RE.SELECTION)
                .parameter(false, Syntax.RE.SELECTION_IDENTIFIER).multiple(true, true, Syntax.RE.NAME).build(
                        "name: " + ShowCommand.toRenderingNamesString(ShowCommand.KNOWN_SELECTION_TYPES.keySet()))
                .parameter(true, Syntax.RE.TUNNEL).parameter(true, Syntax.RE.STRUCTURE_IDENTIFIER).parameter(false, Syntax.RE.TUNNEL_SET_IDENTIFIER).parameter(false, Syntax.RE.TUNNEL_IDENTIFIER).multiple(true, true, Syntax.RE.NAME).build(
                        "name: " + ShowCommand.toRenderingNamesString(ShowCommand.KNOWN_TUNNEL_TYPES.keySet()));
        
        addExample("hide 1cqw bsticks", "disables balls & sticks visualization for structure 1cqw");
        addExample("hide 1cqw sticks, cartoon", "disables sticks and cartoon visualizations for structure 1cqw");
        addExample("hide selection Selection1 vdw", "disables space-filling visualization for selection Selection1");
        addExample("hide tunnel 1cqw SET#1 tun_cl_001_1 spheres", "disables spheres visualization for tunnel tun_cl_001_1 in tunnel set SET#1 in structure 1cqw");
    }
    
    /**
     * Short lowercase summary, kept separate from the description field set in the constructor.
     */
    @Override
    public String getDescripiton() {
        return "disables the visualization style of the structure";
    }


    @Override
    public void execute() {
        // The services used below are fetched from the global Lookup on each run rather than held
        // in fields.
        String params[] = CommandHelper.splitInputLine(parameters);
        RenderManager renderManager = Lookup.getDefault().lookup(RenderManager.class);
        SelectionController selectionController = Lookup.getDefault().lookup(SelectionController.class);
        TunnelController tunnelController = Lookup.getDefault().lookup(TunnelController.class);
        StructureController structureController = Lookup.getDefault().lookup(StructureController.class);
        // With more than one token, the first token picks the target kind; a single token holds
        // only style names.
        if (params.length > 1) {
            if (params[0].equals("selection")) {
                // The style list is always the last token, so it is found the same way whether or
                // not a selection name sits before it.
                String[] renderingStrategies = params[params.length - 1].split(",");
                Set<SelectionRenderingType> types = ShowCommand.getSelectionRenderingTypes(renderingStrategies);
                if (types.isEmpty()) {
                    error = "Incorect vizualisation type.";
                    return;
                }
                // changeSth turns true only when at least one deactivation call is made, so an
                // empty selection list and an unknown selection name both end in the not-found
                // error.
                boolean changeSth = false;
                // Two tokens, e.g. [selection, vdw], hide the style on every selection; three,
                // e.g. [selection, Selection1, vdw], hide it only on the named one.
                if (params.length == 2) {
                    for (GlobalSelection selection : selectionController.getSelections()) {
                        for (SelectionRenderingType type : types) {
                            changeSth = true;
                            renderManager.deactivateSelectionRenderingType(selection, type);
                        }
                    }
                } else {
                    String selectionName = params[1];
                    GlobalSelection selection = selectionController.getSelection(selectionName);
                    if (selection != null) {
                        for (SelectionRenderingType type : types) {
                            changeSth = true;
                            renderManager.deactivateSelectionRenderingType(selection, type);
                        }
                    }
                }
                if (!changeSth) {
                    error = "No selection was found";
                    return;
                }
            } else if (params[0].equals("tunnel")) {
                String[] renderingStrategies = params[params.length - 1].split(",");
                Set<TunnelRenderingType> types = ShowCommand.getTunnelRenderingTypes(renderingStrategies);
                if (types.isEmpty()) {
                    error = "Incorect vizualisation type.";
                    return;
                }
                // params[1] must name a single structure known to the controller; an unknown name
                // stops with an error before any tunnel is touched.
                Structure structure = structureController.getStructure(params[1]);
                if (structure == null) {
                    error = "No structure was found";
                    return;
                }
                boolean changeSth = false;
                // The token count sets the scope. With three tokens, [tunnel, 1cqw, spheres],
                // every tunnel of every result for the structure is hidden. With four, [tunnel,
                // 1cqw, SET#1, spheres], all tunnels in results named SET#1 are hidden. With five,
                // [tunnel, 1cqw, SET#1, tun_cl_001_1, spheres], only that tunnel is hidden.
                if (params.length == 3) {
                    for (TunnelResult result : tunnelController.getTunnelResults(structure)) {
                        for (Tunnel tunnel : result.getTunnels()) {
                            for (TunnelRenderingType type : types) {
                                changeSth = true;
                                renderManager.deactivateTunnelRenderingType(tunnel, type);
                            }
                        }
                    }
                } else {
                    // Several results can share a name, so every match is visited; in the
                    // five-token form the tunnel name is looked up in each one, and results
                    // lacking it are skipped.
                    for (TunnelResult result : tunnelController.getTunnelResultsByName(structure, params[2])) {
                        if (params.length < 5) {
                            for (Tunnel tunnel : result.getTunnels()) {
                                for (TunnelRenderingType type : types) {
                                    changeSth = true;
                                    renderManager.deactivateTunnelRenderingType(tunnel, type);
                                }
                            }
                        } else {
                            Tunnel tunnel = result.getTunnelByName(params[3]);
                            if (tunnel != null) {
                                for (TunnelRenderingType type : types) {
                                    changeSth = true;
                                    renderManager.deactivateTunnelRenderingType(tunnel, type);
                                }
                            }
                        }
                    }
                }
                if (!changeSth) {
                    error = "No tunnel was found";
                    return;
                }
            } else {
                // Any other first token is a structure selector that may match several structures,
                // and here the style list is params[1]; a selector that matches nothing
                // deactivates nothing and sets no error.
                Set<Structure> structures = SelectionHelper.selectStructures(params[0]);
                String[] renderingStrategies = params[1].split(",");
                Set<StructureRenderingType> types = ShowCommand.getRenderingTypes(renderingStrategies);
                if (types.isEmpty()) {
                    error = "Incorect vizualisation type.";
                    return;
                }
                for (Structure structure : structures) {
                    for (StructureRenderingType type : types) {
                        renderManager.deactivateStructureRenderingType(structure, type);
                    }
                }
            }
        } else {
            // With a single token such as [cartoon], each parsed type goes to the RenderManager
            // overload that takes no structure.
            String[] renderingStrategies = params[0].split(",");
            Set<StructureRenderingType> types = ShowCommand.getRenderingTypes(renderingStrategies);
            if (types.isEmpty()) {
                error = "Incorect vizualisation type.";
                return;
            }
            for (StructureRenderingType type : types) {
                renderManager.deactivateStructureRenderingType(type, true);
            }
        }
    }
    
}
