package com.altanor.core.vecmath;

import javax.vecmath.AxisAngle4f;
import javax.vecmath.Matrix4f;
import javax.vecmath.Point3f;
import javax.vecmath.Tuple3f;
import javax.vecmath.Tuple4f;
import javax.vecmath.Vector3f;

/**
 * Vector helpers. Four-component tuples (sphere centres with a radius in w) are measured by their
 * x, y, z only.
 */
public final class VecmathUtils {

    private VecmathUtils() {
    }

    /**
     * Cheaper than distance, with no square root; compare it with a squared limit, e.g. r * r.
     */
    public static float distanceSquared(float x1, float y1, float z1, float x2, float y2, float z2) {
        float dx = x1 - x2, dy = y1 - y2, dz = z1 - z2;
        return dx * dx + dy * dy + dz * dz;
    }

    public static float distanceSquared(Tuple3f a, Tuple3f b) {
        return distanceSquared(a.x, a.y, a.z, b.x, b.y, b.z);
    }

    /**
     * w is ignored, so two spheres with the same centre but different radii are at distance 0.
     */
    public static float distanceSquared(Tuple4f a, Tuple4f b) {
        return distanceSquared(a.x, a.y, a.z, b.x, b.y, b.z);
    }

    public static float distanceSquared(Tuple3f a, Tuple4f b) {
        return distanceSquared(a.x, a.y, a.z, b.x, b.y, b.z);
    }

    public static float distanceSquared(Tuple4f a, Tuple3f b) {
        return distanceSquared(a.x, a.y, a.z, b.x, b.y, b.z);
    }

    public static float distance(Tuple3f a, Tuple3f b) {
        return (float) Math.sqrt(distanceSquared(a, b));
    }

    public static float distance(Tuple4f a, Tuple4f b) {
        return (float) Math.sqrt(distanceSquared(a, b));
    }

    public static float distance(Tuple3f a, Tuple4f b) {
        return (float) Math.sqrt(distanceSquared(a, b));
    }

    public static float distance(Tuple4f a, Tuple3f b) {
        return (float) Math.sqrt(distanceSquared(a, b));
    }

    public static float dot(Tuple3f a, Tuple3f b) {
        return a.x * b.x + a.y * b.y + a.z * b.z;
    }

    /**
     * Copies source into target, or into a new point when target is null.
     *
     * @return the filled point
     */
    public static Point3f setOrClone(Point3f target, Tuple3f source) {
        // Works when source is target, because the components are read before anything is set.
        return setOrClone(target, source.x, source.y, source.z);
    }

    /**
     * Lets callers keep one point and allocate only on first use, e.g. p = setOrClone(p, x, y, z).
     */
    public static Point3f setOrClone(Point3f target, float x, float y, float z) {
        if (target == null) {
            return new Point3f(x, y, z);
        }
        target.set(x, y, z);
        return target;
    }

    /**
     * A new vector holding only x, y and z; w is dropped.
     */
    public static Vector3f asVector3f(Tuple4f t) {
        return new Vector3f(t.x, t.y, t.z);
    }

    public static Point3f asPoint3f(Tuple4f t) {
        return new Point3f(t.x, t.y, t.z);
    }

    /**
     * Lowers each component of target to the one of v where v's is smaller.
     */
    public static void min(Tuple3f target, Tuple3f v) {
        // A NaN in either tuple makes that component NaN, as Math.min returns NaN.
        target.x = Math.min(target.x, v.x);
        target.y = Math.min(target.y, v.y);
        target.z = Math.min(target.z, v.z);
    }

    /**
     * Raises each component of target to the one of v where v's is larger.
     */
    public static void max(Tuple3f target, Tuple3f v) {
        target.x = Math.max(target.x, v.x);
        target.y = Math.max(target.y, v.y);
        target.z = Math.max(target.z, v.z);
    }

    /**
     * new Matrix4f() is all zeros, so setIdentity is needed. A new matrix is returned on each
     * call.
     */
    public static Matrix4f indentityMatrix4f() {
        Matrix4f m = new Matrix4f();
        m.setIdentity();
        return m;
    }

    /**
     * The rotation matrix of the axis-angle.
     */
    public static Matrix4f toMatrix(AxisAngle4f rotation) {
        Matrix4f m = new Matrix4f();
        // Pure rotation: the translation stays zero and m33 is 1.
        m.set(rotation);
        return m;
    }
}
