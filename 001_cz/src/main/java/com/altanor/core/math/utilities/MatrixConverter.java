/*
 * Flattens vecmath matrices into float arrays in row-major order (row 0 first, then row 1, and so
 * on) and rebuilds a 4x4 matrix from such an array, so toFloatArray and fromFloatArray round-trip
 * a Matrix4f.
 */
package com.altanor.core.math.utilities;

import javax.vecmath.Matrix3f;
import javax.vecmath.Matrix4f;

/**
 * A collection of math utilities for dealing with matrices
 */
public class MatrixConverter {
    /**
     * Converts matrix to float array
     *
     * @return values of matrix as float array
     */
    public static float[] toFloatArray(Matrix4f matrix) {
        // The index is row * 4 + column, so m12 goes to 1 * 4 + 2 = 6.
        float[] arr = new float[16];
        arr[0] = matrix.m00;
        arr[1] = matrix.m01;
        arr[2] = matrix.m02;
        arr[3] = matrix.m03;
        arr[4] = matrix.m10;
        arr[5] = matrix.m11;
        arr[6] = matrix.m12;
        arr[7] = matrix.m13;
        arr[8] = matrix.m20;
        arr[9] = matrix.m21;
        arr[10] = matrix.m22;
        arr[11] = matrix.m23;
        arr[12] = matrix.m30;
        arr[13] = matrix.m31;
        arr[14] = matrix.m32;
        arr[15] = matrix.m33;
        return arr;
    }

    public static float[] toFloatArray(Matrix3f matrix) {
        // This uses the same layout with a row width of three, so m21 lands at 2 * 3 + 1 = 7.
        float[] arr = new float[9];
        arr[0] = matrix.m00;
        arr[1] = matrix.m01;
        arr[2] = matrix.m02;
        arr[3] = matrix.m10;
        arr[4] = matrix.m11;
        arr[5] = matrix.m12;
        arr[6] = matrix.m20;
        arr[7] = matrix.m21;
        arr[8] = matrix.m22;
        return arr;
    }

    public static Matrix4f fromFloatArray(float[] arr) {
        // The constructor takes its values row by row, matching toFloatArray. An array shorter
        // than 16 throws ArrayIndexOutOfBoundsException, and any extra entries are ignored.
        Matrix4f matrix = new Matrix4f(arr[0], arr[1], arr[2], arr[3], arr[4], arr[5], arr[6], arr[7], arr[8], arr[9], arr[10], arr[11], arr[12], arr[13], arr[14], arr[15]);
        return matrix;
    }
}
