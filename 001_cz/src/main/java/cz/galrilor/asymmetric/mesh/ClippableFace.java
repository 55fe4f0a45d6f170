/*
 * Tracks one triangle's edges while a plane clips the mesh: edges lost to the cut are removed, a
 * closing edge joining the two cut points is added, and restore returns the three original edges
 * before the next cut. Vertex occurrence counts let each edge find an endpoint shared with no
 * other remaining edge.
 */
package cz.galrilor.asymmetric.mesh;

/**
 * Clippable representation of a mesh face.
 */
public class ClippableFace {

    /**
     * e3 is filled only when all three slots are occupied, so a clipped triangle becomes a
     * four-edged polygon.
     */
    public ClippableEdge e0, e1, e2, e3;
    private int edges;
    private boolean visible;
    private ClippableEdge oe0, oe1, oe2;

    public ClippableFace(ClippableEdge e0, ClippableEdge e1, ClippableEdge e2) {
        this.oe0 = e0;
        this.e0 = e0;
        this.oe1 = e1;
        this.e1 = e1;
        this.oe2 = e2;
        this.e2 = e2;
        edges = 3;
        visible = true;
    }

    public int getEdgeCount() {
        return edges;
    }

    public void restore() {
        e0 = oe0;
        e1 = oe1;
        e2 = oe2;
        e3 = null;
        edges = 3;
        visible = true;
    }

    public boolean isVisible() {
        return visible && edges > 0;
    }

    /**
     * Every reset runs before any increment because neighbouring edges share vertices;
     * interleaving would zero counts already added.
     */
    public void countOccuranceInVertices() {
        if (e0 != null) {
            e0.resetOccuranceInVertices();
        }
        if (e1 != null) {
            e1.resetOccuranceInVertices();
        }
        if (e2 != null) {
            e2.resetOccuranceInVertices();
        }
        if (e0 != null) {
            e0.incrementOccuranceInVertices();
        }
        if (e1 != null) {
            e1.incrementOccuranceInVertices();
        }
        if (e2 != null) {
            e2.incrementOccuranceInVertices();
        }
    }

    /**
     * Removes an edge from the clippable face.
     *
     * @param e the edge to remove from the face.
     */
    public void remove(ClippableEdge e) {
        // An edge matching no slot leaves the count unchanged.
        if (e == e0) {
            e0 = null;
            edges--;
        } else if (e == e1) {
            e1 = null;
            edges--;
        } else if (e == e2) {
            e2 = null;
            edges--;
        }
    }

    /**
     * @param tv0 terminal vertex 1
     * @param tv1 terminal vertex 2
     */
    public ClippableEdge addEdge(ClippableVertex tv0, ClippableVertex tv1) {
        ClippableEdge e = new ClippableEdge(tv0, tv1);
        // The new edge reuses the first slot freed by remove.
        if (e0 == null) {
            e0 = e;
        } else if (e1 == null) {
            e1 = e;
        } else if (e2 == null) {
            e2 = e;
        } else {
            e3 = e;
        }
        edges++;
        return e;
    }

}
