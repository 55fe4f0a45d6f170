/*
 * Represents an RGB colour with alpha as four floats, nominally 0 to 1, with no public way to
 * change them after construction. Constructors and private setColor overloads normalise every
 * input form into those floats: AWT colours, vectors, arrays, 0–255 ints and parsed strings.
 * Arithmetic, blending and distance helpers always return new instances. HCL palette generation
 * chains sRGB, XYZ, CIELUV and polar LUV conversions, with each stage writing into a
 * caller-supplied array.
 */
package com.altanor.color;

import com.altanor.core.math.utilities.MathUtilities;
import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.lang.reflect.Field;
import java.util.Random;

import javax.vecmath.Vector3f;

public final class Color {
    
    public static final java.awt.Color black =  java.awt.Color.BLACK;    
    public static final java.awt.Color white = java.awt.Color.WHITE;
    public static final java.awt.Color gray = java.awt.Color.GRAY;
    public static final java.awt.Color red = java.awt.Color.RED;
    public static final java.awt.Color green = java.awt.Color.GREEN;
    public static final java.awt.Color yellow = java.awt.Color.YELLOW;
    
    public static final Color DEFAULT_COLOR = new Color(0.5F, 0.5F, 0.5F);
    
    public static final Color BLACK = new Color(java.awt.Color.BLACK);
    public static final Color WHITE = new Color(java.awt.Color.WHITE);
    public static final Color GRAY = new Color(java.awt.Color.GRAY);
    public static final Color RED = new Color(java.awt.Color.RED);
    public static final Color ORANGE = new Color(java.awt.Color.ORANGE);
    public static final Color GREEN = new Color(java.awt.Color.GREEN);
    public static final Color BLUE = new Color(java.awt.Color.BLUE);
    public static final Color YELLOW = new Color(java.awt.Color.YELLOW);
    
    
    public final static java.awt.Color GALRILOR_DARK_BLUE = new java.awt.Color(34, 83, 120);
    public final static java.awt.Color GALRILOR_LIGHT_BLUE = new java.awt.Color(103, 161, 181);
    public final static java.awt.Color GALRILOR_ORANGE = new java.awt.Color(249, 127, 0);
    
    public final static java.awt.Color LIGHT_BLUE_BACKGROUND = new java.awt.Color(242, 249, 252);
    public final static java.awt.Color DARK_BLUE_BACKGROUND = new java.awt.Color(215, 233, 242);
    
    public final static java.awt.Color LIGHT_ORANGE_BACKGROUND = new java.awt.Color(254, 220, 185);
    
    public final static java.awt.Color LIGHT_GRAY = new java.awt.Color(240, 240, 240);
    public final static java.awt.Color MEDIUM_GRAY = new java.awt.Color(210, 210, 210);
    public final static java.awt.Color DARK_GRAY = new java.awt.Color(112, 112, 112);
    
    /**
     * Components are not clamped by the setters, so add() and the float constructors can store
     * values outside 0..1. The XStream alias gives each field a one-letter element name in
     * serialized XML.
     */
    @XStreamAlias("r")
    private float r;
    
    @XStreamAlias("g")
    private float g;
    
    @XStreamAlias("b")
    private float b;
    
    /**
     * Alpha 1 means fully opaque; every three-component setColor path stores 1 here.
     */
    @XStreamAlias("a")
    private float a;

    /**
     * Hue and saturation are uniformly random, while brightness stays fixed at 0.7, so results are
     * never close to white or black.
     */
    public static Color randomPastel() {
        Random random = new Random();
        float hue = random.nextFloat();
        float saturation = random.nextFloat();//1.0 for brilliant, 0.0 for dull
        float brightness = 0.7f; //1.0 for brighter, 0.0 for black
        
        return Color.getHSBColor(hue, saturation, brightness);
        
    }
    
    /**
     * Weights the 0–255 channels by perceived luminance, then inverts the result. Pure yellow
     * (255,255,0) gives 225.7/255 = 0.886, so a = 0.114 and the result is BLACK. Pure blue gives a
     * = 0.886, so the result is WHITE.
     */
    public static Color contrast(Color color) {
        float a = 1 - (0.299f * color.getRed() + 0.587f * color.getGreen() + 0.114f * color.getBlue()) / 255;
        return (a < 0.5) ? Color.BLACK : Color.WHITE;
    }
    
    public static Color randomBright() {
        final float MIN_BRIGHTNESS = 0.9f;
        
        Random random = new Random();
        float h = random.nextFloat();
        float s = 1.0f; //1.0 for brilliant, 0.0 for dull
        // Brightness falls in [0.9, 1.0), because nextFloat is in [0, 1) and is scaled by the 0.1
        // span.
        float b = MIN_BRIGHTNESS + random.nextFloat() * (1.0f - MIN_BRIGHTNESS); //1.0 for brighter, 0.0 for black
        
        return Color.getHSBColor(h, s, b);
    }
    
    /**
     * Each RGB channel is random in [0, 1); alpha is 1.
     */
    public Color() {
        Random rand = new Random();
        setColor(rand.nextFloat(), rand.nextFloat(), rand.nextFloat());
    }
    
    public Color(java.awt.Color color) {
        setColor(color);
    }
    
    public Color(Vector3f color) {
        setColor(color);
    }
    
    /**
     * Four or more elements give RGBA, exactly three give RGB with alpha 1, and any extra elements
     * are ignored.
     */
    public Color(float[] color) {
        if (color.length >= 4) {
            setColor(color[0], color[1], color[2], color[3]);
        } else if (color.length >= 3) {
            setColor(color[0], color[1], color[2]);
        } else {
            assert (false) : "The size of given field has to be either 3 or 4.";
        }
    }
    
    public Color(float r, float g, float b) {
        setColor(r, g, b);
    }
    
    public Color(float r, float g, float b, float a) {
        setColor(r, g, b, a);
    }
    
    public Color(int r, int g, int b) {
        setColor(r, g, b);
    }
    
    public Color(int r, int g, int b, int a) {
        setColor(r, g, b, a);
    }
    
    public Color(Color other) {
        this.r = other.r;
        this.g = other.g;
        this.b = other.b;
        this.a = other.a;
    }

    /**
     * The string can be defined in various ways: 1) name of color (upper or lower case) 2) "[r,g,b]",
     * comma and spaces are optional ([255,255,255], [ 255 , 255,255 ])
     * @param str
     * @throws NumberFormatException
     * @throws IllegalArgumentException
     */
    public Color(String str) throws NumberFormatException, IllegalArgumentException {
        // A hex string such as "#FF8000" is parsed as one int; java.awt.Color(int) ignores the top
        // byte, so alpha is always 255.
        if (str.startsWith("#")) {
            //color defined in hex
            str = str.substring(1);
            setColor(new java.awt.Color(Integer.parseInt(str, 16)));
        } else if (str.contains("=")) {
            //explicitly defined components: "g = 255, r=228, b = 28"
            int rr = 0;
            int gg = 0;
            int bb = 0;
            
            // Spaces are stripped before splitting, so "g = 255, r=228, b = 28" yields "g=255",
            // "r=228", "b=28". Channels that are absent stay 0, and unrecognised parts are
            // skipped.
            String[] comps = str.replace(" ", "").split(",");
            for (String comp : comps) {
                if (comp.startsWith("red=") || comp.startsWith("r=")) {
                    // The long prefix is removed before the short one, so "red=12" becomes "12"
                    // and "r=12" also becomes "12".
                    rr = Integer.parseInt(comp.replace("red=", "").replace("r=", ""));
                } else if (comp.startsWith("green=") || comp.startsWith("g=")) {
                    gg = Integer.parseInt(comp.replace("green=", "").replace("g=", ""));
                } else if (comp.startsWith("blue=") || comp.startsWith("b=")) {
                    bb = Integer.parseInt(comp.replace("blue=", "").replace("b=", ""));
                }
            }
            setColor(rr, gg, bb);
        } else if (str.startsWith("[") && str.endsWith("]") && str.contains(",")) {
            //color defined in rgb
            str = str.replace("[", "").replace("]", "").replace(" ", "");
            String[] comps = str.split(",");
            int rr;
            int gg;
            int bb;
            // One dot anywhere switches all three parts to the fractional form, which is scaled
            // and truncated: "[0.5,1.0,0]" gives 127, 255, 0.
            if (str.contains(".")) {
                //rgb in doubles
                rr = (int) (Float.parseFloat(comps[0]) * 255);
                gg = (int) (Float.parseFloat(comps[1]) * 255);
                bb = (int) (Float.parseFloat(comps[2]) * 255);
            } else {
                //rgb in integer {0 - 255}
                rr = Integer.parseInt(comps[0]);
                gg = Integer.parseInt(comps[1]);
                bb = Integer.parseInt(comps[2]);
            }
            setColor(rr, gg, bb);
        } else {
            try {
                // Looks up a public static field of java.awt.Color, so both "red" and "RED"
                // resolve. Any lookup failure is rethrown as IllegalArgumentException naming the
                // string.
                Field field = java.awt.Color.class.getField(str);
                java.awt.Color color = (java.awt.Color) field.get(null);
                setColor(color);
            } catch (NoSuchFieldException | SecurityException | IllegalArgumentException | IllegalAccessException ex) {
                throw new IllegalArgumentException("unknown color name " + str);
            }
        }
    }
    
    /**
     * getR/getG/getB/getA return the stored floats, while getRed and its siblings return 0–255
     * ints.
     */
    public float getR() {
        return r;
    }
    
    public float getG() {
        return g;
    }
    
    public float getB() {
        return b;
    }
    
    public float getA() {
        return a;
    }

    public int getRed() {
        // Rounds rather than truncates, so r = 0.5 gives 128 (127.5 rounded up). toString
        // truncates the same value to 127.
        return Math.round(r * 255);
    }
    
    public int getGreen() {
        return Math.round(g * 255);
    }
    
    public int getBlue() {
        return Math.round(b * 255);
    }
    
    public int getAlpha() {
        return Math.round(a * 255);
    }
    
    private void setColor(float r, float g, float b, float a) {
        this.r = r;
        this.g = g;
        this.b = b;
        this.a = a;
    }
    private void setColor(float r, float g, float b) {
        this.setColor(r, g, b, 1f);
    }
    /**
     * Each 0–255 int is divided by 255f, so 255 maps to exactly 1 and 128 maps to about 0.502.
     */
    private void setColor(int r, int g, int b, int a) {
        this.r = r / 255f;
        this.g = g / 255f;
        this.b = b / 255f;
        this.a = a / 255f;
    }
    private void setColor(int r, int g, int b) {
        this.setColor(r, g, b, 255);
    }

    private void setColor(java.awt.Color color) {
        // Goes through the int overload, so AWT's 0–255 channels, alpha included, are converted to
        // floats.
        this.setColor(color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha());
    }
    private void setColor(Vector3f color) {
        // The vector's x, y and z become r, g and b, and alpha is set to 1.
        this.setColor(color.x, color.y, color.z);
    }
    
    /**
     * Drops alpha; toArray does the same.
     */
    public Vector3f toVector() {
        return new Vector3f(r, g, b);
    }
    
    public float[] toArray() {
        float[] array = new float[3];
        array[0] = r;
        array[1] = g;
        array[2] = b;
        return array;
    }
    
    public java.awt.Color toColor() {
        // java.awt.Color's float constructor throws IllegalArgumentException for components
        // outside 0..1, so colours built by add() or the float constructors can fail here.
        return new java.awt.Color(r, g, b, a);
    }
    
    public static Color average(Color c1, Color c2) {
        // Averages the RGB channels only; the result's alpha is 1 whatever the inputs hold.
        return new Color((c1.r + c2.r) / 2f, (c1.g + c2.g) / 2f, (c1.b + c2.b) / 2f);
    }
    
    public static Color interpolate(Color c1, Color c2, float ratio) { // ratio = 1 -> c2
        // Linear blend where ratio 0 gives c1 and 1 gives c2, clamped below at 0 but not above 1.
        // With c1.r = 0.2, c2.r = 1.0 and ratio 0.25: 0.25 + 0.15 = 0.4.
        return new Color(Math.max(0, c2.r * ratio + c1.r * (1 - ratio)), Math.max(0, c2.g * ratio + c1.g * (1 - ratio)), Math.max(0, c2.b * ratio + c1.b * (1 - ratio)));
    }
    
    public Color add(float r, float g, float b) {
        // Offsets are added unclamped, and the three-argument forms reset alpha to 1.
        return new Color(this.r + r, this.g + g, this.b + b);
    }
    public Color add(float r, float g, float b, float a) {
        return new Color(this.r + r, this.g + g, this.b + b, this.a + a);
    }
    public Color add(int r, int g, int b) {
        // Integer offsets are in 0–255 units, so add(51, 0, 0) raises r by 0.2.
        return new Color(this.r + (r / 255f), this.g + (g / 255f), this.b + (b / 255f));
    }
    
    public static Color addColor(Color color, float add) {
        // Adds the same amount to each channel and caps each at 1 but not below 0, so a negative
        // add can give negative channels.
        return new Color(Math.min(color.r + add, 1), Math.min(color.g + add, 1), Math.min(color.b + add, 1));
    }
    
    public static int pythDist(Color color1, Color color2) {
        // Euclidean distance in 0–255 units, rounded: pure red against black gives sqrt(65025) =
        // 255.
        return (int) Math.round(Math.sqrt(pythDistSquared(color1, color2)));
    }
    
    /**
     * Uses the rounded 0–255 channels, so float differences below half a step can give 0.
     */
    public static int pythDistSquared(Color c1, Color c2) {
        int rd = c1.getRed() - c2.getRed();
        int gd = c1.getGreen() - c2.getGreen();
        int bd = c1.getBlue() - c2.getBlue();
        
        return (rd * rd) + (gd * gd) + (bd * bd);
    }

    /**
     * Wraps each HSB triple in 0..1 as a colour so that pythDistSquared scales it by 255. A
     * squared distance under 10000 therefore means the HSB points are less than 100/255 apart.
     */
    public static boolean areCloseColors(Color c1, Color c2) {
        float[] c1hsv = new float[3];
        java.awt.Color.RGBtoHSB(c1.getRed(), c1.getGreen(), c1.getBlue(), c1hsv);
        float[] c2hsv = new float[3];
        java.awt.Color.RGBtoHSB(c2.getRed(), c2.getGreen(), c2.getBlue(), c2hsv);
        
        int dist = Color.pythDistSquared(new Color(c1hsv), new Color(c2hsv));
        
        return (dist < 10000);
    }

    public static Color invert(Color c) {
        // Inverts RGB around 1, so 0.2 becomes 0.8. Alpha is reset to 1.
        return new Color(1 - c.r, 1 - c.g, 1 - c.b);
    }
    
    public static Color getHSBColor(float hue, float saturation, float brightness) {
        // AWT packs the HSB result into an int with alpha 255, which the AWT constructor then
        // unpacks.
        return new Color(new java.awt.Color(java.awt.Color.HSBtoRGB(hue, saturation, brightness)));
    }
    
    /**
     *
     * @param hue
     *            The hue of the color being created. Note hue values are usually between 0 and 360
     * @param saturation
     *            The saturation for this color, expressed between 0 and 100. This methods will
     *            throw an IllegalArgumentException if an invalid value is entered.
     * @param lightness
     *            The brightness for this color, expressed between 0 and 100. This methods will
     *            throw an IllegalArgumentException is an invalid value is entered.
     * @return A new color described by given h,s,l values.
     * @throws IllegalArgumentException
     */
    public static Color getHSLColor(float hue, float saturation, float lightness)
            throws IllegalArgumentException {
        if (saturation < 0 || saturation > 100) {
            throw new IllegalArgumentException(
                    "The saturation is outside of the expected range.");
        }
        if (lightness < 0 || lightness > 100) {
            throw new IllegalArgumentException(
                    "The lightness is outside of the expected range.");
        }
        
        // Hue is reduced modulo 360 and then mapped to 0..1, so 480 becomes 120 and then 0.333.
        // Saturation and lightness become 0..1.
        hue = hue % 360f;
        hue /= 360f;
        saturation /= 100f;
        lightness /= 100f;
        float q = 0;
        // q is the upper bound of the channel range, and p = 2L − q is the lower bound. With
        // saturation 0 and lightness 50, q = p = 0.5, so every channel returns 0.5 and the result
        // is mid grey.
        if (lightness < 0.5f) {
            q = lightness * (1.0f + saturation);
        } else {
            q = (lightness + saturation) - (saturation * lightness);
        }
        float p = 2.0f * lightness - q;
        // Red and blue are sampled a third of the hue circle ahead and behind; the results are
        // clamped to 0..1 to absorb float overshoot.
        float r = Math.max(0, hueToRGB(p, q, hue + (1.0f / 3.0f)));
        float g = Math.max(0, hueToRGB(p, q, hue));
        float b = Math.max(0, hueToRGB(p, q, hue - (1.0f / 3.0f)));
        r = Math.min(r, 1);
        g = Math.min(g, 1);
        b = Math.min(b, 1);
        
        return new Color(r, g, b);
    }

    /**
     * Wraps h into 0..1, then returns a piecewise ramp: rising from p to q for h below 1/6, flat
     * at q below 1/2, falling back to p below 2/3, and p after that.
     */
    private static float hueToRGB(float p, float q, float h) {
        if (h < 0) {
            h += 1;
        }
        if (h > 1) {
            h -= 1;
        }
        if (6 * h < 1) {
            return p + ((q - p) * 6 * h);
        }
        if (2 * h < 1) {
            return q;
        }
        if (3 * h < 2) {
            return p + ((q - p) * 6 * (2.0f / 3.0f - h));
        }
        return p;
    }

    /**
     * Returns an array of length n filled by colors of the sequential color palette defined by
     * the arguments, converted by means of polarLUVtoRGB.
     * @param n
     *          How many colors do you want.
     * @param h1
     *          The lowest hue
     * @param h2
     *          Hue at the other end of the palette
     * @param c1
     * @param c2
     * @param l1 Lower,Upper bound for luminosity
     * @param l2 "
     * @param power1
     *          Controls how saturation (chroma) is distributed accros the palette
     * @param power2
     *          Controls how lightness is distributed across the palette.
     * @return Array of Color objects.
     */
    public static Color[] sequentialHCL(int n, float h1, float h2, float c1, float c2, float l1, float l2, float power1, float power2) {
        Color[] colors = new Color[n];
        for (int i = 0; i < n; i++) {
            // Ratio falls from 1 at i=0 to 0 at i=n-1, so the first color uses h1/c1/l1 and the
            // last h2/c2/l2. With n=1 the single color is the first one.
            float ratio = (n > 1) ? 1f - ((float) i / (n - 1)) : 1f;
            // Lightness and chroma move from the first to the last endpoint along ratio raised to
            // their powers, while hue moves linearly. With n = 3, l1 = 30, l2 = 90 and power2 = 1,
            // the lightnesses are 30, 60 and 90.
            colors[i] = polarLUVtoRGB(
                    (l2) - ((l2 - l1) * (float) Math.pow(ratio, power2)),
                    (c2) - ((c2 - c1) * (float) Math.pow(ratio, power1)),
                    (h2) - ((h2 - h1) * ratio));
            
        }
        return colors;
    }

    /**
     * Returns interpolated array of the diverging color palette
     * @param n
     * @param h1
     * @param h2
     * @param c
     * @param l1
     * @param l2
     * @param power
     * @return
     */
    public static Color[] divergeHCL(int n, float h1, float h2, float c, float l1, float l2, float power) {
        Color[] colors = new Color[n];
        for (int i = 0; i < n; i++) {

            // Ratio falls linearly from +1 to −1; n = 5 gives 1, 0.5, 0, −0.5, −1. With n = 1 the
            // single colour uses ratio 1.
            float ratio = (n > 1) ? -((2f * i / (n - 1)) - 1f) : 1f;
            // Both ends reach chroma c and lightness l1, and the midpoint gets chroma 0 and
            // lightness l2. Positive ratios take hue h1, while zero and negative ratios take h2,
            // which has no visible effect at zero chroma.
            colors[i] = polarLUVtoRGB(
                    (l2) - ((l2 - l1) * (float) Math.pow(Math.abs(ratio), power)),
                    (c) * (float) Math.pow(Math.abs(ratio), power),
                    (ratio > 0) ? h1 : h2);

        }
        return colors;
    }

    /**
     * Transform RGB color to HCL (hue chroma luminosity) space by means of CIELUV.
     * @param color
     * @return
     */
    public static float[] RGBtopolarLUV(Color color) {

        // The same reference white goes to both the XYZ scaling and the LUV step, so white maps to
        // U = V = 0.
        final float Xn = 95.047f;
        final float Yn = 100f;
        final float Zn = 108.883f;

        float[] XYZ = new float[3];
        float[] LUV = new float[3];
        float[] lch = new float[3];
        sRGBtoXYZ(color.r, color.g, color.b, XYZ, Yn);
        XYZtoLUV(XYZ[0], XYZ[1], XYZ[2], Xn, Yn, Zn, LUV);
        LUVtopolarLUV(LUV[0], LUV[1], LUV[2], lch);

        // The array holds luminance, chroma, and hue in degrees within 0..360.
        return lch;
    }

    /**
     * Get RGB Color defined by given HCL (hue chroma luminosity) values.
     * @param h
     * @param c
     * @param l
     * @return
     */
    public static Color polarLUVtoRGB(float l, float c, float h) {

        final float Xn = 95.047f;
        final float Yn = 100f;
        final float Zn = 108.883f;

        float[] LUV = new float[3];
        float[] XYZ = new float[3];
        float[] sRGB = new float[3];

        polarLUVtoLUV(l, c, h, LUV);
        LUVtoXYZ(LUV[0], LUV[1], LUV[2], XYZ, Xn, Yn, Zn);
        XYZtosRGB(XYZ[0], XYZ[1], XYZ[2], Yn, sRGB);

        for (int i = 0; i < 3; i++) {
            sRGB[i] = MathUtilities.clamp(sRGB[i], 0f, 1f);
        }

        return new Color(sRGB[0], sRGB[1], sRGB[2]);
    }

    private static void LUVtopolarLUV(float L, float U, float V, float[] lch) {
        lch[0] = L;
        lch[1] = (float) Math.sqrt(U * U + V * V);
        // atan2 yields −180..180 degrees; the loops wrap this into 0..360, so −90 becomes 270.
        lch[2] = (float) Math.toDegrees(Math.atan2(V, U));
        while (lch[2] > 360) {
            lch[2] -= 360;
        }
        while (lch[2] < 0) {
            lch[2] += 360;
        }
    }

    private static void polarLUVtoLUV(float l, float c, float h, float[] LUV) {
        h = (float) Math.toRadians(h);
        LUV[0] = l;
        LUV[1] = (float) Math.cos(h) * c;
        LUV[2] = (float) Math.sin(h) * c;

    }

    private static void XYZtoLUV(float X, float Y, float Z, float Xn, float Yn, float Zn, float[] LUV) {

        float[] uv = new float[2];
        float[] uvn = new float[2];
        XYZtouv(X, Y, Z, uv);
        XYZtouv(Xn, Yn, Zn, uvn);
        float y = Y / Yn;
        // Piecewise lightness: cube root above the 0.008856 threshold and linear below it. y = 1
        // gives 116 − 16 = 100.
        LUV[0] = (y > 0.008856f) ? 116f * (float) Math.pow(y, 1.0 / 3.0) - 16f : 903.3f * y;
        // U and V scale with L times the chromaticity offset from the reference white, so any
        // colour with white's chromaticity gets zero U and V.
        LUV[1] = 13f * LUV[0] * (uv[0] - uvn[0]);
        LUV[2] = 13f * LUV[0] * (uv[1] - uvn[1]);

    }

    private static void LUVtoXYZ(float L, float U, float V, float[] XYZ, float Xn, float Yn, float Zn) {

        // Black is handled on its own because the general branch divides U and V by 13 × L.
        if ((L <= 0) && (U == 0) && (V == 0)) {
            XYZ[0] = 0f;
            XYZ[1] = 0f;
            XYZ[2] = 0f;

        } else {
            // Inverse of the lightness curve in XYZtoLUV: L = 100 gives (116/116)³ × Yn = 100.
            XYZ[1] = Yn * ((L > 7.999592f) ? (float) Math.pow(((L + 16f) / 116f), 3f) : L / 903.3f);
            float[] uvn = new float[2];
            XYZtouv(Xn, Yn, Zn, uvn);
            float u = U / (13f * L) + uvn[0];
            float v = V / (13f * L) + uvn[1];
            // Recovers X and Z from Y and the rebuilt u, v chromaticity.
            XYZ[0] = 9f * XYZ[1] * u / (4f * v);
            XYZ[2] = -XYZ[0] / 3f - 5f * XYZ[1] + 3 * XYZ[1] / v;

        }

    }

    private static void XYZtouv(float X, float Y, float Z, float[] uv) {
        float t = X + Y + Z;
        float x = X / t;
        float y = Y / t;
        // Computes u, v from the chromaticities x, y; 2x/(6y − x + 1.5) is the same ratio as
        // 4x/(12y − 2x + 3).
        uv[0] = (2f * x) / ((6f * y - x + 1.5f));
        uv[1] = 4.5f * y / ((6f * y - x + 1.5f));
    }

    /**
     * Linearises each channel, then applies the RGB-to-XYZ matrix scaled by YN, so (1,1,1) gives Y
     * = 100 because the middle row sums to 1.
     */
    private static void sRGBtoXYZ(float R, float G, float B, float[] XYZ, float YN) {
        float r = ftrans(R, 2.4f);
        float g = ftrans(G, 2.4f);
        float b = ftrans(B, 2.4f);

        XYZ[0] = YN * (0.412453f * r + 0.357580f * g + 0.180423f * b);
        XYZ[1] = YN * (0.212671f * r + 0.715160f * g + 0.072169f * b);
        XYZ[2] = YN * (0.019334f * r + 0.119193f * g + 0.950227f * b);
    }

    private static void XYZtosRGB(float X, float Y, float Z, float YN, float[] sRGB) {
        // Each channel is the inverse matrix row, normalised by YN and then gamma-encoded by
        // gtrans; values can leave 0..1 until the caller clamps them.
        sRGB[0] = gtrans((3.240479f * X - 1.537150f * Y - 0.498535f * Z) / YN, 2.4f);
        sRGB[1] = gtrans((-0.969256f * X + 1.875992f * Y + 0.041556f * Z) / YN, 2.4f);
        sRGB[2] = gtrans((0.055648f * X - 0.204043f * Y + 1.057311f * Z) / YN, 2.4f);
    }

    /**
     * Decodes gamma: the linear segment below the threshold, the power curve above it. u = 1 gives
     * (1.055/1.055)^2.4 = 1.
     */
    private static float ftrans(float u, float gamma) {
        if (u > 0.03928f) {
            return (float) Math.pow((u + 0.055) / 1.055, gamma);
        } else {
            return u / 12.92f;
        }

    }

    /**
     * Inverse of ftrans: a linear scale by 12.92 near zero, otherwise 1.055 × u^(1/gamma) − 0.055,
     * so u = 1 gives 1.
     */
    private static float gtrans(float u, float gamma) {
        if (u > 0.00304f) {
            return (1.055f * (float) Math.pow(u, 1f / gamma)) - 0.055f;
        } else {
            return 12.92f * u;
        }

    }
    
    @Override
    public String toString() {
        
        // Truncates rather than rounding like getRed, so r = 0.5 prints as 127 while getRed
        // returns 128.
        return "Color{r=" + (int) (r * 255) + ", g=" + (int) (g * 255) + ", b=" + (int) (b * 255) + ", a=" + (int) (a * 255) + '}';
        
    }
    
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final Color other = (Color) obj;
        // Compares raw float bits, so NaN equals NaN while 0.0 and −0.0 differ; hashCode uses the
        // same bits, which keeps the two consistent.
        if (Float.floatToIntBits(this.r) != Float.floatToIntBits(other.r)) {
            return false;
        }
        if (Float.floatToIntBits(this.g) != Float.floatToIntBits(other.g)) {
            return false;
        }
        if (Float.floatToIntBits(this.b) != Float.floatToIntBits(other.b)) {
            return false;
        }
        if (Float.floatToIntBits(this.a) != Float.floatToIntBits(other.a)) {
            return false;
        }
        return true;
    }
    
    @Override
    public int hashCode() {
        int hash = 7;
        // Folds the four bit patterns with multiplier 23, in r, g, b, a order, matching the fields
        // equals compares.
        hash = 23 * hash + Float.floatToIntBits(this.r);
        hash = 23 * hash + Float.floatToIntBits(this.g);
        hash = 23 * hash + Float.floatToIntBits(this.b);
        hash = 23 * hash + Float.floatToIntBits(this.a);
        return hash;
    }
}
