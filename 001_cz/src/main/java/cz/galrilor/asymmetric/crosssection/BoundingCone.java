package cz.galrilor.asymmetric.crosssection;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.vecmath.Vector3f;
import javax.vecmath.Vector4f;

/**
 * The narrowest cone (from the origin) that holds all the given directions: its axis is the most
 * representative of the directions. Found by moving the axis towards the farthest direction in
 * shrinking steps.
 */
public class BoundingCone {

    private static final int ITERATIONS = 200;

    private final Vector4f cone;

    /**
     * @param directions the directions (need not be unit vectors)
     */
    public BoundingCone(Collection<Vector3f> directions) {
        List<Vector3f> dirs = new ArrayList<>();
        for (Vector3f d : directions) {
            // A zero vector has no direction, so it is dropped. With none left, the cone is the z
            // axis with angle 0.
            if (d.lengthSquared() > 0) {
                Vector3f n = new Vector3f(d);
                n.normalize();
                dirs.add(n);
            }
        }
        if (dirs.isEmpty()) {
            cone = new Vector4f(0, 0, 1, 0);
            return;
        }
        Vector3f axis = new Vector3f();
        for (Vector3f d : dirs) {
            axis.add(d);
        }
        // Opposite directions can cancel to almost zero, which cannot be normalized, so the first
        // direction is used as the start instead.
        if (axis.lengthSquared() < 1e-8f) {
            axis.set(dirs.get(0));
        }
        axis.normalize();
        for (int k = 1; k <= ITERATIONS; k++) {
            Vector3f farthest = farthest(axis, dirs);
            Vector3f step = new Vector3f(farthest);
            step.sub(axis);
            // The step shrinks as 1/(k+1): half the way at k=1, a third at k=2. The axis therefore
            // settles instead of jumping between the farthest directions.
            step.scale(1f / (k + 1));
            axis.add(step);
            if (axis.lengthSquared() < 1e-8f) {
                axis.set(farthest);
            }
            axis.normalize();
        }
        float angle = axis.angle(farthest(axis, dirs));
        cone = new Vector4f(axis.x, axis.y, axis.z, angle);
    }

    private static Vector3f farthest(Vector3f axis, List<Vector3f> dirs) {
        Vector3f farthest = dirs.get(0);
        // The lowest cosine is the largest angle from the axis.
        float min = Float.MAX_VALUE;
        for (Vector3f d : dirs) {
            float cos = axis.dot(d);
            if (cos < min) {
                min = cos;
                farthest = d;
            }
        }
        return farthest;
    }

    /**
     * @return the axis of the cone (a unit vector, x, y, z) and its half angle in radians (w)
     */
    public Vector4f getCone() {
        return cone;
    }
}
