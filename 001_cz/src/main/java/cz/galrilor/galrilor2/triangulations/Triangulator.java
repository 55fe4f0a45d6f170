/*
 * Turns a point array into a Triangulation whose tetrahedra refer to points by their index in that
 * array.
 */
package cz.galrilor.galrilor2.triangulations;

import javax.vecmath.Vector3f;

public interface Triangulator {
    public Triangulation computeTriangulation(Vector3f[] atoms);
}
