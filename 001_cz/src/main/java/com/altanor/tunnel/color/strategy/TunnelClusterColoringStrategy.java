/*
 * Colors each tunnel as a whole by its cluster id. The color stored for that id in the profile is
 * used when present. Otherwise one is chosen at random, stored in the profile, and copied into the
 * "Default" color scheme, so the cluster keeps that color on later calls.
 */
package com.altanor.tunnel.color.strategy;

import com.altanor.color.Color;
import com.altanor.color.ColorController;
import com.altanor.color.ColorProfile;
import com.altanor.color.ColorScheme;
import com.altanor.color.ColorSchemeManager;
import com.altanor.color.Colorable;
import com.altanor.color.ColoringType;
import com.altanor.tunnel.model.Tunnel;
import com.altanor.tunnel.util.TunnelUtils;

import java.util.Collections;
import java.util.Map;
import java.util.Random;

import org.openide.util.Lookup;

public class TunnelClusterColoringStrategy extends AbstractTunnelUniformColoringStrategy {
    /**
     * Source of random colors for clusters that have none yet
     */
    private Random random = new Random();

    public TunnelClusterColoringStrategy(ColorController controller, ColoringType coloringType, boolean isDefault) {
        super(controller, coloringType, "Cluster", isDefault);
    }

    @Override
    public Color getColor(int clusterId, ColorProfile profile) {
        // Get color from color profile
        Color color = getColors(profile).get(clusterId);
        if (color == null) {
            // If no color was present, create one
            color = super.getColor(random.nextInt(1006) + 1, profile);
            // Stores the color under the cluster id, so later calls for this cluster find it and
            // skip the random choice.
            setColor(clusterId, color, profile);

            // Propagate the random color to a color scheme called "Default"
            ColorSchemeManager csm = Lookup.getDefault().lookup(ColorSchemeManager.class);
            ColorScheme cs = csm.getColorScheme(this, "Default");
            cs.setColor(clusterId, color);
        }
        return color;
    }

    @Override
    public Color getColor(Tunnel tunnel, ColorProfile profile) {
        int clusterId = TunnelUtils.clusterId(tunnel);
        return getColor(clusterId, profile);
    }

    @Override
    public Map<Integer, String> getPresentElements(Colorable colorable) {
        // The colorable is cast to Tunnel, so only tunnels can be passed here.
        Tunnel tunnel = (Tunnel) colorable;
        int clusterId = TunnelUtils.clusterId(tunnel);
        // There is a single element, labeled with the zero-padded cluster id. For example, cluster
        // 7 gives "(Cluster 007)".
        return Collections.singletonMap(clusterId, String.format("(Cluster %03d)", clusterId));
    }
}
