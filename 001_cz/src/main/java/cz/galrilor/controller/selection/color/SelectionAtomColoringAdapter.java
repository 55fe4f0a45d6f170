/*
 * Wraps a structure-level atom coloring strategy so it fits the selection-aware interface. The
 * selection argument is dropped, and the atom and profile go straight to the wrapped strategy.
 * Every adapter reports the same group set.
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

public class SelectionAtomColoringAdapter extends
		ColoringStrategyAdapter<AtomColoringStrategy> implements
		SelectionAtomColoringStrategy {

	/**
	 * One read-only view of the enum's full set, shared by all adapters, so callers of getGroups
	 * cannot change the set through it.
	 */
	private static final Set<ColoringGroup> GROUPS = Collections
			.unmodifiableSet(SelectionColoringGroup.ALL_COLORING_GROUPS);

	public SelectionAtomColoringAdapter(AtomColoringStrategy delegate) {
		super(delegate);
	}

	@Override
	public Color getColor(Atom atom, GlobalSelection selection,
			ColorProfile colorProfile) {
		return delegate.getColor(atom, colorProfile);
	}

	@Override
	public Set<ColoringGroup> getGroups() {
		return GROUPS;
	}
}
