package cz.galrilor.controller.algorithm.measurement;

import javax.vecmath.Vector3f;

/**
 * Distance, angle and dihedral angle of points; angles in radians.
 */
public class MeasurementComputations {

    private MeasurementComputations() {
    }

    /**
     * Length of p2 - p1, so swapping the points gives the same value.
     */
    public static float distance(Vector3f p1, Vector3f p2) {
        Vector3f d = new Vector3f();
        d.sub(p2, p1);
        return d.length();
    }

    /**
     * The angle at center between the directions to p1 and p2, in [0, pi].
     */
    public static float angle(Vector3f p1, Vector3f center, Vector3f p2) {
        Vector3f u = new Vector3f();
        u.sub(p1, center);
        Vector3f v = new Vector3f();
        v.sub(p2, center);
        return u.angle(v);
    }

    /**
     * The torsion angle of the chain p1-p2-p3-p4 about the p2-p3 bond, in (-pi, pi]; positive
     * when, looking from p2 to p3, p1 turns clockwise onto p4.
     */
    public static float dihedralAngle(Vector3f p1, Vector3f p2, Vector3f p3, Vector3f p4) {
        Vector3f b1 = new Vector3f();
        b1.sub(p2, p1);
        Vector3f b2 = new Vector3f();
        b2.sub(p3, p2);
        Vector3f b3 = new Vector3f();
        b3.sub(p4, p3);

        Vector3f n1 = new Vector3f();
        // Both normals are built with b2 in the middle, so each is perpendicular to the p2-p3
        // bond.
        n1.cross(b1, b2);
        Vector3f n2 = new Vector3f();
        n2.cross(b2, b3);
        Vector3f m = new Vector3f();
        // Because n1 is perpendicular to b2, m has length |n1| * |b2|; dividing by |b2| below puts
        // y on the same scale as x for atan2.
        m.cross(n1, b2);

        float x = n1.dot(n2);
        float y = m.dot(n2) / b2.length();
        // The negation sets the sign convention given above.
        return (float) -Math.atan2(y, x);
    }

    public static float radToDeg(float radians) {
        return (float) Math.toDegrees(radians);
    }
}
