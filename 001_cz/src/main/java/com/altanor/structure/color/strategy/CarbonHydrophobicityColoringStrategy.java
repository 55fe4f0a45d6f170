/*
 * Registers the parent carbon-residue coloring under the name "Hydrophobicity"; nothing is
 * overridden, so all coloring comes from CarbonResidueColoringStrategy.
 */
package com.altanor.structure.color.strategy;

import com.altanor.color.ColorController;
import com.altanor.color.ColoringType;

public class CarbonHydrophobicityColoringStrategy
    extends CarbonResidueColoringStrategy
{

    public CarbonHydrophobicityColoringStrategy(
        ColorController colorController, ColoringType parent,
        boolean noChoice)
    {
        super(colorController, parent, "Hydrophobicity", noChoice);
    }
}
