/*
 * Contract for strategies that give a tunnel's surface one color per vertex, in vertex order.
 */
package com.altanor.tunnel.color.strategy;

import com.altanor.color.Color;
import com.altanor.color.ColorProfile;
import com.altanor.color.strategy.SurfaceColoringStrategy;
import com.altanor.core.math.geometry.Vertex;
import com.altanor.tunnel.model.Tunnel;

import java.util.List;

public interface TunnelSurfaceColoringStrategy extends SurfaceColoringStrategy<Tunnel> {

    List<Color> getColors(List<Vertex> vertices, Tunnel tunnel, ColorProfile profile);
}
