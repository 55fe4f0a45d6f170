/*
 * Converts Galrilor 3 computation output into the viewer's tunnel model. The two-argument convert
 * goes through the tunnels of one frame and turns each one into a TunnelSnapshot via the
 * three-argument convert. That method samples the tunnel's profile into spheres stored as vectors.
 * A separate method turns gate id triples into Gate objects, dropping degenerate and repeated
 * triples.
 */
package com.altanor.caverapi.galrilor3.api;

import galrilor.tunnels.Tunnels;

import chemistry.pdb.SnapId;

import com.altanor.structure.primary.Atom;
import com.altanor.structure.primary.Residue;
import com.altanor.tunnel.model.Gate;
import com.altanor.tunnel.model.Tunnel;
import com.altanor.tunnel.model.TunnelResult;
import com.altanor.tunnel.model.TunnelSnapshot;

import geometry.primitives.Point;
import geometry.primitives.Sphere;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.vecmath.Vector4f;

/**
 * Static conversions from Galrilor 3 results into the viewer's tunnel model.
 */
public final class Galrilor3ToViewerConvertor
{
    /**
     * Every Galrilor tunnel becomes one snapshot of a single Tunnel, and all of them take the frame's
     * number as snapshot id.
     */
    public static Tunnel convert(final SnapId frameId, Tunnels tunnels)
    {
        Tunnel tunnel = new Tunnel();
        for (galrilor.tunnels.Tunnel tnl : tunnels.getTunnels())
        {
            tunnel.addTunnelSnapshot(convert(frameId.getNumber(), frameId, tnl));
        }
        return tunnel;
    }
    
    public static TunnelSnapshot convert(int snapId, SnapId frameId, galrilor.tunnels.Tunnel tunnel)
    {
        TunnelSnapshot ts = new TunnelSnapshot(tunnel.getPriority(), snapId);
        // Any exception while naming or profiling is printed to standard error, and the snapshot
        // is still returned with the spheres added before the failure.
        try
        {
            ts.setName(Integer.toString(tunnel.getId()));
            List<Sphere> spheres = tunnel.computeProfile(0.5, Double.NaN);
            for (int i = 0; i < spheres.size(); i++)
            {
                Sphere s = spheres.get(i);
                Point p = s.getS();
                // Each profile sphere becomes a Vector4f with its center in x, y, z and its radius
                // in w, all narrowed from double to float.
                ts.addSphere(new Vector4f((float) p.getX(), (float) p.getY(), (float) p.getZ(), (float) s.getR()));
            }
        } catch (Exception exc)
        {
            System.err.println("Galrilor3ToViewerConvertor.convert exception\n" + exc.toString());
        }
        return ts;
    }

    // a gate is valid only if its three vertices are distinct
    private static boolean isGateValid(Gate gate)
    {
        int[] verts = gate.getVertices();
        return verts[0] != verts[1] && verts[1] != verts[2] && verts[0] != verts[2];
    }

    /**
     * Keeps triples in input order. It skips any triple with a repeated vertex, so {1,1,2} is
     * dropped, and any triple equal under Gate.equals to one already kept. Because of the contains
     * check, the cost grows quadratically with the number of gates.
     */
    public static List<Gate> c3GatesTocvGates(int[][] gatesIds, int approxNum, Map<Integer, Atom> sortedAtoms)
    {
        List<Gate> gates = new ArrayList<>();

        for (int g = 0; g < gatesIds.length; g++)
        {
            Gate gate = new Gate(gatesIds[g]);
            if (isGateValid(gate) && !gates.contains(gate))
            {
                gates.add(gate);
            }
        }
        return gates;
    }

    public static TunnelResult convert()
    {
        TunnelResult result = new TunnelResult();
        return result;
    }

    public static Residue convert(chemistry.Residue c3Res)
    {
        Residue res = new Residue();
        
        for (chemistry.Atom atom : c3Res.getAtoms())
        {
        }
        
        return res;
    }
    
    private static Atom convert(chemistry.Atom c3At)
    {
    	return null;
    }
}
