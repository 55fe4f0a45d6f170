package net.sf.ralnorex.util;

import net.sf.ralnorex.structure.Cell;
import net.sf.ralnorex.structure.Vertex;
import net.sf.ralnorex.tuples.Double3;

/**
 * Stand-in for the net.sf.ralnorex host library's neighbour search step: given a cell and a slot,
 * it finds among the vertices it is shown the one that makes the neighbouring cell across the
 * slot's facet (powers: |p - centre|^2 - radius^2).
 * <ul>
 * <li>A facet of three balls: the points of equal power to them form a line, run from the cell's
 * centre away from the slot's vertex; each vertex beyond the facet's plane meets it where its
 * power equals theirs. The nearest meeting along the line wins (the vertex at infinity meets it
 * at infinity: the facet is on the hull).</li>
 * <li>A facet with the vertex at infinity (a hull edge and the outside): the half-plane through
 * the edge is turned out of the cell's hull facet; the first vertex it meets, by angle, wins.</li>
 * </ul>
 * Equal results go to the lower number.
 */
public class AngularMinimizer {

    private final Vertex[] facet = new Vertex[3];
    private Cell cell;
    private int slot;
    private Vertex removed;
    private boolean finite, degenerate;
    private double[] a, n, x0, u, dirE, dirN;
    private double wa, tStart, eps;
    private Vertex best;
    private double bestKey;

    public void initialize(Cell c, int slot) {
        cell = c;
        this.slot = slot;
        removed = c.getVertex(slot);
        for (int i = 0, k = 0; i < 4; i++) {
            if (i != slot) {
                facet[k++] = c.getVertex(i);
            }
        }
        best = null;
        bestKey = Double.POSITIVE_INFINITY;
        finite = !facet[0].isInfinite() && !facet[1].isInfinite() && !facet[2].isInfinite();
        degenerate = false;
        if (finite) {
            a = pos(facet[0]);
            wa = weight(facet[0]);
            double[] b = pos(facet[1]), d = pos(facet[2]);
            eps = 1e-12 * (1 + norm(sub(b, a)) + norm(sub(d, a)));
            n = cross(sub(b, a), sub(d, a));
            if (norm(n) <= eps * eps) {
                degenerate = true;
                return;
            }
            n = scale(n, 1 / norm(n));
            x0 = solve(new double[][] {scale(sub(b, a), 2), scale(sub(d, a), 2), n},
                    new double[] {dot(b, b) - dot(a, a) - weight(facet[1]) + wa, dot(d, d) - dot(a, a) - weight(facet[2]) + wa, dot(n, a)});
            if (removed.isInfinite()) {
                Double3 out = c.getCenter();
                if (dot(n, new double[] {out.x0(), out.x1(), out.x2()}) > 0) {
                    n = scale(n, -1);
                }
                tStart = Double.NEGATIVE_INFINITY;
            } else {
                if (dot(n, sub(pos(removed), a)) > 0) {
                    n = scale(n, -1);
                }
                double[] e = pos(removed);
                tStart = (power(e, weight(removed)) / (2 * dot(n, sub(e, a))));
            }
        } else {
            Vertex pa = null, pb = null;
            for (Vertex v : facet) {
                if (!v.isInfinite()) {
                    if (pa == null) {
                        pa = v;
                    } else {
                        pb = v;
                    }
                }
            }
            a = pos(pa);
            u = sub(pos(pb), a);
            eps = 1e-12 * (1 + norm(u));
            u = scale(u, 1 / norm(u));
            dirE = unit(perp(sub(pos(removed), a)));
            Double3 out = c.getCenter();
            dirN = unit(perp(new double[] {out.x0(), out.x1(), out.x2()}));
        }
    }

    /**
     * Shows the minimizer a vertex; true when it is the best so far.
     */
    public boolean update(Vertex v) {
        double key;
        if (v == facet[0] || v == facet[1] || v == facet[2]) {
            return false;
        }
        if (finite) {
            if (v.isInfinite()) {
                key = Double.POSITIVE_INFINITY;
            } else {
                double[] p = pos(v);
                double side = degenerate ? 0 : dot(n, sub(p, a));
                if (side <= eps) {
                    return false;
                }
                key = power(p, weight(v)) / (2 * side);
            }
        } else {
            if (v.isInfinite()) {
                return false;
            }
            double[] q = perp(sub(pos(v), a));
            if (norm(q) <= eps) {
                return false;
            }
            key = v == removed ? 2 * Math.PI : Math.atan2(dot(q, dirN), dot(q, dirE));
            key = key < 0 ? key + 2 * Math.PI : key;
        }
        if (best == null || key < bestKey || key == bestKey && v.getID() < best.getID()) {
            best = v;
            bestKey = key;
            return true;
        }
        return false;
    }

    public Vertex getFacetVertex(int i) {
        return facet[i];
    }

    /** The neighbouring cell found, or null when no vertex qualified. */
    public Cell getResult() {
        if (best == null) {
            return null;
        }
        Vertex[] vertices = new Vertex[4];
        for (int i = 0; i < 4; i++) {
            vertices[i] = i == slot ? best : cell.getVertex(i);
        }
        double[] centre;
        if (finite) {
            centre = best.isInfinite() ? n : add(x0, scale(n, bestKey));
        } else if (best == removed) {
            centre = scale(dirN, -1);
        } else {
            centre = unit(cross(u, perp(sub(pos(best), a))));
            if (dot(centre, sub(pos(removed), a)) > 0) {
                centre = scale(centre, -1);
            }
        }
        return new Cell(vertices, new Double3(centre[0], centre[1], centre[2]));
    }

    /** Whether the facet has no vertex at infinity. */
    public boolean isFiniteFacet() {
        return finite;
    }

    /** Whether the facet's three balls lie on one line, so no cell is across it. */
    public boolean isDegenerate() {
        return degenerate;
    }

    /** For a finite facet: its first ball's centre, the unit direction of search and the point of the line in the facet's plane. */
    public double[][] getLine() {
        return new double[][] {a, n, x0};
    }

    public double getFacetWeight() {
        return wa;
    }

    /** Where along the line the search starts (the cell's centre) and the best meeting so far. */
    public double[] getRange() {
        return new double[] {tStart, best == null || best.isInfinite() ? Double.POSITIVE_INFINITY : bestKey};
    }

    /** How far beyond the facet's plane a centre must lie to count. */
    public double getTolerance() {
        return eps;
    }

    /** Power of p, weight w, less the facet's power, where the line meets the facet's plane. */
    private double power(double[] p, double w) {
        return dot(sub(x0, p), sub(x0, p)) - w - dot(sub(x0, a), sub(x0, a)) + wa;
    }

    private double[] perp(double[] v) {
        return sub(v, scale(u, dot(v, u)));
    }

    private static double[] pos(Vertex v) {
        return new double[] {v.getGeometry().x0(), v.getGeometry().x1(), v.getGeometry().x2()};
    }

    private static double weight(Vertex v) {
        return v.getGeometry().x3() * v.getGeometry().x3();
    }

    private static double[] solve(double[][] m, double[] r) {
        double det = dot(m[0], cross(m[1], m[2]));
        double[] x = new double[3];
        for (int k = 0; k < 3; k++) {
            double[][] mk = {m[0].clone(), m[1].clone(), m[2].clone()};
            for (int i = 0; i < 3; i++) {
                mk[i][k] = r[i];
            }
            x[k] = dot(mk[0], cross(mk[1], mk[2])) / det;
        }
        return x;
    }

    private static double[] unit(double[] v) {
        return scale(v, 1 / norm(v));
    }

    private static double norm(double[] v) {
        return Math.sqrt(dot(v, v));
    }

    private static double[] add(double[] p, double[] q) {
        return new double[] {p[0] + q[0], p[1] + q[1], p[2] + q[2]};
    }

    private static double[] sub(double[] p, double[] q) {
        return new double[] {p[0] - q[0], p[1] - q[1], p[2] - q[2]};
    }

    private static double[] scale(double[] p, double s) {
        return new double[] {p[0] * s, p[1] * s, p[2] * s};
    }

    private static double dot(double[] p, double[] q) {
        return p[0] * q[0] + p[1] * q[1] + p[2] * q[2];
    }

    private static double[] cross(double[] p, double[] q) {
        return new double[] {p[1] * q[2] - p[2] * q[1], p[2] * q[0] - p[0] * q[2], p[0] * q[1] - p[1] * q[0]};
    }
}
