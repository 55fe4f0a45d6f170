/*
 * Base for strategies that give a whole tunnel one color. Sphere and vertex requests ignore their
 * geometry and return the single color that subclasses compute from the tunnel and the color
 * profile.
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

import java.util.Collections;
import java.util.List;

import javax.vecmath.Vector4f;

public abstract class AbstractTunnelUniformColoringStrategy extends BasicSurfaceColoringStrategy<Tunnel>
    implements TunnelUniformColoringStrategy {

    protected AbstractTunnelUniformColoringStrategy(ColorController controller, ColoringType coloringType, String name, boolean isDefault) {
        super(controller, TunnelColoringGroup.ALL_COLORING_GROUPS, coloringType, name, isDefault);
    }

    @Override
    public Color getColor(Vector4f sphere, Tunnel tunnel, ColorProfile colorProfile) {
        // The sphere is ignored, so every sphere of the tunnel gets the same color.
        return getColor(tunnel, colorProfile);
    }

    @Override
    public List<Color> getColors(List<Vertex> vertex, Tunnel tunnel, ColorProfile colorProfile) {
        // The color is computed once and shared, not recomputed per vertex.
        Color color = getColor(tunnel, colorProfile);
        // Returns an immutable list that repeats the same color as many times as there are
        // vertices, which is an empty list for no vertices.
        return Collections.nCopies(vertex.size(), color);
    }

    @Override
    public abstract Color getColor(Tunnel tunnel, ColorProfile colorProfile);
}
