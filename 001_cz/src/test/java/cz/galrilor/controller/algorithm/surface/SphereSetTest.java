package cz.galrilor.controller.algorithm.surface;

import org.junit.Test;

/**
 * Building the analytic surface of a sphere set.
 */
public class SphereSetTest {

    /** Two bonded atoms have no start triangle; the build must end. */
    @Test(timeout = 10000)
    public void twoSpheresEnd() {
        // Centres 1.2 apart with radii 1.5 overlap. The timeout turns an endless build into a
        // failure.
        Sphere[] spheres = {new Sphere(0, 0, 0, 1.5f), new Sphere(1.2f, 0, 0, 1.5f)};
        new SphereSet(spheres, new Sphere(0, 0, 0, 1.4f), 0.0001f).buildSurface(true, false);
    }

    /** A far lone atom is the outmost sphere but has no neighbour; the build must end. */
    @Test(timeout = 10000)
    public void loneFarSphereEnds() {
        // The atom at x = 30 is 28.8 from the nearest other centre, far beyond 1.5 + 1.5 + 2 × 1.4
        // = 5.8, so no probe touches it and another atom together.
        Sphere[] spheres = {new Sphere(0, 0, 0, 1.5f), new Sphere(1.2f, 0, 0, 1.5f),
            new Sphere(0.6f, 1.0f, 0, 1.5f), new Sphere(30, 0, 0, 1.5f)};
        new SphereSet(spheres, new Sphere(0, 0, 0, 1.4f), 0.0001f).buildSurface(true, false);
    }
}
