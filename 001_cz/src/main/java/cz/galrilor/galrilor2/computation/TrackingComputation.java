/*
 * Extends the triangulation-based computation with a channel to track, given as an ordered list of
 * 3D points.
 */
package cz.galrilor.galrilor2.computation;

import cz.galrilor.galrilor2.api.Galrilor2TunnelResult;

import java.util.List;

import javax.vecmath.Vector3f;

public class TrackingComputation extends ComputationWithTriangulation {

    /**
     * Stored by reference: the setter keeps the caller's list, so later changes to that list show
     * through the getter.
     */
    private List<Vector3f> trackedChannel;

    
    /**
     * @return the trackedChannel
     */
    public List<Vector3f> getTrackedChannel() {
        return trackedChannel;
    }

    /**
     * @param trackedChannel the trackedChannel to set
     */
    public void setTrackedChannel(List<Vector3f> trackedChannel) {
        this.trackedChannel = trackedChannel;
    }

    @Override
    public Galrilor2TunnelResult compute() {
        return null;
    }
    
    
    
}
