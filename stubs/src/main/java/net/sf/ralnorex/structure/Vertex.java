package net.sf.ralnorex.structure;

import net.sf.ralnorex.tuples.Double4;

/**
 * Stand-in for the net.sf.ralnorex host library's vertex: a ball (centre and radius) that
 * generates a cell of the power diagram, where the power of a point p is |p - centre|^2 -
 * radius^2. The host numbers its vertices 0, 1, 2, ... in its list; vertex 0 is the vertex at
 * infinity, whose coordinates are infinite. A vertex whose cell is empty is redundant, its cause
 * the vertex that hides it.
 */
public class Vertex implements Identifiable {

    private final int id;
    private final Double4 geometry;
    private Vertex redundancyCause;

    public Vertex(int id, Double4 geometry) {
        this.id = id;
        this.geometry = geometry;
    }

    /** The vertex at infinity, number 0. */
    public static Vertex atInfinity() {
        return new Vertex(0, new Double4(Double.POSITIVE_INFINITY, Double.POSITIVE_INFINITY, Double.POSITIVE_INFINITY, 0));
    }

    @Override
    public int getID() {
        return id;
    }

    public Double4 getGeometry() {
        return geometry;
    }

    public boolean isInfinite() {
        return !Double.isFinite(geometry.x0()) || !Double.isFinite(geometry.x1()) || !Double.isFinite(geometry.x2());
    }

    /** The vertex that hides this one, or null. */
    public Vertex getRedundancyCause() {
        return redundancyCause;
    }

    public void setRedundancyCause(Vertex cause) {
        redundancyCause = cause;
    }

    @Override
    public String toString() {
        return "Vertex " + id;
    }
}
