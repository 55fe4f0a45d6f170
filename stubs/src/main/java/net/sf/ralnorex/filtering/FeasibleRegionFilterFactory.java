package net.sf.ralnorex.filtering;

import java.util.Collection;

import net.sf.ralnorex.structure.Vertex;
import net.sf.ralnorex.util.AngularMinimizer;

/**
 * Stand-in for the net.sf.ralnorex host library's filter factory for neighbour searches that walk
 * the Delaunay graph of the ball centres: the offset (larger than every ball's weight) grows the
 * searched region so that it holds a path of that graph from the facet to the neighbour.
 */
public class FeasibleRegionFilterFactory {

    private final double offset;

    public FeasibleRegionFilterFactory(double offset) {
        this.offset = offset;
    }

    /**
     * The largest weight (radius^2) of the finite vertices, plus a margin.
     */
    public static double computeOffset(Collection<? extends Vertex> vertices) {
        double max = 0, extent = 0;
        for (Vertex v : vertices) {
            if (!v.isInfinite()) {
                max = Math.max(max, v.getGeometry().x3() * v.getGeometry().x3());
                extent = Math.max(extent, Math.abs(v.getGeometry().x0()) + Math.abs(v.getGeometry().x1()) + Math.abs(v.getGeometry().x2()));
            }
        }
        return max + 1e-6 * (1 + max + extent * extent);
    }

    /**
     * A filter for the minimizer's search, or null for a facet with the vertex at infinity or
     * on one line.
     */
    public SpatialFilter createFilter(AngularMinimizer m) {
        if (!m.isFiniteFacet() || m.isDegenerate()) {
            return null;
        }
        return new SpatialFilter(m.getLine(), m.getFacetWeight(), m.getRange(), offset, m.getTolerance());
    }

    /**
     * The filter narrowed to the minimizer's best vertex so far.
     */
    public SpatialFilter improveFilter(SpatialFilter sf, AngularMinimizer m) {
        return createFilter(m);
    }
}
