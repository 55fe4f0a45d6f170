/*
 * Searches for the rotation that gives the smallest box around the atom positions, without atom
 * radii. The constructor sweeps a grid of Euler angles around the best angles so far, turns each
 * into a matrix through EulerToQuat and QuatToMatrix with the axis-aligned center as translation,
 * and asks computeOBB for the extents in that frame. The sweep starts at 45 degrees and halves
 * after each round that finds a smaller volume, ending when a round finds none or the sweep drops
 * below one degree. The winning matrix and its three extents are kept and read back through the
 * getters.
 */
package com.altanor.structure.boundingbox;

import com.altanor.core.math.Quaternion;
import com.altanor.structure.primary.Atom;

import java.util.List;

import javax.vecmath.Matrix4f;
import javax.vecmath.Vector3f;

public class StructureOOBoundingBox {

    /**
     * Result holder: extents along the box frame's x, y and z, a center, and a matrix with
     * rotation in m00..m22 and translation in m30..m32.
     */
    private class OOBBHelper {

        public float[] sides = new float[3];
        public Vector3f center;
        public Matrix4f matrix;
    }
    /**
     * Pi over 180, turning the degree grid into radians.
     */
    private final float DEGTORAD = 0.017453292f;
    private OOBBHelper oobbResult = null;

    public StructureOOBoundingBox(List<Atom> atoms) {

        Vector3f center = (new StructureBoundingBox(atoms)).getCenter();

        float ax = 0;
        float ay = 0;
        float az = 0;

        float steps = 7.0f;
        // A candidate counts only when its volume is strictly below this bound or the best so far,
        // so an exact tie with the current best never sets found.
        float bestVolume = 1e9f;
        float[] angle = new float[3];
        OOBBHelper obbResult = new OOBBHelper();

        float sweep = 45.0f;

        while (sweep >= 1.0) {
            boolean found = false;
            // Seven steps on each side of the current angle: with sweep 45 the step is about 6.43,
            // giving about 15 values per axis and about 3375 candidates a round; float
            // accumulation can drop the last value.
            float stepsize = sweep / steps;

            for (float x = ax - sweep; x <= ax + sweep; x += stepsize) {
                for (float y = ay - sweep; y <= ay + sweep; y += stepsize) {
                    for (float z = az - sweep; z <= az + sweep; z += stepsize) {
                        Matrix4f pmatrix = EulerMatrix(x * DEGTORAD, y * DEGTORAD, z * DEGTORAD);

                        // The rotation is paired with the axis-aligned center as origin for
                        // invertRT; computeOBB then shifts this translation by the box's own
                        // center.
                        pmatrix.m30 = center.x;
                        pmatrix.m31 = center.y;
                        pmatrix.m32 = center.z;

                        OOBBHelper obbTmp = computeOBB(atoms, pmatrix);
                        float volume = obbTmp.sides[0] * obbTmp.sides[1] * obbTmp.sides[2];

                        if (volume < bestVolume) {
                            bestVolume = volume;

                            obbResult.sides[0] = obbTmp.sides[0];
                            obbResult.sides[1] = obbTmp.sides[1];
                            obbResult.sides[2] = obbTmp.sides[2];

                            //Update rotation
                            angle[0] = x;
                            angle[1] = y;
                            angle[2] = z;

                            // computeOBB has already adjusted this matrix's translation, so the
                            // stored matrix carries that shift.
                            obbResult.matrix = pmatrix;

                            found = true;
                        }

                    }
                }
            }

            //If no better configuration was found, then finish iteration
            if (!found) {
                break;
            } else {
                ax = angle[0];
                ay = angle[1];
                az = angle[2];
            }
            // Sweeps run 45, 22.5, 11.25, 5.625, 2.8125 and 1.40625, so at most six rounds run.
            sweep *= 0.5;
        }

        // getCenter reports this axis-aligned center; the offset computeOBB added lives only in
        // the matrix translation.
        obbResult.center = center;
        oobbResult = obbResult;
    }

    public Matrix4f getMatrix() {
        return oobbResult.matrix;
    }

    private static Matrix4f EulerMatrix(final float ax, final float ay, final float az) {
        return QuatToMatrix(EulerToQuat(ax, ay, az));
    }

    private static Matrix4f QuatToMatrix(Quaternion quat) {
        float xx = quat.x * quat.x;
        float yy = quat.y * quat.y;
        float zz = quat.z * quat.z;
        float xy = quat.x * quat.y;
        float xz = quat.x * quat.z;
        float yz = quat.y * quat.z;
        float wx = quat.w * quat.x;
        float wy = quat.w * quat.y;
        float wz = quat.w * quat.z;

        Matrix4f matrix = new Matrix4f();

        matrix.m00 = 1 - 2 * (yy + zz);
        matrix.m10 = 2 * (xy - wz);
        matrix.m20 = 2 * (xz + wy);

        matrix.m01 = 2 * (xy + wz);
        matrix.m11 = 1 - 2 * (xx + zz);
        matrix.m21 = 2 * (yz - wx);

        matrix.m02 = 2 * (xz - wy);
        matrix.m12 = 2 * (yz + wx);
        matrix.m22 = 1 - 2 * (xx + yy);

        // The translation row and fourth column are zeroed, m33 included, and the constructor sets
        // m30..m32 afterwards.
        matrix.m30 = matrix.m31 = matrix.m32 = 0.0f;
        matrix.m03 = matrix.m13 = matrix.m23 = 0.0f;
        matrix.m33 = 0.0f;

        return matrix;
    }

    /**
     * Maps each atom into the candidate frame with invertRT, tracks the per-axis minimum and
     * maximum, and returns their differences as sides; the 1e9 seeds leave sides of -2e9 when the
     * list is empty.
     */
    private OOBBHelper computeOBB(List<Atom> atoms, Matrix4f matrix) {
        float[] bmin = {1e9f, 1e9f, 1e9f};
        float[] bmax = {-1e9f, -1e9f, -1e9f};

        for (int i = 0; i < atoms.size(); i++) {
            Vector3f t = invertRT(matrix, atoms.get(i).getPosition());

            if (t.x < bmin[0]) {
                bmin[0] = t.x;
            }
            if (t.y < bmin[1]) {
                bmin[1] = t.y;
            }
            if (t.z < bmin[2]) {
                bmin[2] = t.z;
            }

            if (t.x > bmax[0]) {
                bmax[0] = t.x;
            }
            if (t.y > bmax[1]) {
                bmax[1] = t.y;
            }
            if (t.z > bmax[2]) {
                bmax[2] = t.z;
            }
        }

        OOBBHelper ooHelper = new OOBBHelper();
        ooHelper.sides[0] = bmax[0] - bmin[0];
        ooHelper.sides[1] = bmax[1] - bmin[1];
        ooHelper.sides[2] = bmax[2] - bmin[2];
        ooHelper.center = new Vector3f((ooHelper.sides[0] / 2) + bmin[0], (ooHelper.sides[1] / 2) + bmin[1], (ooHelper.sides[2] / 2) + bmin[2]);
        // Matrix4f.transform on a Vector3f applies only the 3x3 block, rotating the frame-local
        // center before it is added to the translation row; the caller's matrix is changed in
        // place.
        matrix.transform(ooHelper.center);

        matrix.m30 += ooHelper.center.x;
        matrix.m31 += ooHelper.center.y;
        matrix.m32 += ooHelper.center.z;

        return ooHelper;
    }

    /**
     * Applies only the 3x3 block, row by row, into a new vector; the translation row is ignored.
     */
    public static Vector3f mult(Vector3f pos, Matrix4f matrix) {
        float x = matrix.m00 * pos.x + matrix.m01 * pos.y + matrix.m02 * pos.z;
        float y = matrix.m10 * pos.x + matrix.m11 * pos.y + matrix.m12 * pos.z;
        float z = matrix.m20 * pos.x + matrix.m21 * pos.y + matrix.m22 * pos.z;

        return new Vector3f(x, y, z);
    }

    /**
     * The cosines and sines are taken of the angles exactly as passed, in radians.
     */
    private static Quaternion EulerToQuat(float roll, float pitch, float yaw) {
        float cr = (float) Math.cos(roll);
        float cp = (float) Math.cos(pitch);
        float cy = (float) Math.cos(yaw);
        float sr = (float) Math.sin(roll);
        float sp = (float) Math.sin(pitch);
        float sy = (float) Math.sin(yaw);
        float cpcy = cp * cy;
        float spsy = sp * sy;
        float spcy = sp * cy;
        float cpsy = cp * sy;

        Quaternion q = new Quaternion(
                sr * cpcy - cr * spsy,
                cr * spcy + sr * cpsy,
                cr * cpsy - sr * spcy,
                cr * cpcy + sr * spsy);
        return q;
    }

    /**
     * Subtracts the translation row, then multiplies by the rows of the 3x3 block, bringing a
     * world point into the candidate frame where computeOBB measures extents.
     */
    private Vector3f invertRT(Matrix4f matrix, Vector3f pos) {
        float x = pos.x - matrix.m30;
        float y = pos.y - matrix.m31;
        float z = pos.z - matrix.m32;

        Vector3f t = new Vector3f();
        t.x = matrix.m00 * x + matrix.m01 * y + matrix.m02 * z;
        t.y = matrix.m10 * x + matrix.m11 * y + matrix.m12 * z;
        t.z = matrix.m20 * x + matrix.m21 * y + matrix.m22 * z;
        return t;
    }

    public Vector3f getCenter() {
        return oobbResult.center;
    }

    /**
     * Extent along the box frame's x axis; height and depth follow its y and z.
     */
    public float getWidth() {
        return oobbResult.sides[0];
    }

    public float getHeight() {
        return oobbResult.sides[1];
    }

    public float getDepth() {
        return oobbResult.sides[2];
    }

}
