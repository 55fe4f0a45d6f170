package cz.galrilor.bioprodict.utilities;

import java.awt.Color;

/**
 * Colour helpers of the 3DM views.
 */
public final class ColorUtils {

    private ColorUtils() {
    }

    /**
     * The colour at the given fraction of the way from one colour to another; fractions outside
     * 0..1 are clamped.
     */
    public static Color interpolateColor(Color from, Color to, float fraction) {
        float t = Float.isNaN(fraction) ? 0.0f : Math.max(0.0f, Math.min(1.0f, fraction));
        return new Color(
                Math.round(from.getRed() + (to.getRed() - from.getRed()) * t),
                Math.round(from.getGreen() + (to.getGreen() - from.getGreen()) * t),
                Math.round(from.getBlue() + (to.getBlue() - from.getBlue()) * t),
                Math.round(from.getAlpha() + (to.getAlpha() - from.getAlpha()) * t));
    }
}
