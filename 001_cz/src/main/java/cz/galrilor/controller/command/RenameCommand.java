/*
 * Implements the console command "rename", which finds scene objects by their current name and
 * gives them a new one. execute branches on the first token: structure, selection and tunnel_set
 * each call a helper with the old and new names, while tunnel may also name a tunnel set first.
 * Each helper renames every object whose name matches, not just the first, then notifies the
 * owning controller. Each helper also returns whether anything matched, and execute turns that
 * into either the error or the output message.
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

import org.openide.util.Lookup;

public class RenameCommand extends AbstractCommand {
    private StructureController structureController = Lookup.getDefault().lookup(StructureController.class);
    private TunnelController tunnelController = Lookup.getDefault().lookup(TunnelController.class);
    private SelectionController selectionController = Lookup.getDefault().lookup(SelectionController.class);
    
    public RenameCommand() {
        this.command = "rename";
        this.description = "Renames specified object in the scene.";
        // A name is a single token or a double-quoted string that may contain spaces; the tunnel
        // form takes an optional tunnel set before the two names.
        this.syntax.choose(true, Syntax.RE.STRUCTURE, Syntax.RE.SELECTION, Syntax.RE.TUNNEL_SET)
              .append(true, "old_name", "\\S+|\".+\"")
              .append(true, "new_name",  "\\S+|\".+\"")
              .build()
              .parameter(true, Syntax.RE.TUNNEL)
              .parameter(false, Syntax.RE.TUNNEL_SET_IDENTIFIER)
              .append(true, "old_name", "\\S+|\".+\"")
              .append(true, "new_name",  "\\S+|\".+\"")
              .build();
        
        this.addExample("rename structure 1cqw mymol", "renames structure 1cqw to mymol");
        this.addExample("rename selection Selection1 Sel1", "renames selection Selection1 to Sel1");
        this.addExample("rename tunnel_set SET#1 mySET", "renames tunnel set SET#1 to mySET");
        this.addExample("rename tunnel SET#1 tun_cl_001_1 tun_1", "renames tunnel tun_cl_001_1 from tunnel set SET#1 to tun_1");
    }
    
    @Override
    public String getDescripiton() {
        return "renames specified object in the scene";
    }

    @Override
    public void execute() {
        // When the first token matches none of the four kinds, neither error nor output is set.
        String[] params = CommandHelper.splitInputLine(parameters);
        
        if (params[0].equals("structure")) {
            if (!renameStructure(params[1], params[2])) {
                error = String.format("structure with name '%s' hasn't been found!", params[1]);
            } else {
                output = String.format("sttructure '%s' renamed to '%s'", params[1], params[2]);
            }
        } else if (params[0].equals("selection")) {
            if (!renameSelection(params[1], params[2])) {
                error = String.format("selection with name '%s' hasn't been found!", params[1]);
            } else {
                output = String.format("selection '%s' renamed to '%s'", params[1], params[2]);
            }
        } else if (params[0].equals("tunnel_set")) {
            if (!renameTunnelSet(params[1], params[2])) {
                error = String.format("tunnel set with name '%s' hasn't been found!", params[1]);
            } else {
                output = String.format("tunnel set '%s' renamed to '%s'", params[1], params[2]);
            }
        } else if (params[0].equals("tunnel")) {
            String tunnelSet;
            String oldName;
            String newName;

            // Four tokens mean a tunnel set was given, as in "tunnel SET#1 tun_cl_001_1 tun_1".
            // With three tokens the set stays null and renameTunnel searches every set.
            if (params.length == 4) {
                tunnelSet = params[1];
                oldName = params[2];
                newName = params[3];
            } else {
                tunnelSet = null;
                oldName = params[1];
                newName = params[2];
            }

            if (!renameTunnel(tunnelSet, oldName, newName)) {
                error = String.format("tunnel with name '%s' hasn't been found!", oldName);
            } else {
                output = String.format("tunnel '%s' renamed to '%s'", oldName, newName);
            }
        }
    }
    
    /**
     * The name is changed on the object first, and only then is updateStructure called so the
     * controller sees the new name. Several structures sharing oldName are all renamed.
     */
    private boolean renameStructure(String oldName, String newName) {
        boolean renamed = false;
        for (Structure structure : structureController.getStructures()) {
            if (structure.getName().equals(oldName)) {
                structure.setName(newName);
                structureController.updateStructure(structure);
                renamed = true;
            }
        }

        return renamed;
    }

    private boolean renameSelection(String oldName, String newName) {
        boolean renamed = false;
        for (GlobalSelection selection : selectionController.getSelections()) {
            if (selection.getName().equals(oldName)) {
                selection.setName(newName);
                // updateSelectionProperties hands the changed selection back to its controller
                // after the name is set.
                selectionController.updateSelectionProperties(selection);
                renamed = true;
            }
        }

        return renamed;
    }

    private boolean renameTunnelSet(String oldName, String newName) {
        boolean renamed = false;
        for (TunnelResult tr : tunnelController.getTunnelResults()) {
            if (tr.getName().equals(oldName)) {
                tr.setName(newName);
                // The event carries the set and a null tunnel, because the set itself changed
                // rather than one of its tunnels.
                tunnelController.fireActiveTunnelsChangedEvent(tr, null);
                renamed = true;
            }
        }

        return renamed;
    }

    private boolean renameTunnel(String tunnelSet, String oldName, String newName) {
        boolean renamed = false;
        for (TunnelResult tr : tunnelController.getTunnelResults()) {
            // A null tunnelSet matches every set, so the same tunnel name in several sets is
            // renamed in all of them.
            if (tunnelSet == null || tr.getName().equals(tunnelSet)) {
                for (Tunnel tunnel : tr.getTunnels()) {
                    if (tunnel.getName().equals(oldName)) {
                        tunnel.setName(newName);
                        // One event is fired per renamed tunnel, carrying both its set and the
                        // tunnel.
                        tunnelController.fireActiveTunnelsChangedEvent(tr, tunnel);
                        renamed = true;
                    }
                }
            }
        }

        return renamed;
    }
}
