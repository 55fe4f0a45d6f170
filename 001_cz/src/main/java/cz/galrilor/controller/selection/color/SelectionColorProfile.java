/*
 * Holds the coloring settings for one selection and one coloring group. It makes sure a custom
 * atom strategy is always present, and it colors an atom by passing both the selection and the
 * atom to the current strategy.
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
		
		// When the default strategies include no custom strategy, the controller's "Custom atoms"
		// strategy is added and also marked current. This relies on the SelectionColorController
		// singleton being present in the lookup.
		if (this.getColoringStrategy(SelectionColorController.getDefault().CUSTOM_COLORING_TYPE) == null) {
			ColoringStrategy customColoringStrategy = controller.getColoringStrategy(
					SelectionColorController.getDefault().CUSTOM_COLORING_TYPE, "Custom atoms");
			
			this.addColoringStrategy(customColoringStrategy);
			this.addCurrentColoringStrategy(customColoringStrategy);
		}
	}

    public Color getColor(GlobalSelection selection, Atom atom) {
		// Assumes the current strategy is an atom strategy. A surface strategy here would throw a
		// ClassCastException.
		return ((SelectionAtomColoringStrategy) coloringStrategy).getColor(atom, selection, this);
	}
}
