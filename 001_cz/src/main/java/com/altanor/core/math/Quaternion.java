/*
 * Holds a quaternion's four public float components; the no-argument constructor gives (0, 0, 0,
 * 1), the identity, with w as the scalar part.
 */
package com.altanor.core.math;

/**
 * A quaternion x*i + y*j + z*k + w.
 */
public class Quaternion {

    public float x;
    public float y;
    public float z;
    public float w;

    public Quaternion() {
        this(0, 0, 0, 1);
    }

    public Quaternion(float x, float y, float z, float w) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.w = w;
    }

    @Override
    public String toString() {
        return "(" + x + ", " + y + ", " + z + ", " + w + ")";
    }
}
