package cz.galrilor.galrilor2.holecomputation;

import cz.galrilor.galrilor2.triangulations.Face;
import cz.galrilor.galrilor2.triangulations.Tetrahedron;
import cz.galrilor.galrilor2.triangulations.Triangulation;

import javax.vecmath.Vector3f;
import javax.vecmath.Vector4f;

/**
 * Computes the holes of a triangulation of atoms: for each face shared by two tetrahedra the
 * widest sphere, centred in the face, that passes between the three atoms of the face (x, y, z,
 * radius; the radius is negative where the atoms overlap).
 */
public class HoleComputation {

    private HoleComputation() {
    }

    /**
     * Sets the hole of every face with a neighbour on both of its tetrahedra.
     *
     * @param triangulation triangulation of the atom centres
     * @param radii atom radii, indexed like the triangulation points
     */
    public static void computeHoles(Triangulation triangulation, float[] radii) {
        Vector3f[] points = triangulation.getPoints();
        for (Tetrahedron t : triangulation) {
            for (int i = 0; i < 4; i++) {
                Tetrahedron neighbor = t.getNeighbor(i);
                if (neighbor == null) {
                    continue;
                }
                // Each shared face is computed twice, once from each side, with the same three
                // atoms.
                int[] face = t.getHoleVertices(neighbor);
                // Stored only on this tetrahedron's side i.
                t.setHole(i, computeHole(points, radii, face), new Face(face[0], face[1], face[2]));
            }
        }
    }

    /**
     * @param points atom centres
     * @param radii atom radii
     * @param face ids of the three atoms
     * @return the hole of the face
     */
    public static Vector4f computeHole(Vector3f[] points, float[] radii, int[] face) {
        // The face ids index both the points and the radii, so both arrays must have the same
        // order.
        return computeHole(points[face[0]], radii[face[0]], points[face[1]], radii[face[1]], points[face[2]], radii[face[2]]);
    }

    /**
     * The point of the triangle that lies farthest from the three atom surfaces: the centre of the
     * circle touching the three atom circles in the plane of the triangle, or, where that centre
     * falls outside the triangle, the best point on its edges.
     */
    public static Vector4f computeHole(Vector3f p1, float r1, Vector3f p2, float r2, Vector3f p3, float r3) {
        // plane coordinates: p1 is the origin, u along p1->p2, v perpendicular in the plane
        Vector3f u = new Vector3f();
        u.sub(p2, p1);
        float d12 = u.length();
        Vector3f e13 = new Vector3f();
        e13.sub(p3, p1);
        Vector3f normal = new Vector3f();
        normal.cross(u, e13);
        // Coincident first two atoms, or three collinear ones, leave no plane. For example, atoms
        // at 0, 2 and 5 on one line.
        if (d12 < 1e-6f || normal.length() < 1e-6f) {
            // degenerate triangle: the best point between the two farthest atoms
            return bestOnEdges(p1, r1, p2, r2, p3, r3);
        }
        u.normalize();
        Vector3f v = new Vector3f();
        // v = normal × u lies in the plane and is perpendicular to u, giving an orthonormal 2D
        // basis with p1 at the origin.
        v.cross(normal, u);
        v.normalize();

        // In these coordinates p2 is (d12, 0).
        double bx = d12, by = 0;
        double cx = e13.dot(u), cy = e13.dot(v);

        // |x - pi| = ri + w; subtracting the equation of p1 gives two linear equations
        // 2 x.pi = |pi|^2 - ri^2 + r1^2 - 2 w (ri - r1)
        double a11 = 2 * bx, a12 = 2 * by, a21 = 2 * cx, a22 = 2 * cy;
        double k1 = bx * bx + by * by - r2 * r2 + r1 * r1, m1 = -2 * (r2 - r1);
        double k2 = cx * cx + cy * cy - r3 * r3 + r1 * r1, m2 = -2 * (r3 - r1);
        // det equals 4·bx·cy, which is nonzero here because d12 > 0 and a non-collinear p3 has cy
        // ≠ 0.
        double det = a11 * a22 - a12 * a21;
        // x = X0 + w * X1
        double x0 = (k1 * a22 - a12 * k2) / det, x1 = (m1 * a22 - a12 * m2) / det;
        double y0 = (a11 * k2 - k1 * a21) / det, y1 = (a11 * m2 - m1 * a21) / det;
        // |x|^2 = (r1 + w)^2
        double qa = x1 * x1 + y1 * y1 - 1;
        double qb = 2 * (x0 * x1 + y0 * y1) - 2 * r1;
        double qc = x0 * x0 + y0 * y0 - r1 * r1;
        double w = Double.NaN;
        // Below this value some ri + w would be negative, which no real distance can equal.
        double minR = -Math.min(r1, Math.min(r2, r3));
        // The linear case. With no w term either, w stays NaN and the edges are used.
        if (Math.abs(qa) < 1e-12) {
            if (Math.abs(qb) > 1e-12) {
                w = -qc / qb;
            }
        } else {
            double disc = qb * qb - 4 * qa * qc;
            if (disc >= 0) {
                double s = Math.sqrt(disc);
                double w1 = (-qb - s) / (2 * qa), w2 = (-qb + s) / (2 * qa);
                // the smaller circle that all three atoms touch from outside
                if (w1 >= minR && w2 >= minR) {
                    // Example: three atoms of radius 1 on an equilateral triangle of side 4 give a
                    // centre at the centroid, 4/√3 ≈ 2.309 from each atom, so w ≈ 1.309. With side
                    // 1.5, w ≈ −0.134, a negative radius where the atoms overlap.
                    w = Math.min(w1, w2);
                } else if (w1 >= minR) {
                    w = w1;
                } else if (w2 >= minR) {
                    w = w2;
                }
            }
        }
        if (!Double.isNaN(w)) {
            double px = x0 + w * x1, py = y0 + w * y1;
            // A centre outside the triangle is not used; the best edge point is taken instead.
            if (insideTriangle(px, py, bx, by, cx, cy)) {
                Vector3f c = new Vector3f(p1);
                c.scaleAdd((float) px, u, c);
                c.scaleAdd((float) py, v, c);
                return new Vector4f(c.x, c.y, c.z, (float) w);
            }
        }
        return bestOnEdges(p1, r1, p2, r2, p3, r3);
    }

    private static boolean insideTriangle(double px, double py, double bx, double by, double cx, double cy) {
        double d1 = cross(px, py, 0, 0, bx, by);
        double d2 = cross(px, py, bx, by, cx, cy);
        double d3 = cross(px, py, cx, cy, 0, 0);
        // A point is inside when no two cross products have opposite signs. Points on an edge,
        // with a zero product, count as inside.
        boolean neg = d1 < 0 || d2 < 0 || d3 < 0;
        boolean pos = d1 > 0 || d2 > 0 || d3 > 0;
        return !(neg && pos);
    }

    private static double cross(double px, double py, double ax, double ay, double bx, double by) {
        return (ax - px) * (by - py) - (bx - px) * (ay - py);
    }

    private static Vector4f bestOnEdges(Vector3f p1, float r1, Vector3f p2, float r2, Vector3f p3, float r3) {
        Vector4f best = bestOnEdge(p1, r1, p2, r2, p3, r3);
        Vector4f b = bestOnEdge(p2, r2, p3, r3, p1, r1);
        // The widest clearance wins; on a tie the earlier edge is kept.
        if (b.w > best.w) {
            best = b;
        }
        b = bestOnEdge(p3, r3, p1, r1, p2, r2);
        if (b.w > best.w) {
            best = b;
        }
        return best;
    }

    /**
     * The point of the edge a-b equally far from the surfaces of a and b, with its clearance to
     * all three atoms.
     */
    private static Vector4f bestOnEdge(Vector3f a, float ra, Vector3f b, float rb, Vector3f c, float rc) {
        Vector3f ab = new Vector3f();
        ab.sub(b, a);
        float d = ab.length();
        // Solves t·d − ra = (1 − t)·d − rb. For d = 4, ra = 1, rb = 2: t = 0.375, 1.5 from a, with
        // clearance 0.5 to both. t is clamped to the segment, and coincident atoms give the
        // midpoint.
        float t = d > 1e-6f ? Math.max(0f, Math.min(1f, (d + ra - rb) / (2 * d))) : 0.5f;
        Vector3f x = new Vector3f(a);
        x.scaleAdd(t, ab, x);
        Vector3f tmp = new Vector3f();
        tmp.sub(x, a);
        // The clearance is the smallest over all three atoms, so the third atom can make it
        // smaller.
        float w = tmp.length() - ra;
        tmp.sub(x, b);
        w = Math.min(w, tmp.length() - rb);
        tmp.sub(x, c);
        w = Math.min(w, tmp.length() - rc);
        return new Vector4f(x.x, x.y, x.z, w);
    }
}
