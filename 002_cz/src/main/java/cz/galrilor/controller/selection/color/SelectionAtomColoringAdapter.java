/*
 * Wraps a structure-level atom coloring strategy so it can act as a selection atom coloring
 * strategy. The selection argument is dropped, and the color comes from the wrapped strategy
 * alone. Every wrapper reports both selection coloring groups.
 */
package cz.galrilor.controller.selection.color;

import com.altanor.color.Color;
import com.altanor.color.ColorProfile;
import com.altanor.color.ColoringGroup;
import com.altanor.color.strategy.ColoringStrategyAdapter;
import com.altanor.structure.color.strategy.AtomColoringStrategy;
import com.altanor.structure.primary.Atom;

import cz.galrilor.controller.selection.GlobalSelection;

import java.util.Collections;
import java.util.Set;

public class SelectionAtomColoringAdapter extends ColoringStrategyAdapter<AtomColoringStrategy> implements SelectionAtomColoringStrategy {

    /**
     * Read-only view shared by all instances; getGroups returns this same set every time.
     */
    private static final Set<ColoringGroup> GROUPS = Collections.unmodifiableSet(SelectionColoringGroup.ALL_COLORING_GROUPS);

    public SelectionAtomColoringAdapter(AtomColoringStrategy delegate) {
        super(delegate);
    }

    @Override
    public Color getColor(Atom atom, GlobalSelection selection, ColorProfile colorProfile) {
        // The selection is ignored, so an atom gets the same color in every selection for a given
        // profile.
        return delegate.getColor(atom, colorProfile);
    }

	@Override
	public Set<ColoringGroup> getGroups() {
		return GROUPS;
	}
}
