/*
 * Connects structure coloring to the shared color framework by registering the structure coloring
 * types, color schemes, strategies and panel in the inherited ColorController. It keeps color
 * profiles per structure by following structure add and remove events, and saves and restores that
 * state as StorableStructureColorProfiles. Saving replaces each live structure and profile with
 * its storable form through the save context. Loading resolves them back, drops data whose
 * structure no longer exists and swaps the inherited collections on the AWT event thread.
 */
package com.altanor.structure.color;

import com.altanor.color.ColorController;
import com.altanor.color.ColorProfile;
import com.altanor.color.Colorable;
import com.altanor.color.ColoringGlobalType;
import com.altanor.color.ColoringGroup;
import com.altanor.color.ColoringType;
import com.altanor.color.StorableColorProfile;
import com.altanor.log.Log;
import com.altanor.structure.Structure;
import com.altanor.structure.color.strategy.AtomCustomColoringStrategy;
import com.altanor.structure.color.strategy.AtomElementColoringStrategy;
import com.altanor.structure.color.strategy.BFactorColoringStrategy;
import com.altanor.structure.color.strategy.ChainColoringStrategy;
import com.altanor.structure.color.strategy.CoulombicColoringStrategy;
import com.altanor.structure.color.strategy.DonorsAcceptorsColoringStrategy;
import com.altanor.structure.color.strategy.PartialChargeColoringStrategy;
import com.altanor.structure.color.strategy.ResidueChargeColoringStrategy;
import com.altanor.structure.color.strategy.ResidueColoringStrategy;
import com.altanor.structure.color.strategy.ResidueHydrophobicityColoringStrategy;
import com.altanor.structure.color.strategy.SecondaryStructureColoringStrategy;
import com.altanor.structure.color.strategy.StructureRainbowColoringStrategy;
import com.altanor.structure.color.strategy.StructureUniformColoringStrategy;
import com.altanor.structure.controller.StorableStructure;
import com.altanor.structure.controller.StructureController;
import com.altanor.structure.controller.StructureEvent;
import com.altanor.structure.controller.StructureListener;
import com.altanor.structure.gui.StructureColoringPanel;

import cz.galrilor.workspace.LoadContext;
import cz.galrilor.workspace.SaveContext;
import cz.galrilor.workspace.WorkspaceListener;
import cz.galrilor.workspace.annotation.WorkspaceMember;

import java.awt.EventQueue;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import org.openide.util.Lookup;

/**
 * Controller for structure coloring.
 */
@WorkspaceMember(uuid = "99ca61c4-c980-43ab-87e8-7eece6bc58d4", dependecies = {"com.altanor.loader.LoaderController"})
public final class StructureColorController extends ColorController implements StructureListener, WorkspaceListener {
    private final Log log = new Log(StructureColorController.class);


    // Classpath resource read by addColorSchemes during init.
    private static final String COLOR_SCHEMES = "/com/altanor/structure/resources/color/colorSchemes.xml";

    /**
     * ColoringType for coloring atoms.
     */
    public final ColoringType ATOM_COLORING_TYPE = registerColoringType(1, StructureColoringType.ATOM.getName(), false);
    /**
     * ColoringType for coloring residues.
     */
    public final ColoringType RESIDUE_COLORING_TYPE = registerColoringType(3, StructureColoringType.RESIDUE.getName(), false);
    /**
     * ColoringType for coloring chains.
     */
    public final ColoringType CHAIN_COLORING_TYPE = registerColoringType(4, StructureColoringType.CHAIN.getName(), false);
    /**
     * ColoringType for coloring using secondary structure.
     */
    public final ColoringType SECONDARY_STRUCTURE_COLORING_TYPE = registerColoringType(5, StructureColoringType.SECONDARY_STRUCTURE.getName(), false);
    /**
     * ColoringType for coloring using 'physical' property.
     */
    public final ColoringType PHYSICAL_COLORING_TYPE = registerColoringType(6, StructureColoringType.PHYSICAL.getName(), false);
    /**
     * ColoringType for uniform coloring
     */
    public final ColoringType UNIFORM_COLORING_TYPE = registerColoringType(7, StructureColoringType.UNIFORM.getName(), false);
    /**
     * ColoringType for custom coloring atoms
     */
    public final ColoringType CUSTOM_COLORING_TYPE = registerColoringType(8, StructureColoringType.CUSTOM.getName(), true);

    // Returns the instance registered in the global Lookup, or null when none is registered;
    // profiles call it to reach CUSTOM_COLORING_TYPE.
    public static StructureColorController getDefault() {
        return Lookup.getDefault().lookup(StructureColorController.class);
    }

    // The coloring-type fields are assigned by their initializers before this body runs, so init
    // can already pass them to the strategies.
    public StructureColorController() {
        init();
    }

    // Needs a StructureController in the Lookup to subscribe to. Within each coloring type the
    // strategies are registered in order, and the third argument is true for exactly one of them.
    private void init() {
        coloringGlobalType = ColoringGlobalType.STRUCTURE;

        // get modules
        StructureController sc = Lookup.getDefault().lookup(StructureController.class);

        // add listeners
        sc.addStructureListener(this);

        // register
        addColorSchemes(COLOR_SCHEMES);

        // atoms
        registerColoringStrategy(new AtomElementColoringStrategy(this, ATOM_COLORING_TYPE, true));
        registerColoringStrategy(new PartialChargeColoringStrategy(this, ATOM_COLORING_TYPE, false));
        registerColoringStrategy(new BFactorColoringStrategy(this, ATOM_COLORING_TYPE, false));
        registerColoringStrategy(new DonorsAcceptorsColoringStrategy(this, ATOM_COLORING_TYPE, false));

        // residues
        registerColoringStrategy(new ResidueColoringStrategy(this, RESIDUE_COLORING_TYPE, true));
        registerColoringStrategy(new ResidueHydrophobicityColoringStrategy(this, RESIDUE_COLORING_TYPE, false));
        registerColoringStrategy(new ResidueChargeColoringStrategy(this, RESIDUE_COLORING_TYPE, false));
        // chain
        registerColoringStrategy(new ChainColoringStrategy(this, CHAIN_COLORING_TYPE, true));
        // secondary structure    
        registerColoringStrategy(new SecondaryStructureColoringStrategy(this, SECONDARY_STRUCTURE_COLORING_TYPE, true));
        // physical coloring
        registerColoringStrategy(new CoulombicColoringStrategy(this, PHYSICAL_COLORING_TYPE, true));
        // uniform
        registerColoringStrategy(new StructureUniformColoringStrategy(this, UNIFORM_COLORING_TYPE, true));
        // Rainbow is registered under the uniform coloring type, next to the uniform strategy.
        registerColoringStrategy(new StructureRainbowColoringStrategy(this, UNIFORM_COLORING_TYPE, false));
        // custom
        registerColoringStrategy(new AtomCustomColoringStrategy(this, CUSTOM_COLORING_TYPE, true));

        // The panel is passed as a factory rather than as an instance.
        registerColoringPanel(StructureColoringPanel::new);
    }

    @Override
    public void structureAdded(StructureEvent e) {
        // Each new structure becomes a colorable whose profiles are built by the
        // StructureColorProfile constructor, with the atom coloring type passed along.
        addColorable(e.getStructure(), StructureColorProfile::new, ATOM_COLORING_TYPE);
    }

    @Override
    public void structureRemoved(StructureEvent e) {
        removeColorable(e.getStructure());
    }

    // Changes to a structure leave its profiles as they are.
    @Override
    public void structureChanged(StructureEvent e) {
    }

    @Override
    public Object save(SaveContext context) throws Exception {
        StorableStructureColorProfiles storable = new StorableStructureColorProfiles();

        // Keyed by identity so each live profile maps to the one storable object created for it.
        // The active set below then refers to those same objects, which lets load pair them again
        // by identity.
        Map<ColorProfile, StorableColorProfile> storableProfiles = new IdentityHashMap<>();

        // store other color profiles
        storable.colorProfiles = new HashMap<>();
        colorProfiles.forEach((colorable, profiles) -> {
            // Every profile of a structure is converted once and remembered, so the same storable
            // instance appears both here and in the active set.
            StorableStructure structure = context.getStorable(colorable, StorableStructure.class);
            storable.colorProfiles.put(structure, new HashSet<>());
            profiles.forEach((profile) -> {
                StorableColorProfile sp = StorableColorProfile.newStorableColorProfile(colorable, profile);
                storable.colorProfiles.get(structure).add(sp);
                storableProfiles.put(profile, sp);
            });
        });
        // store activecolorprofiles
        storable.activeColorProfiles = new HashSet<>();
        for (ColorProfile profile : activeColorProfiles) {
            // An active profile that is in no structure's set has no entry, so get yields null and
            // null is added.
            storable.activeColorProfiles.add(storableProfiles.get(profile));
        }

        // store the coloring group map
        storable.activeStrategyColoringGroups = new HashMap<>();
        activeColoringGroups.forEach((s, groups) -> {
            StorableStructure structure = context.getStorable(s, StorableStructure.class);
            // The live group sets are stored themselves, not copies, so the saved object shares
            // them with the controller.
            storable.activeStrategyColoringGroups.put(structure, groups);
        });
        // ofNullable turns a null storable into an empty Optional, which load reads as no active
        // structure.
        storable.activeColorable = Optional.ofNullable(context.getStorable(activeColorable, StorableStructure.class));

        return storable;
    }

    @Override
    public void load(Object data, LoadContext context) throws Exception {
        // Everything is first rebuilt into local collections, so the live state is replaced only
        // once, after all lookups have been done.
        StorableStructureColorProfiles storable = (StorableStructureColorProfiles) data;

        Map<Colorable, Set<ColorProfile>> profiles = new HashMap<>();
        Set<ColorProfile> activeProfiles = new HashSet<>();
        Map<Colorable, Set<ColoringGroup>> activeGroups = new HashMap<>();

        // map for loading
        Map<StorableColorProfile, ColorProfile> loaded = new IdentityHashMap<>();
        // TODO migrations

        storable.colorProfiles.forEach((ss, storableProfiles) -> {
            Structure structure = context.getObject(ss, Structure.class);
            // A stored structure that the load context cannot resolve to a Structure is logged by
            // name, and its profiles are dropped.
            if (structure != null) {
                profiles.put(structure, new HashSet<>());
                for (StorableColorProfile sp : storableProfiles) {
                    ColorProfile profile = loadColorProfile(sp, StructureColorProfile::new);
                    profiles.get(structure).add(profile);
                    // put into map
                    loaded.put(sp, profile);
                }
            } else {
                log.info("Color profile not loaded. Missing structure " + ss.name);
            }
        });

        // fill the active profiles
        for (StorableColorProfile storableProfile : storable.activeColorProfiles) {
            ColorProfile profile = loaded.get(storableProfile);
            // Active profiles whose structure was dropped above have no loaded counterpart and are
            // skipped.
            if (profile != null) {
                activeProfiles.add(profile);
            }
        }

        storable.activeStrategyColoringGroups.forEach((storedStructure, groups) -> {
            Structure structure = context.getObject(storedStructure, Structure.class);
            // Group entries for unresolved structures are dropped the same way; the saved sets
            // themselves are reused.
            if (structure != null) {
                activeGroups.put(structure, groups);
            }
        });

        Colorable active;
        // An empty Optional, or a structure the context cannot resolve, leaves no active
        // colorable.
        if (storable.activeColorable.isPresent()) {
            active = context.getObject(storable.activeColorable.get(), Structure.class);
        } else {
            active = null;
        }

        // load on EDT
        EventQueue.invokeAndWait(() -> {
            // Runs inside invokeAndWait, so load returns only after the swap is done on the event
            // thread; calling load from that thread itself would make invokeAndWait throw. Each
            // inherited collection is cleared and refilled in place rather than replaced.
            colorProfiles.clear();
            colorProfiles.putAll(profiles);

            activeColorProfiles.clear();
            activeColorProfiles.addAll(activeProfiles);

            activeColoringGroups.clear();
            activeColoringGroups.putAll(activeGroups);

            activeColorable = active;
        });
    }
}
