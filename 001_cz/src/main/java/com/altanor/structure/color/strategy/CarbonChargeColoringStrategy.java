/*
 * Colors carbon atoms by the color ID that ResidueChargeColoringStrategy gives them and leaves
 * other atoms to the parent carbon-residue strategy. That ID is shifted by RESIDUE_ELEMENT_OFFSET
 * to form a carbon color ID. The four charge entries are listed as elements and all named as
 * carbon.
 */
package com.altanor.structure.color.strategy;

import com.altanor.color.Color;
import com.altanor.color.ColorController;
import com.altanor.color.ColorProfile;
import com.altanor.color.Colorable;
import com.altanor.color.ColoringType;
import com.altanor.structure.primary.Atom;

import java.util.HashMap;
import java.util.Map;

public class CarbonChargeColoringStrategy 
	extends CarbonResidueColoringStrategy
{

	public CarbonChargeColoringStrategy(
		ColorController colorController, ColoringType parent, 
		boolean noChoice)
	{
		super(colorController, parent, "Charge", noChoice);
	}
	
	@Override
	public Color getColor(
		Atom atom, ColorProfile colorProfile)
	{
		if (atom.isCarbon() == true)
		{
			int colorId = 
				ResidueChargeColoringStrategy.getColorId(atom, colorProfile);
			
			// Carbon color IDs are offset by RESIDUE_ELEMENT_OFFSET
			return getColor(RESIDUE_ELEMENT_OFFSET + colorId, colorProfile);
		}
		
		// Non-carbon atoms use the parent's coloring.
		return super.getColor(atom, colorProfile);
	}
	
	@Override
	protected Map<Integer, String> getResidueElements(
		Colorable colorable)
	{
		return new HashMap<Integer, String>()
		{{
			put(1001, "Negative");
			put(1002, "Neutral");
			put(1003, "Positive");
			put(1004, "Unknown");
		}};
	}
	
	@Override
	public String getElementName(int elementId)
	{
		// Every ID above the offset, including all four charge entries, is shown as carbon.
		if (elementId > RESIDUE_ELEMENT_OFFSET)
			return "(6, Carbon)";
		
		return super.getElementName(elementId);
	}
}
