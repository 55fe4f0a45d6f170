/*
 * Narrows the element coloring contract to atoms colored within a global selection, so a color
 * profile can pass the selection along with each atom.
 */
package cz.galrilor.controller.selection.color;

import com.altanor.color.Color;
import com.altanor.color.ColorProfile;
import com.altanor.color.strategy.ElementColoringStrategy;
import com.altanor.structure.primary.Atom;

import cz.galrilor.controller.selection.GlobalSelection;

public interface SelectionAtomColoringStrategy extends ElementColoringStrategy<Atom, GlobalSelection> {
	
	@Override
	Color getColor(Atom atom, GlobalSelection selection, ColorProfile colorProfile);
}
