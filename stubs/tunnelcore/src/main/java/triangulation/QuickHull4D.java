package triangulation;

/**
 * Stand-in for the tunnel core library's 4D quickhull under its older package name: the same
 * class as {@link algorithms.triangulation.qhull.QuickHull4D}, handing out this package's types.
 */
public class QuickHull4D extends algorithms.triangulation.qhull.QuickHull4D {

    @Override
    public OptimizedVector build4D(algorithms.triangulation.qhull.Vertex[] vertices) {
        return (OptimizedVector) super.build4D(vertices);
    }

    @Override
    protected Facet newFacet() {
        return new Facet();
    }

    @Override
    protected OptimizedVector newVector() {
        return new OptimizedVector();
    }
}
