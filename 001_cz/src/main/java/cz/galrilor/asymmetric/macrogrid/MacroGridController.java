/*
 * Computes voxel grids (MacroGrid) for tunnels, frame by frame, and caches them. It turns those
 * grids into meshes with marching cubes and derives set operations, overlap figures and
 * per-centerline similarity from them. Each public async method first writes a null placeholder
 * into macrogrids and then queues work on one shared single-thread RequestProcessor. The queued
 * work calls computeGrid, which builds an optional molecular surface, sizes the probe, fills the
 * grid by the chosen ROITYPE, stores it through save and meshes it. Grid-computed events are
 * posted to the AWT event thread, while removal and similarity events fire on the calling thread.
 * setParameters resets grid, probability, surface and graph state and cancels queued work, so it
 * comes before computations that should use new settings.
 */
package cz.galrilor.asymmetric.macrogrid;

import com.altanor.color.Color;
import com.altanor.core.math.geometry.Mesh;
import com.altanor.core.math.geometry.Vertex;
import com.altanor.core.vecmath.VecmathUtils;
import com.altanor.structure.Structure;
import com.altanor.structure.chemistry.Chemistry;
import com.altanor.structure.controller.StructureController;
import com.altanor.structure.primary.Atom;
import com.altanor.tunnel.controller.TunnelController;
import com.altanor.tunnel.model.Tunnel;
import com.altanor.tunnel.model.TunnelSnapshot;

import cz.galrilor.asymmetric.labeling.Labeling;
import cz.galrilor.controller.algorithm.lsms.LevelSetSurface;
import cz.galrilor.controller.algorithm.lsms.LevelSetSurfaceMode;
import cz.galrilor.controller.algorithm.marchingcubes.MarchingCubes;

import java.awt.EventQueue;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.PriorityQueue;
import java.util.Set;

import javax.vecmath.Point3f;
import javax.vecmath.Vector3f;
import javax.vecmath.Vector4f;

import org.netbeans.api.progress.ProgressHandle;
import org.netbeans.api.progress.ProgressHandleFactory;
import org.openide.util.Lookup;
import org.openide.util.RequestProcessor;

public final class MacroGridController {

    /**
     * Maps a tunnel to frame index to grid. A key mapped to null marks a computation that is
     * queued but not finished: isGridComputed reports it as computed, and getComputedGrid returns
     * null for it.
     */
    private Map<Tunnel, Map<Integer, MacroGrid>> macrogrids = new HashMap<>();
    /**
     * Holds the per-tunnel result of MacroGrid.probability over all frames; only
     * computeProbability fills it.
     */
    private Map<Tunnel, int[][][]> probability = new HashMap<>();
    /**
     * Caches molecular surfaces per structure and frame. computeSurface fills it and computeGrid
     * reuses it.
     */
    private Map<Structure, Map<Integer, LevelSetSurface>> surfaces = new HashMap<>();
    /**
     * Holds, per tunnel, one overlap percentage per sphere of snapshot index 0. Each
     * computeSimilarityGraphs call rewrites the list for its first tunnel.
     */
    private Map<Tunnel, List<Number>> graph;
    private List<MacroGridEventListener> listeners;

    /**
     * Ordered-pair cache for interpolate: g1, then g2, then a union-mesh vertex mapped to its
     * start and end positions. The pairs (g1, g2) and (g2, g1) are stored separately.
     */
    public Map<MacroGrid, Map<MacroGrid, Map<Vertex, Move>>> meshMapping;
    /**
     * Keyed by the set of the two grids, so interpolate(g1, g2) and interpolate(g2, g1) share one
     * union mesh. setParameters clears neither this cache nor the two mesh caches beside it.
     */
    private Map<Set<MacroGrid>, Mesh> unimeshes;
    private Map<MacroGrid, Mesh> meshes;

    /**
     * Selects how computeGrid fills a grid. ONLY_ROI and AUTOMATIC_SPHERES both call
     * computeUsingResidues, with the last flag true and false. MANUAL_EXTRUDE calls compute,
     * followed by optional labeling.
     */
    public enum ROITYPE {
        AUTOMATIC_SPHERES, ONLY_ROI, MANUAL_EXTRUDE;

        @Override
        public String toString() {
            // Supplies display labels; switch statements still use the constant names.
            switch (this) {
                case ONLY_ROI:
                    return "Show only ROI";
                case AUTOMATIC_SPHERES:
                    return "Automatic";

                case MANUAL_EXTRUDE:
                    return "Manual extrude";

                default:
                    return "NONE";
            }
        }
    }

    /**
     * Passed to MarchingCubes for every mesh this class builds.
     */
    private static int SMOOTHNESS = 3;
    private float extrude;
    private float cubeSize;
    private float probe;
    private ROITYPE ROIType;
    private boolean useSurface;
    private boolean useLabeling;
    private boolean automaticProbe;
    private float eleMax;
    private float eleMin;
    /**
     * Distance cutoff for the coloring methods: only atoms closer than this to a vertex
     * contribute. Float.MAX_VALUE lets every atom count.
     */
    private float threshold;
    private boolean dirtyColors;

    /**
     * Static, so all controllers share it; setParameters on any instance shuts down the queued and
     * running tasks of every instance.
     */
    private static RequestProcessor requestProcessor;

    {
        // Runs before the constructor body, so these collections exist when the constructor calls
        // setParameters, which clears graph.
        listeners = new ArrayList<>();
        graph = new HashMap<>();
        meshMapping = new HashMap<>();
        unimeshes = new HashMap<>();
        meshes = new HashMap<>();
    }

    public MacroGridController() {
        // Defaults: extrude 2.0, grid cell 0.2, probe 0.9, automatic spheres, with surface,
        // labeling and automatic probe all enabled.
        setParameters(2.0f, 0.2f, 0.9f, ROITYPE.AUTOMATIC_SPHERES, true, true, true);
        // Set after setParameters, because setParameters leaves threshold untouched.
        threshold = 12.0f;
    }

    public void setParameters(float extrude, float density, float probe, ROITYPE ROIType, boolean useSurface, boolean useLabeling, boolean automaticProbe) {
        // Cancels queued tasks and interrupts a running one before the state they write to is
        // cleared below.
        if (requestProcessor != null) {
            requestProcessor.shutdownNow();
        }
        // Iterates a copy of the keys because removeComputedGrids removes the tunnel from
        // macrogrids. Each removal fires gridRemoved for every stored frame, so listeners can drop
        // their visuals.
        for (Tunnel tunnel : new HashSet<>(macrogrids.keySet())) {
            removeComputedGrids(tunnel);
        }
        macrogrids.clear();
        probability.clear();
        surfaces.clear();
        graph.clear();
        // A negative extrude is clamped to 0. A density of 0 or less, or NaN, falls back to a cell
        // size of 0.2, so cubeSize is always positive.
        this.extrude = extrude > 0 ? extrude : 0;
        this.cubeSize = density > 0 ? density : 0.2f;
        this.probe = probe;
        this.useSurface = useSurface;
        this.useLabeling = useLabeling;
        this.ROIType = ROIType;
        if (automaticProbe || probe < 0) {
            this.automaticProbe = automaticProbe;
        } else {
            this.automaticProbe = false;
        }
        // Throughput 1 runs queued tasks one at a time; the true flag lets shutdownNow interrupt a
        // running task.
        requestProcessor = new RequestProcessor("multi-level grid tasks", 1, true);
    }

    public void setSetThreshold(float treshold, boolean use) {
        // With use false the cutoff becomes Float.MAX_VALUE, so distance < threshold holds for
        // every atom.
        if (use) {
            this.threshold = treshold;
        } else {
            this.threshold = Float.MAX_VALUE;
        }
    }

    public void setDirtyColors(boolean value) {
        this.dirtyColors = value;
    }

    public boolean isDirtyColors() {
        return dirtyColors;
    }

    /**
     * Marks the frame as pending and queues computeGrid on the shared processor; listeners learn
     * of the result through gridComputed. The snapshot argument is a snapshot id, shown to the
     * user as id + 1.
     */
    public void asyncGridComputaion(final Tunnel tunnel, final int snapshot) {

        // The placeholder is written first, so isGridComputed already returns true when this call
        // returns.
        save(tunnel, null, snapshot);

        if(tunnel.getTunnelSnapshotById(snapshot) == null)
            return;

        ProgressHandle ph = ProgressHandleFactory.createHandle("Computing surface of structure " + tunnel.getStructure().getName() + " (frame: " + (snapshot + 1) + ").");

        // computeGrid starts the handle itself, so only finish is called here.
        Runnable runnable = () -> {
            computeGrid(tunnel, snapshot, ph);
            ph.finish();
        } ;

        RequestProcessor.Task task = requestProcessor.create(runnable);

        task.schedule(0);
    }


    /**
     * Morphs between the meshes of g1 and g2 using the mesh of their union. Vertices with t = 0
     * sit on g1 and vertices with t = 1 sit on g2. The meshes of g1 and g2 are computed and cached
     * on first use.
     */
    public Mesh interpolate(Tunnel tunnel, MacroGrid g1, MacroGrid g2, float t) {

        Set<MacroGrid> grids = new HashSet<>();
        grids.add(g1);
        grids.add(g2);
        Mesh union_mesh = unimeshes.get(grids);
        if (union_mesh == null) {
            // The union is computed once per unordered pair; later calls with the grids in either
            // order reuse it.
            union_mesh = computeMesh(MacroGrid.union(grids));
            unimeshes.put(grids, union_mesh);
        }
        // Each side's mesh is needed only to find nearest vertices.
        meshes.computeIfAbsent(g1, this::computeMesh);
        meshes.computeIfAbsent(g2, this::computeMesh);

        float min;
        // For each union-mesh vertex, finds the nearest vertex of the g1 mesh by a full scan.
        // Building one pair therefore costs the product of the two vertex counts, and the result
        // is cached under (g1, g2).
        if (!meshMapping.containsKey(g1) || !meshMapping.get(g1).containsKey(g2)) {
            Map<Vertex, Move> vertexes = new HashMap<>();
            Vector3f vector = new Vector3f();
            for (Vertex v1 : union_mesh.getVertices()) {
                min = Float.MAX_VALUE;
                Vertex minVertex = null;
                for (Vertex v2 : meshes.get(g1).getVertices()) {
                    vector.set(v2.x - v1.x, v2.y - v1.y, v2.z - v1.z);
                    if (min > vector.length()) {
                        min = vector.length();
                        minVertex = v2;
                    }
                }
                // Vertices within 0.001 of the g1 mesh need no move from that side, so they get no
                // entry here.
                if (min > 0.001) {
                    vertexes.put(v1, new Move(minVertex.getPosition(), v1.getPosition()));
                }
            }
            // Second pass against g2: records a Move from the union vertex to its nearest g2
            // vertex. Because put replaces, a vertex farther than 0.001 from g2 ends with this
            // entry, while one far only from g1 keeps the entry from the first pass.
            for (Vertex v1 : union_mesh.getVertices()) {
                min = Float.MAX_VALUE;
                Vertex minVertex = null;
                for (Vertex v2 : meshes.get(g2).getVertices()) {
                    vector.set(v2.x - v1.x, v2.y - v1.y, v2.z - v1.z);
                    if (min > vector.length()) {
                        min = vector.length();
                        minVertex = v2;
                    }
                }
                if (min > 0.001) {
                    vertexes.put(v1, new Move(v1.getPosition(), minVertex.getPosition()));
                }
            }
            if (!meshMapping.containsKey(g1)) {
                meshMapping.put(g1, new HashMap<>());
            }
            meshMapping.get(g1).put(g2, vertexes);
        }

        Mesh m1 = unimeshes.get(grids);
        if (m1 == null) {
            return null;
        }
        // Works on a copy so the cached union mesh keeps its original positions.
        Mesh result = new Mesh(m1);
        Vector3f start;
        Vector3f end;
        Vector3f pos;
        // Blends each vertex linearly: start (0,0,0), end (2,0,0) and t = 0.25 give (0.5,0,0).
        // Vertices without a Move keep their union-mesh position.
        for (Vertex v : result.getVertices()) {
            if (meshMapping.get(g1).get(g2).get(v) == null) {
                continue;
            }
            start = meshMapping.get(g1).get(g2).get(v).start;
            end = meshMapping.get(g1).get(g2).get(v).end;
            pos = v.getPosition();
            pos.set(start.x + (end.x - start.x) * t, start.y + (end.y - start.y) * t, start.z + (end.z - start.z) * t);
            v.setPosition(pos);
        }
        return result;
    }

    /**
     * Intersects frame 0 of each listed tunnel and stores the result as frame 0 of the target
     * tunnel, computing any missing source grid first.
     */
    public void asyncIntersection(final Tunnel tunnel, final List<Tunnel> tunnels) {

        ProgressHandle ph = ProgressHandleFactory.createHandle("Retrieving volumetric data for " + tunnels.toString() + ".");

        Runnable runnable = new Runnable() {

            @Override
            public void run() {
                ph.start();
                ph.switchToIndeterminate();

                List<MacroGrid> grids = new ArrayList<>();
                // The loop variable shadows the parameter only inside the loop; afterwards, tunnel
                // again names the target that receives the intersection.
                for(Tunnel tunnel : tunnels) {
                    if(macrogrids.get(tunnel) == null || macrogrids.get(tunnel).get(0) == null) {
                        // Each source computed here also restarts the shared handle and fires its
                        // own gridComputed event.
                        computeGrid(tunnel, 0, ph);
                    }
                    // computeGrid always stores keyframe 0, so get(0) is non-null after it
                    // returns. A missing or null frame 0 is computed first.
                    grids.add(macrogrids.get(tunnel).get(0));
                }

                ph.setDisplayName("Computing intersection of " + tunnels.toString() + ".");
                MacroGrid intersection = MacroGrid.intersection(grids);

                // Overwrites the null placeholder written before scheduling.
                save(tunnel, intersection, 0);

                ph.setDisplayName("Computing mesh representation for " + tunnel.getName() + ".");
                final Mesh mesh = computeMesh(macrogrids.get(tunnel).get(0));

                // Listeners run on the AWT event thread and read the grid from the map at that
                // moment, not from the local result.
                EventQueue.invokeLater(new Runnable() {

                        @Override
                        public void run() {
                            for (MacroGridEventListener listener : listeners) {
                                listener.gridComputed(new MacroGridEvent(tunnel, macrogrids.get(tunnel).get(0), mesh, 0));
                            }
                        }
                });
                ph.finish();
            }
        };

        // Placeholder, so isGridComputed reports the target as pending while the task waits in the
        // queue.
        save(tunnel, null, 0);

        RequestProcessor.Task task = requestProcessor.create(runnable);
        task.schedule(0);
    }

    /**
     * Follows the same flow as asyncIntersection, but combines the frame 0 grids with
     * MacroGrid.union.
     */
    public void asyncUnion(final Tunnel tunnel, final List<Tunnel> tunnels) {
        ProgressHandle ph = ProgressHandleFactory.createHandle("Retrieving volumetric data for " + tunnels.toString() + ".");

        Runnable runnable = new Runnable() {

            @Override
            public void run() {
                ph.start();
                ph.switchToIndeterminate();

                // A set, so grids that are equal under MacroGrid's equals enter the union once.
                Set<MacroGrid> grids = new HashSet<>();
                for(Tunnel tunnel : tunnels) {
                    if(macrogrids.get(tunnel) == null || macrogrids.get(tunnel).get(0) == null) {
                        computeGrid(tunnel, 0, ph);
                    }
                    grids.add(macrogrids.get(tunnel).get(0));
                }

                ph.setDisplayName("Computing union of " + tunnels.toString() + ".");
                final MacroGrid union = MacroGrid.union(grids);

                save(tunnel, union, 0);

                ph.setDisplayName("Computing mesh representation for " + tunnel.getName() + ".");
                final Mesh mesh = computeMesh(macrogrids.get(tunnel).get(0));

                EventQueue.invokeLater(new Runnable() {

                        @Override
                        public void run() {
                            for (MacroGridEventListener listener : listeners) {
                                listener.gridComputed(new MacroGridEvent(tunnel, macrogrids.get(tunnel).get(0), mesh, 0));
                            }
                        }
                });
                ph.finish();
            }
        };

        save(tunnel, null, 0);

        RequestProcessor.Task task = requestProcessor.create(runnable);
        task.schedule(0);
    } 

    /**
     * For each target tunnel in mapping, intersects frame 0 of its two source tunnels and writes
     * overlap figures into the target's name. It then either removes the target or meshes it and
     * notifies listeners. Only tunnels in the list are computed here, so every source named in
     * mapping's values must be in that list.
     */
    public void asyncIntersectionMatrix(final List<Tunnel> tunnels, final Map<Tunnel, AbstractMap.SimpleEntry<Tunnel, Tunnel>> mapping, final boolean findComponents, final boolean useThreshold, final float threshold) {
        ProgressHandle ph = ProgressHandleFactory.createHandle("Retrieving volumetric data.");
        final TunnelController tunnelController = Lookup.getDefault().lookup(TunnelController.class);
        final StructureController structureController = Lookup.getDefault().lookup(StructureController.class);
        Runnable runnable = new Runnable() {

            @Override
            public void run() {
                ph.start();
                ph.switchToIndeterminate();

                List<MacroGrid> grids = new ArrayList<>();
                for (Tunnel tunnel : tunnels) {
                    if (macrogrids.get(tunnel) == null || macrogrids.get(tunnel).get(0) == null) {
                        computeGrid(tunnel, 0, ph);
                    }
                    grids.add(macrogrids.get(tunnel).get(0));
                }
                // Volume common to all listed tunnels; it is subtracted below to give an overlap
                // that leaves out the shared core.
                MacroGrid cavity = MacroGrid.intersection(grids);

                List<MacroGrid> pair = new ArrayList<>();
                for (Tunnel tunnel : mapping.keySet()) {
                    Tunnel t1 = mapping.get(tunnel).getKey();
                    Tunnel t2 = mapping.get(tunnel).getValue();
                    pair.clear();
                    pair.add(macrogrids.get(t1).get(0));
                    pair.add(macrogrids.get(t2).get(0));

                    ph.setDisplayName("Computing intersection of " + t1.getName() + " " + t2.getName() + ".");
                    MacroGrid intersection = MacroGrid.intersection(pair);

                    save(tunnel, intersection, 0);

                    String components = "not computed";
                    if (findComponents) {
                        ph.setDisplayName("Computing labeling for intersection of " + t1.getName() + " " + t2.getName() + ".");
                        Labeling labeling = new Labeling();
                        // Counts connected components of the intersection; the count is used only
                        // in the name.
                        labeling.compute(intersection);
                        components = String.valueOf(labeling.getLabelCount());
                    }

                    // Volume of the pair's union by inclusion–exclusion, without building the
                    // union grid.
                    float union = pair.get(0).getVolume() + pair.get(1).getVolume() - intersection.getVolume();
                    // Name format: pair overlap in percent, the same overlap with the common
                    // volume removed, the intersection volume, the component count, then the
                    // source names. Example: volumes 100 and 80 with intersection 60 give union
                    // 120 and 50 %; with a common volume of 20 the second figure is (60 - 20) /
                    // (120 - 20) = 40 %.
                    tunnel.setName(String.format("%.2f %% | %.2f %% | %d Å^3 | %s || %s, %s ", intersection.getVolume() / union * 100.0, (intersection.getVolume() - cavity.getVolume()) / (union - cavity.getVolume()) * 100.0, intersection.getVolume(), components, t1.getName(), t2.getName()));

                    boolean removed = false;
                    // The threshold parameter shadows the field of the same name. A pair whose
                    // overlap falls below it loses its target tunnel and gets no mesh or event; a
                    // threshold of 55 would remove the 50 % pair above.
                    if(useThreshold) {
                        if(threshold > (intersection.getVolume() / union * 100.0)) {
                            removed = true;
                            tunnelController.removeTunnel(tunnel.getStructure(), tunnel.getTunnelResult(), tunnel);
                        }
                    }

                    if(!removed) {
                        ph.setDisplayName("Computing mesh representation for " + tunnel.getName() + ".");
                        final Mesh mesh = computeMesh(macrogrids.get(tunnel).get(0));
                        EventQueue.invokeLater(new Runnable() {

                                @Override
                                public void run() {
                                    for (MacroGridEventListener listener : listeners) {
                                        listener.gridComputed(new MacroGridEvent(tunnel, macrogrids.get(tunnel).get(0), mesh, 0));
                                    }
                                }
                        });
                    }

                    ph.finish();
                }
            }
        };

        // A null placeholder for frame 0 marks these tunnels as pending.
        for(Tunnel tunnel : mapping.keySet()) {
            save(tunnel, null, 0);
        }
        
        RequestProcessor.Task task = requestProcessor.create(runnable);
        task.schedule(0);
    }

    /**
     * Collects grids for every snapshot index of the structure, computing missing ones, and stores
     * MacroGrid.probability of them for getProbability. No listener event fires when it finishes.
     */
    public void computeProbability(final Tunnel tunnel) {
        ProgressHandle ph = ProgressHandleFactory.createHandle("Computing probability for " + tunnel.toString() + ".");

        Runnable runnable = new Runnable() {

            @Override
            public void run() {
                ph.start();
                ph.switchToIndeterminate();

                List<MacroGrid> grids = new ArrayList<>();
                for(int keyframe = 0; keyframe < tunnel.getStructure().getSnapshotCount(); keyframe++) {
                    ph.setDisplayName("Retreaving voxel data for frame " + keyframe + ".");
                    // Missing frames are computed in index order, each firing its own gridComputed
                    // event.
                    if(!macrogrids.containsKey(tunnel) || macrogrids.get(tunnel).get(keyframe) == null) {
                        computeGrid(tunnel, keyframe, ph);
                    }
                    grids.add(macrogrids.get(tunnel).get(keyframe));
                }

                ph.setDisplayName("Computing probability for " + tunnel.toString() + ".");
                probability.put(tunnel, MacroGrid.probability(grids));
                ph.finish();
            }
        };

        RequestProcessor.Task task = requestProcessor.create(runnable);
        task.schedule(0);
    }

    /**
     * For each unordered pair of tunnels, intersects their frame 0 grids and computes the
     * centerline similarity in both directions.
     */
    public void asyncSimilarity(final List<Tunnel> tunnels, final float threshold) {

        ProgressHandle ph = ProgressHandleFactory.createHandle("Retrieving volumentric data for " + tunnels.toString() + ".");

        Runnable runnable = new Runnable() {

            @Override
            public void run() {
                ph.start();
                ph.switchToIndeterminate();

                for(int i = 0; i < tunnels.size(); i++) {
                    for(int j = i + 1; j < tunnels.size(); j++) {
                        Tunnel t1 = tunnels.get(i);
                        Tunnel t2 = tunnels.get(j);

                        // Grids computed for one pair are stored and reused for later pairs.
                        if(macrogrids.get(t1) == null || macrogrids.get(t1).get(0) == null) computeGrid(t1, 0, ph);
                        if(macrogrids.get(t2) == null || macrogrids.get(t2).get(0) == null) computeGrid(t2, 0, ph);

                        List<MacroGrid> pair = new ArrayList<>();
                        pair.add(macrogrids.get(t1).get(0));
                        pair.add(macrogrids.get(t2).get(0));

                        ph.setDisplayName("Computing intersection of " + t1.getName() + " and " + t2.getName() + ".");
                        MacroGrid intersection = MacroGrid.intersection(pair);

                        // Each call replaces graph for its first tunnel, so a tunnel in several
                        // pairs keeps the result of its last pair. With A, B, C the order is
                        // (A,B), (A,C), (B,C), and graph for A comes from (A,C).
                        computeSimilarityGraphs(t1, t2, intersection, threshold, ph);
                        computeSimilarityGraphs(t2, t1, intersection, threshold, ph);
                    }
                }
                ph.finish();
            }
        };

        RequestProcessor.Task task = requestProcessor.create(runnable);
        task.schedule(0);
    }

    public void asyncResidueSimilarity(final List<Tunnel> tunnels, final float threshold) {
        ProgressHandle ph = ProgressHandleFactory.createHandle("Calculating residues data for " + tunnels.toString() + ".");

        Runnable runnable = new Runnable() {

            @Override
            public void run() {
                ph.start();
                ph.switchToIndeterminate();

                // Visits each unordered pair once, with i < j.
                for(int i = 0; i < tunnels.size(); i++) {
                    for(int j = i + 1; j < tunnels.size(); j++) {
                        Tunnel t1 = tunnels.get(i);
                        Tunnel t2 = tunnels.get(j);

                        ph.setDisplayName("Computing similarity of " + t1.getName() + " and " + t2.getName() + ".");

                        computeResidueSimilarity(t1, t2);
                    }
                }
                ph.finish();
            }
        };

        RequestProcessor.Task task = requestProcessor.create(runnable);
        task.schedule(0);
    }

    /**
     * Assigns every low-level node of the intersection, and of t1's own frame 0 grid, to the
     * nearest sphere of t1's centerline, so each sphere collects intersection and own-volume voxel
     * counts. A sphere's percentage is the ratio of the two. Runs of spheres at or above threshold
     * become intervals of arc length, and their share of the total length is reported through
     * fireSimilarityEvent on the calling thread.
     */
    private void computeSimilarityGraphs(Tunnel t1, Tunnel t2, MacroGrid intersection, float threshold, ProgressHandle ph) {
        ph.setDisplayName("Computing similarity of tunnel " + t1.getName() + " with tunnel " + t2.getName() + ".");
        // Keyed by sphere value: javax.vecmath tuples compare by components, so equal spheres map
        // to one segment, which accumulates across both passes.
        Map<Vector4f, CenterLineSegment> centerline = new HashMap<>();

        // Iterace přes segmenty pruniku a přičtení intersection
        for (MacroGridNode node : intersection.getLowLevel()) {

            int voxels = node.getVolume();
            CenterLineDistanceComparator comparator = new CenterLineDistanceComparator();
            // Builds a fresh queue per node, ordered by the distances just written into the shared
            // segments; poll returns the sphere nearest to this node's center. The snapshot needs
            // at least one sphere, since PriorityQueue rejects a capacity below 1.
            PriorityQueue<CenterLineSegment> queue = new PriorityQueue<>(t1.getTunnelSnapshotByIndex(0).getSphereCount(), comparator);

            for (Vector4f point : t1.getTunnelSnapshotByIndex(0).getSpheres()) {
                CenterLineSegment segment = centerline.get(point);
                if(segment == null) {
                    segment = new CenterLineSegment(point);
                    centerline.put(point, segment);
                }

                // Overwrites the distance left from the previous node before the segment enters
                // this queue.
                segment.setDistance(VecmathUtils.distance(node.getCenter(), point));

                queue.add(segment);
            }

            CenterLineSegment segment = queue.poll();
            segment.addIntersectionVoxels(voxels);
        }
        
        // Iterace přes segmenty původního objemu a přičtení union
        for (MacroGridNode node : macrogrids.get(t1).get(0).getLowLevel()) {

            int voxels = node.getVolume();
            CenterLineDistanceComparator comparator = new CenterLineDistanceComparator();
            PriorityQueue<CenterLineSegment> queue = new PriorityQueue<>(t1.getTunnelSnapshotByIndex(0).getSphereCount(), comparator);

            for (Vector4f point : t1.getTunnelSnapshotByIndex(0).getSpheres()) {
                CenterLineSegment segment = centerline.get(point);
                if(segment == null) {
                    segment = new CenterLineSegment(point);
                    centerline.put(point, segment);
                }

                segment.setDistance(VecmathUtils.distance(node.getCenter(), point));

                queue.add(segment);
            }

            CenterLineSegment segment = queue.poll();
            segment.addUnionVoxels(voxels);
        }

        // Vypočet podobnosti
        List<Interval> same = new ArrayList<>();
        float length = 0;
        float same_length = 0;

        // Reuses and clears an existing list, so holders of an earlier getGraph result see the new
        // values.
        if (!graph.containsKey(t1)) {
            graph.put(t1, new ArrayList<>());
        } else {
            graph.get(t1).clear();
        }

        TunnelSnapshot tunnelSnapshot = t1.getTunnelSnapshotByIndex(0);
        Vector4f s1;
        // Starting s2 at sphere 0 makes the first step zero-length, so length is the arc length up
        // to each sphere.
        Vector4f s2 = tunnelSnapshot.getSphere(0);
        float x = 0.0f;
        float y = 0.0f;

        // x and y bound the current interval of arc length whose spheres are at or above
        // threshold; a sphere below threshold closes it and starts a new one at its own position.
        // Example with spheres at lengths 0, 1, 2, 3, percentages 90, 90, 10, 90 and threshold 50:
        // the third sphere closes [0, 1] and moves x to 2, and the loop ends with [2, 3].
        // same_length is then 2 of 3, giving 66.67%.
        for (Vector4f index : tunnelSnapshot.getSpheres()) {
            s1 = s2;
            s2 = index;
            // Relies on every sphere having a segment; the passes above create one whenever either
            // grid has at least one low-level node.
            float probability = centerline.get(index).getProbability();
            length += VecmathUtils.distance(s1, s2);

            if (probability < threshold) {
                if (x != y) {
                    same.add(new Interval(x, y));
                    same_length += y - x;
                }
                x = length;
            }
            y = length;

            // Adds one entry per sphere, in centerline order.
            graph.get(t1).add(probability);
        }

        // Closes the interval still open after the last sphere.
        if (x != y) {
            same.add(new Interval(x, y));
            same_length += y - x;
        }

        // With a single sphere, length stays 0 and the float division formats as NaN. Intervals
        // are reported as lists such as [[0.0, 1.0], [2.0, 3.0]].
        fireSimilarityEvent(t1, t2, String.format("%.2f", 100 * same_length / length, 2) + "%", same.toString());
    }

    private void computeResidueSimilarity(Tunnel t1, Tunnel t2) {
    }

    /**
     * Runs on the processor thread. It optionally gets the frame's molecular surface, sizes the
     * probe, fills a new MacroGrid according to ROIType, stores and meshes it, and posts
     * gridComputed to listeners. The frame label shown is keyframe + 1.
     */
    private void computeGrid(Tunnel tunnel, int keyframe, ProgressHandle ph) {
        Structure structure = tunnel.getStructure();
        ph.start();
        ph.switchToIndeterminate();

        LevelSetSurface surface = null;
        if(useSurface) {
            ph.setDisplayName("Computing surface for " + structure.getName() + " (frame: " +  (keyframe + 1) + ").");
            if(!surfaces.containsKey(structure)) surfaces.put(structure, new HashMap<Integer, LevelSetSurface>());

            // Reuses a cached surface; computeSurface puts a new one into the cache itself.
            surface = surfaces.get(structure).get(keyframe);
            if(surface == null) {
                surface = computeSurface(structure, keyframe);
            }
        }

        float bottleneck = Float.MAX_VALUE;
        // The automatic probe uses the smallest sphere radius of the frame, minus the cell size: a
        // smallest radius of 1.5 with cell size 0.2 gives a probe of 1.3. A frame without a
        // snapshot falls back to a radius of 1.2.
        if (automaticProbe) {
            ph.setDisplayName("Computing probe size for " + tunnel.getName() + " (frame: " +  (keyframe + 1) + ").");
            if(tunnel.getTunnelSnapshotById(keyframe) != null) {
                for(Vector4f sphere : tunnel.getTunnelSnapshotById(keyframe).getSpheres()) {
                    if(sphere.w < bottleneck) {
                        bottleneck = sphere.w;
                    }
                }
            } else {
                bottleneck = 1.2f;
            }
        }

        ph.setDisplayName("Computing multi-level grid for " + tunnel.getName() + " (frame: " +  (keyframe + 1) + ").");
        // With the automatic probe off, the stored probe is used and bottleneck plays no part.
        MacroGrid grid = new MacroGrid(extrude, cubeSize, automaticProbe ? bottleneck - cubeSize : probe);

        switch(ROIType) {
            case ONLY_ROI:
                grid.computeUsingResidues(tunnel, surface, useLabeling, keyframe, true);
                break;
            case AUTOMATIC_SPHERES:
                grid.computeUsingResidues(tunnel, surface, useLabeling, keyframe, false);
                break;
            case MANUAL_EXTRUDE:
                grid.compute(tunnel, surface, keyframe);

                // Labeling runs only on a non-empty grid.
                if (useLabeling && grid.getVolume() > 0) {
                    Labeling labeling = new Labeling();
                    labeling.compute(grid);

                    // Keep only the component labelled 1
                    if (labeling.getLabelCount() > 1) {
                        for (int x = 0; x < grid.getVoxelsCount().x; x++) {
                            for (int y = 0; y < grid.getVoxelsCount().y; y++) {
                                for (int z = 0; z < grid.getVoxelsCount().z; z++) {
                                    // Voxels without a label are kept; only set voxels whose label
                                    // id differs from 1 are cleared.
                                    if (grid.getVoxel(x, y, z) && (labeling.getLabel(x, y, z) != null && labeling.getLabel(x, y, z).getId() != 1)) {
                                        grid.setVoxel(x, y, z, false);
                                    }
                                }
                            }
                        }
                    }
                }
                break;
        }

        // Replaces the null placeholder written by the async caller.
        save(tunnel, grid, keyframe);

        ph.setDisplayName("Computing mesh representation for " + tunnel.getName() + " (frame: " +  (keyframe + 1) + ").");
        final Mesh mesh = computeMesh(macrogrids.get(tunnel).get(keyframe));

        // Fire onGridComputed event
        EventQueue.invokeLater(() -> {
            for (MacroGridEventListener l : listeners) {
                l.gridComputed(new MacroGridEvent(tunnel, macrogrids.get(tunnel).get(keyframe), mesh, keyframe));
            }
        });
    }

    /**
     * The result is also cached for later getSurface and computeGrid calls.
     */
    public LevelSetSurface computeSurface(Structure structure, int keyframe) {
        return computeSurface(structure, keyframe, 1.4f);
    }

    public LevelSetSurface computeSurface(Structure structure, int keyframe, float probe) {
        List<Vector4f> spheres = new ArrayList<>();
        // Leaves solvent atoms out; each other atom becomes a sphere at its position in this
        // frame, with its van der Waals radius in w.
        for (Atom atom : structure.getAtoms()) {
            if (!atom.getResidue().isSolvent()) {
                Vector4f sphere = new Vector4f();
                Vector3f pos = atom.getPosition(keyframe);
                sphere.x = pos.x;
                sphere.y = pos.y;
                sphere.z = pos.z;
                sphere.w = Chemistry.getElementVDWRadius(atom);
                spheres.add(sphere);
            }
        }
        LevelSetSurface surface = new LevelSetSurface(200, probe, spheres, LevelSetSurfaceMode.STRUCTURE, null);

        // Stores the surface, replacing any earlier one for this frame.
        if (!surfaces.containsKey(structure)) {
            surfaces.put(structure, new HashMap<>());
        }
        surfaces.get(structure).put(keyframe, surface);

        return surface;
    }

    private Mesh computeMesh(MacroGrid grid) {
        Mesh mesh;
        // An empty grid yields an empty Mesh without running marching cubes.
        if (grid.getVolume() > 0) {
            MarchingCubes mc = new MarchingCubes(grid.getBitMatrix(), SMOOTHNESS);
            // Cell size and grid minimum scale and offset the generated mesh to the grid's
            // placement.
            mesh = new Mesh(mc.generateMesh(grid.getCellSize(), grid.getMin()));
        } else {
            mesh = new Mesh();
        }
        return mesh;
    }

    /**
     * For each vertex, sums q (v - a) / d^3 over atoms closer than threshold, scales the sum by 1
     * / (4π · 80) and takes the vector's length. eleMin and eleMax record the range for the
     * getters.
     */
    private List<Color> electrostaticsColoring(Tunnel tunnel, Mesh mesh) {
        List<Color> colors = new ArrayList<>();
        Structure structure = tunnel.getStructure();

        Vector3f chargeVector;
        float charge;
        float permittivity = 80.0f;
        float distance;
        List<Float> charges = new ArrayList<>();
        eleMin = Float.MAX_VALUE;
        eleMax = Float.MIN_VALUE;
        float e0 = 1f / (4f * (float) Math.PI * permittivity);

        for (Vertex v : mesh.getVertices()) {
            chargeVector = new Vector3f();
            for (Atom atom : structure.getAtoms()) {
                distance = VecmathUtils.distance(atom.getPosition(), v.getPosition());
                if (distance < threshold) {
                    chargeVector.x += (atom.getPartialCharge() / Math.pow(distance, 3)) * (v.getPosition().x - atom.getPosition().x);
                    chargeVector.y += (atom.getPartialCharge() / Math.pow(distance, 3)) * (v.getPosition().y - atom.getPosition().y);
                    chargeVector.z += (atom.getPartialCharge() / Math.pow(distance, 3)) * (v.getPosition().z - atom.getPosition().z);
                }
            }
            chargeVector.scale(e0);

            charge = chargeVector.length();
            if (eleMin > charge) {
                eleMin = charge;
            }
            if (eleMax < charge) {
                eleMax = charge;
            }
            charges.add(charge);
        }

        float t;
        for (int i = 0; i < mesh.getVertices().size(); i++) {
            charge = charges.get(i);
            if (charge >= 0) {
                // Scales from white at 0 to red at eleMax: half of eleMax gives (1, 0.5, 0.5).
                t = charge / eleMax;
                colors.add(new Color(1f, 1f - t, 1f - t));
            } else {
                t = (charge - eleMin) / (-eleMin);
                colors.add(new Color(t, t, 1f));
            }
        }
        return colors;
    }

    /**
     * For each vertex, averages the hydrophobicity of the residue types of atoms closer than
     * threshold, skipping atoms whose residue has no type. A vertex with no such atom gets 0.
     */
    private List<Color> hydrophobicityColoring(Tunnel tunnel, Mesh mesh) {
        List<Color> colors = new ArrayList<>();
        Structure structure = tunnel.getStructure();

        float charge;
        float distance;
        float sum;
        List<Float> charges = new ArrayList<>();
        eleMin = Float.MAX_VALUE;
        eleMax = Float.MIN_VALUE;
        for (Vertex v : mesh.getVertices()) {
            charge = 0;
            sum = 0;
            for (Atom atom : structure.getAtoms()) {
                distance = VecmathUtils.distance(atom.getPosition(), v.getPosition());
                if (atom.getResidue().getType() != null && distance < threshold) {
                    charge += atom.getResidue().getType().getHydrophobicity();
                    ++sum;
                }
            }
            if (sum == 0.0f) {
                charge = 0;
            } else {
                charge = charge / sum;
            }

            if (eleMin > charge) {
                eleMin = charge;
            }
            if (eleMax < charge) {
                eleMax = charge;
            }
            charges.add(charge);
        }

        float t;
        for (int i = 0; i < mesh.getVertices().size(); i++) {
            charge = charges.get(i);
            if (charge >= 0) {
                // Positive values fade from white to green at eleMax; negative ones run from blue
                // at eleMin toward white near 0. Example: eleMin -2 and value -1 give t 0.5 and
                // color (0.5, 0.5, 1).
                t = charge / eleMax;
                colors.add(new Color(1f - t, 1f, 1f - t));
            } else {
                t = (charge - eleMin) / (-eleMin);
                colors.add(new Color(t, t, 1f));
            }
        }
        return colors;
    }

    public List<Color> computeAtomsColoring(Tunnel tunnel, Mesh mesh) {
        List<Color> colors = new ArrayList<>();

        return colors;
    }

    /**
     * A null grid is stored as a pending placeholder; the per-tunnel map is created on first use.
     */
    private void save(Tunnel tunnel, MacroGrid grid, int snapshot) {

        if(!macrogrids.containsKey(tunnel) || macrogrids.get(tunnel) == null) {
            macrogrids.put(tunnel, new HashMap<Integer, MacroGrid>());
        }

        macrogrids.get(tunnel).put(snapshot, grid);
    }

    /**
     * Returns null until a similarity run has covered this tunnel.
     */
    public List<Number> getGraph(Tunnel tunnel) {
        return graph.get(tunnel);
    }
    
    /**
     * Returns null until the computeProbability task for this tunnel has finished.
     */
    public int[][][] getProbability(Tunnel tunnel) {
        return probability.get(tunnel);
    }

    public LevelSetSurface getSurface(Structure structure, int keyframe) {
        if(surfaces.get(structure) != null)
            return surfaces.get(structure).get(keyframe);
        else
            return null;
    }

    /**
     * Listeners are called in registration order.
     */
    public void registerEventListener(MacroGridEventListener listener) {
        listeners.add(listener);
    }

    /**
     * Iterates a copy of the frame keys because removeComputedGrid removes from that map.
     * Listeners get gridRemoved for each frame on the calling thread.
     */
    public void removeComputedGrids(Tunnel tunnel) {
        if(macrogrids.containsKey(tunnel)) {
            for(Integer keyframe : new HashSet<>(macrogrids.get(tunnel).keySet())) {
                removeComputedGrid(tunnel, keyframe);
            }
        }
        macrogrids.remove(tunnel);
    }

    public void removeComputedGrid(Tunnel tunnel, Integer keyframe) {
        // The removal event fires whenever the tunnel is known, even if this frame was never
        // stored.
        if(macrogrids.containsKey(tunnel)) {
            macrogrids.get(tunnel).remove(keyframe);
            fireGridRemoveEvent(tunnel, keyframe);
        }
    }

    private void fireGridRemoveEvent(Tunnel tunnel, Integer keyframe) {
        for (MacroGridEventListener listener : listeners) {
            listener.gridRemoved(new MacroGridEvent(tunnel, keyframe));
        }
    }

    /**
     * Runs on whichever thread calls it; computeSimilarityGraphs calls it from the processor
     * thread.
     */
    private void fireSimilarityEvent(Tunnel t1, Tunnel t2, String similarity, String intervals) {
        for (MacroGridEventListener listener : listeners) {
            listener.similarityComputed(new MacroGridSimilarityEvent(t1, t2, similarity, intervals));
        }
    }
    /**
     * Notifies listeners with an empty interval string.
     */
    private void fireResidueSimilarityEvent(Tunnel t1, Tunnel t2, String similarity) {
        for (MacroGridEventListener listener : listeners) {
            listener.residueSimilarityComputed(new MacroGridSimilarityEvent(t1, t2, similarity, ""));
        }
    }

    public boolean isGridComputed(Tunnel tunnel, int snapshot) {
        // True even for a null placeholder, which means the computation is pending.
        return macrogrids.getOrDefault(tunnel, Collections.emptyMap()).containsKey(snapshot);
    }

    /**
     * Returns null both for a pending placeholder and for a frame never requested; isGridComputed
     * tells the two apart.
     */
    public MacroGrid getComputedGrid(Tunnel tunnel, int snapshot) {
        return macrogrids.getOrDefault(tunnel, Collections.emptyMap()).get(snapshot);
    }

    public float getExtrude() {
        return extrude;
    }
    public float getCubeSize() {
        return cubeSize;
    }
    public float getProbe() {
        return probe;
    }
    public boolean isUseSurface() {
        return useSurface;
    }
    public boolean isUseLabeling() {
        return useLabeling;
    }
    public boolean isAutomaticProbe() {
        return automaticProbe;
    }
    public ROITYPE getROIType() {
        return ROIType;
    }

    /**
     * Returns the live map, so changes by the caller affect this controller.
     */
    public Map<Tunnel, Map<Integer, MacroGrid>> getMacrogrids() {
        return macrogrids;
    }

    public float getEleMax() {
        return eleMax;
    }

    public float getEleMin() {
        return eleMin;
    }

    public float getThreshold() {
        return threshold;
    } 

    /**
     * Accumulates, for one centerline sphere, the voxel counts of the nodes nearest to it;
     * distance is scratch space reused for each node's ranking.
     */
    private class CenterLineSegment {
        private Point3f location;
        private float distance;
        private float intersection;
        private float union;
        private float charge;

        public CenterLineSegment(Vector4f sphere, float distance) {
            this.distance = distance;
            this.location = new Point3f(sphere.x, sphere.y, sphere.z);
        }

        public CenterLineSegment(Vector4f sphere) {
            this(sphere, 0);
        }

        public float getDistance() {
            return distance;
        }

        public Point3f getLocation() {
            return location;
        }

        private void setDistance(float distance) {
            this.distance = distance;
        }

        private void addIntersectionVoxels(float voxels) {
            intersection += voxels;
        }

        private void addUnionVoxels(float voxels) {
            union += voxels;
        }

        private void addCharge(float charge) {
            this.charge += charge;
        }

        private float getCharge() {
            return this.charge;
        }

        /**
         * Percentage of this sphere's own-volume voxels that also lie in the intersection: 30 of
         * 40 gives 75. A sphere with no own voxels gives 0.
         */
        private float getProbability() {
            if (union == 0.0f) {
                return 0.0f;
            }
            return intersection / union * 100.0f;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == null) {
                return false;
            }
            if (getClass() != obj.getClass()) {
                return false;
            }
            final CenterLineSegment other = (CenterLineSegment) obj;
            // Equality and hash use only the sphere center, ignoring radius, distance and counts.
            if ((this.location != other.location) && (this.location == null || !this.location.equals(other.location))) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int hash = 7;
            hash = 83 * hash + (this.location != null ? this.location.hashCode() : 0);
            return hash;
        }
    }

    /**
     * Orders segments by ascending distance, so a PriorityQueue polls the nearest first.
     */
    public class CenterLineDistanceComparator implements Comparator<CenterLineSegment> {

        @Override
        public int compare(CenterLineSegment x, CenterLineSegment y) {
            if (x.getDistance() < y.getDistance()) {
                return -1;
            }
            if (x.getDistance() > y.getDistance()) {
                return 1;
            }
            return 0;
        }
    }

    /**
     * A range of centerline arc length, printed as [x, y].
     */
    private class Interval {

        public float x, y;

        public Interval(float x, float y) {
            this.x = x;
            this.y = y;
        }

        @Override
        public String toString() {
            return "[" + x + ", " + y + "]";
        }

    }

    public class Move {

        public Vector3f start;
        public Vector3f end;

        public Move(Vector3f start, Vector3f end) {
            // Copies both vectors, so later changes to the source positions do not alter the
            // stored move.
            this.start = new Vector3f(start);
            this.end = new Vector3f(end);
        }
    }
}
