/*
 * Turns a ColorProfile into a flat bean that XStream writes into a workspace, and supplies a
 * migration step that adds activeScheme to older stored profiles. newStorableColorProfile converts
 * each strategy once into an identity map. The strategies, currentStrategies and activeStrategy
 * fields therefore refer to the same storable objects. Only the profile's active strategy is
 * stored with colors, computed for the elements present in the colorable.
 */
package com.altanor.color;

import com.altanor.color.strategy.ColoringStrategy;
import com.altanor.color.strategy.StorableColoringStrategy;
import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.io.HierarchicalStreamReader;
import com.thoughtworks.xstream.io.HierarchicalStreamWriter;

import cz.galrilor.workspace.migration.MigrationContext;
import cz.galrilor.workspace.migration.MigrationException;

import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;

import one.util.streamex.StreamEx;

/**
 * Beans representing color profile for workspace serialization
 */
public class StorableColorProfile {

    public static final String UUID = "8713ca72-470c-403f-9e82-0870ac13372b";

    @XStreamAlias("strategies")
    public Set<StorableColoringStrategy> strategies;
    @XStreamAlias("currentStrategies")
    public Set<StorableColoringStrategy> currentStrategies;
    @XStreamAlias("activeStrategy")
    public StorableColoringStrategy activeStrategy;
    @XStreamAlias("coloringGroup")
    public ColoringGroup coloringGroup;
    @XStreamAlias("activeScheme")
    public Optional<String> activeScheme;

    public static StorableColorProfile newStorableColorProfile(Colorable colorable, ColorProfile profile) {
        // The map is keyed by reference, so two distinct but equal strategy objects become
        // separate entries, and later lookups must use the same instances that the profile
        // returns.
        Map<ColoringStrategy, StorableColoringStrategy> storableStrategies = StreamEx.ofValues(profile.getColoringStrategies())

                // strategies from all groups
                .flatMap(cs -> cs.keySet().stream())

                .mapToEntry(cs -> cs)

                // map each strategy
                .mapValues(cs -> newStorableColoringStrategy(cs, colorable, profile))

                .toCustomMap(IdentityHashMap::new);

        StorableColorProfile scp = new StorableColorProfile();
        scp.strategies = new HashSet<>(storableStrategies.values());
        scp.currentStrategies = new HashSet<>();
        for (ColoringStrategy strategy : profile.getCurrentColoringStrategies()) {
            // A current strategy that belongs to no group has no entry, and null is then added to
            // the set.
            StorableColoringStrategy storable = storableStrategies.get(strategy);
            scp.currentStrategies.add(storable);
        }
        ColorScheme scheme = profile.getActiveScheme();
        // Resolved through the identity map, so activeStrategy is the same object as one in
        // strategies, or null if the active strategy is in no group.
        scp.activeStrategy = storableStrategies.get(profile.getColoringStrategy());
        scp.coloringGroup = profile.getColoringGroup();
        // An empty Optional records that the profile had no active scheme.
        scp.activeScheme = (scheme != null) ? Optional.of(scheme.getName()) : Optional.empty();
        return scp;
    }

    private static StorableColoringStrategy newStorableColoringStrategy(ColoringStrategy strategy, Colorable colorable, ColorProfile profile) {
        // Equality here uses equals, not identity. Strategies other than the active one are stored
        // without a color map.
        if (Objects.equals(strategy, profile.getColoringStrategy())) {
            // Each non-null present-elements map contributes its element ids, and each id is
            // mapped to the color the strategy gives it under this profile.
            Map<Integer, Color> colors = StreamEx.of(strategy.getPresentElements(colorable, profile))
                    // skip groups whose present elements cannot be derived
                    .filter(pe -> pe != null)

                    .flatMap(pe -> pe.keySet().stream())

                    .mapToEntry(eId -> strategy.getColor(eId, profile))
                    .toMap();
            return new StorableColoringStrategy(strategy, colors);
        } else {
            return new StorableColoringStrategy(strategy);
        }
    }

    /**
     * Rewrites an older colorProfile node: it opens the node, copies its attributes and its first
     * four child elements in order, appends an empty activeScheme element, then closes the node.
     * Children beyond the fourth are not copied.
     */
    static void addActiveScheme(HierarchicalStreamReader source, HierarchicalStreamWriter destination,
            MigrationContext mc) throws MigrationException {
        // open colorProfile
        destination.startNode(source.getNodeName());
        mc.copyAttributes(source, destination);

        // copy inner elements
        mc.copyChild(source, destination);
        mc.copyChild(source, destination);
        mc.copyChild(source, destination);
        mc.copyChild(source, destination);

        // add field
        destination.startNode("activeScheme");
        destination.endNode();

        // close colorProfile
        destination.endNode();
    }
}
