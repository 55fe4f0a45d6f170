/*
 * Names the two parts of a selection that can be colored separately, atoms with their bonds and
 * the surface. Each part carries a display name.
 */
package cz.galrilor.controller.selection.color;

import com.altanor.color.ColoringGroup;
import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.util.EnumSet;
import java.util.Set;

public enum SelectionColoringGroup implements ColoringGroup {

	/**
	 * The aliases fix the serialized name of each constant to the constant's own name.
	 */
	@XStreamAlias("ATOMS_AND_BONDS")
	ATOMS_AND_BONDS("Atoms & Bonds"),
	@XStreamAlias("SURFACE")
	SURFACE("Surface");
	
	public static final String UUID = "479509ee-d50d-11e7-9296-cec278b6b50a";
	
	public static final Set<SelectionColoringGroup> ALL_COLORING_GROUPS =
			EnumSet.allOf(SelectionColoringGroup.class);
	
	private final String name;
	
	private SelectionColoringGroup(String name) {
		this.name = name;
	}
	
	@Override
	public String getName() {
		return name;
	}
}
