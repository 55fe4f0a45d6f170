/*
 * Maps pointer positions in a viewport onto a virtual sphere and derives a rotation from a drag.
 * start records the anchor vector, and each move compares the newly mapped vector with it, writing
 * the result into the shared current quaternion. start must come first, because the initial anchor
 * is the zero vector. Every mapped vector is also kept as the current mouse position.
 */
package cz.galrilor.renderer.util;

import java.awt.Dimension;
import java.awt.Point;

import javax.vecmath.Quat4f;
import javax.vecmath.Vector3f;

public class ArcBall {

    public static final float TRACK_RADIUS = 0.700f;

    private Vector3f start = new Vector3f();
    private Quat4f current = new Quat4f();

    private Vector3f currentMousePosition = new Vector3f();

    public Quat4f getCurrent() {
        return current;
    }

    public Vector3f getCurrentMousePosition() {
        return currentMousePosition;
    }

    private Vector3f computePoint(Dimension viewPortSize, Point pointerPosition) {
        Vector3f v = new Vector3f();
        float width = (float) viewPortSize.width / 2.0f;
        float height = (float) viewPortSize.height / 2.0f;

        // Pixels are mapped to [-1, 1] on both axes, and y is negated because screen y grows
        // downward. For example, in an 800x600 viewport the pointer (400, 300) becomes (0, 0),
        // lifts to z = 0.7 and normalizes to (0, 0, 1).
        float x = (float) pointerPosition.x / width - 1.0f;
        float y = (float) pointerPosition.y / height - 1.0f;
        y = -y;

        float x2y2 = x * x + y * y;
        float curRad = (float) Math.sqrt(x2y2);
        // Outside the radius the point is pulled onto the rim with z = 0. For example, x = 1, y =
        // 0 scales by 0.7 and normalizes to (1, 0, 0).
        if (curRad > TRACK_RADIUS) {
            float q = TRACK_RADIUS / curRad;
            v.x = x * q;
            v.y = y * q;
            v.z = 0.0f;
        } else {
            v.x = x;
            v.y = y;
            v.z = (float) Math.sqrt((TRACK_RADIUS * TRACK_RADIUS) - x2y2);
        }
        v.normalize();

        currentMousePosition = v;
        return v;
    }

    public void start(Dimension viewPortSize, Point pointerPosition) {
        Vector3f v = computePoint(viewPortSize, pointerPosition);
        start = v;
    }

    public void move(Dimension viewPortSize, Point pointerPosition) {
        Vector3f v = computePoint(viewPortSize, pointerPosition);
        Vector3f perp = new Vector3f();
        perp.cross(start, v);
        if (perp.lengthSquared() > 0.0f) {
            // The cross and dot products of two unit vectors give a unit quaternion whose angle is
            // twice the angle between them. Parallel vectors set every component to zero.
            current.x = perp.x;
            current.y = perp.y;
            current.z = perp.z;
            current.w = start.dot(v);
        } else {
            current.x = current.y = current.z = current.w = 0.0f;
        }
    }

}
