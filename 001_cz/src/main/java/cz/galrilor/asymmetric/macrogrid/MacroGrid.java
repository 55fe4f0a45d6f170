/*
 * Builds a boolean voxel grid around one keyframe of a tunnel and combines several such grids.
 * Each compute method first fixes the world box (min, max) and cellSize, then calls computeCounts
 * and createRoot, and only then writes voxels, because every voxel read or write goes through the
 * root node tree. The tunnel spheres are painted as set voxels. Atom spheres, grown by the probe
 * radius, are then painted clear, and the probe is rolled back over the boundary. The static
 * intersection, union and probability methods resample finished grids into one shared box by index
 * offsets.
 */
package cz.galrilor.asymmetric.macrogrid;

import com.altanor.core.vecmath.Capsule3f;
import com.altanor.core.vecmath.Capsule3i;
import com.altanor.core.vecmath.Sphere3f;
import com.altanor.core.vecmath.Sphere3i;
import com.altanor.core.vecmath.VecmathUtils;
import com.altanor.core.vecmath.Vector3i;
import com.altanor.structure.Structure;
import com.altanor.structure.chemistry.Chemistry;
import com.altanor.structure.primary.Atom;
import com.altanor.tunnel.model.Tunnel;
import com.altanor.tunnel.model.TunnelSnapshot;

import cz.galrilor.asymmetric.labeling.Labeling;
import cz.galrilor.asymmetric.search.LiningResidues;
import cz.galrilor.asymmetric.search.SearchResult;
import cz.galrilor.asymmetric.tools.Tools;
import cz.galrilor.controller.algorithm.lsms.BitMatrix3D;
import cz.galrilor.controller.algorithm.lsms.LevelSetSurface;
import cz.galrilor.controller.algorithm.lsms.LevelSetSurfaceMode;
import cz.galrilor.controller.selection.SelectionController;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.vecmath.Point3f;
import javax.vecmath.Point3i;
import javax.vecmath.Vector3f;
import javax.vecmath.Vector4f;

import org.openide.util.Lookup;

/**
 * Voxel (0,0,0) starts at min and each voxel is cellSize wide. Voxels are grouped into leaf blocks
 * of leafSize, and leaf blocks are grouped into nodes of nodeSize under a root that is levels
 * deep.
 */
public class MacroGrid {

    /**
     * Probe radius in world units. It widens the box and grows atoms before they are carved out.
     */
    private float probe;
    /**
     * World edge length of one voxel. The LSMS path replaces it with the level-set surface's cell
     * size.
     */
    private float cellSize;
    /**
     * Margin in world units added around the tunnel spheres when the box is sized. compute also
     * uses it to grow those spheres.
     */
    private float extrude;
    /**
     * Structure atoms whose van der Waals extent reaches the box. These are rebuilt by every
     * compute method.
     */
    private Set<Atom> atoms;
    /**
     * World corner of voxel (0,0,0). In the residue and sphere paths it is aligned to whole leaf
     * blocks.
     */
    private Point3f min;
    private Point3f max;
    /**
     * Voxels per leaf block along each axis. The box snapping and the blockCount division both
     * rely on it.
     */
    private Vector3i leafSize;
    private Vector3i nodeSize;
    /**
     * Depth of the node tree. It is set only by createRoot.
     */
    private int levels;
    /**
     * Voxels per axis, equal to round((max - min) / cellSize).
     */
    private Vector3i voxelsCount;
    private Vector3i blockCount;
    private MacroGridNode root;
    /**
     * Points taken from LiningResidues in the residue path. compute and applyHitAndMiss reset them
     * to null.
     */
    public List<Point3f> points;
    /**
     * Cell size reported by LiningResidues. It is stored only for callers and is not used by the
     * voxel maths here.
     */
    public float LSMScellsize;

    /**
     * The parameter order is (extrude, cubeSize, probe). The root stays null until a compute
     * method runs, so getVolume returns 0 before then.
     */
    public MacroGrid(float extrude, float cubeSize, float probe) {
        this.probe = probe;
        this.cellSize = cubeSize;
        this.extrude = extrude;

        max = new Point3f();
        min = new Point3f();

        // With 8-voxel leaves and 2-way nodes, each tree level covers twice as many blocks per
        // axis.
        leafSize = new Vector3i(8, 8, 8);
        nodeSize = new Vector3i(2, 2, 2);

        voxelsCount = new Vector3i();
        blockCount = new Vector3i();
    }

    /**
     * Paints the tunnel spheres together with regions of interest between each sphere and its
     * lining atoms. When showROI is false, it also carves the atoms out and rolls the probe over
     * the boundary. When showROI is true, it stops once the spheres and regions are painted.
     */
    public void computeUsingResidues(Tunnel tunnel, LevelSetSurface surface, boolean useLabeling, int keyframe, boolean showROI) {
        List<Sphere3f> spheres = getList(tunnel, keyframe);

        LiningResidues liningResidues = new LiningResidues();
        List<SearchResult> liningAtoms = liningResidues.getAtomSearchResults(tunnel.getStructure(), tunnel, keyframe);
        // From here on surface is null, so every renderSphere call in this method sets voxels
        // without a level-set test.
        surface = null;
        // The box starts inverted so that the first atom or sphere fixes every bound.
        min.set(Float.MAX_VALUE, Float.MAX_VALUE, Float.MAX_VALUE);
        max.set(-Float.MAX_VALUE, -Float.MAX_VALUE, -Float.MAX_VALUE);
        points = liningResidues.points;
        LSMScellsize = liningResidues.cellsize;

        // The lining atoms extend the box by their van der Waals radius plus the probe.
        for (SearchResult sr : liningAtoms) {
            min.x = Math.min(min.x, sr.getAtom().getPosition().x - sr.getAtom().getType().getVDWRadius() - probe);
            max.x = Math.max(max.x, sr.getAtom().getPosition().x + sr.getAtom().getType().getVDWRadius() + probe);

            min.y = Math.min(min.y, sr.getAtom().getPosition().y - sr.getAtom().getType().getVDWRadius() - probe);
            max.y = Math.max(max.y, sr.getAtom().getPosition().y + sr.getAtom().getType().getVDWRadius() + probe);

            min.z = Math.min(min.z, sr.getAtom().getPosition().z - sr.getAtom().getType().getVDWRadius() - probe);
            max.z = Math.max(max.z, sr.getAtom().getPosition().z + sr.getAtom().getType().getVDWRadius() + probe);
        }

        // The tunnel spheres extend the box by their radius plus extrude plus probe.
        for (Sphere3f sphere : spheres) {
            min.x = Math.min(min.x, sphere.center.x - sphere.r - extrude - probe);
            max.x = Math.max(max.x, sphere.center.x + sphere.r + extrude + probe);

            min.y = Math.min(min.y, sphere.center.y - sphere.r - extrude - probe);
            max.y = Math.max(max.y, sphere.center.y + sphere.r + extrude + probe);

            min.z = Math.min(min.z, sphere.center.z - sphere.r - extrude - probe);
            max.z = Math.max(max.z, sphere.center.z + sphere.r + extrude + probe);
        }

        // Snaps the box outward to whole leaf blocks in voxel units, adds one extra block of
        // padding on each side, then converts back to world units. Example: cellSize 0.5 and min.x
        // 3.3 give 6.6, which floors to 0, pads to -8 and ends at -4.0. A max.x of 10.1 gives
        // 20.2, which ceils to 24, pads to 32 and ends at 16.0.
        min.scale(1 / cellSize);
        min.set((float) Math.floor(min.x / leafSize.x) * leafSize.x, (float) Math.floor(min.y / leafSize.y) * leafSize.y, (float) Math.floor(min.z / leafSize.z) * leafSize.z);
        max.scale(1 / cellSize);
        max.set((float) Math.ceil(max.x / leafSize.x) * leafSize.x, (float) Math.ceil(max.y / leafSize.y) * leafSize.y, (float) Math.ceil(max.z / leafSize.z) * leafSize.z);

        min.set(min.x - leafSize.x, min.y - leafSize.y, min.z - leafSize.z);
        max.set(max.x + leafSize.x, max.y + leafSize.y, max.z + leafSize.z);

        min.scale(cellSize);
        max.scale(cellSize);

        // The atom set depends on the final box, so it must be computed after snapping.
        atoms = computeAtoms(tunnel.getStructure(), keyframe);

        // Counts, then root, must come before any renderSphere or setVoxel call, since both read
        // voxelsCount and root.
        computeCounts();
        createRoot();

        // For each lining atom, builds a sphere whose diameter runs from its tunnel sphere's
        // center to the atom. The center moves half the distance along the normalized
        // Tools.vector, and that half distance becomes the radius. For example, a sphere center at
        // (0,0,0) and an atom at (4,0,0) give dist 2, so a vector pointing from center to atom
        // yields center (2,0,0) with radius 2.
        for (SearchResult ar : liningAtoms) {
            Atom atom = ar.getAtom();
            Sphere3f sph = spheres.get(ar.getSphereIndex());
            Vector3f position = atom.getPosition(keyframe);
            float dist = VecmathUtils.distance(sph.center, position) / 2f;
            Vector3f vec = Tools.vector(sph.center, position);
            vec.normalize();
            Sphere3f roi = new Sphere3f(sph.center.x + dist * vec.x, sph.center.y + dist * vec.y, sph.center.z + dist * vec.z, dist);
            Sphere3i tSphere = getTransformedSphere(roi);
            renderSphere(tSphere, 0, surface, true);
        }

        for (Sphere3f sphere : spheres) {
            Sphere3i tSphere = getTransformedSphere(sphere);
            renderSphere(tSphere, 0, surface, true);
        }

        // Atoms are grown by tProbe voxels and cleared, so what is left are the positions where a
        // probe center fits. Example: probe 1.4 and cellSize 0.5 give ceil(2.8) = 3 voxels.
        if (!showROI) {
            int tProbe = (int) Math.ceil(probe / cellSize);
            for (Atom atom : atoms) {
                Sphere3i tAtom = getTransformedAtom(atom, keyframe);
                renderSphere(tAtom, tProbe, null, false);
            }

            // When more than one label exists, every set voxel whose label is non-null and not id
            // 1 is cleared. Voxels with a null label are kept.
            if (useLabeling && getVolume() > 0) {
                Labeling labeling = new Labeling();
                labeling.compute(this);
                if (labeling.getLabelCount() > 1) {
                    for (int x = 0; x < getVoxelsCount().x; x++) {
                        for (int y = 0; y < getVoxelsCount().y; y++) {
                            for (int z = 0; z < getVoxelsCount().z; z++) {
                                if (getVoxel(x, y, z) && labeling.getLabel(x, y, z) != null && labeling.getLabel(x, y, z).getId() != 1) {
                                    setVoxel(x, y, z, false);
                                }
                            }
                        }
                    }
                }
            }

            // Dilates the remaining region by probe-radius spheres at each boundary point the root
            // reports. This restores the volume the probe can sweep. It runs only when probe >
            // cellSize, which means tProbe is at least 2.
            if (probe > cellSize) {
                Set<Point3i> boundary = root.getBoundaryPoints();
                Sphere3i probeSphere = new Sphere3i();
                probeSphere.r = tProbe;
                for (Point3i b : boundary) {
                    probeSphere.center.set(b.x, b.y, b.z);
                    renderSphere(probeSphere, 0, null, true);
                }
            }

            // Repaints the tunnel spheres at their true radius, so carving or labeling cannot
            // remove the tunnel itself.
            for (final Sphere3f sphere : spheres) {
                final Sphere3i tSphere = getTransformedSphere(sphere);
                renderSphere(tSphere, 0, surface, true);
            }
        }
    }

    /**
     * Takes both the box and the voxels from a LevelSetSurface built from the lining atoms and the
     * keyframe's tunnel spheres. Each lining atom is also selected in the global
     * SelectionController as a side effect.
     */
    public void computeUsingLSMS(Tunnel tunnel, int keyframe) {
        LiningResidues liningResidues = new LiningResidues();
        List<SearchResult> liningAtoms = liningResidues.getAtomSearchResults(tunnel.getStructure(), tunnel, keyframe);
        SelectionController sc = Lookup.getDefault().lookup(SelectionController.class);

        List<Vector4f> allAtoms = new ArrayList<Vector4f>();
        for (SearchResult ar : liningAtoms) {
            sc.select(ar.getAtom());
            Atom atom = ar.getAtom();
            Vector3f position = atom.getPosition(keyframe);
            // Each atom becomes (x, y, z, van der Waals radius), the form the surface constructor
            // takes.
            allAtoms.add(new Vector4f(position.x, position.y, position.z, atom.getType().getVDWRadius()));
        }

        LevelSetSurface surface = new LevelSetSurface(180, probe, allAtoms, LevelSetSurfaceMode.TUNNEL, tunnel.getTunnelSnapshotById(keyframe).getSpheres());
        // The grid adopts the surface's box and cell size unchanged, so there is no leaf snapping
        // here. blockCount is then the truncated quotient of voxelsCount by the leaf size.
        this.min.set(surface.getMinXYZ());
        this.max.set(surface.getMaxXYZ());
        this.cellSize = surface.getCellSize();

        atoms = computeAtoms(tunnel.getStructure(), keyframe);

        computeCounts();
        createRoot();

        // Indices map one to one because the grid uses the surface's own min and cell size.
        for (int i = 0; i < voxelsCount.x; i++) {
            for (int j = 0; j < voxelsCount.y; j++) {
                for (int k = 0; k < voxelsCount.z; k++) {
                    root.setVoxel(i, j, k, surface.getResult().get(i, j, k));
                }
            }
        }
    }

    /**
     * Voxelizes the tunnel spheres with an extrude margin, removes probe-grown atoms, dilates by
     * the probe, repaints the spheres, then erodes by one voxel. If the keyframe has no spheres,
     * nothing is changed.
     */
    public void compute(Tunnel tun, LevelSetSurface surface, int keyframe) {
        List<Sphere3f> tunnel = getList(tun, keyframe);
        if (tunnel.size() > 0) {
            // The bounds are seeded from the first sphere's center rather than infinities. The
            // loop below still widens them by each sphere's full extent, including the first
            // sphere's.
            min.x = tunnel.get(0).center.x;
            max.x = tunnel.get(0).center.x;
            min.y = tunnel.get(0).center.y;
            max.y = tunnel.get(0).center.y;
            min.z = tunnel.get(0).center.z;
            max.z = tunnel.get(0).center.z;
            for (int i = 0; i < tunnel.size(); i++) {
                Sphere3f sphere = tunnel.get(i);
                min.x = Math.min(min.x, sphere.center.x - sphere.r - extrude - probe);
                max.x = Math.max(max.x, sphere.center.x + sphere.r + extrude + probe);

                min.y = Math.min(min.y, sphere.center.y - sphere.r - extrude - probe);
                max.y = Math.max(max.y, sphere.center.y + sphere.r + extrude + probe);

                min.z = Math.min(min.z, sphere.center.z - sphere.r - extrude - probe);
                max.z = Math.max(max.z, sphere.center.z + sphere.r + extrude + probe);
            }

            min.scale(1 / cellSize);
            min.set((float) Math.floor(min.x / leafSize.x) * leafSize.x, (float) Math.floor(min.y / leafSize.y) * leafSize.y, (float) Math.floor(min.z / leafSize.z) * leafSize.z);
            max.scale(1 / cellSize);
            max.set((float) Math.ceil(max.x / leafSize.x) * leafSize.x, (float) Math.ceil(max.y / leafSize.y) * leafSize.y, (float) Math.ceil(max.z / leafSize.z) * leafSize.z);

            min.set(min.x - leafSize.x, min.y - leafSize.y, min.z - leafSize.z);
            max.set(max.x + leafSize.x, max.y + leafSize.y, max.z + leafSize.z);

            min.scale(cellSize);
            max.scale(cellSize);

            atoms = computeAtoms(tun.getStructure(), keyframe);

            computeCounts();
            createRoot();

            // Converts the margin left after the probe into voxels, so the spheres are grown only
            // by the extra extrude. Example: extrude 3, probe 1 and cellSize 0.5 give ceil(4) = 4.
            int tExtrude = (int) Math.ceil((extrude - probe) / cellSize);
            for (Sphere3f sphere : tunnel) {
                Sphere3i tSphere = getTransformedSphere(sphere);
                // When surface is non-null, only voxels whose centers are inside the level-set
                // result get set.
                renderSphere(tSphere, tExtrude, surface, true);
            }

            int tProbe = (int) Math.ceil(probe / cellSize);
            for (Atom atom : atoms) {
                Sphere3i tAtom = getTransformedAtom(atom, keyframe);
                renderSphere(tAtom, tProbe, null, false);
            }

            // Same probe dilation as in computeUsingResidues. It restores the region reachable by
            // the probe after the atoms were grown and carved.
            if (probe > cellSize) {
                Set<Point3i> boundary = root.getBoundaryPoints();
                Sphere3i probeSphere = new Sphere3i();
                probeSphere.r = tProbe;
                for (Point3i b : boundary) {
                    probeSphere.center.set(b.x, b.y, b.z);
                    renderSphere(probeSphere, 0, null, true);
                }
            }

            // The true-radius spheres are repainted, again filtered by surface, before the erosion
            // below.
            for (final Sphere3f sphere : tunnel) {
                Sphere3i tSphere = getTransformedSphere(sphere);
                renderSphere(tSphere, 0, surface, true);
            }

            points = null;
            // The erosion reads a snapshot, so a voxel survives only if all 26 neighbours were set
            // before the pass.
            applyHitAndMiss();
        }
    }

    /**
     * Builds a grid over the overlap of all the boxes and sets each voxel to the AND of the
     * corresponding voxels in the inputs. The cell size comes from the first grid. An empty list
     * returns null.
     */
    public static MacroGrid intersection(List<MacroGrid> grids) {
        if (grids.isEmpty()) {
            return null;
        }

        MacroGrid intersection = new MacroGrid(grids.get(0).probe, grids.get(0).cellSize, grids.get(0).extrude);

        // Starts from the widest possible box. min is folded through Tools.max and max through
        // Tools.min over every grid.
        intersection.max = new Point3f(Integer.MAX_VALUE, Integer.MAX_VALUE, Integer.MAX_VALUE);
        intersection.min = new Point3f(-Integer.MAX_VALUE, -Integer.MAX_VALUE, -Integer.MAX_VALUE);
        for (MacroGrid grid : grids) {
            intersection.min = Tools.max(intersection.min, grid.min);
            intersection.max = Tools.min(intersection.max, grid.max);
        }

        intersection.computeCounts();
        intersection.createRoot();

        for (int x = 0; x < intersection.voxelsCount.x; x++) {
            for (int y = 0; y < intersection.voxelsCount.y; y++) {
                for (int z = 0; z < intersection.voxelsCount.z; z++) {
                    boolean first = true;
                    for (MacroGrid grid : grids) {
                        // Maps an output index into each grid by the world offset between the box
                        // corners, measured in that grid's cells. Example: output min.x -2, grid
                        // min.x -4 and cellSize 0.5 map x 0 to gx 4.
                        int gx = Math.round(x + (intersection.min.x - grid.min.x) / grid.cellSize);
                        int gy = Math.round(y + (intersection.min.y - grid.min.y) / grid.cellSize);
                        int gz = Math.round(z + (intersection.min.z - grid.min.z) / grid.cellSize);

                        // The first grid supplies the initial value and each later grid is ANDed
                        // in. This way the output does not depend on the root's default voxel
                        // value.
                        if (first) {
                            first = false;
                            intersection.setVoxel(x, y, z, grid.getVoxel(gx, gy, gz));
                        } else {
                            intersection.setVoxel(x, y, z, intersection.getVoxel(x, y, z) && grid.getVoxel(gx, gy, gz));
                        }
                    }
                }
            }
        }

        return intersection;
    }

    /**
     * Builds a grid over the enclosing box of all the grids and sets each voxel to the OR of the
     * inputs. The cell size comes from whichever grid the set's iterator yields first. An empty
     * set returns null.
     */
    public static MacroGrid union(Set<MacroGrid> grids) {
        if (grids.isEmpty()) {
            return null;
        }

        MacroGrid union = new MacroGrid(grids.iterator().next().getProbe(), grids.iterator().next().getCellSize(), grids.iterator().next().getExtrude());

        // Starts inverted so that Tools.min and Tools.max over the grids give the enclosing box.
        union.max = new Point3f(-Integer.MAX_VALUE, -Integer.MAX_VALUE, -Integer.MAX_VALUE);
        union.min = new Point3f(Integer.MAX_VALUE, Integer.MAX_VALUE, Integer.MAX_VALUE);
        for (MacroGrid grid : grids) {
            union.min = Tools.min(union.min, grid.min);
            union.max = Tools.max(union.max, grid.max);
        }

        union.computeCounts();
        union.createRoot();

        for (int x = 0; x < union.voxelsCount.x; x++) {
            for (int y = 0; y < union.voxelsCount.y; y++) {
                for (int z = 0; z < union.voxelsCount.z; z++) {
                    for (MacroGrid grid : grids) {
                        // Uses the same offset mapping as intersection. Here the offsets are
                        // non-negative, because the union's min is not above any grid's min.
                        int gx = Math.round(x + (union.min.x - grid.min.x) / grid.cellSize);
                        int gy = Math.round(y + (union.min.y - grid.min.y) / grid.cellSize);
                        int gz = Math.round(z + (union.min.z - grid.min.z) / grid.cellSize);
                        // ORing keeps a voxel set once any grid has it set, so the iteration order
                        // of the set does not matter.
                        union.setVoxel(x, y, z, union.getVoxel(x, y, z) || grid.getVoxel(gx, gy, gz));
                    }
                }
            }
        }

        return union;
    }

    /**
     * Per voxel of the enclosing box, counts how many grids have it set. The size and cell spacing
     * come from the first non-null grid's scale. Example: min -4, max 20 and scale 2 give 48
     * cells. Null grids are skipped.
     */
    public static int[][][] probability(List<MacroGrid> grids) {
        if (grids.isEmpty()) {
            return null;
        }

        Point3f max = new Point3f(-Integer.MAX_VALUE, -Integer.MAX_VALUE, -Integer.MAX_VALUE);
        Point3f min = new Point3f(Integer.MAX_VALUE, Integer.MAX_VALUE, Integer.MAX_VALUE);

        // A scale of 0 marks "not yet taken", so the first non-null grid fixes the spacing for all
        // grids.
        float scale = 0;
        for (MacroGrid grid : grids) {
            if (grid != null) {
                if (scale == 0) {
                    scale = grid.getScale();
                }
                min = Tools.min(min, grid.min);
                max = Tools.max(max, grid.max);
            }
        }

        Vector3f size = new Vector3f(max);
        size.sub(min);
        size.scale(scale);
        Tools.round(size);

        int[][][] probability = new int[(int) size.x][(int) size.y][(int) size.z];

        Point3i index = new Point3i();
        Vector3f offset = new Vector3f();
        for (int x = 0; x < size.x; x++) {
            for (int y = 0; y < size.y; y++) {
                for (int z = 0; z < size.z; z++) {
                    for (MacroGrid grid : grids) {
                        if (grid == null) {
                            continue;
                        }
                        // The offset is (union min - grid min) * scale, rounded, and it is never
                        // positive. Example: -4 and -2 with scale 2 give -4, so x 4 reads the
                        // grid's index 0.
                        offset.sub(min, grid.min);
                        offset.scale(scale);
                        Tools.round(offset);
                        index.set(x + (int) offset.x, y + (int) offset.y, z + (int) offset.z);
                        // The range check makes cells outside a grid's own extent count as zero
                        // for that grid.
                        if (index.x >= 0 && index.x < grid.getVoxelsCount().x
                                && index.y >= 0 && index.y < grid.getVoxelsCount().y
                                && index.z >= 0 && index.z < grid.getVoxelsCount().z && grid.getVoxel(index.x, index.y, index.z)) {
                            probability[x][y][z]++;
                        }
                    }
                }
            }
        }

        return probability;
    }

    /**
     * Converts the keyframe snapshot's (x, y, z, r) vectors to spheres. If the snapshot is
     * missing, the list is empty, and compute then does nothing.
     */
    private List<Sphere3f> getList(Tunnel tunnel, int keyframe) {
        ArrayList<Sphere3f> result = new ArrayList<Sphere3f>();
        TunnelSnapshot ts = tunnel.getTunnelSnapshotById(keyframe);

        if (ts != null) {
            int i = 0;
            for (Vector4f vector : ts.getSpheres()) {
                result.add(new Sphere3f(vector));
            }
        }

        return result;
    }

    /**
     * Sets, or clears when value is false, every voxel inside the sphere grown by extrude. It
     * loops over the sphere's bounding cube, clamped to [0, voxelsCount - 1] on each axis, so
     * spheres partly outside the grid are cut off.
     */
    private void renderSphere(Sphere3i sphere, int extrude, LevelSetSurface surface, boolean value) {
        for (int i = Math.max(sphere.center.x - sphere.r - extrude, 0); i <= Math.min(sphere.center.x + sphere.r + extrude, voxelsCount.x - 1); i++) {
            for (int j = Math.max(sphere.center.y - sphere.r - extrude, 0); j <= Math.min(sphere.center.y + sphere.r + extrude, voxelsCount.y - 1); j++) {
                for (int k = Math.max(sphere.center.z - sphere.r - extrude, 0); k <= Math.min(sphere.center.z + sphere.r + extrude, voxelsCount.z - 1); k++) {
                    // The radius is grown only for the contains test and shrunk again after it, so
                    // the caller's sphere is unchanged when the method returns.
                    sphere.r += extrude;
                    if (sphere.contains(i, j, k)) {
                        // Only setting is gated by the surface. Clearing with false always
                        // applies.
                        if (value && surface != null) {
                            // Takes the voxel center to world space as min + (i + 0.5) * cellSize,
                            // then to a surface cell index. Example: min.x -4, cellSize 0.5 and i
                            // 3 give -2.25. With surface min -5 and cell 0.25, that is floor(2.75
                            // / 0.25) = 11.
                            int x = (int) Math.floor((min.x + i * cellSize + cellSize / 2f - surface.getMinXYZ().x) / surface.getCellSize());
                            int y = (int) Math.floor((min.y + j * cellSize + cellSize / 2f - surface.getMinXYZ().y) / surface.getCellSize());
                            int z = (int) Math.floor((min.z + k * cellSize + cellSize / 2f - surface.getMinXYZ().z) / surface.getCellSize());

                            if (surface.getResult().get(x, y, z)) {
                                setVoxel(i, j, k, value);
                            }
                        } else {
                            setVoxel(i, j, k, value);
                        }
                    }
                    sphere.r -= extrude;
                }
            }
        }
    }

    /**
     * Capsule counterpart of renderSphere. It uses the same grown-radius test, surface gating and
     * clamping, and its bounding box spans the axis from p to p + v.
     */
    private void renderCapsule(Capsule3i capsule, int extrude, LevelSetSurface surface, boolean value) {
        Point3i p = new Point3i();
        int minX = Math.min(capsule.axis.p.x, capsule.axis.p.x + capsule.axis.v.x);
        int minY = Math.min(capsule.axis.p.y, capsule.axis.p.y + capsule.axis.v.y);
        int minZ = Math.min(capsule.axis.p.z, capsule.axis.p.z + capsule.axis.v.z);
        int maxX = Math.max(capsule.axis.p.x, capsule.axis.p.x + capsule.axis.v.x);
        int maxY = Math.max(capsule.axis.p.y, capsule.axis.p.y + capsule.axis.v.y);
        int maxZ = Math.max(capsule.axis.p.z, capsule.axis.p.z + capsule.axis.v.z);

        for (int i = Math.max(minX - capsule.r - extrude, 0); i <= Math.min(maxX + capsule.r + extrude, voxelsCount.x - 1); i++) {
            for (int j = Math.max(minY - capsule.r - extrude, 0); j <= Math.min(maxY + capsule.r + extrude, voxelsCount.y - 1); j++) {
                for (int k = Math.max(minZ - capsule.r - extrude, 0); k <= Math.min(maxZ + capsule.r + extrude, voxelsCount.z - 1); k++) {
                    capsule.r += extrude;

                    p.set(i, j, k);

                    if (capsule.contains(p)) {
                        if (value && surface != null) {
                            int x = (int) Math.floor((min.x + i * cellSize + cellSize / 2f - surface.getMinXYZ().x) / surface.getCellSize());
                            int y = (int) Math.floor((min.y + j * cellSize + cellSize / 2f - surface.getMinXYZ().y) / surface.getCellSize());
                            int z = (int) Math.floor((min.z + k * cellSize + cellSize / 2f - surface.getMinXYZ().z) / surface.getCellSize());

                            if (surface.getResult().get(x, y, z)) {
                                setVoxel(i, j, k, value);
                            }
                        } else {
                            setVoxel(i, j, k, value);
                        }
                    }

                    capsule.r -= extrude;
                }
            }
        }
    }

    /**
     * World to voxel: the center is floored from min and the radius is rounded up. Example: center
     * 1.3, min -4 and cellSize 0.5 give floor(10.6) = 10, and r 1.1 gives ceil(2.2) = 3.
     */
    private Sphere3i getTransformedSphere(Sphere3f sphere) {
        Sphere3i transformed = new Sphere3i();
        transformed.center.set(
                (int) Math.floor((sphere.center.x - min.x) / cellSize),
                (int) Math.floor((sphere.center.y - min.y) / cellSize),
                (int) Math.floor((sphere.center.z - min.z) / cellSize));
        transformed.r = (int) Math.ceil(sphere.r / cellSize);

        return transformed;
    }

    private Capsule3i getTransformedCapsule(Capsule3f capsule) {
        Capsule3i transformed = new Capsule3i();

        Point3f p0 = capsule.axis.getP0(null);
        Point3f p1 = capsule.axis.getP1(null);

        transformed.axis.p.set(
                (int) Math.floor((p0.x - min.x) / cellSize),
                (int) Math.floor((p0.y - min.y) / cellSize),
                (int) Math.floor((p0.z - min.z) / cellSize));
        // The axis vector is the floored world difference between the two endpoints, in voxels,
        // and is not offset by min.
        transformed.axis.v.set(
                (int) Math.floor((p1.x - p0.x) / cellSize),
                (int) Math.floor((p1.y - p0.y) / cellSize),
                (int) Math.floor((p1.z - p0.z) / cellSize));

        transformed.r = (int) Math.ceil(capsule.r / cellSize);

        return transformed;
    }

    /**
     * Like getTransformedSphere, but the radius is the element's van der Waals radius from
     * Chemistry.
     */
    private Sphere3i getTransformedAtom(Atom atom, int keyframe) {
        Sphere3i transformed = new Sphere3i();
        Vector3f position = atom.getPosition(keyframe);
        transformed.center.set(
                (int) Math.floor((position.x - min.x) / cellSize),
                (int) Math.floor((position.y - min.y) / cellSize),
                (int) Math.floor((position.z - min.z) / cellSize));
        transformed.r = (int) Math.ceil(Chemistry.getElementVDWRadius(atom) / cellSize);

        return transformed;
    }

    /**
     * Keeps each atom whose van der Waals box reaches the grid box. position + r must be at least
     * min, and position - r at most max, on every axis. Atoms lying partly outside the box are
     * therefore still included.
     */
    private Set<Atom> computeAtoms(Structure structure, int keyframe) {
        Set<Atom> result = new HashSet<Atom>();

        for (Atom atom : structure.getAtoms()) {
            Vector3f position = atom.getPosition(keyframe);
            Point3f atomMin = new Point3f(
                    position.x + Chemistry.getElementVDWRadius(atom),
                    position.y + Chemistry.getElementVDWRadius(atom),
                    position.z + Chemistry.getElementVDWRadius(atom));

            Point3f atomMax = new Point3f(
                    position.x - Chemistry.getElementVDWRadius(atom),
                    position.y - Chemistry.getElementVDWRadius(atom),
                    position.z - Chemistry.getElementVDWRadius(atom));

            if (atomMin.x >= min.x && atomMin.y >= min.y && atomMin.z >= min.z
                    && atomMax.x <= max.x && atomMax.y <= max.y && atomMax.z <= max.z) {
                result.add(atom);
            }
        }

        return result;
    }

    /**
     * Same box test as computeAtoms, but each kept atom is returned as (x, y, z, van der Waals
     * radius).
     */
    private List<Vector4f> computeAtomsList(Structure structure, int keyframe) {
        List<Vector4f> result = new ArrayList<Vector4f>();

        for (Atom atom : structure.getAtoms()) {
            Vector3f position = atom.getPosition(keyframe);
            Point3f atomMin = new Point3f(
                    position.x + Chemistry.getElementVDWRadius(atom),
                    position.y + Chemistry.getElementVDWRadius(atom),
                    position.z + Chemistry.getElementVDWRadius(atom));

            Point3f atomMax = new Point3f(
                    position.x - Chemistry.getElementVDWRadius(atom),
                    position.y - Chemistry.getElementVDWRadius(atom),
                    position.z - Chemistry.getElementVDWRadius(atom));

            if (atomMin.x >= min.x && atomMin.y >= min.y && atomMin.z >= min.z
                    && atomMax.x <= max.x && atomMax.y <= max.y && atomMax.z <= max.z) {

                result.add(new Vector4f(position.x, position.y, position.z, Chemistry.getElementVDWRadius(atom)));
            }
        }

        return result;
    }

    /**
     * Counts how many times the block counts must be halved, rounding up, before every axis fits
     * into one node. Example: 5 blocks go 5 to 3 to 2, giving levels 3, while 2 or fewer blocks
     * give 1.
     */
    private void createRoot() {
        double countX = blockCount.x;
        double countY = blockCount.y;
        double countZ = blockCount.z;

        levels = 1;

        while (countX > nodeSize.x || countY > nodeSize.y || countZ > nodeSize.z) {
            levels++;
            countX = Math.ceil(countX / nodeSize.x);
            countY = Math.ceil(countY / nodeSize.y);
            countZ = Math.ceil(countZ / nodeSize.z);
        }

        // Replaces any previous tree, so all earlier voxels are lost.
        root = new MacroGridNode(levels, new Point3i(0, 0, 0), null, this);
    }

    /**
     * Example: a box 20 wide with cellSize 0.5 gives 40 voxels and 5 blocks. Integer division
     * drops a partial block, so 43 voxels also give 5.
     */
    private void computeCounts() {
        voxelsCount.set(
                Math.round((max.x - min.x) / cellSize),
                Math.round((max.y - min.y) / cellSize),
                Math.round((max.z - min.z) / cellSize));

        blockCount.set(
                (voxelsCount.x / leafSize.x),
                (voxelsCount.y / leafSize.y),
                (voxelsCount.z / leafSize.z));
    }

    /**
     * Erodes the grid with a full 3x3x3 cube, so a voxel stays set only if it and all 26 of its
     * neighbours are set.
     */
    public void applyHitAndMiss() {
        points = null;
        boolean[][][] kernel = new boolean[3][3][3];

        for (int i = 0; i < kernel.length; i++) {
            for (int j = 0; j < kernel[0].length; j++) {
                for (int k = 0; k < kernel[0][0].length; k++) {
                    kernel[i][j][k] = true;
                }
            }
        }

        int kernelShift = (kernel.length - 1) / 2;
        // Reads from a copy, so voxels cleared earlier in this pass do not spread the erosion
        // further.
        BitMatrix3D shadowCopy = getBitMatrix();

        // The outermost layer on every face is skipped and keeps its value.
        for (int x = kernelShift; x < getVoxelsCount().x - kernelShift; x++) {
            for (int y = kernelShift; y < getVoxelsCount().y - kernelShift; y++) {
                for (int z = kernelShift; z < getVoxelsCount().z - kernelShift; z++) {
                    for (int i = -kernelShift; i <= kernelShift; i++) {
                        for (int j = -kernelShift; j <= kernelShift; j++) {
                            for (int k = -kernelShift; k <= kernelShift; k++) {
                                // Any neighbour that differs from the all-true kernel, meaning any
                                // empty neighbour, clears the center.
                                if (shadowCopy.get(x + i, y + j, z + k)
                                        != kernel[i + kernelShift][j + kernelShift][k + kernelShift]) {
                                    setVoxel(x, y, z, false);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * A flat copy of every voxel in a matrix of size voxelsCount, detached from the node tree.
     */
    public BitMatrix3D getBitMatrix() {
        BitMatrix3D matrix = new BitMatrix3D(voxelsCount);
        for (int x = 0; x < voxelsCount.x; x++) {
            for (int y = 0; y < voxelsCount.y; y++) {
                for (int z = 0; z < voxelsCount.z; z++) {
                    matrix.set(x, y, z, getVoxel(x, y, z));
                }
            }
        }

        return matrix;
    }

    /**
     * A block-indexed array of leaf nodes. Entries are whatever root.getLowLevel returns, null
     * included.
     */
    public MacroGridNode[][][] getGrid() {
        MacroGridNode[][][] grid = new MacroGridNode[blockCount.x][blockCount.y][blockCount.z];

        for (int x = 0; x < blockCount.x; x++) {
            for (int y = 0; y < blockCount.y; y++) {
                for (int z = 0; z < blockCount.z; z++) {
                    grid[x][y][z] = root.getLowLevel(x, y, z);
                }
            }
        }

        return grid;
    }

    /**
     * The non-null leaf nodes in x, then y, then z order.
     */
    public List<MacroGridNode> getLowLevel() {
        List<MacroGridNode> result = new ArrayList<MacroGridNode>();

        for (int i = 0; i < blockCount.x; i++) {
            for (int j = 0; j < blockCount.y; j++) {
                for (int k = 0; k < blockCount.z; k++) {
                    MacroGridNode node = root.getLowLevel(i, j, k);
                    if (node != null) {
                        result.add(node);
                    }
                }
            }
        }

        return result;
    }

    public Point3f getMax() {
        return max;
    }

    public Point3f getMin() {
        return min;
    }

    public Vector3i getLeafSize() {
        return leafSize;
    }

    public Vector3i getNodeSize() {
        return nodeSize;
    }

    public Vector3i getBlockCount() {
        return blockCount;
    }

    public Vector3i getVoxelsCount() {
        return voxelsCount;
    }

    public float getCellSize() {
        return cellSize;
    }

    public float getExtrude() {
        return extrude;
    }

    public float getProbe() {
        return probe;
    }

    /**
     * Voxels per world unit. Example: cellSize 0.5 gives 2.
     */
    public float getScale() {
        return 1 / cellSize;
    }

    public boolean getVoxel(int x, int y, int z) {
        return root.getVoxel(x, y, z);
    }

    public void setVoxel(int x, int y, int z, boolean value) {
        root.setVoxel(x, y, z, value);
    }

    /**
     * Number of set voxels, or 0 before any compute method has built the root.
     */
    public int getVolume() {
        if (root == null) {
            return 0;
        }

        return root.getVolume();
    }

    /**
     * Example: 100 voxels at cellSize 0.5 give 100 * 0.125 = 12.5 cubic units.
     */
    public float getRealVolume() {
        return getVolume() * (float) Math.pow(getCellSize(), 3);
    }
}
