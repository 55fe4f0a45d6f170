/*
 * Holds one atom's search outcome: the sphere it was found from, its pixel area and its depth. The
 * depth can be overwritten and the area incremented after construction.
 */
package cz.galrilor.asymmetric.search;

import com.altanor.structure.primary.Atom;

public class SearchResult {

    private Atom atom;
    protected int sphereIndex;
    protected int area;
    protected float distance;

    public SearchResult(Atom atom, int sphereIndex, int area, float distance) {
        this.atom = atom;
        this.sphereIndex = sphereIndex;
        this.area = area;
        this.distance = distance;
    }

    public Atom getAtom() {
        return atom;
    }

    public int getSphereIndex() {
        return sphereIndex;
    }

    public int getArea() {
        return area;
    }

    /**
     * Returns the distance field, which LiningResidues fills with the atom's smallest pixel depth.
     */
    public float getDepth() {
        return distance;
    }

    public void setDistance(float distance){
        this.distance = distance;
    }

    public void incrementArea() {
        area++;
    }
}
