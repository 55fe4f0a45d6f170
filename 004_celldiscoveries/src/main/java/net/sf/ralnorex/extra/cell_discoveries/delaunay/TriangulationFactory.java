package net.sf.ralnorex.extra.cell_discoveries.delaunay;

import java.util.List;

import net.sf.ralnorex.tuples.Double3;

/**
 * Creates {@link TriangulationCells} from a list of points.
 */
public interface TriangulationFactory {

    /**
     * @param points The points to triangulate
     * @return The resulting cell structure
     */
    TriangulationCells createTriangulation(List<? extends Double3> points);

}
