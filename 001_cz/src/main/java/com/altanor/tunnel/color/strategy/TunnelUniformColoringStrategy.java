/*
 * Contract for strategies that give the whole tunnel a single color.
 */
package com.altanor.tunnel.color.strategy;

import com.altanor.color.Color;
import com.altanor.color.ColorProfile;
import com.altanor.tunnel.model.Tunnel;

public interface TunnelUniformColoringStrategy extends TunnelColoringStrategy, TunnelSurfaceColoringStrategy {
    Color getColor(Tunnel tunnel, ColorProfile colorProfile);
}
