/*
 * Colors single atoms. The profile's color map is keyed by atom ID rather than by element, so each
 * atom can be set and read on its own. The Atom overloads only pass the atom's ID to the int
 * versions.
 */
package com.altanor.structure.color.strategy;

import com.altanor.color.Color;
import com.altanor.color.ColorController;
import com.altanor.color.ColorProfile;
import com.altanor.color.ColoringType;
import com.altanor.structure.primary.Atom;

public class AtomCustomColoringStrategy extends AbstractAtomColoringStrategy
{
	
	public AtomCustomColoringStrategy(
		ColorController colorController, ColoringType parent, 
		boolean noChoice)
	{
		super(colorController, parent, "Custom atoms", noChoice);
	}

	@Override
	public Color getColor(Atom atom, ColorProfile colorProfile)
	{
		return getColor(atom.getId(), colorProfile);
	}
	
	@Override
	public Color getColor(int atomId, ColorProfile colorProfile)
	{
		return getColors(colorProfile).get(atomId);
	}

	@Override
	public void setColor(
		int id, Color color, ColorProfile colorProfile)
	{
		// Replaces any earlier color stored for the same atom ID in this profile.
		getColors(colorProfile).put(id, color);
	}
	
	public void setColor(
		Atom atom, Color color, ColorProfile colorProfile)
	{
		setColor(atom.getId(), color, colorProfile);
	}
}
