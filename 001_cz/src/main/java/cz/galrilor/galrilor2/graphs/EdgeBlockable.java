package cz.galrilor.galrilor2.graphs;

/**
 * Graph edge with a value (for an edge of the triangulation graph: the radius of the hole between
 * its two tetrahedra) that a search can block.
 */
public class EdgeBlockable {

    private float value;
    /**
     * Starts unblocked. AdaptiveComputation blocks edges during a search and clears them at its
     * end.
     */
    private boolean blocked = false;

    public float getValue() {
        return value;
    }

    public void setValue(float value) {
        this.value = value;
    }

    public boolean isBlocked() {
        return blocked;
    }

    public void setBlocked(boolean blocked) {
        this.blocked = blocked;
    }
}
