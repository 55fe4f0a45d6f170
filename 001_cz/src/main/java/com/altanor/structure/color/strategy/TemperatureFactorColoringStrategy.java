/*
 * Deprecated strategy that colors atoms by temperature factor relative to the midpoint of the
 * structure's lowest and highest factor. Profile colors 1 (high), 2 (average), 3 (low) and 4
 * (unknown) feed prepareColors, which builds two arrays of interpolated colors. Those arrays must
 * be rebuilt whenever the colors change, which setColor and assignColorScheme do. getColor(Atom)
 * picks an array entry by the tenth-wide band the factor falls in.
 */
package com.altanor.structure.color.strategy;

import com.altanor.color.Color;
import com.altanor.color.ColorController;
import com.altanor.color.ColorProfile;
import com.altanor.color.ColorScheme;
import com.altanor.color.Colorable;
import com.altanor.color.ColoringType;
import com.altanor.structure.primary.Atom;

import java.util.HashMap;
import java.util.Map;

@Deprecated
public class TemperatureFactorColoringStrategy extends AbstractAtomColoringStrategy {

    /**
     * Only half of each array is filled: the negative list uses indices 0..9, the positive list
     * 1..10.
     */
    private final int TEMPERATURE_FACTOR_COLOR_COUNT = 20;
    /**
     * Step of one tenth, used both for band widths and for blend weights.
     */
    private float p = 0.1f;
    private Color[] positiveColorsList = new Color[TEMPERATURE_FACTOR_COLOR_COUNT];
    private Color[] negativeColorsList = new Color[TEMPERATURE_FACTOR_COLOR_COUNT];

    public TemperatureFactorColoringStrategy(ColorController controller, ColoringType type, boolean isDefault) {
        super(controller, type, "Temperature factor", isDefault);
    }

    @Override
    public Color getColor(int i, ColorProfile colorProfile) {
        // Only ids up to 4 are accepted; larger ids throw.
        if (i <= 4) {
            return super.getColor(i, colorProfile);
        } else {
            throw new IllegalArgumentException("Color not defined");
        }
    }

    @Override
    public void setColor(int i, Color color, ColorProfile colorProfile) {
        if (i <= 4) {
            super.setColor(i, color, colorProfile);
	        // Rebuilds the interpolated arrays so they reflect the new color; this reads ids 1 to
	        // 3 from the profile.
	        prepareColors(colorProfile.getColors(this));
        } else {
            throw new IllegalArgumentException("Color not defined");
        }
    }

    @Override
    public Color getColor(Atom atom, ColorProfile colorProfile) {

        float maxTemperature = atom.getStructure().getMaxTemperatureFactor();
        float minTemperature = atom.getStructure().getMinTemperatureFactor();

        float temperature = atom.getTemperatureFactor();
        // This is the midpoint, e.g. min 10 and max 50 give 30.
        float average = (maxTemperature + minTemperature) / 2f;
        // A factor of -1 marks an unknown value and gets color 4.
        if (temperature == -1) {
            return getColor(4, colorProfile);
        } else if (temperature > average) {
            // Positive
            for (int i = 0; i < TEMPERATURE_FACTOR_COLOR_COUNT / 2; i++) {
                // Bands are tenths of the maximum; e.g. max 50 and factor 42 match i=8 (40..45),
                // giving positiveColorsList[9]. A factor in no band falls back to color 1.
                if (temperature >= maxTemperature * i * p && temperature <= maxTemperature * (i + 1) * p) {
                    return positiveColorsList[i + 1];
                }
            }
            return getColor(1, colorProfile);
        } else if (temperature < average) {
            // Negative
            for (int i = 0; i < TEMPERATURE_FACTOR_COLOR_COUNT / 2; i++) {
                // Bands here are tenths of the average, not of the span below it. E.g. min 10 and
                // max 50 give average 30, and factor 13 matches i=4 (12..15). A value exactly on a
                // boundary goes to the lower band.
                if (temperature >= average * i * p && temperature <= average * (i + 1) * p) {
                    return negativeColorsList[i];
                }
            }
            return getColor(2, colorProfile);
        } else {
            // A factor equal to the midpoint gets the average color.
            return getColor(2, colorProfile);
        }
    }

    @Override
    public void assignColorScheme(ColorScheme colorScheme, Map<Integer, Color> colors) {
        super.assignColorScheme(colorScheme, colors);
        // Must run after super so the arrays use the newly assigned colors. A missing entry for id
        // 1, 2 or 3 makes prepareColors throw NullPointerException.
        prepareColors(colors);
    }

	@Override
	public Map<Integer, String> getPresentElements(final Colorable colorable) {
		// Legend ids match those read by prepareColors and getColor(Atom).
		return new HashMap<Integer, String>() {{
			put(1, "High factor");
			put(2, "Average factor");
			put(3, "Low factor");
			put(4, "Unknown factor");
		}};
	}

	private void prepareColors(Map<Integer, Color> schemeColors) {
        float maxRed = schemeColors.get(1).getR();
        float maxGreen = schemeColors.get(1).getG();
        float maxBlue = schemeColors.get(1).getB();
        float neutralRed = schemeColors.get(2).getR();
        float neutralGreen = schemeColors.get(2).getG();
        float neutralBlue = schemeColors.get(2).getB();
        float minRed = schemeColors.get(3).getR();
        float minGreen = schemeColors.get(3).getG();
        float minBlue = schemeColors.get(3).getB();
        for (int i = 0; i < TEMPERATURE_FACTOR_COLOR_COUNT / 2; i++) {
            // Entry i puts weight i*p on the average color and the rest on the low color: i=0 is
            // the pure low color, and i=9 is 90% average.
            this.negativeColorsList[i] = new Color(neutralRed * i * p + minRed * (1f - i * p), neutralGreen * i * p
                    + minGreen * (1f - i * p), neutralBlue * i * p
                    + minBlue * (1f - i * p));
        }
        for (int k = 1; k < TEMPERATURE_FACTOR_COLOR_COUNT / 2 + 1; k++) {
            // Entry k puts weight k*p on the high color: k=1 is 10% high, 90% average, and k=10 is
            // the pure high color.
            this.positiveColorsList[k] = new Color(maxRed * k * p + neutralRed * (1f - k * p), maxGreen
                    * k * p + neutralGreen * (1f - k * p), maxBlue * k * p
                    + neutralBlue * (1f - k * p));
        }
    }
}
