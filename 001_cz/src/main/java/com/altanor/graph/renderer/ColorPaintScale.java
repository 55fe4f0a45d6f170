/*
 * Maps a value to a colour that runs from red at minDataBound through yellow at the midpoint to
 * dark green at the upper bound. The two halves are blended separately.
 */
package com.altanor.graph.renderer;

import java.awt.Color;
import java.awt.Paint;

import org.jfree.chart.renderer.GrayPaintScale;

/**
 * A PaintScale that uses colors instead of gray
 * Can only deal with 3 colors and double paint scales
 *
 */
public class ColorPaintScale extends GrayPaintScale {

	private Color start = Color.RED;
	private Color center = Color.YELLOW;
	private Color end = new Color(0, 128, 0);
	private double minDataBound = 0.0;
	
	public ColorPaintScale(double lowerBound, double upperBound){
		// Zero goes to the superclass as its lower bound, and the real lower bound is kept in
		// minDataBound.
		super(0.0, upperBound);
		minDataBound = lowerBound;
	}
	
	@Override
	public Paint getPaint(double value) {
		// Needed because GrayPaintScale.getPaint changes values < lowerBound to
		// lowerBound
		double ub = super.getUpperBound();
				
		// Values from zero up to just below minDataBound are drawn white, while negative values
		// are raised to minDataBound and get the start colour.
		if (value < minDataBound && value >= 0){
			return Color.WHITE;
		}
		
		//set min at minDataBound
		value = Math.max(value, minDataBound);
		
		value = Math.min(value, ub);
		
		// For example, with minDataBound 0 and ub 10 the midpoint is 5, and 2.5 gives a fraction
		// of 0.5, which blends to (255, 127, 0).
		double midpoint = ((ub - minDataBound) / 2.0) + minDataBound;
		if (value < midpoint) {
			value = clamp(value, minDataBound, midpoint);
			return getInterpolatedColor(start, center, value);
		} else {
			value = clamp(value, midpoint, ub);
			return getInterpolatedColor(center, end, value);
		}
	}

	private Color getInterpolatedColor(Color start, Color end, double value) {
		return new Color((int) (start.getRed() + (end.getRed() - start.getRed()) * value),
						 (int) (start.getGreen() + (end.getGreen() - start.getGreen()) * value),
						 (int) (start.getBlue() + (end.getBlue() - start.getBlue()) * value));
	}

	private double clamp(double value, double lower, double upper) {
		// Gives the fraction of the way from lower to upper, between 0 and 1 once value has been
		// limited as above.
		return (value - lower) / (upper - lower);
	}

	public void setMinDataBound(double minDataBound) {
		this.minDataBound = minDataBound;
	}
	
	public double getMinDataBound(){
		return this.minDataBound;
	}
}
