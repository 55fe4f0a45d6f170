/*
 * Colors tunnel spheres and surface vertices by sphere radius, blending from the "Bottleneck"
 * color to the "Maximum" color. It scans the spheres of the tunnel snapshot at the structure's
 * current keyframe to find the smallest and largest radius. For a vertex, it also picks the
 * nearest sphere. That sphere's radius, placed within the min to max range, sets the blend
 * position.
 */
package com.altanor.tunnel.color.strategy;

import com.altanor.color.Color;
import com.altanor.color.ColorController;
import com.altanor.color.ColorProfile;
import com.altanor.color.Colorable;
import com.altanor.color.ColoringType;
import com.altanor.core.math.geometry.Vertex;
import com.altanor.tunnel.model.Tunnel;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.vecmath.Vector4f;

public class TunnelBottleneckColoringStrategy extends AbstractTunnelColoringStrategy {

    private static final int BOTTLENECK_COLOR_ID = 1;
    private static final int MAXIMUM_COLOR_ID = 2;

    /**
     * Color ids and the labels shown for them. The map is wrapped so that callers cannot change
     * it.
     */
    private static final Map<Integer, String> ELEMENTS = Collections.unmodifiableMap(new HashMap<Integer, String>() {{
        put(BOTTLENECK_COLOR_ID, "Bottleneck");
        put(MAXIMUM_COLOR_ID, "Maximum");
    }});

    public TunnelBottleneckColoringStrategy(ColorController controller, ColoringType coloringType, boolean isDefault) {
        super(controller, coloringType, "Bottleneck", isDefault);
    }

    @Override
    public Color getColor(Vector4f sphere, Tunnel tunnel, ColorProfile colorProfile) {
        // Radii are taken from the snapshot at the current keyframe, so the colors follow the
        // displayed frame.
        int keyframe = tunnel.getStructure().getCurrentKeyframe();
        float min = Float.MAX_VALUE;
        float max = Float.MIN_VALUE;
        for (Vector4f s : tunnel.getTunnelSnapshotById(keyframe).getSpheres()) {
            if (min > s.w) {
                min = s.w;
            }
            if (max < s.w) {
                max = s.w;
            }
        }
        // The sphere passed in is colored against the current snapshot's range, whichever snapshot
        // it came from.
        return getColor(sphere, min, max, colorProfile);
    }

    @Override
    public Color getColor(Vertex vertex, Tunnel tunnel, ColorProfile colorProfile) {
        int keyframe = tunnel.getStructure().getCurrentKeyframe();
        float min = Float.MAX_VALUE;
        float max = Float.MIN_VALUE;
        // Squared distances are compared, because the nearest sphere is the same without taking a
        // square root.
        float minDistSq = Float.MAX_VALUE;
        Vector4f sphere = null;
        for (Vector4f s : tunnel.getTunnelSnapshotById(keyframe).getSpheres()) {
            // Find tunnel sphere nearest to the vertex
            float dSq = (float) Math.pow(s.x - vertex.x, 2)
                + (float) Math.pow(s.y - vertex.y, 2)
                + (float) Math.pow(s.z - vertex.z, 2);
            if (dSq < minDistSq) {
                sphere = s;
                minDistSq = dSq;
            }

            if (min > s.w) {
                min = s.w;
            }
            if (max < s.w) {
                max = s.w;
            }
        }
        // Only reached when the snapshot has no spheres.
        if (sphere == null) {
            return Color.DEFAULT_COLOR;
        }
        return getColor(sphere, min, max, colorProfile);
    }

    private Color getColor(Vector4f sphere, float min, float max, ColorProfile colorProfile) {
        Color c0 = getColor(BOTTLENECK_COLOR_ID, colorProfile);
        Color c1 = getColor(MAXIMUM_COLOR_ID, colorProfile);
        // The radius is scaled into the range. For example, radii 1, 2 and 3 with a sphere radius
        // of 2 give t = (2-1)/(3-1) = 0.5, which is halfway between the two colors.
        float t = (sphere.w - min) / (max - min);

        return Color.interpolate(c0, c1, t);
    }

    @Override
    public Map<Integer, String> getPresentElements(Colorable colorable) {
        return ELEMENTS;
    }
}
