/*
 * Holds the XStream-serialized form of selection color profiles, together with static migration
 * hooks that rewrite older stored XML. The fields keep the profiles per selection, the active
 * profiles, the active coloring groups per selection and the optional active selection. Both
 * migrations hand the work to StorableStructureColorProfiles and supply only the
 * selection-specific class names, the migration id and the group mapper.
 */
package cz.galrilor.controller.selection.color;

import com.altanor.color.ColoringGroup;
import com.altanor.color.StorableColorProfile;
import com.altanor.structure.color.StorableStructureColorProfiles;
import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.io.HierarchicalStreamReader;
import com.thoughtworks.xstream.io.HierarchicalStreamWriter;

import cz.galrilor.controller.selection.StorableGlobalSelection;
import cz.galrilor.workspace.migration.MigrationContext;
import cz.galrilor.workspace.migration.MigrationException;

import java.util.Map;
import java.util.Optional;
import java.util.Set;

/**
 * @see StorableColorProfile
 *
 */
public class StorableSelectionColorProfiles {

    public static final String UUID = "8b2147f1-e91c-4f92-bf67-6cfa4d3b7b40";

    /**
     * Maps selections to their color profiles.
     */
    @XStreamAlias("colorProfiles")
    public Map<StorableGlobalSelection, Set<StorableColorProfile>> colorProfiles;

    @XStreamAlias("activeColorProfiles")
    public Set<StorableColorProfile> activeColorProfiles;

    @XStreamAlias("activeStrategyColoringGroups")
    public Map<StorableGlobalSelection, Set<ColoringGroup>> activeStrategyColoringGroups;

    @XStreamAlias("activeColorable")
    public Optional<StorableGlobalSelection> activeColorable;

    /**
     * Migration 479509ee-d50d-11e7-9296-cec278b6b50a: Migrates the activeStrategyColoringGroups map
     * to one keyed by global selections.
     */
    static void toActiveStrategyColoringGroups(HierarchicalStreamReader source,
                                               HierarchicalStreamWriter destination, MigrationContext mc) throws MigrationException {
        // These are literal strings that must equal the fully qualified class names, so renaming
        // either class does not update them.
        final String SELECTION_COLORING_GROUP_CLASS = "cz.galrilor.controller.selection.color.SelectionColoringGroup";
        final String STORABLE_GLOBAL_SELECTION_CLASS = "cz.galrilor.controller.selection.StorableGlobalSelection";
        // Passes the class name of the group values, the migration id, a mapper applied to each
        // old group value and the class name of the new map key.
        StorableStructureColorProfiles.toActiveStrategyColoringGroups(source, destination, mc,
                SELECTION_COLORING_GROUP_CLASS, "479509ee-d50d-11e7-9296-cec278b6b50a",
                StorableSelectionColorProfiles::coloringGroupMapper, STORABLE_GLOBAL_SELECTION_CLASS);
    }

    /**
     * Every old coloring group maps to "ATOMS_AND_BONDS" for selections.
     */
    private static String coloringGroupMapper(String value) {
        // The incoming value is ignored, so any stored group, whatever it was, becomes this same
        // string.
        return "ATOMS_AND_BONDS";
    }

    /**
     * Removal of the active-strategy nodes is left wholly to the structure-profile migration.
     */
    static void removeActiveStrategyFields(HierarchicalStreamReader source,
                                           HierarchicalStreamWriter destination, MigrationContext mc) throws MigrationException {
        StorableStructureColorProfiles.removeActiveStrategyNodes(source, destination, mc);
    }
}
