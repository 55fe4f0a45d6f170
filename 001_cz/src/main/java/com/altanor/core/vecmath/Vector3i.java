/*
 * Integer 3D vector on Tuple3i with dot product and squared length.
 */
package com.altanor.core.vecmath;

import javax.vecmath.Tuple3i;

/**
 * An integer 3D vector.
 */
public class Vector3i extends Tuple3i {

    public Vector3i() {
    }

    public Vector3i(int x, int y, int z) {
        super(x, y, z);
    }

    public Vector3i(Tuple3i t) {
        super(t);
    }

    public int dot(Vector3i v) {
        return x * v.x + y * v.y + z * v.z;
    }

    /**
     * Both this and dot() use int arithmetic, so large components overflow without notice.
     */
    public int lengthSquared() {
        return x * x + y * y + z * z;
    }
}
