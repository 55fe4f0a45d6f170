/*
 * Builds the 4D convex hull of 40 random points, each given a fourth coordinate, and checks it
 * facet by facet. For each facet a cofactor normal is turned toward the centroid of the points,
 * and every point must lie on that inner side within a tolerance scaled by the normal's length;
 * every neighbour slot must be filled. Facets with negative normalW count as lower facets, whose
 * 3D circumsphere, solved by Gauss-Jordan elimination, must hold no point. The seed 1 makes the
 * points the same on every run.
 */
package cz.galrilor.galrilor2.QuickHull4D;

import static org.junit.Assert.assertTrue;

import algorithms.triangulation.qhull.Facet;
import algorithms.triangulation.qhull.OptimizedVector;
import algorithms.triangulation.qhull.QuickHull4D;
import algorithms.triangulation.qhull.Vertex;

import java.util.Random;

import org.junit.Test;

/**
 * The hull of lifted points, through the tunnel core's adapter: every point lies inside or on
 * every hull facet, and the lower facets are Delaunay tetrahedra (no point inside a circumsphere)
 * whose neighbours are hull facets too.
 */
public class QuickHull4DTest {

    @Test
    public void hullHoldsEveryPointAndDelaunayCellsAreEmpty() {
        Random random = new Random(1);
        Vertex[] points = new Vertex[40];
        // Accumulates the mean of the lifted points; the centroid of the points lies inside their
        // hull, so it tells which side of each facet is inward.
        double[] inside = new double[4];
        for (int i = 0; i < points.length; i++) {
            points[i] = new Vertex(random.nextDouble() * 20, random.nextDouble() * 20, random.nextDouble() * 20);
            // lifted reads v.w, so the extra dimension is added before the point is summed into
            // the centroid.
            points[i].addDimension();
            points[i].index = i;
            double[] p = lifted(points[i]);
            for (int k = 0; k < 4; k++) {
                inside[k] += p[k] / points.length;
            }
        }
        OptimizedVector facets = new QuickHull4D().build4D(points);
        int lower = 0;
        for (int f = 0; f < facets.size(); f++) {
            Facet facet = (Facet) facets.elementAt(f);
            double[] n = normal(facet);
            // side is +1 or -1, so multiplying by it makes the inward side positive whichever way
            // the cofactor normal points.
            double side = Math.signum(dot(n, minus(inside, lifted(facet.corner[0]))));
            for (Vertex p : points) {
                // Dividing by the normal's length turns the dot product into a signed distance, so
                // the bound allows a point at most 0.01 units outside.
                assertTrue("point outside the hull", side * dot(n, minus(lifted(p), lifted(facet.corner[0]))) >= -0.01 * norm(n));
            }
            for (Facet neighbour : facet.neighbor) {
                assertTrue(neighbour != null);
            }
            if (facet.normalW < 0) {
                lower++;
                double[] c = circumsphere(facet);
                for (Vertex p : points) {
                    double d = Math.sqrt(sq(p.x - c[0]) + sq(p.y - c[1]) + sq(p.z - c[2]));
                    assertTrue("point inside a circumsphere", d >= c[3] - 1e-4);
                }
            }
        }
        // At least 41 lower facets are required, so a hull that yields too few Delaunay cells
        // fails even if each cell passes.
        assertTrue(lower > points.length);
    }

    private static double[] lifted(Vertex v) {
        return new double[] {v.x, v.y, v.z, v.w};
    }

    /** A normal of the hyperplane through the facet's corners (cofactors of the edge matrix). */
    private static double[] normal(Facet f) {
        double[][] e = new double[3][];
        for (int i = 0; i < 3; i++) {
            e[i] = minus(lifted(f.corner[i + 1]), lifted(f.corner[0]));
        }
        double[] n = new double[4];
        for (int k = 0; k < 4; k++) {
            double[][] m = new double[3][3];
            for (int r = 0; r < 3; r++) {
                for (int c = 0, j = 0; c < 4; c++) {
                    if (c != k) {
                        m[r][j++] = e[r][c];
                    }
                }
            }
            // n[k] is (-1)^k times the 3x3 determinant of the edges with column k left out, which
            // makes n orthogonal to all three edges; for edges (1,0,0,0), (0,1,0,0), (0,0,1,0)
            // only k = 3 keeps a nonzero determinant, giving n = (0,0,0,-1).
            n[k] = (k % 2 == 0 ? 1 : -1) * (m[0][0] * (m[1][1] * m[2][2] - m[1][2] * m[2][1])
                    - m[0][1] * (m[1][0] * m[2][2] - m[1][2] * m[2][0]) + m[0][2] * (m[1][0] * m[2][1] - m[1][1] * m[2][0]));
        }
        return n;
    }

    /** Centre (x, y, z) and radius of the sphere through the facet's corners. */
    private static double[] circumsphere(Facet f) {
        double[][] a = new double[3][4];
        for (int i = 0; i < 3; i++) {
            double[] d = minus(lifted(f.corner[i + 1]), lifted(f.corner[0]));
            // With c the centre relative to corner 0, |c - d|^2 = |c|^2 reduces to d·c = |d|^2/2;
            // only x, y and z enter, so the sphere is in 3D.
            a[i] = new double[] {d[0], d[1], d[2], (sq(d[0]) + sq(d[1]) + sq(d[2])) / 2};
        }
        for (int c = 0; c < 3; c++) {
            for (int r = 0; r < 3; r++) {
                if (r != c) {
                    // There are no row swaps, so each pivot a[c][c] must be nonzero when its
                    // column is eliminated.
                    double q = a[r][c] / a[c][c];
                    for (int k = c; k < 4; k++) {
                        a[r][k] -= q * a[c][k];
                    }
                }
            }
        }
        // After elimination the matrix is diagonal, so each unknown is its right-hand side over
        // its pivot; the radius is the offset's length because corner 0 lies on the sphere.
        double x = a[0][3] / a[0][0], y = a[1][3] / a[1][1], z = a[2][3] / a[2][2];
        return new double[] {f.corner[0].x + x, f.corner[0].y + y, f.corner[0].z + z, Math.sqrt(x * x + y * y + z * z)};
    }

    private static double[] minus(double[] a, double[] b) {
        return new double[] {a[0] - b[0], a[1] - b[1], a[2] - b[2], a[3] - b[3]};
    }

    private static double dot(double[] a, double[] b) {
        return a[0] * b[0] + a[1] * b[1] + a[2] * b[2] + a[3] * b[3];
    }

    private static double norm(double[] a) {
        return Math.sqrt(dot(a, a));
    }

    private static double sq(double v) {
        return v * v;
    }
}
