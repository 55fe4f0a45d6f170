package net.sf.ralnorex.extra.cell_discoveries.delaunay;

import algorithms.triangulation.qhull.Facet;
import algorithms.triangulation.qhull.OptimizedVector;
import algorithms.triangulation.qhull.QuickHull4D;
import algorithms.triangulation.qhull.Vertex;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import net.sf.ralnorex.tuples.Double3;

/**
 * The factory for 3D Delaunay triangulations implemented in the Galrilor software.
 * The factory is thread-safe.
 *
 */
public class GalrilorDelaunayTriangulationFactory implements TriangulationFactory {

    /**
     * Creates a Delaunay triangulation in R3 and returns an object that provides access
     * to the cells of the built Delaunay triangulation.
     * Returns `null` if there are less than 4 points besides the first one.
     * @param points a list of 3D points to build Delaunay triangulation for;
     * the first point is regarded to be the point infinitely far way and is _skipped_;
     * the other points get indices starting at 1 (their position in the list)
     * @throws NullPointerException the given collection of points is `null`.
     * @throws IllegalArgumentException the first point has valid coordinates, or another point
     * has invalid coordinates (`Double.isNaN` or `Double.isInfinite`).
     * @return an object that provides access to the cells of the created triangulation,
     * or `null` if there are too few points.
     * 
     */
    @Override
    public TriangulationCells createTriangulation(List<? extends Double3> points) {
        // Keeps only the vertices after the skipped first point, each carrying its list position
        // as its index, so a list of size n yields n - 1 vertices.
        Vertex[] vertices = createVertices(points);

        // At least one tetrahedron needs four vertices; with fewer, null is returned before the
        // hull is built.
        if (vertices.length < N_VERTICES) {
            return null;
        }
        OptimizedVector facets = new QuickHull4D().build4D(vertices);
        return new GalrilorTriangulationCells(facets);
    }

    private static final int INVALID_INDEX = -1;
    private static final int N_VERTICES = 4; // Delaunay cells are tetrahedra
    private static final Vertex[] EMPTY = {}; // no vertices

    private class GalrilorTriangulationCells implements TriangulationCells {

        private final OptimizedVector mFacets;

        private GalrilorTriangulationCells(OptimizedVector facets) {
            if (facets == null) {
                throw new NullPointerException("The sequence of facets is null.");
            }
            mFacets = facets;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public int[] copyVertices(int cellIndex, int[] out) {
            // Every element of the facet vector is treated as a cell index, so rejected facets
            // still occupy indices and are reported as all INVALID_INDEX.
            Facet f = (Facet) mFacets.elementAt(cellIndex);
            if (isValidFacet(f)) {
                for (int k = 0; k < N_VERTICES; ++k) {
                    Vertex vk = f.corner[k];
                    // A missing corner is written as INVALID_INDEX, so callers must check each of
                    // the four entries, not only the first.
                    out[k] = (vk != null) ?
                            vk.index : INVALID_INDEX;
                }
            } else {
                // the given Facet is invalid / non-existing
                for (int k = 0; k < N_VERTICES; ++k) {
                    out[k] = INVALID_INDEX;
                }
            }
            // The caller's array is filled and returned, so it must hold at least four entries.
            return out;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public void forEachCell(Action action) {
            OptimizedVector facets = mFacets;
            // The action is called for every index, valid or not; callers filter through
            // copyVertices.
            for (int i = 0; i < facets.size(); ++i) {
                action.perform(i);
            }
        }
    } // end-of class GalrilorTriangulationCells

    private static Vertex[] createVertices(Collection<? extends Double3> points) {
        Iterator<? extends Double3> pit = points.iterator();
        // An empty collection skips the check on the first point and yields no vertices.
        if (!pit.hasNext()) {
            return EMPTY;
        }
        int capacity = points.size();
        List<Vertex> vertices = new ArrayList<Vertex>(capacity);

        Double3 point = pit.next();
        // The first point stands for infinity, so it must have at least one NaN or infinite
        // coordinate.
        if (isValidPoint(point)) {
            throw new IllegalArgumentException("The first point must represent infinity,"
                    + " but it has valid coordinates.");
        }

        // Indices count from 1, matching positions in the input list, so the first real point gets
        // 1.
        int index = 1; // the first point was skipped
        while (pit.hasNext()) {
            point = pit.next();

            if (!isValidPoint(point)) {
                throw new IllegalArgumentException("The point with index " + index
                        + " has invalid coordinates: " + point);
            }
            Vertex vertex = createVertex(index++, point);
            vertices.add(vertex);
        }
        return vertices.toArray(new Vertex[vertices.size()]);
    }

    private static Vertex createVertex(int index, Double3 point) {
        Vertex v = new Vertex(point.x0(), point.x1(), point.x2());
        // The lifting to 4D is what lets the 4D hull of these vertices yield the Delaunay cells.
        v.addDimension(); // extends the vertex to 4D
        v.index = index;
        return v;
    }

    private static boolean isValidPoint(Double3 p) {
        return !Double.isInfinite(p.x0()) && !Double.isNaN(p.x0())
                && !Double.isInfinite(p.x1()) && !Double.isNaN(p.x1())
                && !Double.isInfinite(p.x2()) && !Double.isNaN(p.x2());
    }

    private static boolean isValidFacet(Facet f) {
        return f != null
                && f.index >= 0
                && !f.isDiscarded()
                && (f.normalW <= 0);
        // Without the last condition, facets of QuickHull4D with normal.w > 0 would be accepted.
    }

}
