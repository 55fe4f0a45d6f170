/*
 * Pairs a symmetry identifier with its 4x4 transformation matrix; the getter returns the stored
 * matrix object itself.
 */
package com.altanor.structure.symmetry;

import javax.vecmath.Matrix4f;

public class Symmetry {
  private String id;
  private Matrix4f matrix;

  public Symmetry(String id, Matrix4f matrix) {
    this.id = id;
    this.matrix = matrix;
  }

  public String getId() {
    return id;
  }

  public Matrix4f getMatrix() {
    return matrix;
  }
}
