package com.altanor.color.strategy;

import com.altanor.color.Color;
import com.altanor.color.ColorController;
import com.altanor.color.ColorProfile;
import com.altanor.color.Colorable;
import com.altanor.color.ColoringGroup;
import com.altanor.color.ColoringType;
import com.altanor.core.math.geometry.Vertex;

import java.util.List;
import java.util.Set;

/**
 * Basic coloring strategy implementation for coloring a surface made up of vertices.
 * These coloring strategies should be used when the colors can be calculated directly at the time they are needed for
 * the given Colorable object. The cache ID is ignored.
 *
 * @param <C> {@inheritDoc}
 */
public abstract class BasicSurfaceColoringStrategy<C extends Colorable> extends AbstractColoringStrategy implements SurfaceColoringStrategy<C>
{
	public BasicSurfaceColoringStrategy(ColorController controller, ColoringGroup group, ColoringType type, String name, boolean isDefault)
	{
		super(controller, group, type, name, isDefault);
	}

	public BasicSurfaceColoringStrategy(ColorController controller, Set<? extends ColoringGroup> groups, ColoringType type, String name, boolean isDefault)
	{
		super(controller, groups, type, name, isDefault);
	}

	@Override
	public List<Color> getColors(List<Vertex> vertices, Object cacheId, C colorable, ColorProfile profile)
	{
		// The cache ID is dropped, so every call recomputes the colors.
		return getColors(vertices, colorable, profile);
	}

}
