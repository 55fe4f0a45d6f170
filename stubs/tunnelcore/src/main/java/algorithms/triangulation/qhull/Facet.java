package algorithms.triangulation.qhull;

/**
 * Stand-in for the tunnel core library's hull facet: a tetrahedron of the 4D hull. neighbor[k]
 * lies across the face opposite corner[k]; normalW is the w part of the outward normal, negative
 * on the lower hull (a Delaunay tetrahedron). index is the facet's position in the built vector
 * until a caller renumbers it.
 */
public class Facet {

    public Vertex[] corner = new Vertex[4];
    public Facet[] neighbor = new Facet[4];
    public double normalW;
    public int index;
    boolean discarded;

    /**
     * A facet that stands upright in w (its corners are coplanar in 3D) is no tetrahedron.
     */
    public boolean isDiscarded() {
        return discarded;
    }
}
