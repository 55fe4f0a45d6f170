/*
 * Holds a mesh patch as primitive arrays of vertex coordinates, normals and integer indices, each
 * copied element by element from the given linked lists in iteration order.
 */
package cz.galrilor.controller.algorithm.surface;

import java.util.LinkedList;

public class SurfacePatch {
    public float[] verts;
    public float[] normals;
    public int[] indices;

    /**
     * A null element in any list throws NullPointerException when it is unboxed.
     */
    public SurfacePatch(LinkedList<Float> v, LinkedList<Float> n, LinkedList<Integer> ind){
        verts = new float[v.size()];
        int i = 0;
        for (Float f : v){
            verts[i] = f;
            i++;
        }

        normals = new float[n.size()];
        i = 0;
        for (Float f : n){
            normals[i] = f;
            i++;
        }

        indices = new int[ind.size()];
        i = 0;
        for (Integer in : ind){
            indices[i] = in;
            i++;
        }
    }
}
