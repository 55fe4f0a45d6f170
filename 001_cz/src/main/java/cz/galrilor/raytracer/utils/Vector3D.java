package cz.galrilor.raytracer.utils;

/**
 * Mutable 3D vector of the ray tracer. The arithmetic methods return new vectors and leave this
 * one as it is; {@link #normalize()} and the setters change it.
 */
public class Vector3D {

    private double x;
    private double y;
    private double z;

    public Vector3D(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public double getX() {
        return x;
    }

    public void setX(double x) {
        this.x = x;
    }

    public double getY() {
        return y;
    }

    public void setY(double y) {
        this.y = y;
    }

    public double getZ() {
        return z;
    }

    public void setZ(double z) {
        this.z = z;
    }

    public double dot(Vector3D v) {
        return x * v.x + y * v.y + z * v.z;
    }

    public Vector3D cross(Vector3D v) {
        // Right-handed: (1, 0, 0) × (0, 1, 0) = (0, 0, 1).
        return new Vector3D(y * v.z - z * v.y, z * v.x - x * v.z, x * v.y - y * v.x);
    }

    public Vector3D plusVector(Vector3D v) {
        return new Vector3D(x + v.x, y + v.y, z + v.z);
    }

    public Vector3D minusVector(Vector3D v) {
        return new Vector3D(x - v.x, y - v.y, z - v.z);
    }

    public Vector3D multiplyBy(double s) {
        return new Vector3D(x * s, y * s, z * s);
    }

    /**
     * Reflection of this (incident) vector about the given normal: {@code this - 2 (n . this) n}.
     */
    public Vector3D reflectVector(Vector3D normal) {
        // For example, (1, -1, 0) about the normal (0, 1, 0) gives (1, 1, 0). The normal must have
        // unit length for a true mirror image.
        return minusVector(normal.multiplyBy(2 * normal.dot(this)));
    }

    /**
     * Scales this vector to unit length; a zero vector stays zero.
     */
    public void normalize() {
        // For example, (3, 4, 0) has length 5 and becomes (0.6, 0.8, 0).
        double length = Math.sqrt(dot(this));
        if (length > 0) {
            x /= length;
            y /= length;
            z /= length;
        }
    }

    @Override
    public String toString() {
        return "[" + x + ", " + y + ", " + z + "]";
    }
}
