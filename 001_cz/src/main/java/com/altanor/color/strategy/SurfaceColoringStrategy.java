package com.altanor.color.strategy;

import com.altanor.color.Color;
import com.altanor.color.ColorProfile;
import com.altanor.color.Colorable;
import com.altanor.core.math.geometry.Vertex;

import java.util.List;

/**
 * A coloring strategy that targets a surface made up of vertices.
 *
 * @param <C> the colorable object that contains the surface to color.
 */
public interface SurfaceColoringStrategy<C extends Colorable> extends ColoringStrategy
{
    /**
     * Gets the colors of all vertices for the given color profile.
     *
     * @param vertices the vertices to apply the color profile to.
     * @param colorable the body that contains the surface.
     * @param profile the color profile to use.
     * @return the colors of all vertices to be rendered.
     */
    List<Color> getColors(List<Vertex> vertices, C colorable, ColorProfile profile);

    /**
     * Gets the colors of all vertices for the given color profile, while also being able to refer to the vertices and color profile by an ID object,
     * which can be used for caching vertices and/or color profiles.
     *
     * @param vertices the vertices to apply the color profile to.
     * @param cacheId an ID to refer to a color profile and vertices instead of providing it each time.
     * This ID can be used for caching (for example, by using them as keys in a java.util.Map object) of the color profile and body that contains the surface.
     * @param colorable the body that contains the surface.
     * @param profile the color profile to use.
     * @return the colors of all vertices to be rendered.
     */
    List<Color> getColors(List<Vertex> vertices, Object cacheId, C colorable, ColorProfile profile);
}
