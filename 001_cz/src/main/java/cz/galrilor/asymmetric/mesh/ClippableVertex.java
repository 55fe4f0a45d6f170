package cz.galrilor.asymmetric.mesh;

import com.altanor.core.math.geometry.Vertex;

import java.util.List;

import javax.vecmath.Point3f;

/**
 * Clippable vertex representation.
 */
public class ClippableVertex {

    /**
     * Public fields are mutated directly by the clipping and capping code.
     */
    public Point3f position;
    /**
     * Signed distance to the current clipping plane, zero for intersection vertices.
     */
    public float distance;
    /**
     * Only meaningful right after ClippableFace.countOccuranceInVertices for one face.
     */
    public int occurs;
    public boolean visible;
    /**
     * Dense index among capping graph vertices, assigned per generateCappings call.
     */
    public int index;
    /**
     * Neighbour list of the capping graph; it must be created before addEdge is called.
     */
    public List<ClippableVertex> edges;

    public ClippableVertex(float x, float y, float z) {
        this.position = new Point3f(x, y, z);
        this.distance = 0;
        this.visible = true;
    }

    public ClippableVertex(Vertex vertex) {
        this.position = new Point3f(vertex.x, vertex.y, vertex.z);
        this.visible = true;
    }

    public void restore() {
        visible = true;
    }

    /**
     * Adds an edge from this vertex to a different vertex.
     *
     * @param v the target vertex of the edge to add
     */
    void addEdge(ClippableVertex v) {
        edges.add(v);
    }

    /**
     * Removes an edge from this vertex to a different vertex.
     *
     * @param v the other vertex of the edge to be removed.
     */
    void removeEdge(ClippableVertex v) {
        // Removes only the first matching neighbour, so a duplicated link leaves one copy.
        edges.remove(v);
    }
}
