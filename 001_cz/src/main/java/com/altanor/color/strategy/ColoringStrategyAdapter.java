/*
 * Wraps another coloring strategy and forwards every ColoringStrategy call to it, except init,
 * which returns an empty map. Subclasses extend this to override only the calls whose behavior
 * they change. Because the delegate runs its own methods, a forwarded call such as exportColors
 * uses the delegate's implementations internally, not any overrides on the adapter.
 */
package com.altanor.color.strategy;

import com.altanor.color.Color;
import com.altanor.color.ColorProfile;
import com.altanor.color.ColorScheme;
import com.altanor.color.Colorable;
import com.altanor.color.ColoringGroup;
import com.altanor.color.ColoringType;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

public abstract class ColoringStrategyAdapter<S extends ColoringStrategy> implements ColoringStrategy
{
	/**
	 * The wrapped strategy that receives every forwarded call; subclasses may read or replace it.
	 */
	protected S delegate;

	public ColoringStrategyAdapter(S delegate)
	{
		this.delegate = delegate;
	}

	@Override
	public String getName()
	{
		return delegate.getName();
	}

	@Override
	public Set<ColoringGroup> getGroups()
	{
		return delegate.getGroups();
	}

	@Override
	public ColoringType getType()
	{
		return delegate.getType();
	}

	@Override
	public boolean isDefault()
	{
		return delegate.isDefault();
	}

	@Override
	public Color getColor(int index, ColorProfile colorProfile)
	{
		return delegate.getColor(index, colorProfile);
	}

	@Override
	public void setColor(int index, Color color, ColorProfile colorProfile)
	{
		delegate.setColor(index, color, colorProfile);
	}

	@Override
	public void setColorScheme(ColorScheme colorScheme, ColorProfile colorProfile)
	{
		delegate.setColorScheme(colorScheme, colorProfile);
	}

	@Override
	public Map<Integer, Color> init()
	{
		// Returns an immutable empty map instead of the delegate's default colors, so the adapter
		// contributes no initial colors and callers cannot add to this map.
		return Collections.emptyMap();
	}

	@Override
	public void prepare()
	{
		delegate.prepare();
	}

	@Override
	public Map<Integer, String> getPresentElements(Colorable colorable, ColorProfile profile)
	{
		return delegate.getPresentElements(colorable, profile);
	}

	@Override
	public Color getElementColor(int elementId, ColorProfile profile)
	{
		return delegate.getElementColor(elementId, profile);
	}

	@Override
	public void setElementColor(int elementId, Color color, ColorProfile profile)
	{
		delegate.setElementColor(elementId, color, profile);
	}

	@Override
	public Map<Integer, Color> exportColors(Colorable colorable, ColorProfile profile)
	{
		// The delegate builds the export from its own getPresentElements and getElementColor, so
		// adapter overrides of those are not consulted here.
		return delegate.exportColors(colorable, profile);
	}

	@Override
	public String getElementDescription(int elementId, Colorable colorable)
	{
		return delegate.getElementDescription(elementId, colorable);
	}

	@Override
	public Comparator<Integer> getElementComparator()
	{
		return delegate.getElementComparator();
	}

	@Override
	public <T> T getParameter(ColoringStrategyParameter<T> parameter, ColorProfile colorProfile)
	{
		return delegate.getParameter(parameter, colorProfile);
	}

	@Override
	public void setParameter(ColoringStrategyParameter<?> parameter, ColorProfile colorProfile, Object value)
	{
		delegate.setParameter(parameter, colorProfile, value);
	}

	@Override
	public List<ColoringStrategyParameter<?>> getParameters()
	{
		return delegate.getParameters();
	}

	@Override
	public Optional<String> getWarning(Colorable colorable)
	{
		return delegate.getWarning(colorable);
	}

	@Override
	public String toString()
	{
		// Displays as the delegate does, so an adapter and its delegate look identical in lists.
		return delegate.toString();
	}

}
