/*
 * Console command that returns, as text, one coordinate, the width, or all four values of a single
 * sphere from a tunnel snapshot. returnValue looks up structure, tunnel set, tunnel, snapshot and
 * sphere in that order. At the first lookup that fails it prints a red message naming that
 * parameter and returns null.
 */
package com.altanor.tunnel.command;

import com.altanor.color.Color;
import com.altanor.console.Console;
import com.altanor.console.command.AbstractReturnCommand;
import com.altanor.structure.Structure;
import com.altanor.structure.controller.StructureController;
import com.altanor.tunnel.controller.TunnelController;
import com.altanor.tunnel.model.Tunnel;
import com.altanor.tunnel.model.TunnelResult;
import com.altanor.tunnel.model.TunnelSnapshot;

import java.util.List;

import javax.vecmath.Vector4f;

import org.openide.util.Lookup;

public class TunnelInfoCommand extends AbstractReturnCommand {

    private static final String MORE_INFO = ", type \"help tunnel_info\" for more information";

    public TunnelInfoCommand() {
        command = "tunnel_info";
        description = "Returns either a position or a width of the specified sphere in the specified tunnel. (in a string format)\n"
                + "Format: tunnel_info structure_name set_name tunnel_name snapshot_id sphere_id attribute\n"
                + "Attribute can be either \"x\", \"y\", \"z\"  for position, \"w\" for width, \"all\" for position and width";

        // The pattern requires six non-empty groups separated by spaces, matching the six tokens
        // read in returnValue.
        syntax.append(true, "command", ".+ .+ .+ .+ .+ .+").build();
        addExample("tunnel_info 1cqw SET#1 tun_cl_001_1 0 0 x",
            "returns x position of the sphere with id 0 of the first snapshot of the tunnel tun_cl_001_1 in a set #1 of the 1cqw structure");
        addExample("tunnel_info 1cqw SET#2 tun_cl_001_2 0 5 all",
        "returns all attributes of the sphere with id 5 of the first snapshot of the tunnel tun_cl_001_2 in a set #2 of the 1cqw structure");
    }

    @Override
    protected String returnValue() {
        // Because the split is on a single space, no name may contain a space, and the sixth token
        // is taken as the whole attribute.
        String[] params = getParameters().split(" ");
        String structureName = params[0];
        String setName = params[1];
        String tunnelName = params[2];
        // Ids must be plain integers. Text such as "a" makes parseInt throw NumberFormatException
        // instead of printing the invalid parameter message.
        int idSnapshot = Integer.parseInt(params[3]);
        int idSphere = Integer.parseInt(params[4]);
        String attribute = params[5];

        StructureController sc = Lookup.getDefault().lookup(StructureController.class);
        Structure structure = sc.getStructure(structureName);
        if (structure == null) {
            invalidParameter("structure_name");
            return null;
        }

        TunnelController tc = Lookup.getDefault().lookup(TunnelController.class);
        List<TunnelResult> trs = tc.getTunnelResultsByName(structure, setName);
        if (trs.isEmpty()) {
            invalidParameter("set_name");
            return null;
        }

        // Only the first result with the given set name is searched, even when several results
        // share that name.
        TunnelResult tr = trs.get(0);
        Tunnel t = tr.getTunnelByName(tunnelName);
        if (t == null) {
            invalidParameter("tunnel_name");
            return null;
        }
        TunnelSnapshot ts = t.getTunnelSnapshotById(idSnapshot);
        if (ts == null) {
            invalidParameter("snapshot_id");
            return null;
        }
        Vector4f sphere = ts.getSphere(idSphere);
        if (sphere == null) {
            invalidParameter("sphere_id");
            return null;
        }

        // The width is the fourth vector component. For "all", a sphere (1.0, 2.0, 3.0, 0.5) gives
        // "x: 1.0, y: 2.0, z: 3.0, w: 0.5".
        switch (attribute) {
            case "x":
                return Float.toString(sphere.getX());
            case "y":
                return Float.toString(sphere.getY());
            case "z":
                return Float.toString(sphere.getZ());
            case "w":
                return Float.toString(sphere.getW());
            case "all":
                return "x: " + sphere.getX() + ", y: " + sphere.getY() + ", z: "
                        + sphere.getZ() + ", w: " + sphere.getW();
        }
        // The match is case sensitive, so any other attribute, including upper-case "X", ends up
        // here.
        invalidParameter("attribute");
        return null;
    }

    /**
     * For example, this prints "parameter sphere_id is invalid, type "help tunnel_info" for more
     * information" in red.
     */
    private void invalidParameter(String parameter) {
        Console console = Lookup.getDefault().lookup(Console.class);
        console.println("parameter " + parameter + " is invalid" + MORE_INFO, Color.RED);
    }

    @Override
    public String getDescripiton() {
        return "Prints tunnel info";
    }

}
