package algorithms.triangulation;

import algorithms.triangulation.qhull.Facet;
import algorithms.triangulation.qhull.OptimizedVector;
import algorithms.triangulation.qhull.QuickHull4D;
import algorithms.triangulation.qhull.Vertex;

import geometry.primitives.Sphere;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.IntConsumer;

/**
 * Stand-in for the tunnel core library's Voronoi diagram of atom balls (the library is not
 * available). Built from the Delaunay triangulation of the ball centres (the lower 4D hull of the
 * lifted centres): one Voronoi vertex per tetrahedron at its circumcentre, with its clearance (the
 * distance to the nearest ball surface); an edge per shared triangle, and an edge to OUTSIDE per
 * triangle on the convex hull. The clearance of an edge is its narrowest point: the least of its
 * ends' clearances and the clearance at the point of the edge nearest to the circumcentre of its
 * triangle, where the edge's own three balls come closest.
 */
public class VoronoiDiagram {

    public static final int OUTSIDE = -1;

    /** Vertex positions and clearances. */
    public final double[] x, y, z, clearance;
    /** For vertex i, neighbour[4i + k] lies across the face opposite corner k (or OUTSIDE). */
    public final int[] neighbour;
    /** Clearance of the edge neighbour[4i + k]. */
    public final double[] edgeClearance;
    private final Grid grid;

    public VoronoiDiagram(List<Sphere> spheres) {
        grid = new Grid(spheres);
        List<Vertex> centres = new ArrayList<>();
        Set<List<Double>> seen = new HashSet<>();
        for (int i = 0; i < spheres.size(); i++) {
            Vertex v = new Vertex(spheres.get(i).getS().getX(), spheres.get(i).getS().getY(), spheres.get(i).getS().getZ());
            // a centre given twice is triangulated once
            if (seen.add(Arrays.asList(v.x, v.y, v.z))) {
                v.addDimension();
                v.index = i;
                centres.add(v);
            }
        }
        OptimizedVector facets = new QuickHull4D().build4D(centres.toArray(new Vertex[0]));
        List<Facet> tetras = new ArrayList<>();
        Map<Facet, Integer> ids = new IdentityHashMap<>();
        for (int i = 0; i < facets.size(); i++) {
            Facet f = (Facet) facets.elementAt(i);
            if (!f.isDiscarded() && f.normalW < 0) {
                ids.put(f, tetras.size());
                tetras.add(f);
            }
        }
        int n = tetras.size();
        x = new double[n];
        y = new double[n];
        z = new double[n];
        clearance = new double[n];
        neighbour = new int[4 * n];
        edgeClearance = new double[4 * n];
        for (int t = 0; t < n; t++) {
            double[] c = circumcentre(tetras.get(t).corner);
            x[t] = c[0];
            y[t] = c[1];
            z[t] = c[2];
            clearance[t] = grid.clearance(c[0], c[1], c[2]);
        }
        for (int t = 0; t < n; t++) {
            Facet f = tetras.get(t);
            for (int k = 0; k < 4; k++) {
                Integer j = f.neighbor[k] == null ? null : ids.get(f.neighbor[k]);
                neighbour[4 * t + k] = j == null ? OUTSIDE : j;
                edgeClearance[4 * t + k] = gate(f, k, t, j == null ? OUTSIDE : j);
            }
        }
    }

    public int size() {
        return x.length;
    }

    public Grid getGrid() {
        return grid;
    }

    public double distance(int a, int b) {
        return Math.sqrt(sq(x[a] - x[b]) + sq(y[a] - y[b]) + sq(z[a] - z[b]));
    }

    private double gate(Facet f, int k, int t, int j) {
        double[][] p = new double[3][];
        for (int i = 0, c = 0; i < 4; i++) {
            if (i != k) {
                p[c++] = new double[] {f.corner[i].x, f.corner[i].y, f.corner[i].z};
            }
        }
        double[] u = sub(p[1], p[0]), w = sub(p[2], p[0]), uw = cross(u, w);
        double[] a = new double[3];
        for (int i = 0; i < 3; i++) {
            a[i] = dot(u, u) * w[i] - dot(w, w) * u[i];
        }
        double d = 2 * dot(uw, uw);
        double[] cc = d == 0 ? p[0] : add(p[0], scale(cross(a, uw), 1 / d));
        double[] v = {x[t], y[t], z[t]};
        double[] q;
        double limit = clearance[t];
        if (j != OUTSIDE) {
            double[] e = {x[j] - v[0], y[j] - v[1], z[j] - v[2]};
            double l2 = dot(e, e);
            double s = l2 == 0 ? 0 : Math.max(0, Math.min(1, dot(sub(cc, v), e) / l2));
            q = add(v, scale(e, s));
            limit = Math.min(limit, clearance[j]);
        } else {
            // the edge runs from v outwards, away from the corner opposite the face
            double[] out = uw;
            double[] opposite = {f.corner[k].x, f.corner[k].y, f.corner[k].z};
            if (dot(out, sub(opposite, p[0])) > 0) {
                out = scale(out, -1);
            }
            q = dot(sub(v, cc), out) < 0 ? cc : v;
        }
        return Math.min(limit, grid.clearance(q[0], q[1], q[2]));
    }

    /**
     * Circumcentre of four corners, or their centroid when they are flat.
     */
    private static double[] circumcentre(Vertex[] c) {
        double[] o = {c[0].x, c[0].y, c[0].z};
        double[] a = sub(new double[] {c[1].x, c[1].y, c[1].z}, o);
        double[] b = sub(new double[] {c[2].x, c[2].y, c[2].z}, o);
        double[] e = sub(new double[] {c[3].x, c[3].y, c[3].z}, o);
        double det = 2 * dot(a, cross(b, e));
        if (Math.abs(det) < 1e-12 * Math.pow(dot(a, a) + dot(b, b) + dot(e, e), 1.5)) {
            return scale(add(add(a, b), e), 0.25);
        }
        double[] r = add(add(scale(cross(b, e), dot(a, a)), scale(cross(e, a), dot(b, b))), scale(cross(a, b), dot(e, e)));
        return add(o, scale(r, 1 / det));
    }

    private static double sq(double v) {
        return v * v;
    }

    private static double[] sub(double[] a, double[] b) {
        return new double[] {a[0] - b[0], a[1] - b[1], a[2] - b[2]};
    }

    private static double[] add(double[] a, double[] b) {
        return new double[] {a[0] + b[0], a[1] + b[1], a[2] + b[2]};
    }

    private static double[] scale(double[] a, double s) {
        return new double[] {a[0] * s, a[1] * s, a[2] * s};
    }

    private static double dot(double[] a, double[] b) {
        return a[0] * b[0] + a[1] * b[1] + a[2] * b[2];
    }

    private static double[] cross(double[] a, double[] b) {
        return new double[] {a[1] * b[2] - a[2] * b[1], a[2] * b[0] - a[0] * b[2], a[0] * b[1] - a[1] * b[0]};
    }

    /**
     * Balls sorted into cubic cells, for the distance from a point to the nearest ball surface and
     * for the balls near a point.
     */
    public static final class Grid {

        private static final double CELL = 3.0;
        private final double[] cx, cy, cz, r;
        private double maxR;
        private final double ox, oy, oz;
        private final int nx, ny, nz;
        private final int[][] cells;

        public Grid(List<Sphere> spheres) {
            int m = spheres.size();
            cx = new double[m];
            cy = new double[m];
            cz = new double[m];
            r = new double[m];
            double[] min = {Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE};
            double[] max = {-Double.MAX_VALUE, -Double.MAX_VALUE, -Double.MAX_VALUE};
            for (int i = 0; i < m; i++) {
                Sphere s = spheres.get(i);
                cx[i] = s.getS().getX();
                cy[i] = s.getS().getY();
                cz[i] = s.getS().getZ();
                r[i] = s.getR();
                maxR = Math.max(maxR, r[i]);
                min = new double[] {Math.min(min[0], cx[i]), Math.min(min[1], cy[i]), Math.min(min[2], cz[i])};
                max = new double[] {Math.max(max[0], cx[i]), Math.max(max[1], cy[i]), Math.max(max[2], cz[i])};
            }
            if (m == 0) {
                min = max = new double[3];
            }
            ox = min[0];
            oy = min[1];
            oz = min[2];
            nx = (int) ((max[0] - min[0]) / CELL) + 1;
            ny = (int) ((max[1] - min[1]) / CELL) + 1;
            nz = (int) ((max[2] - min[2]) / CELL) + 1;
            int[] count = new int[nx * ny * nz];
            int[] cellOf = new int[m];
            for (int i = 0; i < m; i++) {
                cellOf[i] = ((int) ((cx[i] - ox) / CELL) * ny + (int) ((cy[i] - oy) / CELL)) * nz + (int) ((cz[i] - oz) / CELL);
                count[cellOf[i]]++;
            }
            cells = new int[count.length][];
            for (int c = 0; c < count.length; c++) {
                cells[c] = new int[count[c]];
                count[c] = 0;
            }
            for (int i = 0; i < m; i++) {
                cells[cellOf[i]][count[cellOf[i]]++] = i;
            }
        }

        /**
         * Distance from the point to the nearest ball surface (negative inside a ball), searched
         * ring by ring of cells around the grid cell nearest the point until no farther ball can be nearer.
         */
        public double clearance(double px, double py, double pz) {
            int ix = cell(px - ox, nx), iy = cell(py - oy, ny), iz = cell(pz - oz, nz);
            int to = Math.max(span(ix, nx), Math.max(span(iy, ny), span(iz, nz)));
            double best = Double.POSITIVE_INFINITY;
            for (int k = 0; k <= to; k++) {
                for (int a = Math.max(0, ix - k); a <= Math.min(nx - 1, ix + k); a++) {
                    for (int b = Math.max(0, iy - k); b <= Math.min(ny - 1, iy + k); b++) {
                        for (int c = Math.max(0, iz - k); c <= Math.min(nz - 1, iz + k); c++) {
                            if (Math.max(Math.abs(a - ix), Math.max(Math.abs(b - iy), Math.abs(c - iz))) != k) {
                                continue;
                            }
                            for (int i : cells[(a * ny + b) * nz + c]) {
                                best = Math.min(best, Math.sqrt(sq(px - cx[i]) + sq(py - cy[i]) + sq(pz - cz[i])) - r[i]);
                            }
                        }
                    }
                }
                if (best <= k * CELL - maxR) {
                    break;
                }
            }
            return best;
        }

        /**
         * Passes the index of every ball whose surface is at most reach from the point.
         */
        public void near(double px, double py, double pz, double reach, IntConsumer out) {
            double d = reach + maxR;
            for (int a = Math.max(0, (int) Math.floor((px - d - ox) / CELL)); a <= Math.min(nx - 1, (int) Math.floor((px + d - ox) / CELL)); a++) {
                for (int b = Math.max(0, (int) Math.floor((py - d - oy) / CELL)); b <= Math.min(ny - 1, (int) Math.floor((py + d - oy) / CELL)); b++) {
                    for (int c = Math.max(0, (int) Math.floor((pz - d - oz) / CELL)); c <= Math.min(nz - 1, (int) Math.floor((pz + d - oz) / CELL)); c++) {
                        for (int i : cells[(a * ny + b) * nz + c]) {
                            if (Math.sqrt(sq(px - cx[i]) + sq(py - cy[i]) + sq(pz - cz[i])) - r[i] <= reach) {
                                out.accept(i);
                            }
                        }
                    }
                }
            }
        }

        /** The least and the greatest ball centre coordinates (x, y, z each) and the largest radius. */
        public double[] bounds() {
            double[] b = {Double.MAX_VALUE, Double.MAX_VALUE, Double.MAX_VALUE, -Double.MAX_VALUE, -Double.MAX_VALUE, -Double.MAX_VALUE, maxR};
            for (int i = 0; i < r.length; i++) {
                double[] c = {cx[i], cy[i], cz[i]};
                for (int k = 0; k < 3; k++) {
                    b[k] = Math.min(b[k], c[k]);
                    b[k + 3] = Math.max(b[k + 3], c[k]);
                }
            }
            return b;
        }

        /** Index of the cell of n at offset d, or of the end cell nearest to it. */
        private static int cell(double d, int n) {
            return Math.max(0, Math.min(n - 1, (int) Math.floor(d / CELL)));
        }

        /** Cells from index i to the far end of the grid. */
        private static int span(int i, int n) {
            return Math.max(Math.abs(i), Math.abs(n - 1 - i));
        }
    }
}
