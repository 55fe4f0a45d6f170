/*
 * Holds the saved form of the structure coloring state as XStream-mapped public fields and
 * supplies stream migrations for older saved files. toActiveStrategyColoringGroups copies a stored
 * profile element child by child. It turns coloring groups saved as plain strings into enum
 * elements carrying a class and uuid attribute, and rewrites the active colorable into an
 * optional-style value. removeActiveStrategyNodes instead drops two trailing children. Both read
 * children strictly in document order, so they depend on the old element layout.
 */
package com.altanor.structure.color;

import com.altanor.color.ColoringGroup;
import com.altanor.color.StorableColorProfile;
import com.altanor.structure.controller.StorableStructure;
import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.io.HierarchicalStreamReader;
import com.thoughtworks.xstream.io.HierarchicalStreamWriter;

import cz.galrilor.workspace.Migrations;
import cz.galrilor.workspace.migration.MigrationContext;
import cz.galrilor.workspace.migration.MigrationException;

import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.function.Function;

/**
 * Stores the colors of one or more structures
 */
public class StorableStructureColorProfiles {
    // TODO - native migrator

    public static final String UUID = "0fc7b3f6-4193-4bd7-9f55-8b0ed7283b29";


    /**
     * storable color profiles of the color profiles.
     */
    @XStreamAlias("colorProfiles")
    public Map<StorableStructure, Set<StorableColorProfile>> colorProfiles;

    /**
     * storable color profiles that are active.
     */
    @XStreamAlias("activeColorProfiles")
    public Set<StorableColorProfile> activeColorProfiles;

    /**
     * Currently active coloring groups (store as <structure, coloringGroup>).
     */
    @XStreamAlias("activeStrategyColoringGroups")
    public Map<StorableStructure, Set<ColoringGroup>> activeStrategyColoringGroups;

    /**
     * Currently active colorable.
     */
    @XStreamAlias("activeColorable")
    public Optional<StorableStructure> activeColorable;

    /**
     * Binds the generic migration to this module: the structure coloring group class and UUID, the
     * name mapper below, and the storable structure class as the active colorable type.
     */
    static void toActiveStrategyColoringGroups(HierarchicalStreamReader source, HierarchicalStreamWriter destination, MigrationContext mc) throws MigrationException {
        String STRUCTURE_COLORING_GROUP_CLASS = "com.altanor.structure.color.StructureColoringGroup";
        String STORABLE_STRUCTURE_CLASS = "com.altanor.structure.controller.StorableStructure";
        toActiveStrategyColoringGroups(source, destination, mc, STRUCTURE_COLORING_GROUP_CLASS, StructureColoringGroup.UUID, StorableStructureColorProfiles::coloringGroupMapper, STORABLE_STRUCTURE_CLASS);
    }

    /**
     * The source must be on the profile element, and its children are read in this order: a map of
     * profiles, one child copied unchanged, the active coloring groups map, the active-colorable
     * child, and then any remainder copied as is.
     */
    public static void toActiveStrategyColoringGroups(HierarchicalStreamReader source, HierarchicalStreamWriter destination, MigrationContext mc, String coloringGroupClass, String coloringGroupUUID, Function<String, String> coloringGroupMapper, String activeColorableClass) throws MigrationException {
        destination.startNode(source.getNodeName());
        mc.copyAttributes(source, destination);

        // Each value of the first map is a set of profiles whose coloring-group string is
        // rewritten.
        Migrations.migrateMapValues(source, destination, mc, (src, dst, vmc) -> {
            toColoringGroupInColorProfiles(src, dst, vmc, coloringGroupClass, coloringGroupUUID, coloringGroupMapper);
        });
        // copy the active strategy
        mc.copyChild(source, destination);

        // change the active coloring groups' structure-coloringgroup strings to the storable coloring group entries
        Migrations.migrateMapValues(source, destination, mc, "activeStrategyColoringGroups", (src, dst, vmc) -> {
            dst.startNode(src.getNodeName());
            vmc.copyAttributes(src, dst);
            // change each coloring group
            while (src.hasMoreChildren()) {
                // Passing no field name makes each group element be named after the group class,
                // the form used for set entries inside a map.
                stringToColoringGroup(src, dst, null, coloringGroupClass, coloringGroupUUID, coloringGroupMapper);
            }
            dst.endNode();
        });

        source.moveDown(); // has
        // Stepping into the next child decides the output. If it is named activeColorable, its
        // content is wrapped in a value element with the class attribute; any other name yields an
        // empty activeColorable followed by a copy of that child.
        boolean hasActiveColorable = source.getNodeName().equals("activeColorable");

        // set the new activecolorable
        destination.startNode("activeColorable");
        if (hasActiveColorable) { // storable structure
            destination.startNode("value");
            destination.addAttribute("class", activeColorableClass); // "com.altanor.structure.controller.StorableStructure"
            // copy the structure entry
            mc.copyAttributes(source, destination);
            mc.copyValue(source, destination);
            destination.endNode();
        }
        destination.endNode();

        if (!hasActiveColorable) {
            // reverse the has (so that there is false has and null present)
            destination.startNode("activeColorable");
            destination.endNode();
            destination.startNode(source.getNodeName());
            mc.copyValue(source, destination);
            destination.endNode();
        }

        // Leaves the child entered above, so the remaining copy starts from the next sibling.
        source.moveUp();

        // activeColoringGroup
        mc.copyChildren(source, destination);

        destination.endNode(); // StructureColorProfile
    }

    // change the map<coloringgroup-string> -> map<object<coloring-group>><string>
    private static void toColoringGroupInColorProfiles(HierarchicalStreamReader source, HierarchicalStreamWriter destination, MigrationContext mc, String coloringGroupClass, String coloringGroupUUID, Function<String, String> coloringGroupMapper) throws MigrationException {
        destination.startNode(source.getNodeName());
        mc.copyAttributes(source, destination);

        // Each child is one profile: its first three children are copied unchanged, and the
        // fourth, a plain string, becomes the coloringGroup element.
        while (source.hasMoreChildren()) {
            source.moveDown();
            destination.startNode(source.getNodeName()); // profile
            mc.copyAttributes(source, destination);

            mc.copyChild(source, destination); // pref group
            mc.copyChild(source, destination); // manager
            mc.copyChild(source, destination); // colorable

            // change the coloring group
            stringToColoringGroup(source, destination, "coloringGroup", coloringGroupClass, coloringGroupUUID, coloringGroupMapper);
            destination.endNode();
            source.moveUp();
        }
        destination.endNode();
    }


    /**
     * Reads the next child's text and writes one element holding the mapped name, with the group
     * uuid attribute. A field name produces a named element with a class attribute, while null
     * names the element after the class and omits the attribute. For example, text Surface under
     * field coloringGroup becomes coloringGroup with class, uuid and value SURFACE.
     */
    private static void stringToColoringGroup(HierarchicalStreamReader source, HierarchicalStreamWriter destination, String fieldName, String coloringGroupClass, String coloringGroupUUID, Function<String, String> coloringGroupMapper) throws MigrationException {
        source.moveDown();
        if (fieldName != null) {
            // field in a node
            destination.startNode(fieldName);
        } else {
            // in a map
            destination.startNode(coloringGroupClass); // "com.altanor.structure.color.StructureColoringGroup"
        }

        if (fieldName != null) {
            // add the class
            destination.addAttribute("class", coloringGroupClass);
        }
        // add the coloring group uuid
        destination.addAttribute("uuid", coloringGroupUUID); // StructureColoringGroup.UUID

        // now the enum field

        String value = coloringGroupMapper.apply(source.getValue());
        destination.setValue(value);
        destination.endNode(); // coloring-group node
        source.moveUp();
    }

    /**
     * Turns the saved display names into enum constant names; any other text, such as Atoms &
     * Bonds, falls back to ATOMS_AND_BONDS.
     */
    private static String coloringGroupMapper(String value) {
        switch (value) {
            case "Cartoon": return "CARTOON";
            case "Surface": return "SURFACE";
            default:
                return "ATOMS_AND_BONDS";
        }
    }

    static void removeActiveStrategyFields(HierarchicalStreamReader source, HierarchicalStreamWriter destination, MigrationContext mc) throws MigrationException {
        // remove the active strategy and colorable
        removeActiveStrategyNodes(source, destination, mc);
    }

    /**
     * Writes the element with its attributes and first four children, then steps over up to two
     * more children without writing them, so a profile with only four children passes through
     * unchanged.
     */
    public static void removeActiveStrategyNodes(HierarchicalStreamReader source, HierarchicalStreamWriter destination, MigrationContext mc) throws MigrationException {
        destination.startNode(source.getNodeName());
        mc.copyAttributes(source, destination);
        // copy the first 4 children
        mc.copyChild(source, destination);
        mc.copyChild(source, destination);
        mc.copyChild(source, destination);
        mc.copyChild(source, destination);
        // skip the active strategy
        if (source.hasMoreChildren()) {
            source.moveDown();
            source.moveUp();
        }
        // skip the active colorable
        if (source.hasMoreChildren()) {
            source.moveDown();
            source.moveUp();
        }
        destination.endNode(); // StructureColorProfile
    }
}
