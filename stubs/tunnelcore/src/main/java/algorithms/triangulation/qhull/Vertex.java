package algorithms.triangulation.qhull;

/**
 * Stand-in for the tunnel core library's hull vertex (the library is not available): a point
 * that addDimension lifts onto the paraboloid w = x*x + y*y + z*z, so that the lower facets of
 * the 4D hull are the Delaunay tetrahedra of the 3D points. index is the caller's own number.
 */
public class Vertex {

    public double x, y, z, w;
    public int index;

    public Vertex(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void addDimension() {
        w = x * x + y * y + z * z;
    }
}
