/*
 * Declares what every surface patch provides: its defining spheres, its vertices, normals, indices
 * and coloring written into NIO buffers at stored offsets, its border index lists, and the sizes
 * of its vertex and index arrays.
 */
package cz.galrilor.controller.algorithm.surface;

import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.util.List;
import java.util.Set;

public interface TrianglePatch {

    void setVertsOffset(int offset);
    void setNormalsOffset(int offset);
    void setIndicesOffset(int offset);

    int getVertsOffset();
    int getNormalsOffset();
    int getIndicesOffset();

    Sphere[] getDefiningSpheres();

    void AddToBuffers(FloatBuffer vertsBuffer, FloatBuffer normalsBuffer);
    void AddToBuffers(IntBuffer indicesBuffer);
    void AddToBuffers(FloatBuffer vertsBuffer, FloatBuffer normalsBuffer, IntBuffer indicesBuffer);
    void AddToColoringBuffers(FloatBuffer coloringBuffer);

    //gets endpoints and construct triangle from them
    List<Integer> connectBorders(TrianglePatch p);

    /**
     * Each border is a list of vertex indices along one edge of the patch.
     */
    Set<List<Integer>> getBorders();

    List<Float> getVerts();
    List<Integer> getInds();

    int getVertArraySize();
    int getIndArraySize();
}
