/*
 * Adds an active-site position to triangulation-based channel computations; it stays null until
 * setActiveSite is called.
 */
package cz.galrilor.galrilor2.computation;

import javax.vecmath.Vector3f;

public abstract class ChannelComputation extends ComputationWithTriangulation {
    
    private Vector3f activeSite;
    
    public Vector3f getActiveSite() {
        return activeSite;
    }
    
    public void setActiveSite( Vector3f val ) {
        activeSite = val;
    }
    
}
