/*
 * Computes geometric measures of a tunnel snapshot, whose spheres are Vector4f values with the
 * centre in x, y, z and the radius in w, and finds the structure atoms and residues lying near it.
 * Length, curvature and the bottleneck index build on distance and on one another. The residue
 * methods wrap the atom searches and reduce their results through StructureHelper. Lining atoms
 * are found with a spatial grid over every atom of the snapshot, while bottleneck atoms are found
 * by testing each atom against the narrowest sphere only. The class also resolves a tunnel's
 * display colour from the default colour controller, and its cluster number from its priority or
 * its position in the result.
 */
package com.altanor.tunnel.util;

import com.altanor.color.Color;
import com.altanor.color.strategy.ColoringStrategy;
import com.altanor.core.vecmath.VecmathUtils;
import com.altanor.log.Log;
import com.altanor.structure.Structure;
import com.altanor.structure.StructureHelper;
import com.altanor.structure.algorithm.AtomSearchGrid;
import com.altanor.structure.chemistry.Chemistry;
import com.altanor.structure.primary.Atom;
import com.altanor.structure.primary.Residue;
import com.altanor.tunnel.color.TunnelColorController;
import com.altanor.tunnel.color.TunnelColorProfile;
import com.altanor.tunnel.color.TunnelColoringGroup;
import com.altanor.tunnel.color.strategy.TunnelUniformColoringStrategy;
import com.altanor.tunnel.model.Tunnel;
import com.altanor.tunnel.model.TunnelSnapshot;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.vecmath.Vector3f;
import javax.vecmath.Vector4f;

import org.netbeans.api.annotations.common.NonNull;

/**
 * Utility class for Tunnel-related calculations.
 */
public class TunnelUtils {

    private static Log log = new Log(TunnelUtils.class);

    /**
     * Euclidean distance between the centres only; w, the radius, is ignored, so two spheres at
     * the same place but of different size give 0.
     */
    public static double distance(Vector4f g1, Vector4f g2) {
        double distance = Math.sqrt(Math.pow(g1.x - g2.x, 2) + Math.pow(g1.y - g2.y, 2) + Math.pow(g1.z - g2.z, 2));
        return distance;
    }

    /**
     * Takes the smallest w over all spheres; with no spheres the Double.MAX_VALUE seed is returned
     * unchanged.
     */
    public static double minRadius(TunnelSnapshot snapshot) {
        double minWidth = Double.MAX_VALUE;
        for (int i = 0; i < snapshot.getSphereCount(); i++) {
            Vector4f sphere = snapshot.getSphere(i);
            minWidth = Math.min(minWidth, sphere.w);
        }
        return minWidth;
    }

    public static double maxRadius(TunnelSnapshot snapshot) {
        double maxWidth = Double.MIN_VALUE;
        for (int i = 0; i < snapshot.getSphereCount(); i++) {
            Vector4f sphere = snapshot.getSphere(i);
            maxWidth = Math.max(maxWidth, sphere.w);
        }
        return maxWidth;
    }

    /**
     * Arithmetic mean of w over all spheres, e.g. radii 1, 2 and 3 give 2.
     */
    public static double avgRadius(TunnelSnapshot tunnel) {
        double widthSum = 0;
        for (int i = 0; i < tunnel.getSphereCount(); i++) {
            Vector4f sphere = tunnel.getSphere(i);
            widthSum += (double) sphere.w;
        }
        return widthSum / tunnel.getSphereCount();
    }

    /**
     * Sums the straight segments between consecutive centres, i.e. the centreline polyline length;
     * it reads sphere 0 before looping, so at least one sphere is needed, and a single sphere
     * gives 0.
     */
    public static double length(TunnelSnapshot tunnel) {
        double length = 0;
        Vector4f b = tunnel.getSphere(0);

        for (int i = 1; i < tunnel.getSphereCount(); i++) {
            Vector4f a = b;
            b = tunnel.getSphere(i);
            length += distance(a, b);
        }
        return length;
    }

    /**
     * Ratio of path length to the straight distance between the first and last centre: a straight
     * tunnel gives 1, and a path of 12 between ends 10 apart gives 1.2.
     */
    public static double curvature(TunnelSnapshot tunnel) {
        double length = length(tunnel);
        double distance = distance(tunnel.getSphere(0), tunnel.getSphere(tunnel.getSphereCount() - 1));

        return length / distance;
    }

    /**
     * Returns the index of the smallest radius; the strict comparison keeps the first of equal
     * minima, and an empty snapshot yields 0.
     */
    public static int indexOfBottleneck(TunnelSnapshot tunnel) {
        int index = 0;
        int bottleneck = 0;
        float min = Float.MAX_VALUE;
        for (Vector4f s : tunnel.getSpheres()) {
            if (min > s.w) {
                bottleneck = index;
                min = s.w;
            }
            index++;
        }
        return bottleneck;
    }

    /**
     * Averages the unit directions of the segments around index, taking 2 × samples segments from
     * index - samples up to index + samples - 1; each segment counts equally whatever its length.
     */
    public static Vector3f tunnelDirection(TunnelSnapshot ts, int index, int samples) {

        Vector3f avg = new Vector3f();
        for (int i = index - samples; i < index + samples; i++) {
            // Clamps to 0 through count - 2 so that s0 + 1 stays valid, which means at least two
            // spheres are needed; near the ends a segment repeats, e.g. index 0 with samples 2
            // gives s0 = 0, 0, 0, 1.
            int s0 = Math.min(Math.max(i, 0), ts.getSphereCount() - 2);
            Vector3f p0 = VecmathUtils.asVector3f(ts.getSphere(s0));
            Vector3f p1 = VecmathUtils.asVector3f(ts.getSphere(s0 + 1));
            p1.sub(p0);
            p1.normalize();

            avg.add(p1);
        }
        avg.normalize();

        return avg;
    }

    /**
     * Collects atoms whose van der Waals surface lies within distance of any sphere surface, using
     * a grid so that each sphere examines only the 27 cells around its own.
     */
    public static Set<Atom> liningAtoms(Structure structure, TunnelSnapshot ts, float distance) {
        List<Atom> atoms = structure.getAtoms();
        List<Vector4f> spheres = ts.getSpheres();
        if (atoms.isEmpty() || spheres.isEmpty()) {
            return Collections.emptySet();
        }
        int snapshot = ts.getSnapshotId();

        // The first pass finds the bounding box of the atom positions in this snapshot and the
        // largest van der Waals radius, both of which size the grid.
        float ar = Chemistry.getElementVDWRadius(atoms.get(0));
        Vector3f min = new Vector3f(atoms.get(0).getPosition(snapshot));
        Vector3f max = new Vector3f(min);

        for (Atom atom : atoms) {
            Vector3f ap = atom.getPosition(snapshot);
            VecmathUtils.min(min, ap);
            VecmathUtils.max(max, ap);
            ar = Math.max(ar, Chemistry.getElementVDWRadius(atom));
        }
        float sr = spheres.get(0).w;
        for (Vector4f s : spheres) {
            sr = Math.max(sr, s.w);
        }
        // cell must cover the largest atom-sphere reach, plus a small margin
        float cellSize = distance + ar + sr + 0.2f;
        AtomSearchGrid asg = new AtomSearchGrid(new HashSet<>(atoms), snapshot, min, max, cellSize);
        Set<Atom> lining = new HashSet<>();
        for (Vector4f s : spheres) {
            Vector3f sc = new Vector3f(s.x, s.y, s.z);
            int[] coords = asg.getLocalCoords(sc);
            int sx = coords[0];
            int sy = coords[1];
            int sz = coords[2];

            // Because a cell is at least as wide as the largest possible reach, every atom that
            // can pass the test lies in the sphere's own cell or an adjacent one.
            for (int x = sx - 1; x <= sx + 1; x++) {
                for (int y = sy - 1; y <= sy + 1; y++) {
                    for (int z = sz - 1; z <= sz + 1; z++) {
                        List<Atom> cellAtoms = asg.getCellContent(x, y, z);
                        // A null cell has no atoms to test and is skipped.
                        if (cellAtoms != null) {
                            for (Atom a : cellAtoms) {
                                Vector3f ap = a.getPosition(snapshot);
                                // Reach is distance plus both radii, compared squared to avoid a
                                // square root; e.g. distance 3, sphere 1.5 and atom 1.7 accept
                                // centres up to 6.2 apart, that is 38.44 squared.
                                float d = distance + s.w + Chemistry.getElementVDWRadius(a);
                                if (VecmathUtils.distanceSquared(sc, ap) <= d * d) {
                                    // The set keeps each atom once even when several spheres reach
                                    // it.
                                    lining.add(a);
                                }
                            }
                        }
                    }
                }
            }
        }

        return lining;
    }

    public static Set<Residue> liningResidues(Structure structure, TunnelSnapshot ts, float distance) {
        Set<Atom> atoms = liningAtoms(structure, ts, distance);
        return StructureHelper.getResidues(atoms);
    }

    /**
     * Applies the same reach test as liningAtoms, but only against the narrowest sphere and over
     * every atom without a grid.
     */
    public static Set<Atom> bottleneckAtoms(Structure structure, TunnelSnapshot ts, float distance) {
        List<Atom> atoms = structure.getAtoms();
        if (atoms.isEmpty() || ts.getSpheres().isEmpty()) {
            return Collections.emptySet();
        }

        int bi = indexOfBottleneck(ts);
        int snapshot = ts.getSnapshotId();

        Vector4f bs = ts.getSphere(bi);
        Vector3f cbs = VecmathUtils.asVector3f(bs);

        // Positions are read by index, so this list must line up with structure.getAtoms().
        List<Vector3f> positions = structure.getSnapshot(snapshot);

        Set<Atom> bottleneck = new HashSet<>();
        for (int ai = 0; ai < atoms.size(); ai++) {

            Atom a = atoms.get(ai);
            Vector3f ap = positions.get(ai);
            float ar = Chemistry.getElementVDWRadius(a);
            float d = distance + bs.w + ar;

            if (VecmathUtils.distanceSquared(cbs, ap) <= d * d) {
                bottleneck.add(a);
            }
        }

        return bottleneck;
    }

    public static Set<Residue> bottleneckResidues(Structure structure, TunnelSnapshot ts, float distance) {
        Set<Atom> atoms = bottleneckAtoms(structure, ts, distance);
        return StructureHelper.getResidues(atoms);
    }

    @NonNull
    public static Color getColor(Tunnel tunnel) {
        TunnelColorController tcc = TunnelColorController.getDefault();
        // Colour comes from the profile for the spheres-and-centreline group; without a profile,
        // or when its uniform strategy is missing or of another type, a gray fallback is returned
        // with a warning.
        TunnelColorProfile profile = (TunnelColorProfile) tcc.getColorProfile(TunnelColoringGroup.SPHERES_AND_CENTERLINE, tunnel);
        if (profile == null) {
            return warnDefaultColor(tunnel);
        }
        ColoringStrategy uniform = profile.getCurrentColoringStrategy(tcc.UNIFORM_COLORING_TYPE);
        if (uniform != null && uniform instanceof TunnelUniformColoringStrategy) {
            return ((TunnelUniformColoringStrategy) uniform).getColor(tunnel, profile);
        }
        return warnDefaultColor(tunnel);
    }

    private static Color warnDefaultColor(Tunnel tunnel) {
        log.warn("Default (gray) color returned for tunnel " + tunnel.getName());
        // Logging the full stack trace identifies which caller hit the fallback.
        log.warn(Arrays.toString(Thread.currentThread().getStackTrace()));
        return Color.GRAY;
    }

    public static int clusterId(Tunnel tunnel) {
        int clusterId = tunnel.getPriority();
        if (clusterId == 0) {// no priority set, fall back to position in the result
            // If the tunnel is not in its result's list, indexOf gives -1 and the id becomes 0.
            clusterId = tunnel.getTunnelResult().getTunnels().indexOf(tunnel) + 1;
        }
        return clusterId;
    }
}
