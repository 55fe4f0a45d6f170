package galrilor.api.io;

import algorithms.clustering.Cluster;
import algorithms.clustering.ClusterId;
import algorithms.clustering.Clusters;

import chemistry.Atom;
import chemistry.MolecularSystem;
import chemistry.Residue;
import chemistry.pdb.SnapId;

import galrilor.tunnels.Tunnel;

import geometry.primitives.Sphere;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.function.Function;

/**
 * Part of the tunnel core stand-in: writes the output files in the forms the program's own
 * parsers read (summary.txt; analysis/ tunnel_characteristics.csv, tunnel_profiles.csv,
 * residues.txt, bottlenecks.csv, ids_and_clusters.csv), and writes and reads the tunnels of a
 * snapshot (data/tunnels/). Clusters are written by priority and their tunnels by snapshot and
 * rank, the same order in every file. Radii are exact at each sphere, so the error bounds are 0.
 */
public final class OutputFiles {

    private static final String[] AXES = {"X", "Y", "Z", "distance", "length", "R", "Upper limit of R overestimation"};

    private OutputFiles() {
    }

    public static void writeTunnels(File file, List<Tunnel> tunnels) throws IOException {
        file.getParentFile().mkdirs();
        try (PrintWriter w = writer(file)) {
            w.println("# tunnel <id> <rank in snapshot> <cost>, then its centreline: x y z radius a line");
            for (Tunnel t : tunnels) {
                w.println(f("tunnel %d %d %.6f", t.getId(), t.getPriority(), t.getCost()));
                for (double[] s : t.getSpheres()) {
                    w.println(f("%.3f %.3f %.3f %.3f", s[0], s[1], s[2], s[3]));
                }
            }
        }
    }

    public static List<Tunnel> readTunnels(File file, SnapId snap) throws IOException {
        List<Tunnel> tunnels = new ArrayList<>();
        String[] head = null;
        List<double[]> spheres = new ArrayList<>();
        List<String> lines = Files.readAllLines(file.toPath(), StandardCharsets.UTF_8);
        lines.add("tunnel");
        for (String line : lines) {
            String[] t = line.trim().split("\\s+");
            if (t[0].equals("tunnel")) {
                if (head != null) {
                    Tunnel tunnel = new Tunnel(Integer.parseInt(head[1]), snap, spheres.toArray(new double[0][]), Double.parseDouble(head[3]));
                    tunnel.setSnapshotPriority(Integer.parseInt(head[2]));
                    tunnels.add(tunnel);
                }
                head = t;
                spheres.clear();
            } else if (!t[0].startsWith("#") && !t[0].isEmpty()) {
                spheres.add(new double[] {Double.parseDouble(t[0]), Double.parseDouble(t[1]), Double.parseDouble(t[2]), Double.parseDouble(t[3])});
            }
        }
        return tunnels;
    }

    public static void writeIdsAndClusters(File file, List<Cluster> ranked) throws IOException {
        try (PrintWriter w = writer(file)) {
            w.println("Cluster id, Priority, Tunnel ids");
            for (Cluster c : ranked) {
                StringBuilder sb = new StringBuilder(c.getId() + ", " + c.getPriority());
                c.getAllTunnels().forEach(t -> sb.append(", ").append(t.getId()));
                w.println(sb);
            }
        }
    }

    /**
     * Clusters as ids_and_clusters.csv lists them, made of the given tunnels.
     */
    public static Clusters readClusters(File file, List<Tunnel> tunnels) throws IOException {
        Map<Integer, Tunnel> byId = new HashMap<>();
        tunnels.forEach(t -> byId.put(t.getId(), t));
        Clusters clusters = new Clusters();
        for (ClusterIdPriorityEntry e : Galrilor3Parser.parseIdsAndClusters(file).values()) {
            Cluster c = new Cluster(ClusterId.create(e.getId()), null);
            c.setPriority(e.getPriority());
            for (int id : e.getTunnelIds()) {
                if (byId.containsKey(id)) {
                    c.addTunnel(byId.get(id), c.getRepresentative() == null);
                }
            }
            clusters.addCluster(c);
        }
        return clusters;
    }

    public static void writeSummary(File file, List<Cluster> ranked, int snapshots, String title) throws IOException {
        try (PrintWriter w = writer(file)) {
            w.println(title);
            w.println();
            w.println(f("%4s %5s %9s %7s %6s %7s %7s %6s %6s %6s %9s %15s %6s %12s %6s %12s %12s %12s", "ID", "No", "No_snaps",
                    "Avg_BR", "SD", "Max_BR", "Avg_L", "SD", "Avg_C", "SD", "Priority", "Avg_throughput", "SD",
                    "Avg_up_E_BR", "SD", "Max_up_E_BR", "Avg_up_E_TR", "Max_up_E_TR"));
            for (Cluster c : ranked) {
                List<Tunnel> ts = c.getAllTunnels();
                double[] br = values(ts, t -> t.getBottleneck().getR()), l = values(ts, Tunnel::getLength),
                        cu = values(ts, Tunnel::getCurvature), th = values(ts, Tunnel::getThroughput);
                w.println(f("%4d %5d %9d %7.3f %6.3f %7.3f %7.3f %6.3f %6.3f %6.3f %9.5f %15.5f %6.5f %12.3f %6.3f %12.3f %12.3f %12.3f",
                        c.getPriority(), ts.size(), c.getAllTunnelsBySnapshots().size(), mean(br), sd(br), max(br), mean(l), sd(l),
                        mean(cu), sd(cu), sum(th) / Math.max(1, snapshots), mean(th), sd(th), 0.0, 0.0, 0.0, 0.0, 0.0));
            }
            w.println();
            w.println("ID: cluster priority; No: tunnels; No_snaps: snapshots with a tunnel; BR: bottleneck radius; L: length;");
            w.println("C: curvature; Priority: sum of throughputs over the number of snapshots.");
        }
    }

    public static void writeCharacteristics(File file, List<Cluster> ranked) throws IOException {
        try (PrintWriter w = writer(file)) {
            w.println("Snapshot, Tunnel cluster, Tunnel, Throughput, Cost, Bottleneck radius, Bottleneck R error bound, Length, Curvature");
            for (Cluster c : ranked) {
                for (Tunnel t : c.getAllTunnels()) {
                    w.println(f("%s, %d, %d, %.5f, %.5f, %.3f, %.3f, %.3f, %.3f", t.getSnapId(), c.getPriority(), t.getPriority(),
                            t.getThroughput(), t.getCost(), t.getBottleneck().getR(), 0.0, t.getLength(), t.getCurvature()));
                }
            }
        }
    }

    public static void writeProfiles(File file, List<Cluster> ranked, double step) throws IOException {
        try (PrintWriter w = writer(file)) {
            w.println("Snapshot, Tunnel cluster, Tunnel, Throughput, Cost, Bottleneck radius, Average R error bound, "
                    + "Max. R error bound, Bottleneck R error bound, Curvature, Length, Spheres, Axis, Values...");
            for (Cluster c : ranked) {
                for (Tunnel t : c.getAllTunnels()) {
                    List<Sphere> profile = t.computeProfile(step, Double.NaN);
                    String head = f("%s, %d, %d, %.5f, %.5f, %.3f, %.3f, %.3f, %.3f, %.3f, %.3f, %d", t.getSnapId(), c.getPriority(),
                            t.getPriority(), t.getThroughput(), t.getCost(), t.getBottleneck().getR(), 0.0, 0.0, 0.0,
                            t.getCurvature(), t.getLength(), profile.size());
                    StringBuilder[] rows = new StringBuilder[AXES.length];
                    for (int a = 0; a < AXES.length; a++) {
                        rows[a] = new StringBuilder(head).append(", ").append(AXES[a]);
                    }
                    Sphere first = profile.get(0), previous = first;
                    double length = 0;
                    for (Sphere s : profile) {
                        length += s.getS().distance(previous.getS());
                        previous = s;
                        double[] v = {s.getS().getX(), s.getS().getY(), s.getS().getZ(), s.getS().distance(first.getS()), length, s.getR(), 0};
                        for (int a = 0; a < AXES.length; a++) {
                            rows[a].append(f(", %.3f", v[a]));
                        }
                    }
                    for (StringBuilder row : rows) {
                        w.println(row);
                    }
                }
            }
        }
    }

    /**
     * Residues lining each cluster's tunnels, clusters in priority order, each after a "=="
     * line and a heading line; a residue line holds chain, number, name, N, side N and its atoms
     * as snapshots:name_serial.
     */
    public static void writeResidues(File file, List<Cluster> ranked, Map<SnapId, MolecularSystem> systems, double step, double lining) throws IOException {
        try (PrintWriter w = writer(file)) {
            w.println("Residues lining the tunnels of each cluster (N: snapshots lined, side N: snapshots lined by side-chain atoms)");
            for (Cluster c : ranked) {
                Map<Residue, Set<SnapId>> all = new TreeMap<>(RESIDUE_ORDER), side = new TreeMap<>(RESIDUE_ORDER);
                Map<Atom, Set<SnapId>> atoms = new TreeMap<>();
                for (Map.Entry<SnapId, List<Tunnel>> e : c.getAllTunnelsBySnapshots().entrySet()) {
                    for (Tunnel t : e.getValue()) {
                        for (Sphere s : t.computeProfile(step, Double.NaN)) {
                            for (Atom a : systems.get(e.getKey()).getAtomsNear(s, lining)) {
                                all.computeIfAbsent(a.getResidue(), r -> new LinkedHashSet<>()).add(e.getKey());
                                atoms.computeIfAbsent(a, r -> new LinkedHashSet<>()).add(e.getKey());
                                if (a.getResidue().isSideChain(a)) {
                                    side.computeIfAbsent(a.getResidue(), r -> new LinkedHashSet<>()).add(e.getKey());
                                }
                            }
                        }
                    }
                }
                w.println("==============================================================================");
                w.println(f("Cluster %d: chain, residue number, name, N, side N, atoms", c.getPriority()));
                for (Map.Entry<Residue, Set<SnapId>> e : all.entrySet()) {
                    Residue r = e.getKey();
                    StringBuilder sb = new StringBuilder(f("%s %d %s %d %d", chain(r), r.getNumber(), r.getName(), e.getValue().size(),
                            side.getOrDefault(r, new LinkedHashSet<>()).size()));
                    atoms.forEach((a, snaps) -> {
                        if (RESIDUE_ORDER.compare(a.getResidue(), r) == 0) {
                            sb.append(f(" %d:%s_%d", snaps.size(), a.getName(), a.getSerialNumber()));
                        }
                    });
                    w.println(sb);
                }
            }
        }
    }

    /**
     * Each tunnel's narrowest sphere with the residues lining it, the nearest first.
     */
    public static void writeBottlenecks(File file, List<Cluster> ranked, Map<SnapId, MolecularSystem> systems, double lining) throws IOException {
        try (PrintWriter w = writer(file)) {
            w.println("Snapshot,Tunnel cluster,Tunnel,Throughput,Cost,Bottleneck X,Bottleneck Y,Bottleneck Z,Bottleneck R,Bottleneck residues");
            for (Cluster c : ranked) {
                for (Tunnel t : c.getAllTunnels()) {
                    Sphere b = t.getBottleneck();
                    List<Atom> near = systems.get(t.getSnapId()).getAtomsNear(b, lining);
                    near.sort(Comparator.comparingDouble(a -> a.getPosition().distance(b.getS()) - systems.get(t.getSnapId()).getRadius(a)));
                    Set<String> residues = new LinkedHashSet<>();
                    near.forEach(a -> residues.add(chain(a.getResidue()) + ":" + a.getResidue().getNumber()));
                    StringBuilder sb = new StringBuilder(f("%s,%d,%d,%.5f,%.5f,%.3f,%.3f,%.3f,%.3f", t.getSnapId(), c.getPriority(), t.getPriority(),
                            t.getThroughput(), t.getCost(), b.getS().getX(), b.getS().getY(), b.getS().getZ(), b.getR()));
                    residues.forEach(r -> sb.append(',').append(r));
                    w.println(sb);
                }
            }
        }
    }

    /**
     * Each cluster's tunnels as a PDB file of pseudo-atoms (B-factor: radius) in data/clusters.
     */
    public static void writeVisualization(File dir, List<Cluster> ranked, double step) throws IOException {
        dir.mkdirs();
        for (Cluster c : ranked) {
            try (PrintWriter w = writer(new File(dir, f("tun_cl_%03d_1.pdb", c.getPriority())))) {
                int serial = 1, residue = 1;
                for (Tunnel t : c.getAllTunnels()) {
                    w.println("REMARK   " + t.getSnapId() + " tunnel " + t.getPriority());
                    for (Sphere s : t.computeProfile(step, Double.NaN)) {
                        w.println(f("HETATM%5d  H   FIL T%4d    %8.3f%8.3f%8.3f%6.2f%6.2f", serial++ % 100000, residue % 10000,
                                s.getS().getX(), s.getS().getY(), s.getS().getZ(), 1.0, s.getR()));
                    }
                    w.println("TER");
                    residue++;
                }
                w.println("END");
            }
        }
    }

    private static final Comparator<Residue> RESIDUE_ORDER = Comparator.comparing(OutputFiles::chain).thenComparingInt(Residue::getNumber).thenComparing(Residue::getName);

    private static String chain(Residue r) {
        return r.getChain() == null || r.getChain().trim().isEmpty() ? "-" : r.getChain().trim();
    }

    private static PrintWriter writer(File file) throws IOException {
        file.getParentFile().mkdirs();
        return new PrintWriter(Files.newBufferedWriter(file.toPath(), StandardCharsets.UTF_8));
    }

    private static String f(String format, Object... args) {
        return String.format(Locale.US, format, args);
    }

    private static double[] values(List<Tunnel> ts, Function<Tunnel, Double> value) {
        return ts.stream().mapToDouble(value::apply).toArray();
    }

    private static double sum(double[] v) {
        double s = 0;
        for (double x : v) {
            s += x;
        }
        return s;
    }

    private static double mean(double[] v) {
        return v.length == 0 ? 0 : sum(v) / v.length;
    }

    private static double sd(double[] v) {
        double m = mean(v), s = 0;
        for (double x : v) {
            s += (x - m) * (x - m);
        }
        return v.length == 0 ? 0 : Math.sqrt(s / v.length);
    }

    private static double max(double[] v) {
        double m = 0;
        for (double x : v) {
            m = Math.max(m, x);
        }
        return m;
    }
}
