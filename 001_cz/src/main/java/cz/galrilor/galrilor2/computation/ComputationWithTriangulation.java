package cz.galrilor.galrilor2.computation;

import cz.galrilor.galrilor2.triangulations.Triangulator;

/**
 * Adds a triangulator to Computation. It stays null until setTriangulator is called, and a null
 * argument is stored as is.
 */
public abstract class ComputationWithTriangulation extends Computation {

    ///// DATA SECTION /////
    
    protected Triangulator triangulator;       //type of triangulation which is used
    
    
    ///// METHODS SECTION /////
    
    /**
     * Get triangulator
     * @return the triangulator
     */
    public Triangulator getTriangulator() {
        return triangulator;
    }

    /**
     * Sets triangulator
     * @param val the triangulator to set
     */
    public void setTriangulator(Triangulator val) {
        triangulator = val;
    }
    
}
