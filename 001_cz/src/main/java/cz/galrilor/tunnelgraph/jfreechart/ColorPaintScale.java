package cz.galrilor.tunnelgraph.jfreechart;

import java.awt.Color;
import java.awt.Paint;

import org.jfree.chart.renderer.GrayPaintScale;

/**
 * Custom color paint scale for drawing a tunnel chart. Unlike its parent class it
 * allows the user to set the minimum values for which something is drawn.
 */
public class ColorPaintScale extends GrayPaintScale {

    /**
     * Default three-color ramp used by the two-bound constructor: start for low values, center at
     * the midpoint, end for high values.
     */
    private Color start = new Color(240, 59, 32);
    private Color center = new Color(254, 178, 76);
    private Color end = new Color(44, 162, 95);
    private double minDataBound = 0.0;

    public ColorPaintScale(double lowerBound, double upperBound) {
        // The parent scale always starts at 0. The lower bound is kept separately as minDataBound,
        // so that values in [0, minDataBound) can be drawn as white instead of colored.
        super(0.0, upperBound);
        minDataBound = lowerBound;
    }

    public ColorPaintScale(double lowerBound, double upperBound, Color start, Color center, Color end) {
        super(0.0, upperBound);
        minDataBound = lowerBound;
        this.start = start;
        this.center = center;
        this.end = end;
    }

    /**
     * Returns Color that belongs to the specific value of parameter.
     *
     * @param value - value within the color scale is searched.
     * @return - The color associated with a particular value.
     */
    @Override
    public Paint getPaint(double value) {
        double ub = super.getUpperBound();

        // color render limit
        if (value < minDataBound && value >= 0.0) {
            return Color.WHITE;
        }
        double t = Math.max(value, minDataBound);

        t = Math.min(t, ub);
        // Example: minDataBound 2 and upper bound 10 give a midpoint of 6. The value 4 maps to 0.5
        // between start and center, and the value 8 maps to 0.5 between center and end.
        double midpoint = (ub - minDataBound) / 2 + minDataBound;
        if (t < midpoint) {
            t = clamp(t, minDataBound, midpoint);
            return getInterpolatedColor(start, center, t);
        } else {
            t = clamp(t, midpoint, ub);
            return getInterpolatedColor(center, end, t);
        }
    }

    /**
     * Interpolates color between two colors depending on given ratio.
     *
     * @param start - start color
     * @param end - end color
     * @param value - ratio
     * @return interpolated color
     */
    private Color getInterpolatedColor(Color start, Color end, double value) {
        return new Color((int) (start.getRed()   + (end.getRed() - start.getRed())      * value),
                         (int) (start.getGreen() + (end.getGreen() - start.getGreen())  * value),
                         (int) (start.getBlue()  + (end.getBlue() - start.getBlue())    * value));
    }

    /**
     * Despite its name, this normalizes value to a ratio in 0..1 between lower and upper. If upper
     * equals lower, the division gives NaN or infinity.
     */
    private double clamp(double value, double lower, double upper) {
        return (value - lower) / (upper - lower);
    }

    public void setMinDataBound(double minDataBound) {
        this.minDataBound = minDataBound;
    }

    public double getMinDataBound() {
        return minDataBound;
    }
}
