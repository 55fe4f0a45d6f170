package cz.galrilor.galrilor2.math;

import java.util.List;

import javax.vecmath.Matrix3f;
import javax.vecmath.Vector3f;
import javax.vecmath.Vector4f;

/**
 * Small vector helpers; every method returns a new object and leaves its arguments unchanged.
 */
public final class VectorMath {

    private VectorMath() {
    }

    public static Vector3f plus(Vector3f a, Vector3f b) {
        return new Vector3f(a.x + b.x, a.y + b.y, a.z + b.z);
    }

    /** a - b */
    public static Vector3f minus(Vector3f a, Vector3f b) {
        return new Vector3f(a.x - b.x, a.y - b.y, a.z - b.z);
    }

    public static Vector4f toVector4f(Vector3f v, float w) {
        return new Vector4f(v.x, v.y, v.z, w);
    }

    public static Vector3f toVector3f(Vector4f v) {
        return new Vector3f(v.x, v.y, v.z);
    }

    public static Vector3f getCenter(Vector3f a, Vector3f b, Vector3f c, Vector3f d) {
        return new Vector3f((a.x + b.x + c.x + d.x) / 4, (a.y + b.y + c.y + d.y) / 4, (a.z + b.z + c.z + d.z) / 4);
    }

    /**
     * v without its component along the plane normal n.
     */
    public static Vector3f projectVectorToPlane(Vector3f n, Vector3f v) {
        Vector3f u = new Vector3f(n);
        // n must not be zero. Its length does not matter because it is normalized.
        u.normalize();
        Vector3f r = new Vector3f(u);
        // r = v - (u·v)u. For example, n = (0,0,2) and v = (1,2,3) give (1,2,0).
        r.scale(-u.dot(v));
        r.add(v);
        return r;
    }

    /**
     * Unit normal of the triangle a, b, c: (b - a) x (c - a).
     */
    public static Vector3f computeNormal(Vector3f a, Vector3f b, Vector3f c) {
        Vector3f n = new Vector3f();
        n.cross(minus(b, a), minus(c, a));
        // The points must not be collinear, or the cross product is zero and cannot be normalized.
        n.normalize();
        return n;
    }

    /**
     * Rotation whose rows are dir, the part of up perpendicular to dir, and their cross product,
     * so it turns dir onto the x axis and up into the xy plane.
     */
    public static Matrix3f makeMatrix(Vector3f dir, Vector3f up) {
        Vector3f x = new Vector3f(dir);
        x.normalize();
        Vector3f z = new Vector3f();
        z.cross(x, up);
        // z = x × up is perpendicular to both. A tiny length means up is (nearly) parallel to dir,
        // or zero. The fallback uses the x axis unless dir lies close to it, and then the z axis,
        // so the fallback is never parallel to dir either.
        if (z.lengthSquared() < 1e-12f) {
            // up parallel to dir: any perpendicular will do
            z.cross(x, Math.abs(x.x) < 0.9f ? new Vector3f(1, 0, 0) : new Vector3f(0, 0, 1));
        }
        z.normalize();
        Vector3f y = new Vector3f();
        // x and z are unit length and perpendicular, so y is already unit length. The order z × x
        // makes (x, y, z) right-handed.
        y.cross(z, x);
        Matrix3f m = new Matrix3f();
        // With the axes as rows, m times a vector gives that vector's coordinates in the new
        // frame.
        m.setRow(0, x);
        m.setRow(1, y);
        m.setRow(2, z);
        return m;
    }

    public static Vector3f[] toArray3f(List<Vector3f> list) {
        return list.toArray(new Vector3f[list.size()]);
    }

    public static int[] toIntArray(List<Integer> list) {
        int[] a = new int[list.size()];
        for (int i = 0; i < a.length; i++) {
            // A null element throws NullPointerException on unboxing.
            a[i] = list.get(i);
        }
        return a;
    }
}
