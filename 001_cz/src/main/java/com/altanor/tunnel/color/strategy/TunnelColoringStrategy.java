/*
 * Contract for strategies that color a tunnel per sphere, given the sphere, its tunnel and a color
 * profile.
 */
package com.altanor.tunnel.color.strategy;

import com.altanor.color.Color;
import com.altanor.color.ColorProfile;
import com.altanor.color.strategy.ElementColoringStrategy;
import com.altanor.tunnel.model.Tunnel;

import javax.vecmath.Vector4f;

public interface TunnelColoringStrategy extends ElementColoringStrategy<Vector4f, Tunnel> {
    Color getColor(Vector4f sphere, Tunnel tunnel, ColorProfile colorProfile);
}
