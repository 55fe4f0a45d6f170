/*
 * Implements the console command "delete" in three forms. The first takes a structure identifier
 * or "all"; the second is "tunnel" with a structure, a tunnel set name or "all", and an optional
 * tunnel name; the third is "selection" with a selection name. hasValidParameters and execute each
 * split the parameter string again and branch on its first token. The former reports objects that
 * are not found through setError, while the latter removes objects through the controllers fetched
 * from the global Lookup when the command is created.
 */
package cz.galrilor.controller.command;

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

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.openide.util.Lookup;

public class DeleteCommand extends AbstractCommand {
    private SelectionController selectionController = Lookup.getDefault().lookup(SelectionController.class);
    private StructureController structureController = Lookup.getDefault().lookup(StructureController.class);
    private TunnelController tunnelController = Lookup.getDefault().lookup(TunnelController.class);
    
    public DeleteCommand() {
        this.command = "delete";
        this.description = "Deletes the specified object.";

        // There are three alternatives, each closed by build(): structure-or-all, the tunnel form
        // whose last tunnel identifier is optional, and the selection form.
        syntax.choose(true, Syntax.RE.STRUCTURE_IDENTIFIER, Syntax.RE.ALL)
              .build()
              .parameter(true, Syntax.RE.TUNNEL)
              .parameter(true, Syntax.RE.STRUCTURE_IDENTIFIER)
              .choose(true, Syntax.RE.TUNNEL_SET_IDENTIFIER, Syntax.RE.ALL)
              .parameter(false, Syntax.RE.TUNNEL_IDENTIFIER)
              .build()
              .parameter(true, Syntax.RE.SELECTION)
              .parameter(true, Syntax.RE.SELECTION_IDENTIFIER)
              .build();

        this.addExample("delete 1cqw", "deletes structure 1cqw");
        this.addExample("delete tunnel 1cqw SET#1", "deletes all tunnels in tunnel set SET#1 in structure 1cqw");
        this.addExample("delete tunnel 1cqw SET#1 tun_cl_001_1", "deletes tunnel tun_cl_001_1 in tunnel set SET#1 in structure 1cqw");
        this.addExample("delete selection Selection1", "deletes selection Selection1");
    }
    
    /**
     * This returns short lowercase text, separate from the description field set in the
     * constructor.
     */
    @Override
    public String getDescripiton() {
        return "deletes specified object";
    }

    @Override
    protected boolean hasValidParameters() {
        String[] params = CommandHelper.splitInputLine(parameters);
        if (params[0].equals("selection")) {
           GlobalSelection selection = selectionController.getSelection(params[1]);
           if (selection == null) {
               setError("No selection was found");
               return false;
           }
        } else if (params[0].equals("tunnel")) {
            Structure structure = structureController.getStructure(params[1]);
            if (structure == null) {
                setError("No structure was found");
                return false;
            }
            
            // With "all" as the set name no set or tunnel lookup happens here, so a tunnel name
            // given after "all" is not checked.
            if (!params[2].equals("all")) {
                List<TunnelResult> tunnelResults = tunnelController.getTunnelResultsByName(structure, params[2]);
                if (tunnelResults == null) {
                    setError("No tunnel set was found");
                    return false;
                }
                if (params.length == 4) {
                    boolean found = false;
                    // The tunnel counts as found if any set with that name holds it. For example,
                    // two sets both called SET#1 pass if either one contains the tunnel.
                    for (TunnelResult tr : tunnelResults) {
                        if (tr.getTunnelByName(params[3]) != null) {
                            found = true;
                            break;
                        }
                    }
                    if (!found) {
                        setError("No tunnel was found");
                        return false;
                    }
                }
            }
        } else if (!params[0].equals("all")) {
            Structure structure = structureController.getStructure(params[0]);
            if (structure == null) {
                setError("No structure was found");
                return false;
            }
        }
        
        return true;
    }
    
    @Override
    public void execute() {
        String[] params = CommandHelper.splitInputLine(parameters);
        
        if (params[0].equals("selection")) {
            GlobalSelection selection = selectionController.getSelection(params[1]);
            
            if (selection != null) {
                selectionController.removeSelection(selection);
            }
        } else if (params[0].equals("tunnel")) {
            Structure structure = structureController.getStructure(params[1]);
            List<TunnelResult> results = null;

            /* Select tunnel sets */
            if (!params[2].equals("all")) {
                results = tunnelController.getTunnelResultsByName(structure, params[2]);
            } else {
                results = tunnelController.getTunnelResults(structure);
            }
            
            // Four tokens mean a single tunnel. It is looked up in every selected set and each
            // lookup result is passed to removeTunnel, so every set holding that name loses it.
            if (params.length == 4) {
                /* Delete tunnels */
                for (TunnelResult result : results) {
                    Tunnel tunnel = result.getTunnelByName(params[3]);
                    tunnelController.removeTunnel(tunnel);
                }
            } else {
                /* Delete tunnel sets */
                List<TunnelResult> removed = new ArrayList<>(results);
                // The loop runs over the copy made just above, so removing sets through the
                // controller does not change the list being looped over.
                for (TunnelResult result : removed) {
                    tunnelController.removeTunnelResult(structure, result);
                }
            }
        } else {
            // SelectionHelper resolves the first token into the set of structures to act on.
            Set<Structure> structures = SelectionHelper.selectStructures(params[0]);

            // Structures are removed only when no token follows the identifier.
            if (params.length <= 1) {
                /* Delete structures */
                for (Structure structure : structures) {
                    structureController.removeStructure(structure);
                }
            }
        }
    }
}
