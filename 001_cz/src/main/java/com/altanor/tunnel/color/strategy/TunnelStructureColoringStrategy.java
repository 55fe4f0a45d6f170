/*
 * Colors each surface vertex from the tunnel's structure through the shared atom coloring manager.
 * It exposes no editable color elements.
 */
package com.altanor.tunnel.color.strategy;

import com.altanor.color.Color;
import com.altanor.color.ColorController;
import com.altanor.color.ColorProfile;
import com.altanor.color.Colorable;
import com.altanor.color.ColoringType;
import com.altanor.color.strategy.BasicSurfaceColoringStrategy;
import com.altanor.core.math.geometry.Vertex;
import com.altanor.structure.color.AtomColoringManager;
import com.altanor.tunnel.color.TunnelColoringGroup;
import com.altanor.tunnel.model.Tunnel;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class TunnelStructureColoringStrategy extends BasicSurfaceColoringStrategy<Tunnel>
    implements TunnelSurfaceColoringStrategy {

    public TunnelStructureColoringStrategy(ColorController controller, ColoringType coloringType, boolean isDefault) {
        super(controller, TunnelColoringGroup.SURFACE, coloringType, "Structure", isDefault);
    }

    @Override
    public List<Color> getColors(List<Vertex> vertex, Tunnel tunnel, ColorProfile profile) {
        // The whole vertex is passed to the manager, together with the structure that the tunnel
        // belongs to.
        return vertex.stream()
            .map(v -> AtomColoringManager.getDefault().generateColor(tunnel.getStructure(), v))
            .collect(Collectors.toList());
    }

    @Override
    public Map<Integer, String> getPresentElements(Colorable colorable) {
        // There are no per-element colors for the user to edit.
        return Collections.emptyMap();
    }
}
