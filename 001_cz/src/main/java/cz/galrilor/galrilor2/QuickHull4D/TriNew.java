/*
 * Holds a triangle as three vertex references, with optional links to the facets on its two sides.
 * containsVertex and isTheSame compare by reference, so isTheSame matches the same three objects
 * in any order.
 */
package cz.galrilor.galrilor2.QuickHull4D;

import javax.vecmath.Vector4f;

public final class TriNew {

    public TriNew(Vector4f v1, Vector4f v2, Vector4f v3) {
        vertices[0] = v1;
        vertices[1] = v2;
        vertices[2] = v3;
    }
    
    @Deprecated
    public TriNew () {
        
    }
    
    static boolean isTheSame (TriNew ta, TriNew tb) {

        for (Vector4f v : ta.vertices) {
            if(!tb.containsVertex(v)) {
                return false;
            }
        }

        return true;
    }
    
    public boolean containsVertex (Vector4f vertex) {
        for (Vector4f v : vertices) {
            if(v == vertex) {
                return true;
            }
        }
        
        return false;
    }
    
    public Vector4f[] vertices = new Vector4f[3];
    public TetraNew outside = null;
    public TetraNew inside = null;
}
