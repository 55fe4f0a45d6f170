/*
 * Colors each atom by the secondary structure family of its residue, reading the color from the
 * profile under the family's ordinal plus one. The legend lists every secondary structure type
 * registered in Chemistry, keyed by its id, with its identifier.
 */
package com.altanor.structure.color.strategy;

import com.altanor.color.Color;
import com.altanor.color.ColorController;
import com.altanor.color.ColorProfile;
import com.altanor.color.Colorable;
import com.altanor.color.ColoringType;
import com.altanor.structure.chemistry.Chemistry;
import com.altanor.structure.primary.Atom;

import java.util.HashMap;
import java.util.Map;

public class SecondaryStructureColoringStrategy extends AbstractAtomColoringStrategy {

    public SecondaryStructureColoringStrategy(ColorController controller, ColoringType type, boolean isDefault) {
        super(controller, type, "Secondary structure type", isDefault);
    }

    @Override
    public Color getColor(Atom atom, ColorProfile colorProfile) {
        // The first family maps to id 1, the second to id 2, and so on. When the profile lacks
        // that id, no default is substituted.
        return getColors(colorProfile).get(atom.getResidue().getSecondaryStructureFamily().ordinal() + 1);
    }

    @Override
    public Map<Integer, String> getPresentElements(final Colorable colorable) {
        Map<Integer, String> secondaryStructureElements = new HashMap<Integer, String>();
        for (Integer i : Chemistry.getSecondaryStructureTypes().keySet()) {
            secondaryStructureElements.put(i, Chemistry.getSecondaryStructureType(i).getIdentifier());
        }
        return secondaryStructureElements;
    }
}
