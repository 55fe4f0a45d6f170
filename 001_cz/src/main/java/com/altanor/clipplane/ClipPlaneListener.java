package com.altanor.clipplane;

/**
 * ClipPlaneManager calls these synchronously, in registration order. Planes created as a slice
 * report through the slice events, not the per-plane ones.
 */
public interface ClipPlaneListener {
    /**
     * Clip plane added.
     */
    void clipPlaneAdded(ClipPlane cp);
    /**
     * Clip plane removed.
     */
    void clipPlaneRemoved(ClipPlane cp);
    /**
     * Clip plane changed, added or the transformation has changed.
     */
    void clipPlaneUpdated(ClipPlane cp);
    
    /**
     * Slice added.
     */
    void clipSliceAdded(ClipPlane cp1, ClipPlane cp2);
    /**
     * Slices removed.
     */
    void clipSliceRemoved(ClipPlane cp1, ClipPlane cp2);
    /**
     * Slices changed, added or the transformation has changed.
     */
    void clipSliceUpdated(ClipPlane cp1, ClipPlane cp2);
    
    /**
     * Clip plane selection changed. A clip plane can be selected or deselected. The select clip planes can be modified.
     */
    void clipPlaneSelectionChanged(ClipPlane cp, boolean selected);
}
