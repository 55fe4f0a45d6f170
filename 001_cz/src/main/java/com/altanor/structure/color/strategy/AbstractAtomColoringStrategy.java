/*
 * Base class for atom coloring strategies, registered with every structure coloring group. An
 * atom's color is looked up in the profile's color map using the atom's element number as the key.
 * The overload that also takes a structure ignores it and delegates.
 */
package com.altanor.structure.color.strategy;

import com.altanor.color.Color;
import com.altanor.color.ColorController;
import com.altanor.color.ColorProfile;
import com.altanor.color.ColoringType;
import com.altanor.color.strategy.AbstractColoringStrategy;
import com.altanor.structure.Structure;
import com.altanor.structure.color.StructureColoringGroup;
import com.altanor.structure.primary.Atom;

public abstract class AbstractAtomColoringStrategy
	extends AbstractColoringStrategy
	implements AtomColoringStrategy
{
	public AbstractAtomColoringStrategy(
		ColorController colorController, ColoringType parent,
		String name, boolean noChoice)
	{
		super(colorController, StructureColoringGroup.ALL_COLORING_GROUPS, parent, 
			name, noChoice);
	}
	
	@Override
	public Color getColor(Atom atom, ColorProfile colorProfile)
	{
		// The element byte is cast to int so it can serve as the map key.
		return getColors(colorProfile).get((int)atom.getElement());
	}
	
	@Override
	public Color getColor(
		Atom atom, Structure structure, 
		ColorProfile colorProfileColor)
	{
		return getColor(atom, colorProfileColor);
	}
}
