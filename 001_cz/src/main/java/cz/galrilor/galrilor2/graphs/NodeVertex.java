package cz.galrilor.galrilor2.graphs;

import javax.vecmath.Vector4f;

/**
 * Dijkstra node that also carries a four-component vertex, stored by reference.
 */
public class NodeVertex extends NodeDijkstra {

    public Vector4f getVertex() {
        return vertex;
    }

    public void setVertex(Vector4f vertex) {
        this.vertex = vertex;
    }
    
    private Vector4f vertex;
    
    /**
     * Returns 0 only when all four components are exactly equal (float ==) and -1 in every other
     * case, never a positive value. The vertex must be set on both nodes.
     */
    @Override
    public int compareTo(Node o) {
        if (!(o instanceof NodeVertex)) {
            return -1;
        }
        
        Vector4f v = ((NodeVertex)o).getVertex();
       
        return ((vertex.x == v.x) && (vertex.y == v.y) && (vertex.z == v.z) && (vertex.w == v.w)) ? 0 : -1;
        
    }
}
