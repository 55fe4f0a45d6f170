/*
 * Stores a superposition result passed in ready-made: the negated centres of mass of both
 * structures as translations, a rotation packed into a 4x4 matrix, and the RMSD. The getters
 * return the stored objects themselves.
 */
package cz.galrilor.controller.algorithm.alignment;

import javax.vecmath.Matrix4f;
import javax.vecmath.Vector3f;

/**
 * Translations and rotation superimposing two structures, with the resulting RMSD.
 */
public class StructureAlignment {

    private double RMSD;
    private Vector3f translationA,translationB;
    private Matrix4f rotationMatrix;

    public StructureAlignment(double[] centerOfMass1, double[] centerOfMass2, double[][] rotationMatrix, double RMSD) {
        this.RMSD = RMSD;
        this.translationA = new Vector3f((float)centerOfMass1[0], (float)centerOfMass1[1], (float)centerOfMass1[2]);
        this.translationB = new Vector3f((float)centerOfMass2[0], (float)centerOfMass2[1], (float)centerOfMass2[2]);
        // Negating turns each centre into the shift that moves it to the origin.
        this.translationA.negate();
        this.translationB.negate();

        // setZero leaves the translation column and bottom row at 0; the loop copies the 3x3
        // rotation into the upper-left block, and m33 = 1 completes the homogeneous matrix. Only
        // the first three entries of each input row are read.
        this.rotationMatrix = new Matrix4f();
        this.rotationMatrix.setZero();

        for (int i = 0; i < 3; i++) {
            for (int j = 0; j < 3; j++) {
                this.rotationMatrix.setElement(i, j, (float) rotationMatrix[i][j]);
            }
        }

        this.rotationMatrix.m33 = 1.0f;
    }

    public double getRMSD() {
        return RMSD;
    }

    public Vector3f getTranslationA() {
        return translationA;
    }

    public Vector3f getTranslationB() {
        return translationB;
    }

    public Matrix4f getRotationMatrix() {
        return rotationMatrix;
    }
}
