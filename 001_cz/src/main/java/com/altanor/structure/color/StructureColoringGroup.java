/*
 * Lists the three parts of a structure that can be colored separately, each with a display name.
 * The constant names are the text the migration mapper writes, and UUID is the identifier written
 * next to them in migrated files.
 */
package com.altanor.structure.color;

import com.altanor.color.ColoringGroup;
import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.util.EnumSet;
import java.util.Set;

/**
 * Coloring groups of a structure.
 */
public enum StructureColoringGroup implements ColoringGroup {
    @XStreamAlias("ATOMS_AND_BONDS")
    ATOMS_AND_BONDS("Atoms & Bonds"),
    @XStreamAlias("CARTOON")
    CARTOON("Cartoon"),
    @XStreamAlias("SURFACE")
    SURFACE("Surface");

    public static final String UUID = "47950674-d50d-11e7-9296-cec278b6b50a";

    public static final Set<StructureColoringGroup> ALL_COLORING_GROUPS = EnumSet.allOf(StructureColoringGroup.class);

    private final String name;

    StructureColoringGroup(String name) {
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }
}
