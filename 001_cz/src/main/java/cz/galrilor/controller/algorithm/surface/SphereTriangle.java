/*
 * Represents a triangle spanning three spheres for the marching triangles surface, built from
 * edges that share ends and tied to a probe sphere. The constructor orders the vertices from the
 * first two edges. setIDs then sorts the three vertex hash codes into minID, midID and maxID, and
 * setNormalAndOrientation uses that sorted order to compute a unit normal turned away from the
 * probe. The sorted IDs plus the orientation flag drive hashCode and equals, so two triangles on
 * the same spheres match only when they face the same way.
 */
package cz.galrilor.controller.algorithm.surface;

/**
 * Triangle of three spheres used in marching triangles algorithm, oriented
 * away from the probe sphere
 */
public class SphereTriangle {

    public Sphere[] vertices;
    public SphereEdge[] edges = new SphereEdge[3];
    
    public Sphere probe;
    
    public float[] normal;
    
    public float planeD;

    private int minID;

    private int midID;

    private int maxID;

    private int hash;
    
    private boolean orientation;

    /**
     * Creates triangle
     *
     * @param first edge of triangle
     * @param second edge of triangle
     * @param third edge of triangle
     * @param probe probe sphere touching the triangle vertices
     */
    public SphereTriangle(SphereEdge first, SphereEdge second, SphereEdge third, Sphere probe) {
        // Assumes the first two edges share exactly one end; the third edge is stored but not used
        // to find vertices.
        edges[0] = first;
        edges[1] = second;
        edges[2] = third;
        vertices = new Sphere[3];
        vertices[0] = edges[0].ends[0];
        vertices[1] = edges[0].ends[1];
        vertices[2] = edges[1].ends[1];
        // After these branches vertices[1] is the end shared by the first two edges and
        // vertices[2] is the second edge's other end; for example edges (A,B) and (C,A) take the
        // second branch and give B, A, C.
        if (vertices[2].equals(vertices[1])) {
            vertices[2] = edges[1].ends[0];
        } else if (vertices[2].equals(vertices[0])){
            vertices[0] = edges[0].ends[1];
            vertices[1] = edges[0].ends[0];
            vertices[2] = edges[1].ends[0];
        } else if (!vertices[1].equals(edges[1].ends[0])) {
            vertices[0] = edges[0].ends[1];
            vertices[1] = edges[0].ends[0];
        }
        this.probe = probe;
        // setIDs must run first, because setNormalAndOrientation looks vertices up by minID, midID
        // and maxID and then adjusts hash.
        setIDs();
        setNormalAndOrientation();
    }
    
    private void setNormalAndOrientation() {
        Sphere minVertex = null;
        Sphere midVertex = null;
        Sphere maxVertex = null;
        // The normal is built from vertices sorted by hash code rather than the constructor order,
        // so the same three spheres give the same normal before the probe test whichever edges
        // were passed in.
        for (int i=0;i<3;i++) {
            if (vertices[i].hashCode() == minID) minVertex = vertices[i];
            if (vertices[i].hashCode() == midID) midVertex = vertices[i];
            if (vertices[i].hashCode() == maxID) maxVertex = vertices[i];
        }
        normal = SurfaceLibrary.uncheckedCrossProduct(midVertex.getVectorFrom(minVertex), maxVertex.getVectorFrom(minVertex));
        SurfaceLibrary.uncheckedNormalizeModify(normal);
        float planeOffset = SurfaceLibrary.uncheckedGetPlaneD(normal, minVertex.getPositionArray());
        orientation = true;
        // If the probe lies on the positive side as measured by uncheckedGetPlaneD, the normal is
        // negated so it points away from the probe, and orientation becomes false.
        if (SurfaceLibrary.uncheckedGetPlaneD(normal, probe.getPositionArray())>planeOffset) {
            normal = SurfaceLibrary.uncheckedNegate(normal);
            orientation = false;
        }
        // Adding one for one orientation makes opposite triangles on the same spheres hash apart.
        if (orientation) hash++; //better indexing of opposite triangles
        // planeD is taken from the final, possibly negated normal.
        planeD = SurfaceLibrary.uncheckedGetPlaneD(normal, vertices[0].getPositionArray());
    }

    /**
     *
     * @param secondTriangle triangle to compare with
     * @return true if this triangle uses same vertices as triangle given as argument
     */
    public boolean sameVertices(SphereTriangle secondTriangle) {
        return minID == secondTriangle.minID && midID == secondTriangle.midID && maxID == secondTriangle.maxID;
    }
    
    /**
     * 
     * @param secondTriangle another triangle to check the number of same vertices with
     * @return true iff the triangles have more than one same vertex
     */
    public boolean same2Vertices(SphereTriangle secondTriangle) {
        // IDs are sorted, so when one triangle's largest ID is no greater than the other's
        // smallest, at most one ID can match.
        if (maxID <= secondTriangle.minID || minID >= secondTriangle.maxID) {
            return false; //fast negation
        }
        // Only pairs that the early return leaves possible are compared, e.g. minID is never
        // checked against the other's maxID; IDs (1,2,3) and (2,3,5) match twice and give true.
        int count = 0;
        if (minID == secondTriangle.minID) count++;
        if (minID == secondTriangle.midID) count++;
        if (midID == secondTriangle.minID) count++;
        if (midID == secondTriangle.midID) count++;
        if (midID == secondTriangle.maxID) count++;
        if (maxID == secondTriangle.midID) count++;
        if (maxID == secondTriangle.maxID) count++;
        return count>1;
    }
    
    /**
     * Uses the edges' triangle slots, not vertex IDs, so only triangles already registered on one
     * of this triangle's edges count; empty slots never match because equals rejects null.
     */
    public boolean isNeighbor(SphereTriangle secondTriangle) {
        for (SphereEdge edge : edges) {
            if (secondTriangle.equals(edge.triangles[0]) || secondTriangle.equals(edge.triangles[1])) return true;
        }
        return false;
    }

    /**
     * Updates integer identificators for easy use in equals and hashCode
     */
    private void setIDs() {
        // Three-way min and max over the vertex hash codes; midID is then the value strictly
        // between them.
        minID = Math.min(vertices[0].hashCode(), vertices[1].hashCode());
        minID = Math.min(vertices[2].hashCode(), minID);
        maxID = Math.max(vertices[0].hashCode(), vertices[1].hashCode());
        maxID = Math.max(vertices[2].hashCode(), maxID);
        for (Sphere v : vertices) {
            if (v.hashCode() < maxID && v.hashCode() > minID
                    ) {
                midID = v.hashCode();
            }
        }
        // Same 7 and 31 mixing as SphereEdge over the sorted IDs, so vertex order does not matter;
        // IDs 1, 2, 3 give ((7*31+1)*31+2)*31+3 = 209563 before the orientation adjustment.
        hash = 7;
        hash = 31 * hash + minID;
        hash = 31 * hash + midID;
        hash = 31 * hash + maxID;
    }

    @Override
    public int hashCode() {
        return hash;
    }

    @Override
    public boolean equals(Object obj) {
        // Identity is the sorted vertex IDs plus orientation; the hash comparison is a quick
        // reject.
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final SphereTriangle other = (SphereTriangle) obj;
        if (hash != other.hash) {
            return false;
        }
        if (minID != other.minID) {
            return false;
        }
        if (midID != other.midID) {
            return false;
        }
        if (maxID != other.maxID) {
            return false;
        }
        if (orientation != other.orientation) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return minID + " " + midID + " " + maxID;
    }

}
