package cz.galrilor.asymmetric.mesh;

/**
 * Clippable representation of mesh edge.
 */
public class ClippableEdge {

    /**
     * v0 and v1 may be replaced by intersection vertices during clipping; ov0 and ov1 keep the
     * originals so restore() can undo that.
     */
    public ClippableVertex v0, v1;
    private boolean visible;
    private ClippableFace f0, f1;
    private ClippableVertex ov0, ov1;

    public ClippableEdge(ClippableVertex v0, ClippableVertex v1) {
        this.ov0 = v0;
        this.v0 = v0;
        this.ov1 = v1;
        this.v1 = v1;
        visible = true;
    }

    public ClippableFace getF0() {
        return f0;
    }

    public ClippableFace getF1() {
        return f1;
    }

    public boolean isVisible() {
        return visible;
    }

    void setVisible(boolean visible) {
        this.visible = visible;
    }

    /**
     * Will add the face to the edge.
     *
     * @param f the face to add
     */
    public void add(ClippableFace f) {
        // An edge borders at most two faces; a third face passed here is silently ignored.
        if (f0 == null) {
            f0 = f;
        } else if (f1 == null) {
            f1 = f;
        }
    }

    /**
     * Will retrieve the terminal vertex of the edge (the vertex that occurs only once as is in edges set).
     *
     * @return the terminal vertex
     */
    public ClippableVertex getTerminalVertex() {
        // Relies on occurs having been counted over the edges of a single face, so a count of 1
        // marks the loose end of an open face cut.
        if (v0.occurs == 1) {
            return v0;
        }
        if (v1.occurs == 1) {
            return v1;
        }
        // Null when both ends are shared with another edge of the face, i.e. the edge is not an
        // open end.
        return null;
    }

    public void restore() {
        v0 = ov0;
        v1 = ov1;
        visible = true;
    }

    public void resetOccuranceInVertices() {
        v0.occurs = 0;
        v1.occurs = 0;
    }

    public void incrementOccuranceInVertices() {
        v0.occurs++;
        v1.occurs++;
    }
}
