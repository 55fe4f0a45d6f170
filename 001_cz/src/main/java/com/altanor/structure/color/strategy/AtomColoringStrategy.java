/*
 * Atom strategies over structures, with one extra lookup that needs only the atom and a color
 * profile.
 */
package com.altanor.structure.color.strategy;

import com.altanor.color.Color;
import com.altanor.color.ColorProfile;
import com.altanor.color.strategy.ElementColoringStrategy;
import com.altanor.structure.Structure;
import com.altanor.structure.primary.Atom;

public interface AtomColoringStrategy
	extends ElementColoringStrategy<Atom, Structure>
{
	public Color getColor(Atom atom, ColorProfile colorProfile);
}
