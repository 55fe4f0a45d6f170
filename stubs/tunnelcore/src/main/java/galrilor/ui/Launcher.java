package galrilor.ui;

import algorithms.clustering.Cluster;
import algorithms.clustering.Clusters;
import algorithms.triangulation.VoronoiDiagram;

import chemistry.Atom;
import chemistry.MolecularSystem;
import chemistry.pdb.SnapId;

import galrilor.CalculationSettings;
import galrilor.Dirs;
import galrilor.Printer;
import galrilor.api.MovingAtomsFromMemory;
import galrilor.api.io.OutputFiles;
import galrilor.tunnels.Tunnel;
import galrilor.tunnels.TunnelFinder;

import geometry.primitives.Point;
import geometry.primitives.Sphere;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the tunnel core library's computation (the library is not available). For each
 * snapshot it loads the tunnels saved before (load_tunnels) or computes them (unless
 * return_loaded_tunnels_only): the Voronoi diagram of the atom balls and the cheapest path from
 * the starting point to the surface through each exit ({@link TunnelFinder}). It then clusters
 * the tunnels across snapshots (or with load_cluster_tree takes the clusters of
 * analysis/ids_and_clusters.csv) and writes the output folder (see {@link OutputFiles}).
 */
public class Launcher {

    private final CalculationSettings cs;
    private final boolean embedded;
    private Clusters clusters;
    private final List<Tunnel> loadedTunnels = new ArrayList<>();

    /**
     * @param embedded run inside the program: messages only go to the log
     */
    public Launcher(CalculationSettings cs, boolean embedded) {
        this.cs = cs;
        this.embedded = embedded;
    }

    /**
     * @param toFile write the messages to the output folder's log.txt
     */
    public void initializeLogging(boolean toFile) {
        if (toFile) {
            Printer.setFile(cs.getDirs().getLogFile());
        }
    }

    public VoronoiDiagram constructVoronoiDiagram(List<Sphere> spheres) {
        return new VoronoiDiagram(spheres);
    }

    public void run(MovingAtomsFromMemory ma) throws CalculationException, IOException {
        Dirs dirs = cs.getDirs();
        dirs.getDataDir().mkdirs();
        dirs.getAnalysisDir().mkdirs();
        List<SnapId> snapshots = new ArrayList<>(ma.getSnapshots());
        Map<SnapId, List<Tunnel>> found = new LinkedHashMap<>();
        loadedTunnels.clear();
        clusters = null;
        int nextId = 1;
        for (SnapId snap : snapshots) {
            File file = dirs.getTunnelsFile(snap);
            if (cs.loadTunnels() && file.exists()) {
                List<Tunnel> tunnels = OutputFiles.readTunnels(file, snap);
                found.put(snap, tunnels);
                loadedTunnels.addAll(tunnels);
                for (Tunnel t : tunnels) {
                    nextId = Math.max(nextId, t.getId() + 1);
                }
            }
        }
        for (SnapId snap : snapshots) {
            if (found.containsKey(snap) || cs.returnLoadedTunnelsOnly()) {
                continue;
            }
            MolecularSystem system = ma.getMolecularSystem(snap);
            Point start = startingPoint(ma.getAllAtoms(snap));
            List<Tunnel> tunnels = TunnelFinder.find(constructVoronoiDiagram(system.getSpheres()), start, cs, snap, nextId);
            nextId += tunnels.size();
            OutputFiles.writeTunnels(dirs.getTunnelsFile(snap), tunnels);
            found.put(snap, tunnels);
            message(snap + ": " + system.getAtoms().size() + " atoms, " + tunnels.size() + " tunnel(s) from " + start);
        }
        List<Tunnel> all = new ArrayList<>();
        found.values().forEach(all::addAll);
        File ids = new File(dirs.getAnalysisDir(), "ids_and_clusters.csv");
        if (cs.loadClusteringTree() && ids.exists()) {
            clusters = OutputFiles.readClusters(ids, all);
        } else if (!cs.returnLoadedTunnelsOnly()) {
            clusters = Clusters.cluster(snapshots, all, cs.getClusteringThreshold(), cs.isSet("cheapest_tunnel_in_snapshot"));
        }
        if (clusters != null) {
            write(ma, snapshots);
        }
    }

    private void write(MovingAtomsFromMemory ma, List<SnapId> snapshots) throws IOException {
        Dirs dirs = cs.getDirs();
        List<Cluster> ranked = new ArrayList<>(clusters.getClusters());
        ranked.sort((a, b) -> Integer.compare(a.getPriority(), b.getPriority()));
        File analysis = dirs.getAnalysisDir();
        if (cs.isSet("save_ids_and_clusters")) {
            OutputFiles.writeIdsAndClusters(new File(analysis, "ids_and_clusters.csv"), ranked);
        }
        if (cs.isSet("generate_summary")) {
            OutputFiles.writeSummary(dirs.getSummaryFile(), ranked, snapshots.size(), String.format(java.util.Locale.US,
                    "Tunnels of %d snapshot(s); probe radius %.2f, shell radius %.2f, shell depth %.2f, clustering threshold %.2f",
                    snapshots.size(), cs.getProbeRadius(), cs.getShellRadius(), cs.getShellDepth(), cs.getClusteringThreshold()));
        }
        if (cs.isSet("generate_tunnel_characteristics")) {
            OutputFiles.writeCharacteristics(new File(analysis, "tunnel_characteristics.csv"), ranked);
        }
        if (cs.isSet("generate_tunnel_profiles")) {
            OutputFiles.writeProfiles(new File(analysis, "tunnel_profiles.csv"), ranked, cs.getProfileTunnelSamplingStep());
        }
        if (cs.isSet("compute_tunnel_residues") || cs.isSet("compute_bottleneck_residues")) {
            Map<SnapId, MolecularSystem> systems = new HashMap<>();
            for (SnapId snap : snapshots) {
                systems.put(snap, ma.getMolecularSystem(snap));
            }
            if (cs.isSet("compute_tunnel_residues")) {
                OutputFiles.writeResidues(new File(analysis, "residues.txt"), ranked, systems, cs.getProfileTunnelSamplingStep(), Statistics.LINING);
            }
            if (cs.isSet("compute_bottleneck_residues")) {
                OutputFiles.writeBottlenecks(new File(analysis, "bottlenecks.csv"), ranked, systems, Statistics.LINING);
            }
        }
        if (cs.isSet("save_visualization")) {
            OutputFiles.writeVisualization(new File(dirs.getDataDir(), "clusters"), ranked, cs.getProfileTunnelSamplingStep());
        }
    }

    /**
     * The centre of the starting atoms and the atoms of the starting residues found, else the
     * starting point.
     */
    private Point startingPoint(List<Atom> atoms) throws CalculationException {
        double x = 0, y = 0, z = 0;
        int n = 0;
        for (Atom a : atoms) {
            if (cs.getStartingAtoms().contains(a.getSerialNumber()) || (a.getResidue() != null && cs.getStartingResidues().contains(a.getResidue().getId()))) {
                x += a.getPosition().getX();
                y += a.getPosition().getY();
                z += a.getPosition().getZ();
                n++;
            }
        }
        if (n > 0) {
            return new Point(x / n, y / n, z / n);
        }
        if (cs.getStartingPoint() == null) {
            throw new CalculationException("No starting point: give its coordinates, atoms or residues.");
        }
        return cs.getStartingPoint();
    }

    public Clusters getClusters() {
        return clusters;
    }

    /** The tunnels read from the output folder by the last run. */
    public List<Tunnel> getLoadedTunnels() {
        return loadedTunnels;
    }

    private void message(String text) {
        Printer.println(text);
        if (!embedded) {
            System.out.println(text);
        }
    }
}
