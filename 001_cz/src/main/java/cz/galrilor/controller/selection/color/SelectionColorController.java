/*
 * Acts as the coloring controller for global selections. The constructor registers the coloring
 * strategies, grouped by coloring type, and the panel factory. Selection events add and remove the
 * matching colorables. Its save and load methods turn the profiles, active profiles, active
 * coloring groups and active colorable into a storable snapshot and back. Load rebuilds all state
 * in local maps first, then swaps it into the inherited fields in one step on the AWT event
 * thread.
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

import java.awt.EventQueue;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import org.openide.util.Lookup;

public class SelectionColorController extends ColorController implements
		SelectionListener, WorkspaceListener {
	
	// ** ATOM coloring types **
	public final ColoringType ATOM_COLORING_TYPE = registerColoringType(
			2, StructureColoringType.ATOM.getName(), false);
	/**
	 * The custom type is the only one registered with true. The integer passed to each
	 * registration differs for every type.
	 */
	public final ColoringType RESIDUE_COLORING_TYPE = registerColoringType(
			3, StructureColoringType.RESIDUE.getName(), false);
	public final ColoringType CHAIN_COLORING_TYPE = registerColoringType(
			4, StructureColoringType.CHAIN.getName(), false);
	public final ColoringType SECONDARY_STRUCTURE_COLORING_TYPE = registerColoringType(
			5, StructureColoringType.SECONDARY_STRUCTURE.getName(), false);
	public final ColoringType PHYSICAL_COLORING_TYPE = registerColoringType(
			7, StructureColoringType.PHYSICAL.getName(), false);
	public final ColoringType UNIFORM_COLORING_TYPE = registerColoringType(
			1, StructureColoringType.UNIFORM.getName(), false);
	public final ColoringType CUSTOM_COLORING_TYPE = registerColoringType(
			6, StructureColoringType.CUSTOM.getName(), true);
	
	public static SelectionColorController getDefault() {
		return Lookup.getDefault().lookup(SelectionColorController.class);
	}
	
	/**
	 * The public type fields are instance initializers, so they are already set when init() reads
	 * them here.
	 */
	public SelectionColorController() {
		init();
	}
	
	private void init() {
		coloringGlobalType = ColoringGlobalType.SELECTION;
		
		SelectionController selectionController = Lookup.getDefault()
				.lookup(SelectionController.class);
		
		// Registering as a selection listener keeps the colorables in step with the selections
		// from now on, through selectionAdded and selectionRemoved.
		selectionController.addSelectionListener(this);
		
		//** ATOM coloring strategies **
		registerStructureColoringStrategy(new AtomElementColoringStrategy(this,
				ATOM_COLORING_TYPE, true));
		// Strategies that already implement the selection interfaces are registered directly.
		// Plain atom strategies go through registerStructureColoringStrategy, which wraps them.
		registerColoringStrategy(new SelectionPartialChargeColoringStrategy(this,
                 ATOM_COLORING_TYPE, false));
		registerColoringStrategy(new SelectionBFactorColoringStrategy(this,
				ATOM_COLORING_TYPE, false));
		registerStructureColoringStrategy(new ResidueColoringStrategy(this, RESIDUE_COLORING_TYPE, true));
		registerStructureColoringStrategy(new ResidueHydrophobicityColoringStrategy(this,
				RESIDUE_COLORING_TYPE, false));
		registerStructureColoringStrategy(new ResidueChargeColoringStrategy(this,
				RESIDUE_COLORING_TYPE, false));
		registerStructureColoringStrategy(new ChainColoringStrategy(this,
				CHAIN_COLORING_TYPE, true));
		registerStructureColoringStrategy(new SecondaryStructureColoringStrategy(this,
				SECONDARY_STRUCTURE_COLORING_TYPE, true));
		// The electrostatic strategy colors the SURFACE group, while the wrapped atom strategies
		// report both groups.
		registerColoringStrategy(new SelectionCoulombicColoringStrategy(this,
				PHYSICAL_COLORING_TYPE, true));
		registerColoringStrategy(new SelectionUniformColoringStrategy(this,
				UNIFORM_COLORING_TYPE, true));
		// Rainbow shares the uniform type with the uniform strategy but is not its default.
		registerStructureColoringStrategy(new StructureRainbowColoringStrategy(this,
				UNIFORM_COLORING_TYPE, false));
		registerStructureColoringStrategy(new AtomCustomColoringStrategy(this,
				CUSTOM_COLORING_TYPE, true));
		
		// The panel is created through this factory, which receives the controller.
		registerColoringPanel(SelectionColoringPanel::new);
	}
	
	/**
	 * Wraps a plain atom strategy in SelectionAtomColoringAdapter, so it takes the extra selection
	 * argument and ignores it.
	 */
	private void registerStructureColoringStrategy(AtomColoringStrategy strategy) {
		registerColoringStrategy(new SelectionAtomColoringAdapter(strategy));
	}

	@Override
	public void selectionAdded(GlobalSelection selection) {
		// Passes the profile constructor and the uniform type to the base class for the new
		// selection.
		addColorable(selection, SelectionColorProfile::new, UNIFORM_COLORING_TYPE);
	}

	@Override
	public void selectionRemoved(GlobalSelection selection) {
		removeColorable(selection);
	}

	/**
	 * Property changes need no coloring update here.
	 */
	@Override
	public void selectionPropertiesChanged(GlobalSelection selection) {
	}

	@Override
	public Object save(SaveContext context) throws Exception {
		StorableSelectionColorProfiles storable = new StorableSelectionColorProfiles();
		
		// Keyed by identity, so each live profile maps to the exact storable object made for it.
		// The active-profile pass below then reuses those instances instead of making new ones.
		Map<ColorProfile, StorableColorProfile> storableProfiles = new IdentityHashMap<>();
		
		storable.colorProfiles = new HashMap<>();
		this.colorProfiles.forEach((colorable, profiles) -> {
			// Each colorable key is replaced by its storable selection from the save context.
			StorableGlobalSelection selection = context.getStorable(colorable, StorableGlobalSelection.class);
			storable.colorProfiles.put(selection, new HashSet<>());
			profiles.forEach(colorProfile -> {
				StorableColorProfile sp = StorableColorProfile
						.newStorableColorProfile(colorable, colorProfile);
				storable.colorProfiles.get(selection).add(sp);
				storableProfiles.put(colorProfile, sp);
			});
		});
		
		storable.activeColorProfiles = new HashSet<>();
		for (ColorProfile profile : this.activeColorProfiles) {
			// Depends on every active profile having been converted in the loop above. A profile
			// found in no colorable's set yields a null lookup here.
			storable.activeColorProfiles.add(storableProfiles.get(profile));
		}
		
		storable.activeStrategyColoringGroups = new HashMap<>();
		this.activeColoringGroups.forEach((sel, groups) -> {
			StorableGlobalSelection selection = context.getStorable(sel, StorableGlobalSelection.class);
			storable.activeStrategyColoringGroups.put(selection, groups);
		});
		
		// Optional.ofNullable turns a missing storable for the active colorable into an empty
		// Optional, which load reads as "no active colorable".
		storable.activeColorable = Optional.ofNullable(
				context.getStorable(this.activeColorable, StorableGlobalSelection.class));
		
		return storable;
	}

	@Override
	public void load(Object data, LoadContext context) throws Exception {
		// Expects the object returned by save; any other type makes this cast throw.
		StorableSelectionColorProfiles storable = (StorableSelectionColorProfiles) data;
		
		Map<GlobalSelection, Set<ColorProfile>> profiles = new HashMap<>();
		Set<ColorProfile> activeProfiles = new HashSet<>();
		Map<GlobalSelection, Set<ColoringGroup>> activeGroups = new HashMap<>();
		// Identity lookup means an active entry resolves only when it is the very same
		// StorableColorProfile instance read under colorProfiles.
		Map<StorableColorProfile, ColorProfile> loaded = new IdentityHashMap<>();
		
		storable.colorProfiles.forEach((sgs, storableProfiles) -> {
			GlobalSelection selection = context.getObject(sgs, GlobalSelection.class);
			
			profiles.put(selection, new HashSet<>());
			for (StorableColorProfile sp : storableProfiles) {
				// Each storable is rebuilt through the same profile constructor used for new
				// selections.
				ColorProfile profile = this.loadColorProfile(sp, SelectionColorProfile::new);
				
				profiles.get(selection).add(profile);
				loaded.put(sp, profile);
			}
		});
		
		for (StorableColorProfile storableProfile : storable.activeColorProfiles) {
			activeProfiles.add(loaded.get(storableProfile));
		}
		
		storable.activeStrategyColoringGroups.forEach((sel, groups) -> {
			GlobalSelection gs = context.getObject(sel, GlobalSelection.class);
			activeGroups.put(gs, groups);
		});
		
		// Stays null when the snapshot had no active colorable.
		Colorable active;
		
		if (storable.activeColorable.isPresent()) {
			active = context.getObject(storable.activeColorable.get(), GlobalSelection.class);
		} else {
			active = null;
		}
		
		// The swap runs on the AWT event thread, and load blocks until it finishes, so
		// event-thread code never sees half-replaced state. invokeAndWait throws if it is called
		// from that thread, so load must run off it.
		EventQueue.invokeAndWait(() -> {
			this.colorProfiles.clear();
			this.colorProfiles.putAll(profiles);
			
			this.activeColorProfiles.clear();
			this.activeColorProfiles.addAll(activeProfiles);
			
			this.activeColoringGroups.clear();
			this.activeColoringGroups.putAll(activeGroups);
			
			this.activeColorable = active;
		});
	}
}
