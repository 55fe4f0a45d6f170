/*
 * Extends the generic color profile so that each profile holds the controller's Custom atoms
 * strategy, and custom colors take precedence when coloring atoms. getColor asks the custom
 * strategy first and falls back to the given or current strategy only when it returns null.
 * Construction and every lookup go through StructureColorController.getDefault(), so that
 * controller must be registered first.
 */
package com.altanor.structure.color;

import com.altanor.color.Color;
import com.altanor.color.ColorController;
import com.altanor.color.ColorProfile;
import com.altanor.color.ColoringGroup;
import com.altanor.color.strategy.ColoringStrategy;
import com.altanor.structure.color.strategy.AtomColoringStrategy;
import com.altanor.structure.color.strategy.AtomCustomColoringStrategy;
import com.altanor.structure.primary.Atom;

/**
 * Color profile
 */
public class StructureColorProfile extends ColorProfile {
    public StructureColorProfile(ColorController controller, ColoringGroup group) {
        this(controller, group, true);
    }

    public StructureColorProfile(ColorController controller, ColoringGroup group, boolean useDefaultStrategies) {
        super(controller, group, useDefaultStrategies);

        // add custom coloring
        ColoringStrategy custom = getColoringStrategy(StructureColorController.getDefault().CUSTOM_COLORING_TYPE);
        // Adds the controller's custom strategy only when the base constructor did not already
        // install one of the custom type, and also makes it a current strategy.
        if (custom == null) {
            AtomCustomColoringStrategy strategy = (AtomCustomColoringStrategy) controller.getColoringStrategy(StructureColorController.getDefault().CUSTOM_COLORING_TYPE, "Custom atoms");
            addColoringStrategy(strategy);
            addCurrentColoringStrategy(strategy);
        }
    }

    public Color getColor(Atom atom) {
        return getColor(atom, coloringStrategy);
    }

    /**
     * As getColor(Atom), with the given strategy in place of the current one: a surface recolored
     * off the event thread keeps the strategy it started with while the user picks another.
     */
    public Color getColor(Atom atom, ColoringStrategy coloringStrategy) {
        // try the custom coloring
        ColoringStrategy custom = getColoringStrategy(StructureColorController.getDefault().CUSTOM_COLORING_TYPE);
        if (custom != null) {
            Color color = ((AtomColoringStrategy) custom).getColor(atom, this);
            if (color != null) {
                return color;
            }
        }
        // Strategies that cannot color atoms throw UnsupportedOperationException instead of
        // returning a color.
        if (coloringStrategy instanceof AtomColoringStrategy) {
            return ((AtomColoringStrategy) coloringStrategy).getColor(atom, this);
        } else {
            throw new UnsupportedOperationException("coloringStrategy does not support coloring of atoms");
        }
    }

    // reset the custom atom coloring
    public void resetCustomColoring() {
        // Clears what this profile keeps for the controller's custom strategy; a profile with no
        // custom type entry is left as it is.
        AtomCustomColoringStrategy strategy = (AtomCustomColoringStrategy) colorController.getColoringStrategy(
                StructureColorController.getDefault().CUSTOM_COLORING_TYPE, "Custom atoms");
        if (strategies.containsKey(StructureColorController.getDefault().CUSTOM_COLORING_TYPE)) {
            strategies.get(StructureColorController.getDefault().CUSTOM_COLORING_TYPE).get(strategy).clear();
        }
    }
}
