package galrilor.tunnels;

import algorithms.triangulation.VoronoiDiagram;

import chemistry.pdb.SnapId;

import galrilor.CalculationSettings;
import galrilor.Printer;

import geometry.primitives.Point;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.PriorityQueue;

/**
 * Part of the tunnel core stand-in: the tunnels of one snapshot from its Voronoi diagram.
 * <ol>
 * <li>Depth below the protein surface ({@link Surface}, defined by the shell-radius probe).</li>
 * <li>Start: of the vertices within max_distance of the starting point that the probe fits, the
 * nearest one at least desired_radius wide, else the widest.</li>
 * <li>Cheapest paths from the start (Dijkstra) along edges the probe passes, an edge costing
 * 0.1 Å × length / clearance², to the vertices at the surface (depth 0 or less).</li>
 * <li>The centreline of each path, sampled every 0.25 Å with the clearance at each sample, stops
 * where it reaches the surface; one tunnel per exit: an end within shell_depth of the end of a
 * cheaper path is dropped. A tunnel's cost is 0.1 Å × the sum of step length / radius² along its
 * centreline.</li>
 * </ol>
 */
public final class TunnelFinder {

    private static final double COST_SCALE = 0.1;
    private static final double SAMPLING = 0.25;

    private TunnelFinder() {
    }

    /**
     * @param firstId the id of the first tunnel found; the others follow
     */
    public static List<Tunnel> find(VoronoiDiagram vd, Point start, CalculationSettings cs, SnapId snap, int firstId) {
        int n = vd.size();
        List<Tunnel> tunnels = new ArrayList<>();
        double probe = cs.getProbeRadius();
        Surface surface = new Surface(vd.getGrid(), cs.getShellRadius());
        double[] depth = new double[n];
        for (int v = 0; v < n; v++) {
            depth[v] = surface.depth(vd.x[v], vd.y[v], vd.z[v]);
        }
        int s = startVertex(vd, start, cs);
        if (s < 0) {
            Printer.println(snap + ": no place at least " + probe + " wide within " + cs.getMaxDistance() + " of the starting point " + start);
            return tunnels;
        }
        if (depth[s] <= 0) {
            Printer.println(snap + ": the starting point lies at the protein surface");
            return tunnels;
        }
        double[] cost = new double[n];
        int[] parent = new int[n];
        Arrays.fill(cost, Double.POSITIVE_INFINITY);
        Arrays.fill(parent, -1);
        cost[s] = 0;
        PriorityQueue<double[]> queue = new PriorityQueue<>(Comparator.comparingDouble(e -> e[0]));
        queue.add(new double[] {0, s});
        List<Integer> ends = new ArrayList<>();
        boolean[] done = new boolean[n];
        while (!queue.isEmpty()) {
            int v = (int) queue.poll()[1];
            if (done[v]) {
                continue;
            }
            done[v] = true;
            if (depth[v] <= 0) {
                ends.add(v);
                continue;
            }
            for (int k = 0; k < 4; k++) {
                int w = vd.neighbour[4 * v + k];
                double r = vd.edgeClearance[4 * v + k];
                if (w == VoronoiDiagram.OUTSIDE || r < probe || done[w]) {
                    continue;
                }
                double l = vd.distance(v, w);
                double c = cost[v] + COST_SCALE * l / (r * r);
                if (c < cost[w]) {
                    cost[w] = c;
                    parent[w] = v;
                    queue.add(new double[] {c, w});
                }
            }
        }
        List<double[][]> kept = new ArrayList<>();
        for (int e : ends) {
            double[][] line = centreline(vd, e, parent, surface);
            double[] end = line[line.length - 1];
            boolean distinct = true;
            for (double[][] k : kept) {
                double[] other = k[k.length - 1];
                distinct &= Math.sqrt(sq(end[0] - other[0]) + sq(end[1] - other[1]) + sq(end[2] - other[2])) > cs.getShellDepth();
            }
            if (distinct) {
                kept.add(line);
            }
        }
        kept.sort(Comparator.comparingDouble(TunnelFinder::cost));
        for (double[][] line : kept) {
            Tunnel t = new Tunnel(firstId + tunnels.size(), snap, line, cost(line));
            t.setSnapshotPriority(tunnels.size() + 1);
            tunnels.add(t);
        }
        return tunnels;
    }

    /** The cost of a centreline: 0.1 Å × the sum of step length / radius². */
    private static double cost(double[][] line) {
        double c = 0;
        for (int i = 1; i < line.length; i++) {
            double l = Math.sqrt(sq(line[i][0] - line[i - 1][0]) + sq(line[i][1] - line[i - 1][1]) + sq(line[i][2] - line[i - 1][2]));
            double r = Math.max(1e-3, Math.min(line[i][3], line[i - 1][3]));
            c += COST_SCALE * l / (r * r);
        }
        return c;
    }

    private static int startVertex(VoronoiDiagram vd, Point p, CalculationSettings cs) {
        int nearestWide = -1, widest = -1;
        double nearest = Double.MAX_VALUE;
        for (int v = 0; v < vd.size(); v++) {
            double d = Math.sqrt(sq(vd.x[v] - p.getX()) + sq(vd.y[v] - p.getY()) + sq(vd.z[v] - p.getZ()));
            if (d > cs.getMaxDistance() || vd.clearance[v] < cs.getProbeRadius()) {
                continue;
            }
            if (vd.clearance[v] >= cs.getDesiredRadius() && d < nearest) {
                nearest = d;
                nearestWide = v;
            }
            if (widest < 0 || vd.clearance[v] > vd.clearance[widest]) {
                widest = v;
            }
        }
        return nearestWide >= 0 ? nearestWide : widest;
    }

    /**
     * The path to the end vertex sampled every 0.25 Å, with the clearance at each sample, up to
     * the first sample at the surface.
     */
    private static double[][] centreline(VoronoiDiagram vd, int end, int[] parent, Surface surface) {
        List<Integer> path = new ArrayList<>();
        for (int v = end; v >= 0; v = parent[v]) {
            path.add(0, v);
        }
        List<double[]> samples = new ArrayList<>();
        for (int i = 0; i < path.size(); i++) {
            int v = path.get(i);
            int steps = i == 0 ? 0 : (int) Math.ceil(vd.distance(path.get(i - 1), v) / SAMPLING);
            for (int j = 1; j <= steps; j++) {
                int u = path.get(i - 1);
                double f = (double) j / steps;
                double x = vd.x[u] + f * (vd.x[v] - vd.x[u]), y = vd.y[u] + f * (vd.y[v] - vd.y[u]), z = vd.z[u] + f * (vd.z[v] - vd.z[u]);
                samples.add(new double[] {x, y, z, vd.getGrid().clearance(x, y, z)});
                if (surface.depth(x, y, z) <= 0) {
                    return samples.toArray(new double[0][]);
                }
            }
            if (i == 0) {
                samples.add(new double[] {vd.x[v], vd.y[v], vd.z[v], vd.clearance[v]});
            }
        }
        return samples.toArray(new double[0][]);
    }

    private static double sq(double v) {
        return v * v;
    }
}
