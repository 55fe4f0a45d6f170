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
     * Orders vertices component by component (x, y, z, w) using Float.compare; returns 0 only
     * when all four components compare equal. The vertex must be set on both nodes.
     */
    @Override
    public int compareTo(Node o) {
        if (!(o instanceof NodeVertex)) {
            return -1;
        }
        
        Vector4f v = ((NodeVertex)o).getVertex();
       
        int c = Float.compare(vertex.x, v.x);
        if (c == 0) c = Float.compare(vertex.y, v.y);
        if (c == 0) c = Float.compare(vertex.z, v.z);
        if (c == 0) c = Float.compare(vertex.w, v.w);
        return c;
        
    }
}
