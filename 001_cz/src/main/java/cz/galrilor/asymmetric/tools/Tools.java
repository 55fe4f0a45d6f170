package cz.galrilor.asymmetric.tools;

import com.altanor.core.vecmath.VecmathUtils;

import javax.vecmath.Matrix4f;
import javax.vecmath.Point3d;
import javax.vecmath.Point3f;
import javax.vecmath.Point3i;
import javax.vecmath.Tuple3d;
import javax.vecmath.Tuple3f;
import javax.vecmath.Tuple3i;
import javax.vecmath.Tuple4f;
import javax.vecmath.Vector3d;
import javax.vecmath.Vector3f;

public class Tools {

    /**
     * Single-precision constant computed once at class load from Math.sqrt.
     */
    public static final float SQRT_2 = (float) Math.sqrt(2);

    /**
     * Dot product of the x, y and z components only; a and b are not changed.
     */
    public static float dot(Tuple3f a, Tuple3f b) {
        return a.x * b.x + a.y * b.y + a.z * b.z;
    }

    /**
     * Component-wise average of two tuples, e.g. (0,2,4) and (2,2,0) give (1,2,2); the result is a
     * new point.
     */
    public static Point3f getMiddlePoint(Tuple3f t1, Tuple3f t2) {
        return new Point3f((t1.x + t2.x) / 2, (t1.y + t2.y) / 2, (t1.z + t2.z) / 2);
    }

    /**
     * Same average as getMiddlePoint but written into result, so no object is allocated; result
     * may be t1 or t2, since each component is read before it is set.
     */
    public static void setMiddlePoint(Tuple3f t1, Tuple3f t2, Tuple3f result) {
        result.set((t1.x + t2.x) / 2, (t1.y + t2.y) / 2, (t1.z + t2.z) / 2);
    }

    /**
     * Displacement from "from" to "to" (to minus from), e.g. from (1,1,1) to (3,1,0) gives
     * (2,0,-1).
     */
    public static Vector3f vector(Tuple3f from, Tuple3f to) {
        Vector3f v = new Vector3f(to);
        v.sub(from);
        return v;
    }

    /**
     * Component-wise maximum; the result can mix coordinates from both inputs, e.g. (1,5,0) and
     * (3,2,0) give (3,5,0).
     */
    public static Point3f max(Point3f a, Point3f b) {
        return new Point3f(Math.max(a.x, b.x), Math.max(a.y, b.y), Math.max(a.z, b.z));
    }

    public static Point3f min(Point3f a, Point3f b) {
        return new Point3f(Math.min(a.x, b.x), Math.min(a.y, b.y), Math.min(a.z, b.z));
    }

    /**
     * Rounds each component in place to the nearest whole number, with halves going up, so -1.5
     * becomes -1.
     */
    public static void round(Tuple3f v) {
        v.set(Math.round(v.x), Math.round(v.y), Math.round(v.z));
    }

    public static void round(Tuple3d v) {
        v.set(Math.round(v.x), Math.round(v.y), Math.round(v.z));
    }

    public static Point3f ceil(Point3f p) {
        return new Point3f((float) Math.ceil(p.x), (float) Math.ceil(p.y), (float) Math.ceil(p.z));
    }

    public static Point3f floor(Point3f p) {
        return new Point3f((float) Math.floor(p.x), (float) Math.floor(p.y), (float) Math.floor(p.z));
    }

    /**
     * The int cast truncates toward zero, so -1.7 becomes -1, not -2; use floor first when cells
     * must be rounded down.
     */
    public static Point3i toPoint3i(Tuple3f tuple) {
        return new Point3i((int) tuple.x, (int) tuple.y, (int) tuple.z);
    }

    public static Point3f toPoint3f(Tuple3i tuple) {
        return new Point3f((float) tuple.x, (float) tuple.y, (float) tuple.z);
    }

    public static Point3f toPoint3f(Tuple3f tuple) {
        return new Point3f(tuple.x, tuple.y, tuple.z);
    }

    public static Point3f toPoint3f(Tuple3d tuple) {
        return new Point3f((float) tuple.x, (float) tuple.y, (float) tuple.z);
    }

    public static Vector3f toVector3f(Tuple3d tuple) {
        return new Vector3f((float) tuple.x, (float) tuple.y, (float) tuple.z);
    }

    public static Vector3f toVector3f(Tuple3i tuple) {
        return new Vector3f((float) tuple.x, (float) tuple.y, (float) tuple.z);
    }

    public static Point3f toPoint3f(Tuple4f tuple) {
        return new Point3f(tuple.x, tuple.y, tuple.z);
    }

    public static Vector3f toVector3f(Tuple4f tuple) {
        return new Vector3f(tuple.x, tuple.y, tuple.z);
    }

    public static Vector3d toVector3d(Tuple3f tuple) {
        return new Vector3d(tuple);
    }

    /**
     * Treats w as a sphere radius and compares squared distances, so no square root is taken;
     * spheres that only touch do not count as intersecting.
     */
    public static boolean intersect(Tuple4f a, Tuple4f b) {
        return VecmathUtils.distanceSquared(a, b) < (a.w + b.w) * (a.w + b.w);
    }

    /**
     * Copies only x, y and z; the w of source is ignored.
     */
    public static void setXYZ(Tuple3f destintation, Tuple4f source) {
        destintation.x = source.x;
        destintation.y = source.y;
        destintation.z = source.z;
    }

    /**
     * Writes into target when it exists, otherwise allocates a new point; callers must use the
     * returned point, because a null target cannot be filled.
     */
    public static Point3f setOrClone(Point3f target, Point3f source) {
        if (target == null) {
            target = new Point3f();
        }
        target.set(source);
        return target;
    }

    public static Point3f setOrClone(Point3f target, float x, float y, float z) {
        if (target == null) {
            target = new Point3f();
        }
        target.set(x, y, z);
        return target;
    }

    public static Point3d setOrClone(Point3d target, Point3d source) {
        if (target == null) {
            target = new Point3d();
        }
        target.set(source);
        return target;
    }

    /*
     * Método que devuelve la matriz de transformación de visión correspondiente
     * a la posición del ojo (eye), punto hacia donde se mira, normalemente el
     * centro (center) y el vector normal hacia arriba (up) que es normalmente
     * (0,1,0). No soporta el roll, puesto que se asume que el eje Y es siempre
     * perpendicular al plano de la pantalla.
     */
    public static Matrix4f lookAt(Point3f eye, Point3f center, Vector3f up) {
        // The up vector passed in is overwritten by the orthogonalised up vector, so callers must
        // not rely on it being unchanged.
        Vector3f forward = new Vector3f(),
                side = new Vector3f();
        Matrix4f rotation = new Matrix4f(),
                translation = new Matrix4f();

        // compute forward (z) vector
        forward.sub(center, eye);
        // Normalising forward and side keeps the rotation orthonormal; eye equal to center gives a
        // zero vector here.
        forward.normalize();

        // compute side (x) vector
        side.cross(forward, up);
        side.normalize();

        // compute up (y) vector
        up.cross(side, forward);

        // forming the columns if the rotation matrix
        // as these coordinates are valid (normalized)
        // and the rotation matrix is orthogonal we
        // can use its transpose as the inverse
        rotation.m00 = side.x;
        rotation.m10 = side.y;
        rotation.m20 = side.z;

        rotation.m01 = up.x;
        rotation.m11 = up.y;
        rotation.m21 = up.z;

        rotation.m02 = -forward.x;
        rotation.m12 = -forward.y;
        rotation.m22 = -forward.z;

        // Without m33 = 1 the homogeneous row would stay zero and the matrix would lose its w
        // component.
        rotation.m33 = 1;

        // straightforward construction
        translation.m30 = -eye.x;
        translation.m31 = -eye.y;
        translation.m32 = -eye.z;
        translation.m33 = 1;
        translation.m00 = 1;
        translation.m11 = 1;
        translation.m22 = 1;

        // both being orthogonal matrices
        // the product's inverse is the production
        // of the inverse multiplied in inverse order
        Matrix4f lookAt = new Matrix4f();
        // Rotation times translation: the eye is moved to the origin first and then rotated into
        // the view axes.
        lookAt.mul(rotation, translation);

        return lookAt;
    }
}
