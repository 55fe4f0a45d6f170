/*
 * Colors atoms in a rainbow by residue position. The residue id divided by the structure's residue
 * count becomes the hue of a fully saturated, full-brightness color, so no profile colors are used
 * and the legend stays empty.
 */
package com.altanor.structure.color.strategy;

import com.altanor.color.Color;
import com.altanor.color.ColorController;
import com.altanor.color.ColorProfile;
import com.altanor.color.Colorable;
import com.altanor.color.ColoringType;
import com.altanor.structure.primary.Atom;

import java.util.Collections;
import java.util.Map;

public class StructureRainbowColoringStrategy extends AbstractAtomColoringStrategy {

    public StructureRainbowColoringStrategy(ColorController controller, ColoringType type, boolean isDefault) {
        super(controller, type, "Rainbow", isDefault);
    }

    @Override
    public Color getColor(Atom atom, ColorProfile colorProfile) {
        int total = atom.getStructure().getResidueCount();
        // E.g. 200 residues and residue id 50 give hue 0.25. getHSBColor uses only the fractional
        // part of the hue, so ids above the count wrap around the spectrum.
        float pos = 1.0f / total * atom.getResidue().getId();
        return new com.altanor.color.Color(java.awt.Color.getHSBColor(pos, 1.0f, 1.0f));
    }

    @Override
    public Map<Integer, String> getPresentElements(Colorable colorable) {
        return Collections.emptyMap();
    }
}
