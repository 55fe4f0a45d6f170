/*
 * Gives each tunnel one color based on its priority relative to the total tunnel count in its
 * result. The color blends from the "Highest" color for priority 1 to the "Lowest" color for the
 * last priority. A priority of 0 gets the "N/A" color instead.
 */
package com.altanor.tunnel.color.strategy;

import com.altanor.color.Color;
import com.altanor.color.ColorController;
import com.altanor.color.ColorProfile;
import com.altanor.color.Colorable;
import com.altanor.color.ColoringType;
import com.altanor.tunnel.model.Tunnel;

import java.util.HashMap;
import java.util.Map;

public class TunnelRankColoringStrategy extends AbstractTunnelUniformColoringStrategy {

    private static final int HIGHEST_COLOR_ID = 1;
    private static final int LOWEST_COLOR_ID = 2;
    private static final int UNKNOWN_COLOR_ID = 3;

    private static final Map<Integer, String> ELEMENTS = new HashMap<Integer, String>() {{
        put(HIGHEST_COLOR_ID, "Highest");
        put(LOWEST_COLOR_ID, "Lowest");
        put(UNKNOWN_COLOR_ID, "N/A");
    }};

    public TunnelRankColoringStrategy(ColorController controller, ColoringType coloringType, boolean isDefault) {
        super(controller, coloringType, "Rank", isDefault);
    }

    @Override
    public Color getColor(Tunnel tunnel, ColorProfile colorProfile) {
        // These colors are read straight from the profile by id.
        Color highest = colorProfile.getColor(HIGHEST_COLOR_ID);
        Color lowest = colorProfile.getColor(LOWEST_COLOR_ID);
        int tunnelCount = tunnel.getTunnelResult().getTunnelCount();
        int priority = tunnel.getPriority();
        // A priority of 0 means the tunnel has no rank.
        if (priority == 0) {
            return colorProfile.getColor(UNKNOWN_COLOR_ID);
        } else {
            // A single tunnel gets the highest rank color
            float ratio = tunnelCount > 1 ? (float) (priority - 1) / (tunnelCount - 1) : 0f;
            Color color = Color.interpolate(highest, lowest, ratio);
            return color;
        }
    }

    @Override
    public Map<Integer, String> getPresentElements(Colorable colorable) {
        return ELEMENTS;
    }
}
