/*
 * Runs selection coloring. It registers the coloring types and strategies offered for selections,
 * keeps a set of color profiles for each selection, and saves and restores that state with the
 * workspace. Selection events add or remove a colorable for each selection. Structure atom
 * strategies are wrapped in SelectionAtomColoringAdapter so they match the selection interface.
 * save converts selections and profiles to storable forms, linking active profiles by object
 * identity. load builds new maps first and then swaps them into the controller state in one step
 * on the AWT event thread.
 */
package cz.galrilor.controller.selection.color;

import com.altanor.color.ColorController;
import com.altanor.color.ColorProfile;
import com.altanor.color.Colorable;
import com.altanor.color.ColoringGlobalType;
import com.altanor.color.ColoringGroup;
import com.altanor.color.ColoringType;
import com.altanor.color.StorableColorProfile;
import com.altanor.structure.color.StructureColoringType;
import com.altanor.structure.color.strategy.AtomColoringStrategy;
import com.altanor.structure.color.strategy.AtomCustomColoringStrategy;
import com.altanor.structure.color.strategy.AtomElementColoringStrategy;
import com.altanor.structure.color.strategy.ChainColoringStrategy;
import com.altanor.structure.color.strategy.ResidueChargeColoringStrategy;
import com.altanor.structure.color.strategy.ResidueColoringStrategy;
import com.altanor.structure.color.strategy.ResidueHydrophobicityColoringStrategy;
import com.altanor.structure.color.strategy.SecondaryStructureColoringStrategy;
import com.altanor.structure.color.strategy.StructureRainbowColoringStrategy;

import cz.galrilor.controller.selection.GlobalSelection;
import cz.galrilor.controller.selection.SelectionController;
import cz.galrilor.controller.selection.SelectionListener;
import cz.galrilor.controller.selection.StorableGlobalSelection;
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
 * Declares a dependency on SelectionController, which init looks up and registers with as a
 * selection listener.
 */
@WorkspaceMember(uuid = "b39c2442-3246-4ece-b0fe-c1786f78de89", dependecies = {"cz.galrilor.controller.selection.SelectionController"})
public class SelectionColorController extends ColorController implements SelectionListener, WorkspaceListener {

	// Basic Coloring Types
	public final ColoringType ATOM_COLORING_TYPE = registerColoringType(2, StructureColoringType.ATOM.getName(), false);
	// Field initializers run before the constructor body, so every coloring type here is
	// registered before init attaches strategies to it.
	public final ColoringType RESIDUE_COLORING_TYPE = registerColoringType(3,
			StructureColoringType.RESIDUE.getName(), false);
	public final ColoringType CHAIN_COLORING_TYPE = registerColoringType(4, StructureColoringType.CHAIN.getName(), false);
	public final ColoringType SECONDARY_STRUCTURE_COLORING_TYPE = registerColoringType(5,
			StructureColoringType.SECONDARY_STRUCTURE.getName(), false);
	public final ColoringType PHYSICAL_COLORING_TYPE = registerColoringType(7, StructureColoringType.PHYSICAL.getName(),
			false);
	public final ColoringType UNIFORM_COLORING_TYPE = registerColoringType(1, StructureColoringType.UNIFORM.getName(),
			false);
	public final ColoringType CUSTOM_COLORING_TYPE = registerColoringType(6, StructureColoringType.CUSTOM.getName(),
			true);
	// End of Basic Coloring Types
	
    public static SelectionColorController getDefault() {
        // Served from the global Lookup; SelectionColorProfile uses it to find
        // CUSTOM_COLORING_TYPE.
        return Lookup.getDefault().lookup(SelectionColorController.class);
    }

    public SelectionColorController() {
        init();
    }

    private void init() {
        // Marks every profile and panel of this controller as belonging to selection coloring
        // rather than structure coloring.
        this.coloringGlobalType = ColoringGlobalType.SELECTION;

        SelectionController selectionController = Lookup.getDefault().lookup(SelectionController.class);
        // From here on, selectionAdded and selectionRemoved drive which colorables this controller
        // holds.
        selectionController.addSelectionListener(this);

        // Each coloring type gets exactly one strategy registered with isDefault true; the rest of
        // that type are registered as non-default alternatives.
        registerStructureColoringStrategy(new AtomElementColoringStrategy(this, ATOM_COLORING_TYPE, true));
        // The partial-charge and B-factor strategies already extend SelectionAtomColoringAdapter,
        // so they are registered directly rather than wrapped a second time.
        registerColoringStrategy(new SelectionPartialChargeColoringStrategy(this, ATOM_COLORING_TYPE, false));
        registerColoringStrategy(new SelectionBFactorColoringStrategy(this, ATOM_COLORING_TYPE, false));

        registerStructureColoringStrategy(new ResidueColoringStrategy(this, RESIDUE_COLORING_TYPE, true));
        registerStructureColoringStrategy(new ResidueHydrophobicityColoringStrategy(this, RESIDUE_COLORING_TYPE, false));
        registerStructureColoringStrategy(new ResidueChargeColoringStrategy(this, RESIDUE_COLORING_TYPE, false));
        registerStructureColoringStrategy(new ChainColoringStrategy(this, CHAIN_COLORING_TYPE, true));
        registerStructureColoringStrategy(new SecondaryStructureColoringStrategy(this, SECONDARY_STRUCTURE_COLORING_TYPE, true));

        // The electrostatic strategy colors surfaces for a StructureSelection, not atoms, so it is
        // not wrapped.
        registerColoringStrategy(new SelectionCoulombicColoringStrategy(this, PHYSICAL_COLORING_TYPE, true));

        registerColoringStrategy(new SelectionUniformColoringStrategy(this, UNIFORM_COLORING_TYPE, true));
        registerStructureColoringStrategy(new StructureRainbowColoringStrategy(this, UNIFORM_COLORING_TYPE, false));

        registerStructureColoringStrategy(new AtomCustomColoringStrategy(this, CUSTOM_COLORING_TYPE, true));

        // Gives the base class a factory for the panel; the panel receives this controller in its
        // constructor.
        registerColoringPanel(SelectionColoringPanel::new);
    }

    private void registerStructureColoringStrategy(AtomColoringStrategy strategy) {
        // Structure strategies take no selection argument, so the adapter supplies one that
        // ignores it.
        registerColoringStrategy(new SelectionAtomColoringAdapter(strategy));
    }

    @Override
    public void selectionAdded(GlobalSelection selection) {
        // Each new selection becomes a colorable whose profiles are made by the
        // SelectionColorProfile constructor, with UNIFORM_COLORING_TYPE passed as its starting
        // type.
        addColorable(selection, SelectionColorProfile::new, UNIFORM_COLORING_TYPE);
    }

    @Override
    public void selectionRemoved(GlobalSelection selection) {
        removeColorable(selection);
    }

    @Override
    public void selectionPropertiesChanged(GlobalSelection selection) {

    }

    @Override
    public Object save(SaveContext context) throws Exception {
        StorableSelectionColorProfiles storable = new StorableSelectionColorProfiles();

        // An identity map, so each active profile below is matched to the exact
        // StorableColorProfile object created for it, not to an equal one.
        Map<ColorProfile, StorableColorProfile> storableProfiles = new IdentityHashMap<>();

        storable.colorProfiles = new HashMap<>();
        colorProfiles.forEach((colorable,profiles) -> {
            // Each colorable key is swapped for its storable selection through the save context,
            // so the saved maps refer only to storable objects.
            StorableGlobalSelection selection = context.getStorable(colorable, StorableGlobalSelection.class);
            storable.colorProfiles.put(selection, new HashSet<>());
            profiles.forEach(profile -> {
                StorableColorProfile sp =  StorableColorProfile.newStorableColorProfile(colorable, profile);
                storable.colorProfiles.get(selection).add(sp);
                storableProfiles.put(profile, sp);
            });
        });

        storable.activeColorProfiles = new HashSet<>();
        for(ColorProfile profile : activeColorProfiles) {
            // Active profiles are stored as the same objects already placed in colorProfiles, so
            // load can match them by identity.
            storable.activeColorProfiles.add(storableProfiles.get(profile));
        }

        storable.activeStrategyColoringGroups = new HashMap<>();
        activeColoringGroups.forEach((sel,groups) -> {
            StorableGlobalSelection selection = context.getStorable(sel, StorableGlobalSelection.class);
            storable.activeStrategyColoringGroups.put(selection, groups);
        });

        // Wrapped in Optional so that having no active colorable is saved as empty.
        storable.activeColorable = Optional.ofNullable(
                context.getStorable(activeColorable, StorableGlobalSelection.class));

        return storable;
    }

    @Override
    public void load(Object data, LoadContext context) throws Exception {
        StorableSelectionColorProfiles storable = (StorableSelectionColorProfiles) data;

        Map<GlobalSelection, Set<ColorProfile>> profiles = new HashMap<>();
        Set<ColorProfile> activeProfiles = new HashSet<>();
        Map<GlobalSelection, Set<ColoringGroup>> activeGroups = new HashMap<>();
        // Mirrors the identity map in save: each storable profile maps to the single ColorProfile
        // rebuilt from it.
        Map<StorableColorProfile, ColorProfile> loaded = new IdentityHashMap<>();

        storable.colorProfiles.forEach((sgs,storableProfiles) -> {
            GlobalSelection selection = context.getObject(sgs, GlobalSelection.class);
            profiles.put(selection, new HashSet<>());
            for(StorableColorProfile sp : storableProfiles) {
                // Each saved profile is rebuilt as a SelectionColorProfile, so it gains the custom
                // atom strategy if it lacks one.
                ColorProfile profile = loadColorProfile(sp, SelectionColorProfile::new);
                profiles.get(selection).add(profile);
                loaded.put(sp, profile);
            }
        });

        for(StorableColorProfile storableProfile : storable.activeColorProfiles) {
            // Looked up by identity, which works because save stored active profiles as the same
            // objects as in colorProfiles.
            activeProfiles.add(loaded.get(storableProfile));
        }

        storable.activeStrategyColoringGroups.forEach((sel, groups) -> {
            GlobalSelection gs = context.getObject(sel, GlobalSelection.class);
            activeGroups.put(gs, groups);
        });

        Colorable active;
        if(storable.activeColorable.isPresent()) {
            active = (Colorable)context.getObject(storable.activeColorable.get(), GlobalSelection.class);
        } else {
            active = null;
        }

        // All four fields are replaced together on the event thread, and load waits until that is
        // done. Because invokeAndWait throws when called from the event thread, load must run on
        // another thread.
        EventQueue.invokeAndWait(() -> {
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
