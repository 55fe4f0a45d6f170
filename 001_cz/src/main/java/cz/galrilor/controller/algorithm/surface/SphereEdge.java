package cz.galrilor.controller.algorithm.surface;

/**
 * Edge used in marching triangles algorithm, connecting two spheres and
 * bound to at most two triangles.
 *
 * Edge can also have free state which means it's not connected to any triangle
 * so it doesn't need to be checked later on
 */
public class SphereEdge {

    /**
     * Slot 0 is always filled before slot 1, and no method leaves slot 1 set while slot 0 is
     * empty.
     */
    public Sphere[] ends;

    public SphereTriangle[] triangles;

    /**
     * Smaller of the two end hash codes, so an edge from A to B and one from B to A get the same
     * IDs.
     */
    private int minID;

    private int maxID;

    /**
     * Derived only from minID and maxID, so the ends' order never changes it.
     */
    private int hash;

    private boolean isDegenerated = false;

    private boolean free = false;

    /**
     * Creates SphereEdge for given marching triangles algorithm
     * @param first first end
     * @param second second end
     */
    public SphereEdge(Sphere first, Sphere second) {
        ends = new Sphere[2];
        ends[0] = first;
        ends[1] = second;
        triangles = new SphereTriangle[2];
        // Runs once here, so later changes to the ends array are not reflected in the IDs or the
        // hash.
        setIDs();
    }

    /**
     * Sets free state and removes any triangles that used to be in this edge
     * @param free new free state
     */
    public void setFree(boolean free) {
        this.free = free;
        if (free) {
            // A free edge always has both slots empty, which lets equals treat two free edges with
            // the same ends as equal.
            triangles[0] = triangles[1] = null;
        }
    }

    public boolean isFree() {
        return free;
    }

    /**
     * Sets degenerated state to whether given argument says so
     *
     * @param isDegenerated true if edge should become degenerated, false otherwise
     */
    public void setDegenerated(boolean isDegenerated) {
        this.isDegenerated = isDegenerated;
    }

    /**
     * Updates integer identificators for easy use in equals and hashCode
     */
    private void setIDs() {
        // Ends are identified only by hash code, so two distinct spheres with equal hash codes
        // count as the same end.
        minID = Math.min(ends[0].hashCode(), ends[1].hashCode());
        maxID = Math.max(ends[0].hashCode(), ends[1].hashCode());
        hash = 7;
        hash = 31 * hash + minID;
        hash = 31 * hash + maxID;
    }

    /**
     * Adds triangle to be connected by this edge, doesn't
     * if there are already two triangles in place or if triangle is already present
     *
     * @param triangle another triangle bound to this edge
     */
    public void addTriangle(SphereTriangle triangle) {
        // A third distinct triangle is dropped without notice, so callers must check fullTriangles
        // first when that matters.
        if (triangles[0] == null) {
            triangles[0] = triangle;
        } else if (triangles[1] == null && !triangles[0].equals(triangle)) {
            triangles[1] = triangle;
        }
    }

    /**
     * @return true if this edge is already full of triangles
     */
    public boolean fullTriangles() {
        return triangles[1] != null;
    }

    /**
     * @return true if this edge has no triangle
     */
    public boolean emptyTriangles() {
        return triangles[0] == null;
    }

    /**
     *
     * @return true if given argument triangles are allowed to occupy this edge
     */
    public boolean canHaveTriangles(SphereTriangle first, SphereTriangle second) {
        // An empty edge accepts any pair, while a one-triangle edge accepts the pair only if it
        // holds that triangle.
        if (triangles[0] == null) {
            return true;
        }
        if (triangles[1] == null) {
            return triangles[0].equals(first) || triangles[0].equals(second);
        }
        if (triangles[0].equals(first) && triangles[1].equals(second)) {
            return true;
        }
        if (triangles[0].equals(second) && triangles[1].equals(first)) {
            return true;
        }
        return false;
    }

    /**
     *
     * @return true if given triangle t is already bound by this edge
     */
    public boolean hasTriangle(SphereTriangle t) {
        if (triangles[0] == null) {
            return false;
        }
        if (triangles[0].equals(t)) {
            return true;
        }
        if (triangles[1] == null) {
            return false;
        }
        if (triangles[1].equals(t)) {
            return true;
        }
        return false;
    }

    /**
     * Compares ID's of ends to those of the argument edge

     * @return true if this edge has same ends as given edge
     */
    public boolean sameEnds(SphereEdge other) {
        // Ignores triangles and the free state, unlike equals.
        return (minID == other.minID && maxID == other.maxID);
    }

    /**
     * Replaces old triangle with new one
     *
     * If no triangle remains or both triangles are the same this edge turns to free state.
     *
     * @param oldTriangle triangle to replace
     * @param newTriangle replacement triangle
     */
    public void replaceTriangle(SphereTriangle oldTriangle, SphereTriangle newTriangle) {
        if (triangles[0] != null && triangles[0].equals(oldTriangle)) {
            triangles[0] = newTriangle;
        } else if (triangles[1] != null && triangles[1].equals(oldTriangle)) {
            triangles[1] = newTriangle;
        }
        // Keeps slot 0 filled first: a null placed in slot 0 while slot 1 is set moves slot 1
        // down.
        if (triangles[0] == null && triangles[1] != null) {
            triangles[0] = triangles[1];
            triangles[1] = null;
        } else if (triangles[0] == null || triangles[0].equals(triangles[1])) {
            setFree(true);
        }

    }

    /**
     * Returns the other triangle bound to this edge
     *
     * @param triangle one of triangles bound to this edge
     * @return the other triangle bound to this edge or null if triangle was not found
     */
    public SphereTriangle otherTriangle(SphereTriangle triangle) {
        if (triangles[0] != null && triangles[0].equals(triangle)) {
            return triangles[1];
        }
        if (triangles[1] != null && triangles[1].equals(triangle)) {
            return triangles[0];
        }
        return null;
    }

    /**
     * Actual hashcode depending on ends of this edge
     *
     * @return hashcode
     */
    @Override
    public int hashCode() {
        return hash;
    }

    /**
     * Equality secondary method if hashes are the same, compares IDs (order doesn't need to be exact)
     *
     * @param obj object to test
     * @return true if same edge
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final SphereEdge other = (SphereEdge) obj;
        if (hash != other.hash) {
            return false;
        }
        if (minID != other.minID) {
            return false;
        }
        if (maxID != other.maxID) {
            return false;
        }
        // Past this point the ends match, so the result depends only on the bound triangles.
        if (free && other.free){
            return true;
        }
        if (fullTriangles() && other.fullTriangles()) {
            if (triangles[0].equals(other.triangles[0]) && triangles[1].equals(other.triangles[1])) {
                return true;
            }
            if (triangles[0].equals(other.triangles[1]) && triangles[1].equals(other.triangles[0])) {
                return true;
            }
            return false;
        } else if (!emptyTriangles() && other.fullTriangles()){
            if (triangles[0].equals(other.triangles[0]) || triangles[0].equals(other.triangles[1])) {
                return true;
            }
            return false;
        } else if (!other.emptyTriangles() && fullTriangles()){
            if (other.triangles[0].equals(triangles[0]) || other.triangles[0].equals(triangles[1])) {
                return true;
            }
            return false;
        }
        // Reached when neither edge is full, so two half-full edges are never equal, even with the
        // same triangle.
        return false;
    }

    @Override
    public String toString() {
        return minID + " " + maxID;
    }
}
