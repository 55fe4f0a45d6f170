package triangulation;

/**
 * Stand-in for the tunnel core library's hull vertex under its older package name: the same
 * class as {@link algorithms.triangulation.qhull.Vertex}.
 */
public class Vertex extends algorithms.triangulation.qhull.Vertex {

    public Vertex(double x, double y, double z) {
        super(x, y, z);
    }
}
