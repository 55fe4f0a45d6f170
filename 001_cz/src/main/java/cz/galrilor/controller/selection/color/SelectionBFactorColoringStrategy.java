/*
 * Adds the selection context to B-factor atom coloring. Before coloring, prepare walks every
 * structure in the active selection and clears B-factor results that were cancelled or failed. The
 * legend text comes from the structure's own B-factor description, but only when exactly one
 * non-empty structure selection exists.
 */
package cz.galrilor.controller.selection.color;

import com.altanor.color.ColorController;
import com.altanor.color.Colorable;
import com.altanor.color.ColoringType;
import com.altanor.core.utilities.PromiseUtils;
import com.altanor.structure.Structure;
import com.altanor.structure.algorithm.BFactorManager;
import com.altanor.structure.color.strategy.BFactorColoringStrategy;

import cz.galrilor.controller.selection.GlobalSelection;
import cz.galrilor.controller.selection.StructureSelection;

import java.util.Set;
import java.util.stream.Collectors;

import net.tascalate.concurrent.Promise;

import org.openide.util.Lookup;

public class SelectionBFactorColoringStrategy extends SelectionAtomColoringAdapter {

	private SelectionColorController controller;
	private BFactorManager bFactorManager = Lookup.getDefault().lookup(BFactorManager.class);

	public SelectionBFactorColoringStrategy(ColorController controller,
			ColoringType type, boolean isDefault) {
		super(new BFactorColoringStrategy(controller, type, isDefault));
		this.controller = (SelectionColorController) controller;
	}

	@Override
	public void prepare() {
		// Assumes the controller's active colorable is a GlobalSelection; any other type makes
		// this cast throw.
		GlobalSelection selection = (GlobalSelection) controller.getActiveColorable();
		selection.getStructureSelections().keySet().forEach(this::prepareBFactors);
	}

	private void prepareBFactors(Structure s) {
		Promise<?> p = bFactorManager.getBFactors(s);
		// A null promise means nothing was requested for the structure, so it is left alone. Only
		// a cancelled or failed result is reset.
		if (p != null && PromiseUtils.cancelledOrFailed(p)) {
			bFactorManager.resetBFactors(s);
		}
	}

	@Override
	public String getElementDescription(int elementId, Colorable colorable) {
		if (!(colorable instanceof GlobalSelection)) {
			return "";
		}
		
		GlobalSelection gs = (GlobalSelection) colorable;
		
		// Empty structure selections are dropped, so a selection spanning two structures with one
		// empty counts as a single structure.
		Set<StructureSelection> selections = gs.getStructureSelections().values()
				.stream().filter(ss -> !ss.isEmpty()).collect(Collectors.toSet());
		
		if (selections.isEmpty()) {
			return "";
		}
		
		// With several structures there is no single structure to describe. Element ids below 4
		// get "N/A" and all others get an empty string.
		if (selections.size() > 1) {
			return elementId < 4 ? "N/A" : "";
		}
		
		StructureSelection ss = selections.stream().findAny().get();
		Structure structure = ss.getStructure();
		return BFactorColoringStrategy.getColorElementDescription(this, elementId,
				structure, controller.getActiveColorProfiles());
	}
}
