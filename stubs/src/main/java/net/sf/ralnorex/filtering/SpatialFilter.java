package net.sf.ralnorex.filtering;

import net.sf.ralnorex.tuples.Double4;

/**
 * Stand-in for the net.sf.ralnorex host library's spatial filter of a neighbour search across a
 * facet of three balls. Along the search line x(t) (points of equal power to the facet), with the
 * facet's power rho^2(t), a ball (centre y, weight w = radius^2) is tested by h(t) = |y - x(t)|^2
 * - rho^2(t):
 * <ul>
 * <li>FILTER: its centre lies beyond the facet's plane and h(best) &lt; w, so it meets the line
 * before the best vertex so far: a candidate;</li>
 * <li>PARTIAL: no candidate, but h &lt; offset at the start or at the best point, so it lies in
 * the region searched (the union of the two spheres, grown by the offset, that holds all
 * spheres between them; every candidate and the balls linking it to the facet lie there);</li>
 * <li>NONE: outside that region.</li>
 * </ul>
 */
public final class SpatialFilter {

    public enum Intersection {
        NONE, PARTIAL, FILTER
    }

    private final double[] a, n, x0;
    private final double wa, tStart, tBest, offset, eps;

    SpatialFilter(double[][] line, double wa, double[] range, double offset, double eps) {
        this.a = line[0];
        this.n = line[1];
        this.x0 = line[2];
        this.wa = wa;
        this.tStart = range[0];
        this.tBest = range[1];
        this.offset = offset;
        this.eps = eps;
    }

    public Intersection testIntersection(Double4 g) {
        double[] y = {g.x0(), g.x1(), g.x2()};
        double side = n[0] * (y[0] - a[0]) + n[1] * (y[1] - a[1]) + n[2] * (y[2] - a[2]);
        double base = sq(y[0] - x0[0]) + sq(y[1] - x0[1]) + sq(y[2] - x0[2]) - sq(a[0] - x0[0]) - sq(a[1] - x0[1]) - sq(a[2] - x0[2]) + wa;
        double best = h(tBest, base, side);
        if (Math.min(best, h(tStart, base, side)) >= offset) {
            return Intersection.NONE;
        }
        return side > eps && best < g.x3() * g.x3() ? Intersection.FILTER : Intersection.PARTIAL;
    }

    /** h at t: base - 2 t side, with its limits at infinite t. */
    private static double h(double t, double base, double side) {
        if (!Double.isInfinite(t)) {
            return base - 2 * t * side;
        }
        if (side == 0) {
            return base;
        }
        return (t > 0) == (side > 0) ? Double.NEGATIVE_INFINITY : Double.POSITIVE_INFINITY;
    }

    private static double sq(double v) {
        return v * v;
    }
}
