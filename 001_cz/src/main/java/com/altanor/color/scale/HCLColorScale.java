/*
 * Builds a two-color gradient in polar LUV space: getColor blends lightness and chroma by the
 * value raised to lpow and cpow, and hue linearly.
 */
package com.altanor.color.scale;

import com.altanor.color.Color;

public class HCLColorScale {

    private float[] lch1;
    private float[] lch2;
    private float cpow;
    private float lpow;

    public HCLColorScale(Color c1, Color c2, float cpow, float lpow) {
        //converting colors
        this.lch1 = Color.RGBtopolarLUV(c1);
        this.lch2 = Color.RGBtopolarLUV(c2);
        this.cpow = cpow;
        this.lpow = lpow;
        //shift the start hue towards the end hue, depending on the start chroma
        this.lch1[2] = lch1[2] + (lch2[2] - lch1[2]) * ((float) Math.pow((100f - lch1[1]) / 100f, 2));
    }

    public Color getColor(float value) {
        return Color.polarLUVtoRGB(
                lch1[0] + (lch2[0] - lch1[0]) * ((float) Math.pow(value, lpow)),
                lch1[1] + (lch2[1] - lch1[1]) * ((float) Math.pow(value, cpow)),
                lch1[2] + (lch2[2] - lch1[2]) * value
        );
    }

}
