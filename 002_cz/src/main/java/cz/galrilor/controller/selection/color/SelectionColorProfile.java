/*
 * A color profile for selections that always includes a custom atom coloring strategy, besides
 * whatever the base constructor sets up. It colors an atom by passing the selection and itself to
 * the profile's current strategy.
 */
package cz.galrilor.controller.selection.color;

import com.altanor.color.Color;
import com.altanor.color.ColorController;
import com.altanor.color.ColorProfile;
import com.altanor.color.ColoringGroup;
import com.altanor.color.strategy.ColoringStrategy;
import com.altanor.structure.primary.Atom;

import cz.galrilor.controller.selection.GlobalSelection;

public class SelectionColorProfile extends ColorProfile {

	public SelectionColorProfile(ColorController controller, ColoringGroup group) {
		this(controller, group, true);
	}

	public SelectionColorProfile(ColorController controller, ColoringGroup group, boolean useDefaultStrategies) {
		super(controller, group, useDefaultStrategies);
		
		// Make sure the custom atom coloring strategy is always present
		if (getColoringStrategy(SelectionColorController.getDefault().CUSTOM_COLORING_TYPE) == null) {
			ColoringStrategy customColoringStrategy = controller
					.getColoringStrategy(SelectionColorController.getDefault().CUSTOM_COLORING_TYPE, "Custom atoms");
			addColoringStrategy(customColoringStrategy);
			addCurrentColoringStrategy(customColoringStrategy);
		}
	}

	public Color getColor(GlobalSelection selection, Atom atom) {
		// The current strategy must implement SelectionAtomColoringStrategy, or this cast throws
		// ClassCastException.
		return ((SelectionAtomColoringStrategy) coloringStrategy).getColor(atom, selection, this);
	}
}
