package cz.galrilor.galrilor2.math;

import cz.galrilor.galrilor2.triangulations.Tetrahedron;

import javax.vecmath.Tuple3f;
import javax.vecmath.Tuple4f;
import javax.vecmath.Vector3f;

/**
 * Euclidean distances. Four-component tuples are spheres (x, y, z, radius): only their centres
 * count.
 */
public final class Distance {

    private Distance() {
    }

    public static float dist(Tuple3f a, Tuple3f b) {
        return len(a.x - b.x, a.y - b.y, a.z - b.z);
    }

    public static float dist(Tuple4f a, Tuple4f b) {
        return len(a.x - b.x, a.y - b.y, a.z - b.z);
    }

    public static float dist(Tuple4f a, Tuple3f b) {
        return len(a.x - b.x, a.y - b.y, a.z - b.z);
    }

    /**
     * Distance between the gravity centres of two tetrahedra whose vertex ids index points.
     */
    public static float dist(Tetrahedron t1, Tetrahedron t2, Vector3f[] points) {
        // The vertex ids index points, so each must be below points.length.
        return dist(VectorMath.getCenter(points[t1.getVertex(0)], points[t1.getVertex(1)], points[t1.getVertex(2)], points[t1.getVertex(3)]),
                VectorMath.getCenter(points[t2.getVertex(0)], points[t2.getVertex(1)], points[t2.getVertex(2)], points[t2.getVertex(3)]));
    }

    /**
     * Distance from p to the segment start-end (to the nearer end when the foot of the
     * perpendicular falls outside it).
     */
    public static float distanceToLineSegment(Tuple3f p, Tuple3f start, Tuple3f end) {
        float dx = end.x - start.x, dy = end.y - start.y, dz = end.z - start.z;
        float l2 = dx * dx + dy * dy + dz * dz;
        // t is the position of the foot of the perpendicular along the segment, with 0 at start
        // and 1 at end. A zero-length segment gives t = 0, so there is no division by zero and the
        // distance is to start.
        float t = l2 == 0 ? 0 : ((p.x - start.x) * dx + (p.y - start.y) * dy + (p.z - start.z) * dz) / l2;
        // Clamping moves a foot outside the segment to the nearer end. For example, t = 1.5
        // becomes 1, which is end.
        t = Math.max(0, Math.min(1, t));
        return len(p.x - (start.x + t * dx), p.y - (start.y + t * dy), p.z - (start.z + t * dz));
    }

    private static float len(float x, float y, float z) {
        return (float) Math.sqrt(x * x + y * y + z * z);
    }
}
