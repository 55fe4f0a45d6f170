/*
 * Stores one facet of a 4D hull: four vertex references, the oriented hyperplane through them,
 * links to the four facets that share a triangle with it, and bookkeeping used by the hull
 * builder. The normal is the 4D generalized cross product of three edge vectors, computed as 3×3
 * cofactor determinants. It is flipped so that the constructor's reference point lies on its
 * non-positive side, and isVisible tests points against that plane. Vertices are compared by
 * reference, so adjacency and shared faces only work when facets hold the same Vector4f objects.
 */
package cz.galrilor.galrilor2.QuickHull4D;

import cz.galrilor.galrilor2.math.Determinant;

import java.util.HashSet;
import java.util.Set;

import javax.vecmath.Vector4f;

public final class TetraNew
        implements Comparable<TetraNew> {

    //doubly linked list
    public TetraNew lPrev = null;
    public TetraNew lNext = null;
    public boolean haslNext() {
        return lNext != null;
    }
    
    //vertices of the tetrahedron - as a list (set)
    public Vector4f[] vertices = new Vector4f[4];
    /**
     * Slots are not tied to vertex positions; shared triangles are found by comparing vertices.
     */
    public TetraNew[] neighbours = new TetraNew[4];
    

    //plane information
    //normal is computed as generalized cross product of 3 edge vectors
    public double nx;
    public double ny;
    public double nz;
    public double nw;
    /**
     * Plane offset n·v0. A point p is outside when n·p > dist; points exactly on the plane count
     * as not visible.
     */
    private double dist;
    /**
     * Index of the next free neighbours slot. It starts at 1 because slot 0 holds the facet across
     * the horizon when a new facet is built.
     */
    public byte assigned = 1;
    
    
    //specific algorithm information
    public int id = -1;

    /**
     * Vector4f compares by value, so two points with identical coordinates occupy a single entry.
     */
    public Set<Vector4f> visiblePoints = new HashSet();
    public boolean processed = false;
    /**
     * Number of the last hull round that reached this facet; Integer.MAX_VALUE until then.
     */
    public int round = Integer.MAX_VALUE;


    /**
     * Strict test against the plane. For example, with normal (0,0,0,1) and dist 5, w = 6 is
     * visible and w = 5 is not.
     */
    public boolean isVisible(Vector4f point) {
        return nx * point.x + ny * point.y + nz * point.z + nw*point.w > dist;
    }
    
    @Deprecated
    public TetraNew ()  {
        
    }
    
    //constructor    
    public TetraNew (Vector4f v1, Vector4f v2, Vector4f v3, Vector4f v4, Vector4f middle) {

        vertices[0] = v1;
        vertices[1] = v2;
        vertices[2] = v3;
        vertices[3] = v4;
        
        computeNormal(middle);
    }
    
    @Deprecated
    void reverse () {
        // Reverses the vertex order and negates the plane, so the same facet then faces the other
        // way.
        Vector4f tmp0 = vertices[0];
        Vector4f tmp1 = vertices[1];
        Vector4f tmp2 = vertices[2];
        Vector4f tmp3 = vertices[3];
        
        vertices[0] = tmp3;
        vertices[1] = tmp2;
        vertices[2] = tmp1;
        vertices[3] = tmp0;
        
        reverseNormal();
    }
    
    @Deprecated
    void reverse2 () {
        // Swaps only the middle two vertices and leaves the plane unchanged.
        Vector4f tmp0 = vertices[0];
        Vector4f tmp1 = vertices[1];
        Vector4f tmp2 = vertices[2];
        Vector4f tmp3 = vertices[3];
        
        vertices[0] = tmp0;
        vertices[1] = tmp2;
        vertices[2] = tmp1;
        vertices[3] = tmp3;
    }
    
    @Deprecated
    void reverseNormal () {
        nx = -nx;
        ny = -ny;
        nz = -nz;
        nw = -nw;
        dist = -dist;
    }
    
    /**
     * Reference comparison: an equal but distinct Vector4f does not match.
     */
    public boolean containsVertex (Vector4f vertex) {
        return vertices[0] == vertex ||
                vertices[1] == vertex ||
                vertices[2] == vertex ||
                vertices[3] == vertex;
    }
    
    /**
     * Checks tn's four vertex triples in a fixed order and returns the first whose vertices all
     * appear in t. If none match, it prints a warning and returns null.
     */
    static TriNew getTri (TetraNew t, TetraNew tn) {
        if(t.containsVertex(tn.vertices[0]) &&
                t.containsVertex(tn.vertices[1]) &&
                t.containsVertex(tn.vertices[2])) {
            
            return new TriNew(tn.vertices[0], tn.vertices[1],
                tn.vertices[2]);   
        } else if(t.containsVertex(tn.vertices[0]) &&
                t.containsVertex(tn.vertices[1]) &&
                t.containsVertex(tn.vertices[3])) {
                    
                return new TriNew(tn.vertices[0], tn.vertices[1],
                    tn.vertices[3]);   
        } else if(t.containsVertex(tn.vertices[0]) &&
            t.containsVertex(tn.vertices[2]) &&
            t.containsVertex(tn.vertices[3])) {
            return new TriNew(tn.vertices[0], tn.vertices[2],
                tn.vertices[3]);    
        } else if(t.containsVertex(tn.vertices[1]) &&
            t.containsVertex(tn.vertices[2]) &&
                t.containsVertex(tn.vertices[3])) {
        return new TriNew(tn.vertices[1], tn.vertices[2],
            tn.vertices[3]);    
        } else {
            System.out.println("W: returning null for non-neighbours");
            return null;
        }
    }
    
    /**
     * Same search as getTri, but the three vertices are written into verts. If nothing matches,
     * verts keeps its previous contents.
     */
    static void getTriVerts (TetraNew t, TetraNew tn, Vector4f[] verts) {
        if(t.containsVertex(tn.vertices[0]) &&
                t.containsVertex(tn.vertices[1]) &&
                t.containsVertex(tn.vertices[2])) {

            verts[0] = tn.vertices[0];
            verts[1] = tn.vertices[1];
            verts[2] = tn.vertices[2]; 
        } else if(t.containsVertex(tn.vertices[0]) &&
                t.containsVertex(tn.vertices[1]) &&
                t.containsVertex(tn.vertices[3])) {

                verts[0] = tn.vertices[0];
                verts[1] = tn.vertices[1];
                verts[2] = tn.vertices[3];   
        } else if(t.containsVertex(tn.vertices[0]) &&
            t.containsVertex(tn.vertices[2]) &&
            t.containsVertex(tn.vertices[3])) {

            verts[0] = tn.vertices[0];
            verts[1] = tn.vertices[2];
            verts[2] = tn.vertices[3];  
        } else if(t.containsVertex(tn.vertices[1]) &&
            t.containsVertex(tn.vertices[2]) &&
                t.containsVertex(tn.vertices[3])) {

            verts[0] = tn.vertices[1];
            verts[1] = tn.vertices[2];
            verts[2] = tn.vertices[3]; 
        } else {
            System.out.println("W: returning null for non-neighbours");
        }
    }
    
    
    /**
     * Counts how many of t2's vertices t1 holds. Exactly three means they share a triangle; four
     * (the same vertex set) returns false.
     */
    static boolean isNeighbour (TetraNew t1, TetraNew t2) {
        int count = 0;
        
        for (int i = 0; i < t2.vertices.length; ++i) {
            if(t1.containsVertex(t2.vertices[i])) {
                ++count;
            }
        }
        
        return count == 3;
    }
    
    /**
     * Determinant of the row-major 3×3 matrix [a1 a2 a3; a4 a5 a6; a7 a8 a9] by the rule of
     * Sarrus; the identity (1,0,0,0,1,0,0,0,1) gives 1.
     */
    double det9 (double a1, double a2, double a3, double a4, double a5, double a6, double a7, double a8, double a9) {
        return a1*a5*a9 + a3*a4*a8 + a2*a6*a7 - a3*a5*a7 - a1*a6*a8 - a2*a4*a9;
    }
    
    /**
     * Each component is the determinant of the edge matrix with that coordinate's column removed,
     * with alternating signs. Example: vertices at the origin, e_x, e_y, e_z give normal
     * (0,0,0,−1) and dist 0; with middle at w = 1 the test −1 > 0 fails, so the normal already
     * points away.
     */
    private void computeNormal (Vector4f middle) {

        double ux = vertices[1].x - vertices[0].x;
        double uy = vertices[1].y - vertices[0].y;
        double uz = vertices[1].z - vertices[0].z;
        double uw = vertices[1].w - vertices[0].w;

        double vx = vertices[2].x - vertices[0].x;
        double vy = vertices[2].y - vertices[0].y;
        double vz = vertices[2].z - vertices[0].z;
        double vw = vertices[2].w - vertices[0].w;
        
        double wx = vertices[3].x - vertices[0].x;
        double wy = vertices[3].y - vertices[0].y;
        double wz = vertices[3].z - vertices[0].z;
        double ww = vertices[3].w - vertices[0].w;
        
        double x = det9(uy, uz, uw, vy, vz, vw, wy, wz, ww);
        double y =-det9(ux, uz, uw, vx, vz, vw, wx, wz, ww);
        double z = det9(ux, uy, uw, vx, vy, vw, wx, wy, ww);
        double t =-det9(ux, uy, uz, vx, vy, vz, wx, wy, wz);

        
        nx = x;
        ny = y;
        nz = z;
        nw = t;
        
        dist = nx*vertices[0].x + ny*vertices[0].y + nz*vertices[0].z + nw*vertices[0].w;
        
        // orient the normal away from the inner point
        if (nx * middle.x + ny * middle.y + nz * middle.z + nw*middle.w > dist) {
            nx = -nx;
            ny = -ny;
            nz = -nz;
            nw = -nw;
            dist = -dist;
            
            Vector4f temp = vertices[1];
            vertices[1] = vertices[0];
            vertices[0] = temp;
        }
    }
    
    /**
     * Tests whether the x, y, z parts of the four vertices, ignoring w, are nearly coplanar, with
     * absolute tolerance 0.1 on the determinant.
     */
    @Deprecated
    boolean isPlanar() {
        double[][] prepareDeterminant = new double[][] {
            {vertices[0].x, vertices[1].x, vertices[2].x, vertices[3].x},
            {vertices[0].y, vertices[1].y, vertices[2].y, vertices[3].y},
            {vertices[0].z, vertices[1].z, vertices[2].z, vertices[3].z},
            {1, 1, 1, 1},
        };
        
        double det = Determinant.compute(prepareDeterminant);
        
        if(Math.abs(det) < 0.1) {
            return true;
        } 
        
        return false;
    }
    
    @Deprecated
    void setVertices (Vector4f[] verts, Vector4f certainlyInside) {
        // Stores the given array itself, not a copy, and then recomputes the plane.
        vertices = verts;
        
        computeNormal(certainlyInside);
    }
    
    @Deprecated
    Vector4f getVertex (int i) {
        return vertices[i];
    }

    boolean hasEmptyVisible() {
        return visiblePoints.isEmpty();
    }
    
    /**
     * The sum does not depend on vertex order. Since equals is identity, equal objects always get
     * equal hashes.
     */
    @Override
    public int hashCode() {
        return vertices[0].hashCode() + vertices[1].hashCode() + 
                vertices[2].hashCode() + vertices[3].hashCode();
    }
    
    @Override
    public boolean equals(Object tetranew) {
        return this == tetranew;
    }
    
    /**
     * Returns 0 for the same object and −1 for any other, so it does not define a sort order.
     */
    @Override
    public int compareTo(TetraNew o) {
        return equals(o) ? 0 : -1;
    }
}
