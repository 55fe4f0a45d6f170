package cz.galrilor.galrilor2.utils;

import java.util.List;

import javax.vecmath.Vector4f;

/**
 * Smallest box around a set of spheres (x, y, z, radius in w) found among a number of tried
 * orientations: each orientation is a rotation about z by one angle and about y by another, on
 * an even grid of the given number of steps per angle.
 */
public class BoundingBox {

    private final int steps;
    private double[] bestBox;

    public BoundingBox(int steps) {
        // At least one step, so the unrotated orientation (0, 0) is always tried.
        this.steps = Math.max(1, steps);
    }

    public void find(List<Vector4f> spheres) {
        // An empty list leaves every size and both angles at 0.
        bestBox = new double[] {0, 0, 0, 0, 0};
        if (spheres.isEmpty()) {
            return;
        }
        double bestVolume = Double.MAX_VALUE;
        for (int i = 0; i < steps; i++) {
            // The angles run from 0 up to, but not including, π/2. Turning by a quarter turn about
            // z or y maps axes onto axes and gives the same box. For example, steps = 4 tries 0°,
            // 22.5°, 45° and 67.5°, which is 16 orientations in all.
            double alpha = Math.PI / 2 * i / steps;
            for (int j = 0; j < steps; j++) {
                double beta = Math.PI / 2 * j / steps;
                double[] box = extent(spheres, alpha, beta);
                double volume = box[0] * box[1] * box[2];
                // The comparison is strict, so of equal volumes the first orientation found wins.
                if (volume < bestVolume) {
                    bestVolume = volume;
                    bestBox = box;
                }
            }
        }
    }

    /**
     * The box sizes along its three axes followed by the two rotation angles (radians) about z and
     * y that give its orientation.
     */
    public double[] getBestBox() {
        return bestBox;
    }

    private static double[] extent(List<Vector4f> spheres, double alpha, double beta) {
        double ca = Math.cos(alpha), sa = Math.sin(alpha), cb = Math.cos(beta), sb = Math.sin(beta);
        double[] min = {Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE};
        double[] max = {-Double.MAX_VALUE, -Double.MAX_VALUE, -Double.MAX_VALUE};
        for (Vector4f s : spheres) {
            // rotation about z, then about y
            double x1 = ca * s.x - sa * s.y, y1 = sa * s.x + ca * s.y;
            double[] p = {cb * x1 + sb * s.z, y1, -sb * x1 + cb * s.z};
            for (int k = 0; k < 3; k++) {
                // A sphere reaches exactly its radius beyond its centre along any axis, so this
                // extent is exact.
                min[k] = Math.min(min[k], p[k] - s.w);
                max[k] = Math.max(max[k], p[k] + s.w);
            }
        }
        return new double[] {max[0] - min[0], max[1] - min[1], max[2] - min[2], alpha, beta};
    }
}
