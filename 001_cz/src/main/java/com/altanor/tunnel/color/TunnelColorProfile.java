package com.altanor.tunnel.color;

import com.altanor.color.Color;
import com.altanor.color.ColorController;
import com.altanor.color.ColorProfile;
import com.altanor.color.ColoringGroup;
import com.altanor.core.math.geometry.Vertex;
import com.altanor.tunnel.color.strategy.TunnelColoringStrategy;
import com.altanor.tunnel.color.strategy.TunnelSurfaceColoringStrategy;
import com.altanor.tunnel.model.Tunnel;

import java.util.List;

import javax.vecmath.Vector4f;

/**
 * Tunnel color profile that delegates coloring to its current strategy. The strategy must
 * implement the interface matching the requested geometry.
 */
public class TunnelColorProfile extends ColorProfile {
    /**
     * Creates new colorProfile based on given colorController and coloring group.
     *
     * @param colorController pointer to parent Color Controller
     * @param coloringGroup   initial coloring group
     */
    public TunnelColorProfile(ColorController colorController, ColoringGroup coloringGroup) {
        super(colorController, coloringGroup);
    }

    /**
     * Creates new colorProfile.
     *
     * @param colorController
     * @param coloringGroup
     * @param init            if true, supported strategies are added
     */
    public TunnelColorProfile(ColorController colorController, ColoringGroup coloringGroup, boolean init) {
        super(colorController, coloringGroup, init);
    }

    /**
     * Returns color of given sphere, see {@link TunnelColoringStrategy#getColor}
     */
    public Color getColor(Vector4f sphere, Tunnel tunnel) {
        // Sphere coloring works only with a TunnelColoringStrategy. Any other strategy, including
        // null, throws UnsupportedOperationException.
        if (coloringStrategy instanceof TunnelColoringStrategy) {
            return ((TunnelColoringStrategy) coloringStrategy).getColor(sphere, tunnel, this);
        } else {
            throw new UnsupportedOperationException("coloring strategy " + coloringStrategy + " does not support coloring of spheres");
        }
    }

    /**
     * Returns color of given vertices, see {@link TunnelSurfaceColoringStrategy#getColors}
     */
    public List<Color> getColors(List<Vertex> vertices, Tunnel tunnel) {
        // Surface coloring works only with a TunnelSurfaceColoringStrategy. Any other strategy,
        // including null, throws UnsupportedOperationException.
        if (coloringStrategy instanceof TunnelSurfaceColoringStrategy) {
            return ((TunnelSurfaceColoringStrategy) coloringStrategy).getColors(vertices, tunnel, this);
        } else {
            throw new UnsupportedOperationException("coloring strategy " + coloringStrategy + " does not support coloring of surfaces");
        }
    }
}
