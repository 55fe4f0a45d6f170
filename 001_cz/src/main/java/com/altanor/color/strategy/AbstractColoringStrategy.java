/*
 * Base class for coloring strategies whose colors and parameters live in a ColorProfile, keyed by
 * the strategy itself. Each profile accessor first adds the strategy to the profile if it is
 * missing, so callers never need to register it beforehand. init seeds a fresh color map from the
 * default scheme supplied by the ColorSchemeManager, and exportColors compares against that
 * scheme. Identity is the pair of name and type. Subclasses override element names, present
 * elements, warnings and parameters.
 */
package com.altanor.color.strategy;

import com.altanor.color.Color;
import com.altanor.color.ColorController;
import com.altanor.color.ColorProfile;
import com.altanor.color.ColorScheme;
import com.altanor.color.ColorSchemeManager;
import com.altanor.color.Colorable;
import com.altanor.color.ColoringGroup;
import com.altanor.color.ColoringType;

import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import one.util.streamex.StreamEx;

import org.openide.util.Lookup;

public abstract class AbstractColoringStrategy implements ColoringStrategy
{
	/**
	 * Looked up once through the default Lookup at construction; it supplies the default scheme
	 * used by init and exportColors.
	 */
	protected final ColorSchemeManager schemeManager;
	protected ColorController controller;

	protected final String name;
	protected final Set<ColoringGroup> groups;
	protected final ColoringType type;
	protected final boolean isDefault;


	/**
	 * Per-instance comparator that orders element ids in ascending numeric order.
	 */
	protected final Comparator<Integer> DEFAULT_ELEMENT_COMPARATOR;

	protected AbstractColoringStrategy(ColorController controller, ColoringGroup group, ColoringType type, String name, boolean isDefault)
	{
		this(controller, Collections.singleton(group), type, name, isDefault);
	}

	protected AbstractColoringStrategy(ColorController controller, Set<? extends ColoringGroup> groups, ColoringType type, String name, boolean isDefault)
	{
		this.schemeManager = Lookup.getDefault().lookup(ColorSchemeManager.class);
		this.DEFAULT_ELEMENT_COMPARATOR = new ElementComparator();

		this.controller = controller;
		// getGroups hands out this copy itself, so callers that modify it change the strategy's
		// groups.
		this.groups = new HashSet<>(groups); //defensive copy
		this.type = type;
		this.name = name;
		this.isDefault = isDefault;
	}

	@Override
	public String getName()
	{
		return name;
	}

	@Override
	public Set<ColoringGroup> getGroups()
	{
		return groups;
	}

	@Override
	public ColoringType getType()
	{
		return type;
	}

	@Override
	public boolean isDefault()
	{
		return isDefault;
	}

	@Override
	public Color getColor(int index, ColorProfile profile)
	{
		// Reads from the profile's live map for this strategy; an index with no entry yields null
		// from a standard Map.
		if (!profile.hasColoringStrategy(this))
			profile.addColoringStrategy(this);
		return getColors(profile).get(index);
	}

	@Override
	public void setColor(int index, Color color, ColorProfile profile)
	{
		if (!profile.hasColoringStrategy(this))
			profile.addColoringStrategy(this);
		// getColors returns the profile's own map, so this put changes the profile directly.
		getColors(profile).put(index, color);
	}

	@Override
	public void setColorScheme(ColorScheme scheme, ColorProfile profile)
	{
		// Both the type name and the strategy name must match; a scheme of the right type but for
		// another strategy throws.
		if (scheme.getColoringTypeName().equals(type.getName()) && scheme.getColoringStrategyName().equals(name))
		{
			assignColorScheme(scheme, getColors(profile));
		} else
		{
			throw new IllegalArgumentException("Color scheme incompatible with coloring strategy!");
		}
	}

	protected void assignColorScheme(ColorScheme colorScheme, Map<Integer, Color> colors)
	{
		Map<Integer, Color> schemeColors = colorScheme.getColors();
		// putAll overwrites ids present in the scheme and leaves every other id in the target map
		// untouched.
		colors.putAll(schemeColors);
	}

	@Override
	public Map<Integer, Color> init()
	{
		// Always returns a new map; with no default scheme it is empty.
		ColorScheme defaultColorScheme = schemeManager.getDefaultColorScheme(this);
		Map<Integer, Color> colors = new HashMap<>();
		if (defaultColorScheme != null)
			assignColorScheme(defaultColorScheme, colors);
		return colors;
	}

	@Override
	public void prepare()
	{
	}

	/**
	 * Shared entry point for color access: registers the strategy in the profile, then returns the
	 * profile's map for it.
	 */
	protected Map<Integer, Color> getColors(ColorProfile colorProfile)
	{
		if (!colorProfile.hasColoringStrategy(this))
			colorProfile.addColoringStrategy(this);
		return colorProfile.getColors(this);
	}


	@Override
	public Map<Integer, String> getPresentElements(Colorable colorable, ColorProfile profile)
	{
		// Ignores the profile; subclasses needing it override this two-argument form.
		return getPresentElements(colorable);
	}

	/**
	 * Default implementation of getPresentElements which does not take color profiles into account.
	 */
	protected Map<Integer, String> getPresentElements(Colorable colorable)
	{
		return colorable.getPresentElements(type);
	}

	@Override
	public Color getElementColor(int elementId, ColorProfile profile)
	{
		return getColor(elementId, profile);
	}

	@Override
	public void setElementColor(int elementId, Color color, ColorProfile profile)
	{
		setColor(elementId, color, profile);
	}

	@Override
	public Map<Integer, Color> exportColors(Colorable colorable, ColorProfile profile)
	{
		// For each present element id, keeps the profile color only if it is non-null and differs
		// from the default scheme's color for that id; e.g. id 3 red in both is dropped, while id
		// 4 with no default entry is kept.
		Map<Integer, Color> defaultColors = schemeManager.getDefaultColorScheme(this).getColors();
		Map<Integer, String> elements = getPresentElements(colorable, profile);
		return StreamEx.of(elements.keySet())
				  .mapToEntry(id -> getElementColor(id, profile))
				  .filterKeyValue((id, c) -> c != null && !c.equals(defaultColors.get(id))) //filter out the default elements
				  .toMap();
	}

	/**
	 * Gets the name of a coloring strategy element for use in the user interface.
	 *
	 * @param elementId the ID of the element to color.
	 *
	 * @return the name of the element, or the empty string if no element name exists.
	 */
	public String getElementName(int elementId)
	{
		// Base strategies have no element names; getElementDescription relies on this unless
		// overridden.
		return "";
	}

	@Override
	public String getElementDescription(int elementId, Colorable colorable)
	{
		return getElementName(elementId);
	}

	@Override
	public Comparator<Integer> getElementComparator()
	{
		return DEFAULT_ELEMENT_COMPARATOR;
	}

	@Override
	public <T> T getParameter(ColoringStrategyParameter<T> parameter, ColorProfile profile)
	{
		if (!profile.hasColoringStrategy(this))
			profile.addColoringStrategy(this);
		return profile.getParameter(this, parameter);
	}

	@Override
	public void setParameter(ColoringStrategyParameter<?> parameter, ColorProfile profile, Object value)
	{
		if (!profile.hasColoringStrategy(this))
			profile.addColoringStrategy(this);
		profile.setParameter(this, parameter, value);
	}

	@Override
	public List<ColoringStrategyParameter<?>> getParameters()
	{
		return Collections.emptyList();
	}

	@Override
	public Optional<String> getWarning(Colorable colorable)
	{
		// A null from getWarningImpl becomes an empty Optional, so subclasses only override
		// getWarningImpl and return null for no warning.
		return Optional.ofNullable(getWarningImpl(colorable));
	}

	protected String getWarningImpl(Colorable colorable)
	{
		return null;
	}

	@Override
	public String toString()
	{
		return name;
	}

	@Override
	public int hashCode()
	{
		// Uses the same two fields as equals; groups and isDefault play no part in identity.
		int hash = 7;
		hash = 79 * hash + (this.name != null ? this.name.hashCode() : 0);
		hash = 79 * hash + (this.type != null ? this.type.hashCode() : 0);
		return hash;
	}

	@Override
	public boolean equals(Object obj)
	{
		if (obj == null)
		{
			return false;
		}
		// Requires the exact same class, so two different subclasses with equal name and type are
		// not equal.
		if (getClass() != obj.getClass())
		{
			return false;
		}
		final AbstractColoringStrategy other = (AbstractColoringStrategy) obj;
		if ((this.name == null) ? (other.name != null) : !this.name.equals(other.name))
		{
			return false;
		}
		if ((this.type == null) ? (other.type != null) : !this.type.equals(other.type))
		{
			return false;
		}
		return true;
	}

	private static class ElementComparator implements Comparator<Integer>
	{
		@Override
		public int compare(Integer o1, Integer o2)
		{
			// Natural ascending order; a null id throws NullPointerException.
			return o1.compareTo(o2);
		}
	}


}
