package cz.galrilor.galrilor2.math;

import com.altanor.structure.chemistry.Chemistry;
import com.altanor.structure.primary.Atom;

import cz.galrilor.galrilor2.graphs.EdgeOriented;
import cz.galrilor.galrilor2.graphs.EdgeWeighted;
import cz.galrilor.galrilor2.graphs.NodeDijkstra;
import cz.galrilor.galrilor2.triangulations.Tetrahedron;
import cz.galrilor.galrilor2.triangulations.Triangulation;

import java.util.List;

import javax.vecmath.Vector3f;
import javax.vecmath.Vector4f;

/**
 * Geometry of tetrahedra and atom balls.
 */
public final class Geometry {

    private Geometry() {
    }

    /**
     * Orientation of the tetrahedron p0 p1 p2 p3: the sign (-1, 0, 1) of the determinant of
     * p1 - p0, p2 - p0, p3 - p0.
     */
    public static int sign(Vector3f p0, Vector3f p1, Vector3f p2, Vector3f p3) {
        // Computed in double so that near-coplanar points keep their sign better than in float.
        double det = orientation(p0, p1, p2, p3);
        // There is no tolerance: only an exactly zero determinant gives 0.
        return det > 0 ? 1 : det < 0 ? -1 : 0;
    }

    /**
     * Circumsphere (centre, radius in w) of four points, or null when they are coplanar.
     */
    public static Vector4f computeTangentSphere(Vector3f p0, Vector3f p1, Vector3f p2, Vector3f p3) {
        double[] a = diff(p1, p0), b = diff(p2, p0), c = diff(p3, p0);
        // The denominator of the circumcentre formula is twice the triple product. It is zero for
        // coplanar or repeated points.
        double det = 2 * orientation(p0, p1, p2, p3);
        if (det == 0) {
            return null;
        }
        double la = dot(a, a), lb = dot(b, b), lc = dot(c, c);
        double[] bc = cross(b, c), ca = cross(c, a), ab = cross(a, b);
        // The centre relative to p0 is (|a|² b×c + |b|² c×a + |c|² a×b) / det. For example, p0 =
        // origin, p1 = (2,0,0), p2 = (0,2,0) and p3 = (0,0,2) give det 16, x = 16/16 = 1, centre
        // (1,1,1) and radius √3.
        double x = (la * bc[0] + lb * ca[0] + lc * ab[0]) / det;
        double y = (la * bc[1] + lb * ca[1] + lc * ab[1]) / det;
        double z = (la * bc[2] + lb * ca[2] + lc * ab[2]) / det;
        // x, y and z are offsets from p0, so their length is the distance from the centre to p0,
        // which is the radius.
        return new Vector4f((float) (p0.x + x), (float) (p0.y + y), (float) (p0.z + z), (float) Math.sqrt(x * x + y * y + z * z));
    }

    public static Vector3f getGravityCenter(Tetrahedron t, Vector3f[] points) {
        return VectorMath.getCenter(points[t.getVertex(0)], points[t.getVertex(1)], points[t.getVertex(2)], points[t.getVertex(3)]);
    }

    /**
     * The first tetrahedron of the triangulation that holds the point, or null.
     */
    public static Tetrahedron getTetrahedronContaining(Vector3f point, Triangulation triangulation) {
        // This is a linear scan returning the first match. A point on a shared face may lie in
        // several tetrahedra, and then the iteration order decides.
        for (Tetrahedron t : triangulation) {
            if (triangulation.vertexInside(t, point)) {
                return t;
            }
        }
        return null;
    }

    public static Vector3f[] getPositions(List<Atom> atoms) {
        Vector3f[] positions = new Vector3f[atoms.size()];
        for (int i = 0; i < positions.length; i++) {
            positions[i] = new Vector3f(atoms.get(i).getPosition());
        }
        return positions;
    }

    /**
     * Van der Waals radii of the atoms' elements.
     */
    public static float[] getRadii(List<Atom> atoms) {
        float[] radii = new float[atoms.size()];
        for (int i = 0; i < radii.length; i++) {
            radii[i] = Chemistry.getElementVDWRadius(atoms.get(i));
        }
        return radii;
    }

    /**
     * The gate between the two tetrahedra an oriented edge joins (nodes referring to
     * Tetrahedron objects).
     */
    public static Vector4f getEdgeCenter(EdgeOriented edge, Vector3f[] positions, float[] radii) {
        // Both nodes must reference Tetrahedron objects, or the cast throws ClassCastException.
        return getGate((Tetrahedron) edge.getStartNode().getReferenceObject(),
                (Tetrahedron) edge.getEndNode().getReferenceObject(), positions, radii);
    }

    public static Vector4f getEdgeCenter(NodeDijkstra n1, NodeDijkstra n2, EdgeWeighted edge, Vector3f[] positions, float[] radii) {
        return getGate((Tetrahedron) n1.getReferenceObject(), (Tetrahedron) n2.getReferenceObject(), positions, radii);
    }

    /**
     * The hole recorded between the two tetrahedra if there is one; otherwise the centre of their
     * shared triangle with, in w, the radius of the largest ball there that stays clear of the
     * three atoms.
     */
    private static Vector4f getGate(Tetrahedron t1, Tetrahedron t2, Vector3f[] positions, float[] radii) {
        // A recorded hole takes precedence over the computed one. It is returned as a new
        // Vector4f, so the caller can change the result freely.
        Vector4f hole = t1.getHole(t2);
        if (hole != null) {
            return new Vector4f(hole);
        }
        // The ids index both positions and radii.
        int[] gate = t1.getHoleVertices(t2);
        Vector3f c = new Vector3f();
        for (int id : gate) {
            c.add(positions[id]);
        }
        c.scale(1f / gate.length);
        // r starts at MAX_VALUE so the first vertex sets it. It ends as the centre's distance to
        // the nearest atom surface, which is negative when the centre lies inside an atom.
        float r = Float.MAX_VALUE;
        for (int id : gate) {
            r = Math.min(r, Distance.dist(c, positions[id]) - radii[id]);
        }
        return VectorMath.toVector4f(c, r);
    }

    private static double orientation(Vector3f p0, Vector3f p1, Vector3f p2, Vector3f p3) {
        return dot(diff(p1, p0), cross(diff(p2, p0), diff(p3, p0)));
    }

    private static double[] diff(Vector3f a, Vector3f b) {
        // Casting before subtracting makes the difference in double.
        return new double[] {(double) a.x - b.x, (double) a.y - b.y, (double) a.z - b.z};
    }

    private static double dot(double[] a, double[] b) {
        return a[0] * b[0] + a[1] * b[1] + a[2] * b[2];
    }

    private static double[] cross(double[] a, double[] b) {
        return new double[] {a[1] * b[2] - a[2] * b[1], a[2] * b[0] - a[0] * b[2], a[0] * b[1] - a[1] * b[0]};
    }
}
