/*
 * Holds the persisted form of tunnel coloring state, which TunnelColorController.save fills and
 * load reads back, and supplies two migration converters for older saved data. Both converters
 * hand the real work to StorableStructureColorProfiles; the tunnel-specific parts are the class
 * names, the UUID of TunnelColoringGroup and the group-name mapper.
 */
package com.altanor.tunnel.color;

import com.altanor.color.ColoringGroup;
import com.altanor.color.StorableColorProfile;
import com.altanor.structure.color.StorableStructureColorProfiles;
import com.altanor.tunnel.model.StorableTunnel;
import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.io.HierarchicalStreamReader;
import com.thoughtworks.xstream.io.HierarchicalStreamWriter;

import cz.galrilor.workspace.migration.MigrationContext;
import cz.galrilor.workspace.migration.MigrationException;

import java.util.Map;
import java.util.Optional;
import java.util.Set;

public class StorableTunnelColorProfiles {

    public static final String UUID = "161c53a6-1ed4-11e4-828b-b2227cce2b54";

    @XStreamAlias("colorProfiles")
    public Map<StorableTunnel, Set<StorableColorProfile>> colorProfiles;
    @XStreamAlias("activeColorProfiles")
    public Set<StorableColorProfile> activeColorProfiles;
    @XStreamAlias("activeStrategyColoringGroups")
    public Map<StorableTunnel, Set<ColoringGroup>> activeStrategyColoringGroups;
    @XStreamAlias("activeColorable")
    public Optional<StorableTunnel> activeColorable;

    //============== Migration converters ================
    static void toActiveStrategyColoringGroups(HierarchicalStreamReader source, HierarchicalStreamWriter destination, MigrationContext mc) throws MigrationException {
        // Fully qualified names are passed as plain strings, so the shared helper can match them
        // against the class names found in the saved data.
        String TUNNEL_COLORING_GROUP_CLASS = "com.altanor.tunnel.color.TunnelColoringGroup";
        String STORABLE_TUNNEL_CLASS = "com.altanor.tunnel.model.StorableTunnel";
        StorableStructureColorProfiles.toActiveStrategyColoringGroups(source, destination, mc, TUNNEL_COLORING_GROUP_CLASS, TunnelColoringGroup.UUID, StorableTunnelColorProfiles::coloringGroupMapper, STORABLE_TUNNEL_CLASS);
    }

    // every old active group is mapped to spheres and centerline
    private static String coloringGroupMapper(String value) {
        // The input value is ignored, so any string becomes "SPHERES_AND_CENTERLINE".
        return TunnelColoringGroup.SPHERES_AND_CENTERLINE.name();
    }

    static void removeActiveStrategyFields(HierarchicalStreamReader source, HierarchicalStreamWriter destination, MigrationContext mc) throws MigrationException {
        // Delegates fully to the structure-level helper, with no tunnel-specific arguments.
        StorableStructureColorProfiles.removeActiveStrategyNodes(source, destination, mc);
    }
}
