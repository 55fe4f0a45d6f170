/*
 * Finds the atoms that line a tunnel snapshot by projecting every non-solvent atom onto a HEALPix
 * map around each tunnel sphere, keeping per pixel the atom with the smallest gap to the sphere
 * surface. getAtomSearchResults runs search for each sphere and keeps, for each atom, the result
 * with the smallest depth; getResidues and getAtoms only reduce that list. Within search a pixel
 * holds a depth, the not-visible fill value, or a negative marker set by the inside test, the
 * cone, mask or surface filters, or the residue relabelling. The finished maps stay in healpixes
 * for getHealpixes and writeHelpixesPoints, while the surface test writes cellsize and points.
 */
package cz.galrilor.asymmetric.search;

import com.altanor.core.vecmath.Intersection;
import com.altanor.core.vecmath.Plane3f;
import com.altanor.core.vecmath.Segment3f;
import com.altanor.core.vecmath.Sphere3f;
import com.altanor.core.vecmath.VecmathUtils;
import com.altanor.structure.Structure;
import com.altanor.structure.primary.Atom;
import com.altanor.structure.primary.Residue;
import com.altanor.tunnel.model.Tunnel;
import com.altanor.tunnel.model.TunnelSnapshot;

import cz.galrilor.asymmetric.macrogrid.MacroGridController;
import cz.galrilor.asymmetric.tools.Tools;
import cz.galrilor.controller.algorithm.lsms.LevelSetSurface;

import healpix.essentials.FastMath;
import healpix.essentials.HealpixMapFloat;
import healpix.essentials.Pointing;
import healpix.essentials.RangeSet;
import healpix.essentials.Scheme;
import healpix.essentials.Vec3;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.vecmath.Point3f;
import javax.vecmath.Point3i;
import javax.vecmath.Vector3f;
import javax.vecmath.Vector4f;

import org.openide.util.Exceptions;
import org.openide.util.Lookup;

/**
 * Lining residues computation.
 */
public class LiningResidues {

    /**
     * HEALPIX map
     */
    private HealpixMapFloat[] healpixes;
    /**
     * mask
     */
    private Set<Atom> mask;
    /**
     * match points
     */
    public List<Point3f> points;
    /**
     * lsms cellsize
     */
    public float cellsize;
    /**
     * nothing visible
     */
    public static float PT_NOTHING_VISIBLE = Float.MAX_VALUE;
    /**
     * inside
     */
    public static float PT_INSIDE = -100;
    /**
     * residue
     */
    public static float PT_RESIDUE = -1;
    /**
     * visible under model (filter cone) -> -10
     */
    public static float PT_FILTER_CONE = -10;
    /**
     * visible under surface (filter surface) -> -20
     */
    public static float PT_FILTER_SURFACE = -20;
    /**
     * visible under model (not-mole)
     */
    public static float PT_FILTER_NOT_MOLE = -30;
    /**
     * healpix map resolution
     */
    private int resolution;

    /**
     * Search entry of one atom
     */
    private static class SearchEntry {

        /**
         * Index of the tunnel sphere whose map produced this entry; it is copied into the
         * SearchResult.
         */
        private int sphereIndex;
        /**
         * Number of map pixels won by the atom, starting at 1 for the pixel that created the
         * entry.
         */
        private int area;
        /**
         * Smallest pixel depth seen for the atom, lowered by minDistance.
         */
        private float depth;

        public SearchEntry(int sphereIndex, float depth) {
            this.sphereIndex = sphereIndex;
            this.depth = depth;
            area = 1;
        }

        public int getSphereIndex() {
            return sphereIndex;
        }

        public int getArea() {
            return area;
        }

        public float getDepth() {
            return depth;
        }

        public void incrementArea() {
            area++;
        }

        public void minDistance(float distance) {
            depth = Math.min(depth, distance);
        }
    }

    /**
     * Default constructor with default resolution
     */
    public LiningResidues() {
        // A resolution of 16 gives 12 * 16 * 16 = 3072 pixels per map.
        this(16);
    }

    /**
     * Constructor
     *
     * @param resolution healpix map resolution
     */
    public LiningResidues(int resolution) {
        this.resolution = resolution;
        this.points = new ArrayList<Point3f>();
    }

    /**
     * Sets mask for alignment with mole
     *
     * @param mask atoms allowed in the result
     */
    public void setMask(Set<Atom> mask) {
        // A non-null mask replaces the cone and surface filters in search with a single test that
        // rejects pixels whose nearest atom is outside the mask.
        this.mask = mask;
    }

    /**
     * Returns residues near the tunnel obtained using HealPix and LSMS
     */
    public Set<Residue> getResidues(Structure structure, Tunnel tunnel, int keyframe) {
        Set<Residue> residues = new HashSet<Residue>();
        // Each call reruns the full search and replaces the stored maps; atoms of one residue
        // collapse into a single set entry.
        for (SearchResult sr : getAtomSearchResults(structure, tunnel, keyframe)) {
            residues.add(sr.getAtom().getResidue());
        }
        return residues;
    }

    /**
     * Returns atoms near the tunnel obtained using HealPix and LSMS
     */
    public Set<Atom> getAtoms(Structure structure, Tunnel tunnel, int keyframe) {
        Set<Atom> atoms = new HashSet<Atom>();
        for (SearchResult sr : getAtomSearchResults(structure, tunnel, keyframe)) {
            atoms.add(sr.getAtom());
        }
        return atoms;
    }

    /**
     * Returns results of search for each atom
     */
    public List<SearchResult> getAtomSearchResults(Structure structure, Tunnel tunnel, int keyframe) {
        TunnelSnapshot ts = tunnel.getTunnelSnapshotById(keyframe);

        // One slot per sphere; the last slot stays null because the loop below stops one sphere
        // early, and writeHelpixesPoints skips null maps.
        healpixes = new HealpixMapFloat[ts.getSphereCount()];
        Map<Atom, SearchResult> result = new HashMap<Atom, SearchResult>();
        List<SearchResult> oneSphereResults = new ArrayList<SearchResult>();

        for (int i = 0; i < ts.getSphereCount() - 1; i++) {
            // Each sphere is tested against the whole sphere list, so surface points covered by a
            // neighbouring sphere are excluded.
            oneSphereResults.addAll(search(structure, i, ts.getSphere(i), ts.getSpheres()));
        }

        // Merge per atom: only a strictly smaller depth replaces the stored result, so on equal
        // depth the earlier result, from the lower sphere index, stays.
        for (SearchResult sr : oneSphereResults) {
            SearchResult oldResult = result.get(sr.getAtom());

            if (oldResult == null) {
                result.put(sr.getAtom(), sr);
                continue;
            }

            if (sr.getDepth() < oldResult.getDepth()) {
                result.put(sr.getAtom(), sr);
            }
        }

        // The list order follows the HashMap, not the sphere order.
        return new ArrayList<SearchResult>(result.values());
    }

    /**
     * Returns list of nearest atoms around the sphere using HealPix and LSMS
     */
    private List<SearchResult> search(
            Structure structure,
            int sphereIndex,
            Vector4f sphere,
            List<Vector4f> others) {

        List<SearchResult> result = new ArrayList<SearchResult>();

        HealpixMapFloat searchDepths;
        try {
            // RING scheme with nside equal to resolution; if the map cannot be built, this sphere
            // contributes nothing.
            searchDepths = new HealpixMapFloat(resolution, Scheme.RING);
        } catch (Exception e) {
            Exceptions.printStackTrace(e);
            return Collections.emptyList();
        }
        // Every pixel starts at Float.MAX_VALUE, so any real atom depth, which is at least 0,
        // replaces it.
        searchDepths.fill(PT_NOTHING_VISIBLE);

        // Nearest atom per pixel index, written together with the depth; pixels never reached stay
        // null.
        Atom[] atoms = new Atom[(int) searchDepths.getNpix()];
        Map<Atom, SearchEntry> searchEntries = new HashMap<Atom, SearchEntry>();

        // mark pixels whose point on the sphere surface lies inside another sphere
        for (int pixel = 0; pixel < searchDepths.getNpix(); pixel++) {
            try {
                // The pixel's direction scaled to the sphere radius gives the point on this
                // sphere's surface that the pixel looks at.
                Vec3 vec = searchDepths.pix2vec(pixel);
                vec.normalize();
                vec.scale(sphere.w);
                Point3f point = new Point3f(
                        sphere.x + (float) vec.x,
                        sphere.y + (float) vec.y,
                        sphere.z + (float) vec.z);

                for (int index = 0; index < others.size(); index++) {
                    // The sphere itself is skipped by index; one containing sphere is enough, so
                    // the loop breaks.
                    if (sphereIndex != index && Sphere3f.contains(others.get(index), point)) {
                        // PT_INSIDE is -100, below every depth, so the depth pass can never
                        // overwrite it and such pixels never get an atom.
                        searchDepths.setPixel(pixel, PT_INSIDE);
                        break;
                    }
                }
            } catch (Exception e) {
            }
        }

        Pointing ptg = new Pointing();
        Vector3f toAtom = new Vector3f();
        for (Atom atom : structure.getAtoms()) {

            // skip solvent
            if (atom.getResidue().isSolvent()) {
                continue;
            }

            Vector3f pos = atom.getPosition();

            toAtom.set(pos.x - sphere.x, pos.y - sphere.y, pos.z - sphere.z);
            // Spherical angles of the center-to-atom direction: theta is measured from +z in [0,
            // pi], phi from +x around the z axis.
            ptg.theta = FastMath.atan2(Math.sqrt(toAtom.x * toAtom.x + toAtom.y * toAtom.y), toAtom.z);
            ptg.phi = FastMath.atan2(toAtom.y, toAtom.x);

            // atan2 gives phi in (-pi, pi]; shifting negatives by 2 pi puts it in [0, 2 pi), and
            // the next check keeps the upper bound exclusive.
            if (ptg.phi < 0) {
                ptg.phi = ptg.phi + 2.0 * Math.PI;
            }

            if (ptg.phi >= 2.0 * Math.PI) {
                ptg.phi = ptg.phi - 2.0 * Math.PI;
            }

            float distance = VecmathUtils.distance(pos, sphere);
            float atomRadius = atom.getType().getVDWRadius();
            // Gap between the atom's van der Waals surface and the sphere surface, clamped at 0 on
            // overlap: distance 5, radius 1.7 and sphere radius 2 give 1.3.
            float depth = Math.max(0.f, distance - atomRadius - sphere.w);
            // Angular radius of the atom as seen from the center, e.g. atan(1.7 / 5) is about 0.33
            // rad.
            double angle = Math.atan(atomRadius / distance);

            RangeSet pixels;
            try {
                // A failing disc query only skips this atom; the other atoms are still projected.
                pixels = searchDepths.queryDisc(ptg, angle);
            } catch (Exception e) {
                Exceptions.printStackTrace(e);
                continue;
            }
            RangeSet.ValueIterator itPixels = pixels.valueIterator();

            while (itPixels.hasNext()) {

                long pixel = itPixels.next();
                float currentDepth = searchDepths.getPixel(pixel);

                // Keeps the shallowest atom per pixel like a depth buffer; with strict less-than,
                // an earlier atom keeps a pixel on equal depth.
                if (depth < currentDepth) {
                    searchDepths.setPixel(pixel, depth);
                    atoms[(int) pixel] = atom;
                }
            }
        }

        // Without a mask, pixels much deeper than their surroundings are dropped; with one, only
        // pixels owned by atoms outside the mask are dropped.
        if (mask == null) {
            try {

                // Marks go into a copy, so each pixel is judged against unfiltered neighbour
                // depths whatever the loop order.
                float[] modifiedData = searchDepths.getData().clone();

                // filter pixels lying much deeper than the shallowest pixel in their neighbourhood cone
                for (int pixel = 0; pixel < searchDepths.getNpix(); pixel++) {

                    // Only positive real depths are tested; zero-depth pixels, markers and the
                    // not-visible fill are left as they are.
                    if ((searchDepths.getPixel(pixel) <= 0) || (searchDepths.getPixel(pixel) == PT_NOTHING_VISIBLE)) {
                        continue;
                    }

                    ptg = new Pointing(searchDepths.pix2vec(pixel));
                    // The neighbourhood is a 60 degree (pi / 3) disc around the pixel's own
                    // direction.
                    RangeSet pixels = searchDepths.queryDisc(ptg, Math.PI / 3);

                    float maxdepth = Float.MIN_VALUE;
                    float mindepth = Float.MAX_VALUE;

                    RangeSet.ValueIterator itPixels = pixels.valueIterator();
                    while (itPixels.hasNext()) {
                        long pix = itPixels.next();
                        float value = searchDepths.getPixel(pix);
                        if ((value > maxdepth) && (value != PT_NOTHING_VISIBLE)) {
                            maxdepth = value;
                        }
                        // mindepth is the smallest positive value in the disc; zero depths and
                        // negative markers are ignored.
                        if ((value < mindepth) && (value > 0)) {
                            mindepth = value;
                        }
                    }

                    // A pixel 2 or more units deeper than its shallowest neighbour is filtered:
                    // with mindepth 0.5, depth 2.6 is marked and 2.4 kept.
                    if (searchDepths.getPixel(pixel) >= mindepth + 2.0f) {
                        modifiedData[pixel] = PT_FILTER_CONE;
                    }
                }

                // The filtered copy replaces the map data in the same scheme.
                searchDepths.setDataAndScheme(modifiedData, Scheme.RING);
            } catch (Exception ex) {
                Exceptions.printStackTrace(ex);
            }
        } else {

            try {

                float[] modifiedData = searchDepths.getData().clone();

                for (int pixel = 0; pixel < searchDepths.getNpix(); pixel++) {
                    // As in the cone filter, zero depths and markers are left alone; atoms[pixel]
                    // is set for every pixel tested here, because only an atom's depth makes a
                    // pixel positive and finite.
                    if ((searchDepths.getPixel(pixel) > 0) && (searchDepths.getPixel(pixel) != PT_NOTHING_VISIBLE)) {
                        if (!mask.contains(atoms[pixel])) {
                            modifiedData[pixel] = PT_FILTER_NOT_MOLE;
                        }
                    }
                }

                searchDepths.setDataAndScheme(modifiedData, Scheme.RING);
            } catch (Exception ex) {
                Exceptions.printStackTrace(ex);
            }
        }

        // Pixel indices per atom, used later to relabel pixels after the surface test and in the
        // residue pass.
        Map<Atom, List<Integer>> pixels = new HashMap<Atom, List<Integer>>();

        // compute area for all atom
        for (int pixel = 0; pixel < searchDepths.getNpix(); pixel++) {

            // Negative markers are excluded; the not-visible fill passes this test but has no
            // atom, so the null check below drops it.
            if (searchDepths.getPixel(pixel) < 0) {
                continue;
            }

            Atom element = atoms[pixel];

            if (element == null) {
                continue;
            }

            if (!pixels.containsKey(element)) {
                pixels.put(element, new ArrayList<Integer>());
            }

            pixels.get(element).add(pixel);

            SearchEntry entry = searchEntries.get(element);
            float depth = searchDepths.getPixel(pixel);

            // The first pixel creates the entry with area 1; each further pixel adds 1 and may
            // lower the depth.
            if (entry != null) {
                entry.incrementArea();
                entry.minDistance(depth);
            } else {
                searchEntries.put(element, new SearchEntry(sphereIndex, depth));
            }
        }

        // result
        for (Map.Entry<Atom, SearchEntry> se : searchEntries.entrySet()) {
            SearchEntry entry = se.getValue();
            Atom atom = se.getKey();

            boolean surfaceConstraintFailed = false;

            // The surface test runs only without a mask; with a mask every entry is accepted.
            if (mask == null) {
                // The surface comes from the globally registered MacroGridController and is looked
                // up again for each atom.
                MacroGridController controller = Lookup.getDefault().lookup(MacroGridController.class);
                LevelSetSurface surface = controller.getSurface(structure, 0);
                if (surface == null) {
                    // The third computeSurface argument is the larger of 1.4 and the bigger of the
                    // first and last sphere radii plus 0.5: radii 1.2 and 2.0 give 2.5, radii 0.5
                    // and 0.7 give 1.4.
                    float gate = Math.max(others.get(0).w, others.get(others.size() - 1).w);
                    surface = controller.computeSurface(structure, 0, Math.max(1.4f, gate + 0.5f));
                }

                // grid cells of the bounding box between the sphere center and the atom
                Point3i min = new Point3i((int) Math.floor((Math.min(atom.getPosition().x, sphere.x) - surface.getMinXYZ().x) / surface.getCellSize()),
                        (int) Math.floor((Math.min(atom.getPosition().y, sphere.y) - surface.getMinXYZ().y) / surface.getCellSize()),
                        (int) Math.floor((Math.min(atom.getPosition().z, sphere.z) - surface.getMinXYZ().z) / surface.getCellSize()));
                // Floor on the lower end, ceiling on the upper end and the exclusive loop bounds
                // make the loops visit cell indices min through max - 1.
                Point3i max = new Point3i((int) Math.ceil((Math.max(atom.getPosition().x, sphere.x) - surface.getMinXYZ().x) / surface.getCellSize()),
                        (int) Math.ceil((Math.max(atom.getPosition().y, sphere.y) - surface.getMinXYZ().y) / surface.getCellSize()),
                        (int) Math.ceil((Math.max(atom.getPosition().z, sphere.z) - surface.getMinXYZ().z) / surface.getCellSize()));

                Segment3f line = new Segment3f(Tools.toPoint3f(sphere), Tools.toPoint3f(atom.getPosition()));
                // cellsize must be set before the loops, because testIntersectionMin and
                // testIntersectionMax read this field.
                cellsize = surface.getCellSize();

                Point3f corner = new Point3f();
                Vector3f vec_X = new Vector3f(1, 0, 0);
                Vector3f vec_Y = new Vector3f(0, 1, 0);
                Vector3f vec_Z = new Vector3f(0, 0, 1);

                // the segment from the sphere center to the atom must not cross cells outside the surface
                for (int i = min.x; i < max.x; i++) {
                    for (int j = min.y; j < max.y; j++) {
                        for (int k = min.z; k < max.z; k++) {

                            // Cell (i, j, k) starts at its minimum corner, which is the index
                            // times the cell size plus the grid origin.
                            corner.set(i, j, k);
                            corner.scale(cellsize);
                            corner.add(surface.getMinXYZ());

                            // A hit on any of the three faces through the minimum corner means the
                            // segment passes this cell, and a cell whose surface bit is false
                            // fails the atom.
                            if (testIntersectionMin(line, corner, vec_X) || testIntersectionMin(line, corner, vec_Y) || testIntersectionMin(line, corner, vec_Z)) {

                                if (!surface.getResult().get(i, j, k)) {
                                    surfaceConstraintFailed = true;
                                }
                            }

                            // The corner moves to the opposite, maximum corner so that the three
                            // far faces can be tested.
                            corner.x += cellsize;
                            corner.y += cellsize;
                            corner.z += cellsize;

                            if (testIntersectionMax(line, corner, vec_X) || testIntersectionMax(line, corner, vec_Y) || testIntersectionMax(line, corner, vec_Z)) {

                                // Each far-face hit adds the corner to points, which grows across
                                // calls because nothing in this class clears it.
                                points.add(new Point3f(corner));

                                if (!surface.getResult().get(i, j, k)) {
                                    surfaceConstraintFailed = true;
                                }
                            }
                        }
                    }
                }
            }

            // A rejected atom gives no result and its pixels become PT_FILTER_SURFACE;
            // pixels.get(atom) is non-null because each entry was created together with its pixel
            // list.
            if (!surfaceConstraintFailed) {
                result.add(new SearchResult(atom, entry.getSphereIndex(), entry.getArea(), entry.getDepth()));
            } else {
                for (int pix : pixels.get(atom)) {
                    searchDepths.setPixel(pix, PT_FILTER_SURFACE);
                }
            }
        }

        // LINING RESIDUE POINTS
        for (SearchResult sr : result) {
            // Pixels of atoms in an accepted atom's residue that the cone or surface filter
            // removed are relabelled PT_RESIDUE; PT_FILTER_NOT_MOLE and PT_INSIDE pixels keep
            // their markers.
            for (Atom a : sr.getAtom().getResidue().getAtoms()) {
                if (pixels.get(a) != null) {
                    for (int pix : pixels.get(a)) {
                        if ((searchDepths.getPixel(pix) == PT_FILTER_CONE) || (searchDepths.getPixel(pix) == PT_FILTER_SURFACE)) {
                            searchDepths.setPixel(pix, PT_RESIDUE);
                        }
                    }
                }
            }
        }

        // Stored after all relabelling, so getHealpixes returns the final markers.
        healpixes[sphereIndex] = searchDepths;

        return result;
    }

    private boolean testIntersectionMin(Segment3f line, Point3f corner, Vector3f vector) {
        Plane3f plane = new Plane3f();
        Point3f intersection = new Point3f();

        // A plane through the corner with the given axis as its normal is one face plane of the
        // cell.
        plane.set(vector, corner);
        Intersection inter = plane.intersection(line, intersection);

        if (inter == Intersection.POINT) {
            // The hit counts only if it lies within corner to corner + cellsize on every axis,
            // which on the face plane means inside that face.
            if ((intersection.x >= corner.x) && (intersection.x <= corner.x + cellsize)) {
                if ((intersection.y >= corner.y) && (intersection.y <= corner.y + cellsize)) {
                    if ((intersection.z >= corner.z) && (intersection.z <= corner.z + cellsize)) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    private boolean testIntersectionMax(Segment3f line, Point3f corner, Vector3f vector) {
        Plane3f plane = new Plane3f();
        Point3f intersection = new Point3f();

        plane.set(vector, corner);
        Intersection inter = plane.intersection(line, intersection);

        if (inter == Intersection.POINT) {
            // Mirror of testIntersectionMin: the corner is the maximum one, so the face spans
            // corner - cellsize to corner.
            if ((intersection.x <= corner.x) && (intersection.x >= corner.x - cellsize)) {
                if ((intersection.y <= corner.y) && (intersection.y >= corner.y - cellsize)) {
                    if ((intersection.z <= corner.z) && (intersection.z >= corner.z - cellsize)) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    /**
     * Returns array of healpix maps (one for each sphere)
     */
    public HealpixMapFloat[] getHealpixes() {
        // Null before the first search; after it there is one entry per sphere, with the last
        // entry null.
        return healpixes;
    }

    /**
     * Appends pixel statistics of the healpix maps to a CSV file
     *
     * @param structure structure whose name is written
     * @param label label of the row
     */
    public void writeHelpixesPoints(Structure structure, String label) {

        int nothing_visible = 0;
        int filter_cone = 0;
        int filter_surface = 0;
        int residues = 0;
        int lining = 0;
        int not_mole = 0;

        // Needs a prior search, since healpixes is null until then and this loop would throw
        // NullPointerException.
        for (HealpixMapFloat map : healpixes) {
            if (map == null) {
                continue;
            }

            for (int pixel = 0; pixel < map.getNpix(); pixel++) {
                if (map.getPixel(pixel) == PT_NOTHING_VISIBLE) {
                    nothing_visible++;
                } else if (map.getPixel(pixel) == PT_RESIDUE) {
                    residues++;
                } else if (map.getPixel(pixel) == PT_FILTER_CONE) {
                    filter_cone++;
                } else if (map.getPixel(pixel) == PT_FILTER_SURFACE) {
                    filter_surface++;
                } else if (map.getPixel(pixel) == PT_FILTER_NOT_MOLE) {
                    not_mole++;
                } else if (map.getPixel(pixel) >= 0) {
                    lining++;
                }
            }
        }

        // percentage
        float total = filter_cone + filter_surface + residues + lining + not_mole;
        // total leaves out not-visible and inside pixels; when total is 0, every percentage is NaN
        // from float division of 0 by 0.
        float covered = 100.0f * (lining + residues) / total;
        float filtered = 100.0f * (filter_cone + filter_surface) / total;
        float filtered_cone = 100.0f * (filter_cone) / total;
        float filtered_surface = 100.0f * (filter_surface) / total;
        float filtered_not_mole = 100.0f * (not_mole) / total;

        try {
            // The file is opened in append mode relative to the working directory, so each call
            // adds one row.
            FileWriter writer = new FileWriter(new File("results - points.csv"), true);

            // label;structure;
            // healpix: nothing_visible, filter_cone, filter_surface, residues, lining, not_mole, total, covered, filtered, filtered_cone, filtered_surface, filtered_not_mole
            writer.write(
                    label + ";" + structure.getName() + ";"
                    + nothing_visible + ";" + filter_cone + ";" + filter_surface + ";" + residues + ";" + lining + ";" + not_mole + ";"
                    + total + ";" + covered + ";" + filtered + ";"
                    + filtered_cone + ";" + filtered_surface + ";" + filtered_not_mole
                    + "\n");

            writer.close();

        } catch (IOException ex) {
            Exceptions.printStackTrace(ex);
        }
    }
}
