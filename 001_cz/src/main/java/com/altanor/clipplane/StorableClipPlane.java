/*
 * Serializable snapshot of one clip plane. A slice is saved as two snapshots whose slice fields
 * point at each other.
 */
package com.altanor.clipplane;

import com.altanor.color.Color;
import com.altanor.structure.controller.StorableStructure;
import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.util.HashMap;
import java.util.Map;

import javax.vecmath.Matrix4f;

public class StorableClipPlane {
    public static final String UUID = "0f73cd3e-3223-4dd4-8d38-9447ab386b54";
    
    @XStreamAlias("slice")
    public StorableClipPlane slice;

    /**
     * Saved but not applied on load, where the manager assigns a fresh id instead.
     */
    @XStreamAlias("id")
    public int id;
    @XStreamAlias("distance")
    public float distance;
    @XStreamAlias("color")
    public Color color;
    @XStreamAlias("enabled")
    public boolean enabled;
    @XStreamAlias("inverted")
    public boolean inverted;
    @XStreamAlias("locked")
    public boolean locked;
    @XStreamAlias("visible")
    public boolean visible;
    @XStreamAlias("clipSelections")
    public boolean clipSelections;
    @XStreamAlias("clipTunnels")
    public boolean clipTunnels;
    /**
     * Which clippables types are clipped by this clip plane
     */
    @XStreamAlias("clippingEnabled")
    public Map<ClippingType, Boolean> clippingEnabled = new HashMap<>();
    
    /**
     * On load this is applied through setStructureTransformation before the two rotations below
     * replace the plane's matrices.
     */
    @XStreamAlias("structureTransformation")
    public Matrix4f structureTransformation;
    /**
     * Saving stores the plane's own matrix object, and loading installs it by reference.
     */
    @XStreamAlias("lockedRotation")
    public Matrix4f lockedRotation;
    @XStreamAlias("invStructureViewRotation")
    public Matrix4f invStructureViewRotation;
    
    /**
     * Resolved back to a Structure on load; a snapshot whose structure is not found is skipped and
     * logged.
     */
    @XStreamAlias("structure")
    public StorableStructure structure;
}
