/*
 * Defines the two parts of a tunnel that coloring can target, each with a display name returned by
 * getName.
 */
package com.altanor.tunnel.color;

import com.altanor.color.ColoringGroup;
import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.util.EnumSet;
import java.util.Set;

public enum TunnelColoringGroup implements ColoringGroup {
    @XStreamAlias("SPHERES_AND_CENTERLINE")
    SPHERES_AND_CENTERLINE("Spheres & Centerline"),
    /**
     * The XStream alias equals the constant name, so saved groups read and write as "SURFACE" or
     * "SPHERES_AND_CENTERLINE".
     */
    @XStreamAlias("SURFACE")
    SURFACE("Surface");

    /**
     * Identifier that the migration converter in StorableTunnelColorProfiles passes to the shared
     * structure helper.
     */
    public static final String UUID = "479508e0-d50d-11e7-9296-cec278b6b50a";
    /**
     * Holds both constants.
     */
    public static final Set<TunnelColoringGroup> ALL_COLORING_GROUPS = EnumSet.allOf(TunnelColoringGroup.class);

    private final String name;

    TunnelColoringGroup(String name) {
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }
}
