package net.sf.ralnorex.structure;

import net.sf.ralnorex.tuples.Double3;

/**
 * Stand-in for the net.sf.ralnorex host library's cell: a vertex of the power diagram, made of
 * four vertices (slots 0-3). Its centre is the point of equal power to all four; for a cell with
 * the vertex at infinity, the direction in which it opens instead. The facet of a slot is the
 * other three vertices.
 */
public final class Cell {

    private final Vertex[] vertices;
    private final Double3 center;

    public Cell(Vertex[] vertices, Double3 center) {
        this.vertices = vertices.clone();
        this.center = center;
    }

    public Vertex getVertex(int slot) {
        return vertices[slot];
    }

    public Double3 getCenter() {
        return center;
    }

    public boolean isInfinite() {
        for (Vertex v : vertices) {
            if (v.isInfinite()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public String toString() {
        return "Cell[" + vertices[0].getID() + ", " + vertices[1].getID() + ", " + vertices[2].getID() + ", " + vertices[3].getID() + "] at " + center;
    }
}
