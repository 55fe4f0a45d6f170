/*
 * Base for tunnel strategies that color both individual spheres and surface vertices. It registers
 * for every tunnel coloring group, and turns a vertex list into colors by asking a subclass for
 * each vertex's color in turn.
 */
package com.altanor.tunnel.color.strategy;

import com.altanor.color.Color;
import com.altanor.color.ColorController;
import com.altanor.color.ColorProfile;
import com.altanor.color.ColoringType;
import com.altanor.color.strategy.BasicSurfaceColoringStrategy;
import com.altanor.core.math.geometry.Vertex;
import com.altanor.tunnel.color.TunnelColoringGroup;
import com.altanor.tunnel.model.Tunnel;

import java.util.List;
import java.util.stream.Collectors;

import javax.vecmath.Vector4f;

public abstract class AbstractTunnelColoringStrategy extends BasicSurfaceColoringStrategy<Tunnel>
    implements TunnelColoringStrategy, TunnelSurfaceColoringStrategy {

    /**
     * Registers the strategy for all tunnel coloring groups, not just the surface group.
     */
    public AbstractTunnelColoringStrategy(ColorController controller, ColoringType type, String name, boolean isDefault) {
        super(controller, TunnelColoringGroup.ALL_COLORING_GROUPS, type, name, isDefault);
    }

    @Override
    public abstract Color getColor(Vector4f sphere, Tunnel tunnel, ColorProfile colorProfile);

    @Override
    public List<Color> getColors(List<Vertex> vertices, Tunnel tunnel, ColorProfile profile) {
        // Produces one color per vertex, in the input order, so the result lines up index by index
        // with the vertex list.
        return vertices.stream()
            .map(v -> getColor(v, tunnel, profile))
            .collect(Collectors.toList());
    }

    /**
     * Subclasses supply the color for a single surface vertex.
     */
    protected abstract Color getColor(Vertex vertex, Tunnel tunnel, ColorProfile colorProfile);
}
