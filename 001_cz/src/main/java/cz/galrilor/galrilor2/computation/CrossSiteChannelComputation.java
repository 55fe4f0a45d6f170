package cz.galrilor.galrilor2.computation;

import cz.galrilor.galrilor2.api.Galrilor2TunnelResult;

import java.util.ArrayList;
import java.util.List;

import javax.vecmath.Vector3f;

/**
 * This class represents Channel computation that starts and ends on active site.
 * This channel computation can start in one active site and it can end in another.
 */
public class CrossSiteChannelComputation extends ComputationWithTriangulation {

    ///// DATA SECTION /////

    private List<Vector3f> activeSites; // Active sites that must lay on channel
    
    ///// METHODS SECTION /////
    
    
    /**
     * Create new CrossSiteChannelComputation
     */
    public CrossSiteChannelComputation() {
        super();
        // Starts empty. Sites keep insertion order, and duplicates are allowed.
        activeSites = new ArrayList<>();
    }

     
    /**
     * Gets active sites vector.
     * @return Active sites vector
     */
    public List<Vector3f> getActiveSites() {
        // Returns the live list, so changes made by the caller affect this computation.
        return activeSites;
    }
    
    
    /**
     * Add active site to vector
     * @param val 
     */
    public void addActiveSite( Vector3f val ) {
        activeSites.add(val);
    }
    
    /**
     * Remove active site
     * @param val 
     */
    public void removeActiveSite( Vector3f val ) {
        // Removes only the first element that equals val by coordinates, so an equal copy also
        // matches. An absent value changes nothing.
        activeSites.remove( val );
    }
  
    /**
     * Calculates active site to active site channel.
     * @return Calculated tunnel
     */
    @Override
    public Galrilor2TunnelResult compute() {
        return null;
    }

}
