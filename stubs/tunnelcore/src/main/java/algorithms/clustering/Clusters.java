package algorithms.clustering;

import chemistry.pdb.SnapId;

import galrilor.tunnels.Tunnel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

/**
 * Stand-in for the tunnel core library's clustering of tunnels across snapshots. Each tunnel,
 * cheapest first, joins the cluster whose representative is nearest when that is closer than the
 * threshold, else it starts a cluster. The distance of two tunnels is the mean distance of their
 * points at 20 equal fractions of their lengths. A cluster's priority is its rank by the sum of
 * its tunnels' throughputs over the number of snapshots, the highest first.
 */
public class Clusters {

    private static final int SAMPLES = 20;
    private final List<Cluster> clusters = new ArrayList<>();
    private int snapshotCount = 1;

    public Clusters() {
    }

    public Clusters(Collection<Cluster> clusters) {
        if (clusters != null) {
            this.clusters.addAll(clusters);
        }
    }

    /**
     * Clusters the tunnels of the snapshots (in that order).
     *
     * @param cheapestOnly keep only the cheapest tunnel of each snapshot in a cluster
     */
    public static Clusters cluster(List<SnapId> snapshots, List<Tunnel> tunnels, double threshold, boolean cheapestOnly) {
        Clusters result = new Clusters();
        result.snapshotCount = Math.max(1, snapshots.size());
        List<Tunnel> byCost = new ArrayList<>(tunnels);
        byCost.sort(Comparator.comparingDouble(Tunnel::getCost).thenComparingInt(Tunnel::getId));
        List<double[][]> shapes = new ArrayList<>();
        for (Tunnel t : byCost) {
            double[][] shape = shape(t);
            int best = -1;
            double bestD = threshold;
            for (int c = 0; c < shapes.size(); c++) {
                double d = distance(shape, shapes.get(c));
                if (d < bestD) {
                    best = c;
                    bestD = d;
                }
            }
            if (best < 0) {
                result.clusters.add(new Cluster(ClusterId.create(result.clusters.size() + 1), t));
                shapes.add(shape);
            } else {
                result.clusters.get(best).addTunnel(t, false);
            }
        }
        for (Cluster c : result.clusters) {
            c.order(snapshots, cheapestOnly);
        }
        result.computePriorities();
        return result;
    }

    /**
     * Ranks the clusters and numbers their priorities from 1; returns them in that order.
     */
    public List<Cluster> computePriorities() {
        List<Cluster> ranked = new ArrayList<>(clusters);
        ranked.sort(Comparator.comparingDouble((Cluster c) -> -score(c)).thenComparingInt(c -> c.getId().get()));
        for (int i = 0; i < ranked.size(); i++) {
            ranked.get(i).setPriority(i + 1);
        }
        return ranked;
    }

    public double score(Cluster c) {
        double sum = 0;
        for (Tunnel t : c.getAllTunnels()) {
            sum += t.getThroughput();
        }
        return sum / snapshotCount;
    }

    public List<Cluster> getClusters() {
        return clusters;
    }

    public void addCluster(Cluster c) {
        clusters.add(c);
    }

    public Cluster getCluster(ClusterId id) {
        for (Cluster c : clusters) {
            if (c.getId().equals(id)) {
                return c;
            }
        }
        return null;
    }

    public int size() {
        return clusters.size();
    }

    private static double[][] shape(Tunnel t) {
        double[][] s = t.getSpheres();
        double[] at = new double[s.length];
        for (int i = 1; i < s.length; i++) {
            at[i] = at[i - 1] + Math.sqrt(sq(s[i][0] - s[i - 1][0]) + sq(s[i][1] - s[i - 1][1]) + sq(s[i][2] - s[i - 1][2]));
        }
        double[][] shape = new double[SAMPLES][3];
        int j = Math.min(1, s.length - 1);
        for (int k = 0; k < SAMPLES; k++) {
            double want = at[s.length - 1] * (k + 0.5) / SAMPLES;
            while (j < s.length - 1 && at[j] < want) {
                j++;
            }
            int i = Math.max(0, j - 1);
            double f = at[j] == at[i] ? 0 : (want - at[i]) / (at[j] - at[i]);
            for (int d = 0; d < 3; d++) {
                shape[k][d] = s[i][d] + f * (s[Math.min(j, s.length - 1)][d] - s[i][d]);
            }
        }
        return shape;
    }

    private static double distance(double[][] a, double[][] b) {
        double sum = 0;
        for (int k = 0; k < SAMPLES; k++) {
            sum += Math.sqrt(sq(a[k][0] - b[k][0]) + sq(a[k][1] - b[k][1]) + sq(a[k][2] - b[k][2]));
        }
        return sum / SAMPLES;
    }

    private static double sq(double v) {
        return v * v;
    }
}
