/*
 * Adds the selection context to partial-charge atom coloring. Coloring passes through the adapter
 * unchanged, and the warning is taken from the structures that the selection spans.
 */
package cz.galrilor.controller.selection.color;

import com.altanor.color.ColorController;
import com.altanor.color.Colorable;
import com.altanor.color.ColoringType;
import com.altanor.structure.color.strategy.PartialChargeColoringStrategy;

import cz.galrilor.controller.selection.GlobalSelection;

import java.util.Optional;

public class SelectionPartialChargeColoringStrategy extends SelectionAtomColoringAdapter {
	
	/**
	 * The field initializer runs after the super constructor has set delegate, and the cast holds
	 * because the constructor always passes a PartialChargeColoringStrategy.
	 */
	private PartialChargeColoringStrategy impl = (PartialChargeColoringStrategy) delegate;

	public SelectionPartialChargeColoringStrategy(
			ColorController controller,
			ColoringType type, boolean isDefault) {
		super(new PartialChargeColoringStrategy(controller, type, isDefault));
	}
	
	@Override
	public Optional<String> getWarning(Colorable colorable) {
		if (!(colorable instanceof GlobalSelection)) {
			return Optional.empty();
		}
		
		GlobalSelection gs = (GlobalSelection) colorable;
		
		// Returns a present warning from any one of the structures. With several, findAny does not
		// fix which one. With none, the result is empty.
		return gs.getStructureSelections().keySet().stream()
				.map(ss -> impl.getWarning(ss))
				.filter(w -> w.isPresent())
				.findAny().orElse(Optional.empty());
	}
}
