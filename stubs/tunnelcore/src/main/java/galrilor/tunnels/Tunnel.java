package galrilor.tunnels;

import chemistry.pdb.SnapId;

import geometry.primitives.Point;
import geometry.primitives.Sphere;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the tunnel core library's tunnel (the library is not available): the centreline
 * of one tunnel in one snapshot, from the start to the protein surface, sampled densely as
 * spheres whose radius is the clearance (distance to the nearest atom surface). Its id is unique
 * in a computation; its priority is its rank in the snapshot by cost, the cheapest first.
 */
public class Tunnel {

    private final int id;
    private final SnapId snap;
    private final double cost;
    private final double[][] spheres;
    private int priority;

    /**
     * @param spheres the centreline from the start, each x, y, z, radius
     * @param cost the cost of the path (growing with length and narrowness)
     */
    public Tunnel(int id, SnapId snap, double[][] spheres, double cost) {
        this.id = id;
        this.snap = snap;
        this.spheres = spheres;
        this.cost = cost;
    }

    public int getId() {
        return id;
    }

    public SnapId getSnapId() {
        return snap;
    }

    public int getPriority() {
        return priority;
    }

    public void setSnapshotPriority(int priority) {
        this.priority = priority;
    }

    public double getCost() {
        return cost;
    }

    /** exp(-cost): 1 for a wide, short tunnel, towards 0 for a long, narrow one. */
    public double getThroughput() {
        return Math.exp(-cost);
    }

    public double[][] getSpheres() {
        return spheres;
    }

    public double getLength() {
        double l = 0;
        for (int i = 1; i < spheres.length; i++) {
            l += dist(spheres[i - 1], spheres[i]);
        }
        return l;
    }

    /** Length over the straight distance between the ends (1 for a straight tunnel). */
    public double getCurvature() {
        double d = dist(spheres[0], spheres[spheres.length - 1]);
        return d == 0 ? 1 : getLength() / d;
    }

    /** The narrowest sphere. */
    public Sphere getBottleneck() {
        double[] b = spheres[0];
        for (double[] s : spheres) {
            if (s[3] < b[3]) {
                b = s;
            }
        }
        return new Sphere(new Point(b[0], b[1], b[2]), b[3]);
    }

    /**
     * Spheres every step along the centreline from the start (centre and radius interpolated),
     * up to maxLength (NaN: the whole tunnel), plus its last sphere.
     */
    public List<Sphere> computeProfile(double step, double maxLength) {
        double end = Double.isNaN(maxLength) ? getLength() : Math.min(maxLength, getLength());
        List<Sphere> profile = new ArrayList<>();
        double at = 0, along = 0;
        for (int i = 1; i < spheres.length && at <= end; i++) {
            double seg = dist(spheres[i - 1], spheres[i]);
            while (at <= along + seg && at <= end) {
                double f = seg == 0 ? 0 : (at - along) / seg;
                double[] a = spheres[i - 1], b = spheres[i];
                profile.add(new Sphere(new Point(a[0] + f * (b[0] - a[0]), a[1] + f * (b[1] - a[1]), a[2] + f * (b[2] - a[2])), a[3] + f * (b[3] - a[3])));
                at += step;
            }
            along += seg;
        }
        if (profile.isEmpty() || end == getLength() && at - step < end - 1e-9) {
            double[] last = spheres[spheres.length - 1];
            profile.add(new Sphere(new Point(last[0], last[1], last[2]), last[3]));
        }
        return profile;
    }

    private static double dist(double[] a, double[] b) {
        return Math.sqrt((a[0] - b[0]) * (a[0] - b[0]) + (a[1] - b[1]) * (a[1] - b[1]) + (a[2] - b[2]) * (a[2] - b[2]));
    }
}
