/*
 * Pairs a list of 4D vectors with the snapshot index it belongs to; setActualGeometry stores the
 * list itself, not a copy, so later changes to it show through getGeometry.
 */
package cz.galrilor.galrilor2.channels.dynamics;

import java.util.List;

import javax.vecmath.Vector4f;

public class ActualGeometry
{
    ///// DATA SECTION /////

    private List<Vector4f> geometry;
    private int snapshot;
    
    ///// METHODS SECTION /////
    
    public void setActualGeometry( List<Vector4f> geometry, int snapshot )
    {
        this.geometry = geometry;
        this.snapshot = snapshot;
    }
    
    public List<Vector4f> getGeometry()
    {
        return geometry;
    }
    
    public int getSnapshot()
    {
        return snapshot;
    }
}
