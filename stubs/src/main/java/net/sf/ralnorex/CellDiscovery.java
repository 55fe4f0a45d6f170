package net.sf.ralnorex;

import java.util.Collection;

import net.sf.ralnorex.structure.Cell;
import net.sf.ralnorex.structure.Vertex;

/**
 * Stand-in for the net.sf.ralnorex host library's cell discovery: finds the cells (vertices of
 * the power diagram) of a set of vertices one by one.
 */
public interface CellDiscovery {

    /**
     * @param vertices the vertices in the order of their numbers, the vertex at infinity first
     */
    void initialize(Collection<? extends Vertex> vertices);

    /** A cell that has the vertex, or null. */
    Cell computeIncidentCell(Vertex v);

    /**
     * The cell across the facet of the slot: the other three vertices stay in their slots and the
     * slot gets a new vertex.
     */
    Cell computeNeighbor(Cell c, int slot);

    /** Leaves the vertex out of the cells found from now on. */
    void disable(Vertex v);

    boolean isDisabled(Vertex v);

    /** Another instance on the same vertices, for another thread. */
    CellDiscovery createSharedInstance() throws Exception;
}
