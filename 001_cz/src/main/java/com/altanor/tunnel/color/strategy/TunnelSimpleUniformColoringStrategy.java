/*
 * Keeps a single color slot per profile and uses it for every tunnel.
 */
package com.altanor.tunnel.color.strategy;

import com.altanor.color.Color;
import com.altanor.color.ColorController;
import com.altanor.color.ColorProfile;
import com.altanor.color.ColoringType;
import com.altanor.tunnel.model.Tunnel;

import java.util.Random;

/**
 * A strategy giving tunnels one uniform color.
 * If none is set yet, the color is randomly generated based on the tunnel id.
 */
public class TunnelSimpleUniformColoringStrategy extends AbstractTunnelUniformColoringStrategy {
    private static final int COLOR_ID = 1;
    public static final String NAME = "Uniform color";


    public TunnelSimpleUniformColoringStrategy(ColorController controller, ColoringType coloringType, boolean isDefault) {
        super(controller, coloringType, NAME, isDefault);
    }

    /**
     * Every tunnel id reads the same slot, so the first tunnel colored under a profile sets the
     * color for all the others.
     */
    public Color getColor(int tunnelId, ColorProfile colorProfile) {
        Color color = getColors(colorProfile).get(COLOR_ID);
        if (color == null) {
            color = randomColor(tunnelId);
            setColor(COLOR_ID, color, colorProfile);
        }

        return color;
    }

    @Override
    public void setColor(int tunnelId, Color color, ColorProfile profile) {
        super.setColor(COLOR_ID, color, profile);
    }

    @Override
    public Color getColor(Tunnel tunnel, ColorProfile profile) {
        return getColor(tunnel.getId(), profile);
    }

    private Color randomColor(int tunnelId) {
        // Seeding with the tunnel id makes the same id always produce the same color.
        Random r = new Random(tunnelId);
        return new Color(r.nextFloat(), r.nextFloat(), r.nextFloat());
    }

}
