package com.altanor.core.math.geometry.utilities;

import javax.vecmath.Matrix3d;
import javax.vecmath.Matrix3f;
import javax.vecmath.Vector3d;
import javax.vecmath.Vector3f;
import javax.vecmath.Vector4f;

/**
 * A collection of useful vector mathematical functions
 */
public final class VectorUtilities {
    /**
     * Returns a rotation around a vector by an amount phi.  Please note that
     * direction is not normalized by this method, so if it is not set correctly
     * it may cause undesired effects
     *
     * @param direction the vector to be rotated around
     * @param phi the amount to rotate in radians
     */
    public static Matrix3d getRotationMatrix(Vector3d direction, double phi) {
        Matrix3d rotation = new Matrix3d();

        // Rodrigues' formula, cos(phi)·I + (1 − cos(phi))·d·dᵀ + sin(phi)·[d]×, which is a pure
        // rotation only for a unit direction. For example, direction (0,0,1) and phi = π/2 give
        // m01 = −1 and m10 = 1, so the x axis maps onto the y axis (right-handed).
        rotation.m00 = Math.cos(phi)
                + direction.x * direction.x
                * (1.0 - Math.cos(phi));
        rotation.m01 = direction.x * direction.y
                * (1.0 - Math.cos(phi))
                - direction.z * Math.sin(phi);
        rotation.m02 = direction.x * direction.z
                * (1.0 - Math.cos(phi))
                + direction.y * Math.sin(phi);

        rotation.m10 = direction.y * direction.x
                * (1.0 - Math.cos(phi))
                + direction.z * Math.sin(phi);
        rotation.m11 = Math.cos(phi)
                + direction.y * direction.y
                * (1.0 - Math.cos(phi));
        rotation.m12 = direction.y * direction.z
                * (1.0 - Math.cos(phi))
                - direction.x * Math.sin(phi);

        rotation.m20 = direction.z * direction.x
                * (1.0 - Math.cos(phi))
                - direction.y * Math.sin(phi);
        rotation.m21 = direction.z * direction.y
                * (1.0 - Math.cos(phi))
                + direction.x * Math.sin(phi);
        rotation.m22 = Math.cos(phi)
                + direction.z * direction.z
                * (1.0 - Math.cos(phi));
        return rotation;
    }

    public static float distance(Vector3f a, Vector3f b) {
        return (float) Math.sqrt((b.x - a.x) * (b.x - a.x)
                + (b.y - a.y) * (b.y - a.y)
                + (b.z - a.z) * (b.z - a.z));
    }

    /**
     * Only x, y and z count and w is ignored, so two points that differ only in w are at distance
     * 0.
     */
    public static float distance(Vector4f a, Vector4f b) {
        return (float) Math.sqrt((b.x - a.x) * (b.x - a.x)
                + (b.y - a.y) * (b.y - a.y)
                + (b.z - a.z) * (b.z - a.z));
    }

    /**
     * The angle is widened to double for the computation, and the result is narrowed back to
     * float.
     */
    public static Matrix3f getRotationMatrix(Vector3f axis, float angle) {
        Matrix3d rotation = getRotationMatrix(new Vector3d(axis), angle);
        return new Matrix3f(rotation);
    }

    /**
     * The result lies in [0, π]. A zero-length vector makes the ratio 0/0, and the result is NaN.
     */
    public static float getAngle(Vector3f v1, Vector3f v2) {
        return (float) Math.acos(v1.dot(v2)
                / (v1.length() * v2.length()));
    }

    public static Vector3f computeCenter(Vector3f v1, Vector3f v2) {
        return new Vector3f((v1.x + v2.x) / 2, (v1.y + v2.y) / 2, (v1.z + v2.z) / 2);
    }

    /**
     * Adding v1 and then subtracting it again leaves the unit directions of v2 and v3. The normal
     * therefore depends only on those directions, oriented by v2 × v3. Parallel or zero directions
     * give a zero cross product, and normalizing that yields NaN.
     */
    public static Vector3f computeNormal(Vector3f v1, Vector3f v2, Vector3f v3) {
        //v1 is the base point, v2 and v3 are the spanning directions
        Vector3f p1 = new Vector3f(v1);
        Vector3f p2 = new Vector3f(v2);
        Vector3f p3 = new Vector3f(v3);

        p2.normalize();
        p2.add(v1);
        p3.normalize();
        p3.add(v1);

        p2.sub(p1);
        p3.sub(p1);

        Vector3f normal = new Vector3f();
        normal.cross(p2, p3);
        normal.normalize();
        return normal;
    }

    /**
     * The result is not normalized, so its length equals the distance from source to target.
     */
    public static Vector3f getDirection(Vector3f source, Vector3f target) {
        Vector3f direction = new Vector3f(target);
        direction.sub(source);
        return direction;
    }
}
