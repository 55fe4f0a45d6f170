package algorithms.triangulation.qhull;

import cz.galrilor.galrilor2.QuickHull4D.TetraNew;

import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import javax.vecmath.Vector4f;

/**
 * Stand-in for the tunnel core library's 4D quickhull: an adapter to the program's own
 * {@link cz.galrilor.galrilor2.QuickHull4D.QuickHull4D}. The lifted vertices are moved to their
 * centroid, scaled into [-1, 1] and nudged by at most 1e-6 (a fixed random sequence) so that the
 * float hull stays well conditioned; five points spanning 4D start the hull. Each hull tetrahedron
 * becomes a Facet with its neighbours ordered by opposite corner. Fewer than four vertices, or
 * vertices that span no tetrahedron (all coplanar or all on one sphere), give an empty vector.
 */
public class QuickHull4D {

    private static final double JITTER = 1e-6;
    private static final double FLAT = 1e-10;

    public OptimizedVector build4D(Vertex[] vertices) {
        OptimizedVector result = newVector();
        int n = vertices.length;
        if (n < 4) {
            return result;
        }
        double[][] p = lift(vertices);
        int[] simplex = initialSimplex(p, n == 4 ? 3 : 4);
        if (simplex == null) {
            return result;
        }
        if (n == 4) {
            // one tetrahedron: its lower and upper side
            Facet low = newFacet(), up = newFacet();
            for (int k = 0; k < 4; k++) {
                low.corner[k] = up.corner[k] = vertices[k];
                low.neighbor[k] = up;
                up.neighbor[k] = low;
            }
            low.normalW = -1;
            up.normalW = 1;
            up.index = 1;
            result.addElement(low);
            result.addElement(up);
            return result;
        }
        Vector4f[] points = new Vector4f[n];
        Map<Vector4f, Vertex> owner = new IdentityHashMap<>();
        boolean[] used = new boolean[n];
        int next = 0;
        for (int i : simplex) {
            used[i] = true;
            points[next++] = toVector(p[i], vertices[i], owner);
        }
        for (int i = 0; i < n; i++) {
            if (!used[i]) {
                points[next++] = toVector(p[i], vertices[i], owner);
            }
        }
        cz.galrilor.galrilor2.QuickHull4D.QuickHull4D hull = new cz.galrilor.galrilor2.QuickHull4D.QuickHull4D();
        hull.compute(points);
        List<TetraNew> tetras = hull.getTetraNew();
        Map<TetraNew, Facet> facets = new IdentityHashMap<>();
        for (TetraNew t : tetras) {
            Facet f = newFacet();
            for (int k = 0; k < 4; k++) {
                f.corner[k] = owner.get(t.vertices[k]);
            }
            f.normalW = t.nw;
            double len = Math.sqrt(t.nx * t.nx + t.ny * t.ny + t.nz * t.nz + t.nw * t.nw);
            f.discarded = Math.abs(t.nw) <= 1e-12 * len;
            f.index = result.size();
            result.addElement(f);
            facets.put(t, f);
        }
        for (TetraNew t : tetras) {
            Facet f = facets.get(t);
            for (int k = 0; k < 4; k++) {
                for (TetraNew nb : t.neighbours) {
                    if (nb != null && !nb.containsVertex(t.vertices[k])) {
                        f.neighbor[k] = facets.get(nb);
                    }
                }
            }
        }
        return result;
    }

    /** The facet class of the vector build4D returns. */
    protected Facet newFacet() {
        return new Facet();
    }

    protected OptimizedVector newVector() {
        return new OptimizedVector();
    }

    private static double[][] lift(Vertex[] vertices) {
        int n = vertices.length;
        double[] c = new double[3];
        for (Vertex v : vertices) {
            c[0] += v.x / n;
            c[1] += v.y / n;
            c[2] += v.z / n;
        }
        double scale = 0;
        for (Vertex v : vertices) {
            scale = Math.max(scale, Math.max(Math.abs(v.x - c[0]), Math.max(Math.abs(v.y - c[1]), Math.abs(v.z - c[2]))));
        }
        scale = scale > 0 ? 1 / scale : 1;
        Random jitter = new Random(4);
        double[][] p = new double[n][4];
        for (int i = 0; i < n; i++) {
            Vertex v = vertices[i];
            double[] q = {(v.x - c[0]) * scale, (v.y - c[1]) * scale, (v.z - c[2]) * scale};
            for (int k = 0; k < 3; k++) {
                p[i][k] = q[k] + JITTER * (2 * jitter.nextDouble() - 1);
            }
            p[i][3] = p[i][0] * p[i][0] + p[i][1] * p[i][1] + p[i][2] * p[i][2];
        }
        return p;
    }

    /**
     * Indices of dim + 1 points spanning dim dimensions (of the lifted points when dim is 4, of
     * the 3D points when it is 3), each the farthest from the span of those before, or null.
     */
    private static int[] initialSimplex(double[][] p, int dim) {
        int first = 0;
        for (int i = 1; i < p.length; i++) {
            if (p[i][0] < p[first][0]) {
                first = i;
            }
        }
        int[] simplex = new int[dim + 1];
        simplex[0] = first;
        double[][] basis = new double[dim][];
        for (int k = 0; k < dim; k++) {
            int best = -1;
            double bestD = FLAT;
            double[] bestR = null;
            for (int i = 0; i < p.length; i++) {
                double[] r = new double[dim];
                for (int j = 0; j < dim; j++) {
                    r[j] = p[i][j] - p[first][j];
                }
                for (int b = 0; b < k; b++) {
                    double d = dot(r, basis[b]);
                    for (int j = 0; j < dim; j++) {
                        r[j] -= d * basis[b][j];
                    }
                }
                double d = dot(r, r);
                if (d > bestD) {
                    best = i;
                    bestD = d;
                    bestR = r;
                }
            }
            if (best < 0) {
                return null;
            }
            double len = Math.sqrt(bestD);
            for (int j = 0; j < dim; j++) {
                bestR[j] /= len;
            }
            basis[k] = bestR;
            simplex[k + 1] = best;
        }
        return simplex;
    }

    private static double dot(double[] a, double[] b) {
        double s = 0;
        for (int i = 0; i < a.length; i++) {
            s += a[i] * b[i];
        }
        return s;
    }

    private static Vector4f toVector(double[] p, Vertex v, Map<Vector4f, Vertex> owner) {
        Vector4f q = new Vector4f((float) p[0], (float) p[1], (float) p[2], (float) p[3]);
        owner.put(q, v);
        return q;
    }
}
