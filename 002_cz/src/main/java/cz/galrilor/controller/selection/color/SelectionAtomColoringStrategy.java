/*
 * Declares the atom coloring contract for selections: an atom's color may depend on the selection
 * it is shown in as well as on the color profile.
 */
package cz.galrilor.controller.selection.color;

import com.altanor.color.Color;
import com.altanor.color.ColorProfile;
import com.altanor.color.strategy.ElementColoringStrategy;
import com.altanor.structure.primary.Atom;

import cz.galrilor.controller.selection.GlobalSelection;

public interface SelectionAtomColoringStrategy extends ElementColoringStrategy<Atom, GlobalSelection> {

    /**
     * Return color for given atom with given color profile
     */
    @Override
    public Color getColor(Atom atom, GlobalSelection selection, ColorProfile colorProfile);
}
