package cz.galrilor.controller.algorithm.measurement;

import static org.junit.Assert.assertEquals;

import javax.vecmath.Vector3f;

import org.junit.Test;

/**
 * Distance, angle and dihedral angle of the measurement window on points with known answers.
 */
public class MeasurementComputationsTest {

    @Test
    public void distanceAndAngle() {
        Vector3f a = new Vector3f(3, 0, 0);
        Vector3f o = new Vector3f(0, 0, 0);
        Vector3f b = new Vector3f(0, 4, 0);
        // A 3-4-5 right triangle: the points 3 along x and 4 along y are 5 apart.
        assertEquals(5f, MeasurementComputations.distance(a, b), 1e-5f);
        assertEquals(90f, MeasurementComputations.radToDeg(MeasurementComputations.angle(a, o, b)), 1e-4f);
        // (-2, 0, 0) lies opposite a as seen from o. The angle is 180 degrees whatever the arm
        // lengths.
        assertEquals(180f, MeasurementComputations.radToDeg(MeasurementComputations.angle(a, o, new Vector3f(-2, 0, 0))), 1e-4f);
    }

    /**
     * Cis is 0, trans 180, and the sign follows the IUPAC convention (clockwise seen along the
     * central bond is positive).
     */
    @Test
    public void dihedralAngle() {
        Vector3f p2 = new Vector3f(0, 0, 0);
        Vector3f p3 = new Vector3f(0, 0, 1);
        Vector3f p1 = new Vector3f(1, 0, 0);
        // p4 sits straight above p1 along the central bond p2-p3, which is cis.
        assertEquals(0f, deg(p1, p2, p3, new Vector3f(1, 0, 1)), 1e-4f);
        // Trans may come out as +180 or -180, so only the magnitude is checked.
        assertEquals(180f, Math.abs(deg(p1, p2, p3, new Vector3f(-1, 0, 1))), 1e-4f);
        // The same quarter turn to -y and to +y must give opposite signs.
        assertEquals(-90f, deg(p1, p2, p3, new Vector3f(0, -1, 1)), 1e-4f);
        assertEquals(90f, deg(p1, p2, p3, new Vector3f(0, 1, 1)), 1e-4f);
    }

    private static float deg(Vector3f p1, Vector3f p2, Vector3f p3, Vector3f p4) {
        return MeasurementComputations.radToDeg(MeasurementComputations.dihedralAngle(p1, p2, p3, p4));
    }
}
