/*
 * Keeps a per-atom color table of RGB floats and a fallback color, white until setNonDefinedColor
 * replaces it. getColor returns the atom's own entry when the map has one and the fallback
 * otherwise. The map is handed out directly for callers to fill.
 */
package com.altanor.structure.color;

import com.altanor.structure.primary.Atom;

import java.awt.Color;
import java.util.HashMap;
import java.util.Map;

public class CustomAtomColorController {
    private Map<Atom, float[]> customColors = new HashMap<>();
    private float[] nonDefinedColor = null;

    private boolean useCustomAtomColors = false;

    public CustomAtomColorController() {
        this.nonDefinedColor = colorToFloats(Color.white);
    }

    public boolean useCustomAtomColors() {
        return useCustomAtomColors;
    }

    public Map<Atom, float[]> getCustomColors() {
        return customColors;
    }

    public float[] getNonDefinedColor() {
        return nonDefinedColor;
    }

    public void setNonDefinedColor(Color nonDefinedColor) {
        this.nonDefinedColor = colorToFloats(nonDefinedColor);
    }

    public boolean isCustomColorDefined(Atom atom) {
        return customColors.containsKey(atom);
    }

    public float[] getColor(Atom atom) {
        if (customColors.containsKey(atom)) {
            return customColors.get(atom);
        }
        return nonDefinedColor;
    }

    /**
     * Scales each 0–255 channel into 0..1 and drops alpha, so (255, 128, 0) becomes about {1.0,
     * 0.502, 0.0}.
     */
    private float[] colorToFloats(Color clr) {
        float[] color = new float[3];
        color[0] = clr.getRed() / 255.0f; // TODO move this to variable
        color[1] = clr.getGreen() / 255.0f;
        color[2] = clr.getBlue() / 255.0f;
        return color;
    }
}
