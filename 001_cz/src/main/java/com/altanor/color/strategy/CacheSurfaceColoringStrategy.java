package com.altanor.color.strategy;

import com.altanor.color.Color;
import com.altanor.color.ColorController;
import com.altanor.color.ColorProfile;
import com.altanor.color.Colorable;
import com.altanor.color.ColoringGroup;
import com.altanor.color.ColoringType;
import com.altanor.core.math.geometry.Vertex;
import com.google.common.cache.Cache;
import com.google.common.cache.CacheBuilder;

import java.util.List;
import java.util.Set;

/**
 * Abstract implementation for coloring algorithms that calculate a value from a set of vertices before transforming it into a color.
 * When using this API, the colors are calculated by first deriving some value from the vertices.
 * This value is then used to determine the final color.
 *
 * The values derived from the vertices are cached per cache ID (with weak keys), so that they are only calculated once
 * for a given cache ID; the colors are computed from these values on every call.
 *
 * When creating new instances of the abstract coloring strategy API, it is not necessary to
 * implement a value caching mechanism, since the values will be automatically cached.
 *
 * @param <C> {@inheritDoc}
 */
public abstract class CacheSurfaceColoringStrategy<C extends Colorable> extends AbstractColoringStrategy implements SurfaceColoringStrategy<C>
{
	/**
	 * Weak keys make entries disappear once the cache ID is unreachable, and keys are matched by
	 * identity, not by equals.
	 */
	protected Cache<Object, float[]> cache;

	public CacheSurfaceColoringStrategy(ColorController controller, ColoringGroup group, ColoringType type, String name, boolean isDefault)
	{
		super(controller, group, type, name, isDefault);
		cache = CacheBuilder.newBuilder().weakKeys().build();
	}

	public CacheSurfaceColoringStrategy(ColorController controller, Set<? extends ColoringGroup> groups, ColoringType type, String name, boolean isDefault)
	{
		super(controller, groups, type, name, isDefault);
		cache = CacheBuilder.newBuilder().weakKeys().build();
	}

	@Override
	public List<Color> getColors(List<Vertex> vertices, C colorable, ColorProfile profile)
	{
		// This path never uses the cache, so values are recomputed on every call.
		float[] values = getValues(vertices, colorable, profile);
		return getColors(vertices, values, colorable, profile);
	}

	@Override
	public List<Color> getColors(List<Vertex> vertices, Object cacheId, C colorable, ColorProfile profile)
	{
		// A null cacheId throws NullPointerException from the cache.
		float[] values = cache.getIfPresent(cacheId);
		// Values are cached only on the first call for a given ID. Later calls with different
		// vertices or a different profile still reuse the stale values.
		if (values == null)
		{
			values = getValues(vertices, colorable, profile);
			cache.put(cacheId, values);
		}
		return getColors(vertices, values, colorable, profile);
	}

	/**
	 * Must return one value per vertex, in the order that getColors expects.
	 */
	protected abstract float[] getValues(List<Vertex> vertices, C colorable, ColorProfile profile);

	protected abstract List<Color> getColors(List<Vertex> vertices, float[] values, C colorable, ColorProfile profile);
}
