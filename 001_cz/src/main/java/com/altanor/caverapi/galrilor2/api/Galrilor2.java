/*
 * Computes tunnels for every snapshot of a structure with StaticChannelComputation and gathers
 * them into one TunnelResult, which is handed to the TunnelController found through Lookup.
 * compute works out per-atom van der Waals radii once. For each snapshot it then sets the
 * active-site position, the atom positions and the radii on the same computation object and runs
 * it. Each returned tunnel becomes a Tunnel whose snapshots are copied sphere by sphere,
 * optionally cut short by trimSpheres, with gates converted through convertGate.
 */
package com.altanor.caverapi.galrilor2.api;

import com.altanor.sites.Site;
import com.altanor.structure.Structure;
import com.altanor.structure.primary.Atom;
import com.altanor.tunnel.controller.TunnelController;
import com.altanor.tunnel.model.Gate;
import com.altanor.tunnel.model.Tunnel;
import com.altanor.tunnel.model.TunnelResult;
import com.altanor.tunnel.model.TunnelSnapshot;

import cz.galrilor.galrilor2.api.Galrilor2Gate;
import cz.galrilor.galrilor2.api.Galrilor2Params;
import cz.galrilor.galrilor2.api.Galrilor2Tunnel;
import cz.galrilor.galrilor2.api.Galrilor2TunnelResult;
import cz.galrilor.galrilor2.api.Galrilor2TunnelSnapshot;
import cz.galrilor.galrilor2.computation.StaticChannelComputation;
import cz.galrilor.galrilor2.computation.exceptions.StartingPointOutsideStructureException;
import cz.galrilor.galrilor2.math.Distance;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import javax.vecmath.Vector3f;
import javax.vecmath.Vector4f;

import org.openide.util.Exceptions;
import org.openide.util.Lookup;

/**
 * Runs GALRILOR 2 on every snapshot of a structure and collects the tunnels into one TunnelResult,
 * which is then registered with the TunnelController.
 */
public class Galrilor2 {

    public void compute(Structure structure, Site activeSite, Galrilor2Params params) {

        // prepare atomic radii
        float[] radii = new float[structure.getAtomCount()];
        // Radii follow atom order, and the same array is paired position by position with every
        // snapshot's coordinates below.
        for (int i = 0; i < structure.getAtomCount(); i++) {
            Atom atom = structure.getAtoms().get(i);
            radii[i] = atom.getType().getVDWRadius();
        }

        // initialise galrilor
        StaticChannelComputation comp = new StaticChannelComputation();
        // One computation object is reused for all snapshots, so every input it needs is set again
        // on each pass of the loop.
        comp.setParams(params);

        TunnelController tunnelController = Lookup.getDefault().lookup(TunnelController.class);
        // The result id comes from the controller, so results created by separate calls get ids
        // from the same source.
        TunnelResult tr = new TunnelResult(tunnelController.generateTunnelResultId(), activeSite, new HashSet<String>(Arrays.asList("AA")));

        // compute tunnels for each snapshot
        int counter = 0;
        // counter is shared across all snapshots and tunnels, so tunnel snapshot ids keep
        // increasing through the whole run instead of restarting per tunnel.
        for (int i = 0; i < structure.getSnapshotCount(); i++) {

            // calculatePosition must run before getPosition so the active site matches snapshot i.
            activeSite.calculatePosition(i);
            comp.setActiveSite(activeSite.getPosition());

            List<Vector3f> positions = structure.getSnapshot(i);
            comp.setPositions(positions.toArray(new Vector3f[]{}));
            comp.setRadii(radii);

            try {

                Galrilor2TunnelResult result = comp.compute();
                for (int j = 0; j < result.getTunnels().size(); j++) {
                    Galrilor2Tunnel t = result.getTunnels().get(j);
                    Tunnel tunnel = new Tunnel();
                    // The name holds the structure snapshot index and a 1-based tunnel number,
                    // e.g. the first tunnel of snapshot 0 is named tunnel_0_1.
                    tunnel.setName("tunnel_" + i + "_" + (j + 1));

                    for (Galrilor2TunnelSnapshot c2ts : t.getTunnelSnapshots()) {
                        // The second argument records which structure snapshot this tunnel
                        // snapshot came from.
                        TunnelSnapshot ts = new TunnelSnapshot(counter++, i);

                        if (params.isTrimTunnels()) {
                            Vector3f structureCenter = structure.getAtomPositions().getCenter(i);
                            // Trimming measures against the centre of the atom positions of this
                            // same snapshot.
                            List<Vector4f> spheres = trimSpheres(structureCenter, c2ts.getSpheres(), params.getTrimTolerance());

                            // add trimmed spheres to the new snapshot
                            for (int s = 0; s < spheres.size(); s++) {
                                // The trimmed list is a prefix of the original, so index s selects
                                // the same sphere, and the gate at the same index, from the
                                // untrimmed lists.
                                Vector4f sphere = c2ts.getSpheres().get(s);
                                ts.addSphere(sphere);
                                ts.addGate(convertGate(c2ts.getGates().get(s)));
                            }
                        } else {
                            // add all spheres (no need to trim)
                            for (Vector4f s : c2ts.getSpheres()) {
                                ts.addSphere(s);
                            }
                            // Without trimming, every gate is converted and attached in one step.
                            ts.setGates(convertGates(c2ts.getGates()));
                        }

                        tunnel.addTunnelSnapshot(ts);
                    }

                    // add tunnel object
                    tr.addTunnel(tunnel);
                }

            } catch (StartingPointOutsideStructureException ex) {
                // A snapshot whose starting point lies outside the structure is reported and
                // skipped, and the loop continues with the next snapshot.
                Exceptions.printStackTrace(ex);
            }
        }

        // The result is registered once, after all snapshots, so it holds the tunnels from every
        // snapshot that computed without error.
        tunnelController.addTunnelResult(structure, tr, null);
    }

    /**
     * Keeps spheres from the start of the list while their distance from the centre does not fall
     * more than trimTolerance below the previously kept distance. Example with tolerance 1 and
     * distances 2, 5, 4.5, 3: 2 and 5 are kept, 4.5 is kept because 5.5 is not below 5, and 3
     * stops the scan because 4 is below 4.5, leaving three spheres.
     */
    private List<Vector4f> trimSpheres(Vector3f structureCenter, List<Vector4f> spheres, float trimTolerance) {

        List<Vector4f> trimmed = new ArrayList<>();
        // Starting at 0 means the first sphere is always kept when the tolerance is not negative,
        // since a distance cannot be negative.
        float lastDist = 0;

        // trim spheres at the surface of the protein
        for (int i = 0; i < spheres.size(); i++) {

            Vector4f pos = spheres.get(i);
            float dist = Distance.dist(pos, structureCenter);

            // stop once the distance from the structure center
            // drops by more than the tolerance
            if (dist + trimTolerance < lastDist) {
                // Stopping at the first drop discards every later sphere, even ones that move
                // outward again.
                break;
            }

            lastDist = dist;
            trimmed.add(pos);
        }

        return trimmed;
    }

    private Gate convertGate(Galrilor2Gate g) {
        return new Gate(g.getVertices());
    }

    /**
     * Order is preserved, so gate i here corresponds to gate i of the input list.
     */
    private List<Gate> convertGates(List<Galrilor2Gate> gates) {
        List<Gate> result = new ArrayList<>();

        for (Galrilor2Gate g : gates) {
            result.add(convertGate(g));
        }

        return result;
    }
}
