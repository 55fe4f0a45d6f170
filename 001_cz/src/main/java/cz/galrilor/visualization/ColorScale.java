package cz.galrilor.visualization;

import com.altanor.color.Color;
import com.altanor.core.utilities.CodeUtils;

import java.awt.Paint;

import org.jfree.chart.renderer.PaintScale;

/**
 * Transforms a quantitative value to color using linear interpolation between two or optional three colors.
 *
 */
public class ColorScale implements PaintScale
{
	/** the lower bound value of the color scale */
	private double lowerBoundValue;
	/** the upper bound value of the color scale */
	private double upperBoundValue;
	/** the lower bound color representing the lower bound value */
	private Color lowerBoundColor;
	/** the upper bound color representing the upper bound value */
	private Color upperBoundColor;
	/** the neutral color representing a neutral value */
	private Color neutralColor;
	/** the neutral value */
	private final double neutralValue = 0.0;
	/** only used for defining the active contour colour (used in special cases) */
	private Color activeContourColor;
	

	/**
	 * Create a color scale with two extreme colors.
	 * @param lowerBound (double) the lower bound value of the color scale.
	 * @param upperBound (double) the upper bound value of the color scale.
	 * @param lowerBoundColor (Color) the lower bound color representing the lower bound value.
	 * @param upperBoundColor (Color) the upper bound color representing the upper bound value.
	 * @throws IllegalArgumentException Indicates that the value of one argument is not appropriate.
	 */
	public ColorScale(
			double lowerBound, double upperBound, 
			Color lowerBoundColor,Color upperBoundColor) 
			throws IllegalArgumentException
	{
		// The two-color constructor delegates with a null neutral color, so getPaint always takes
		// the two-color interpolation path for it.
		this
		(
				lowerBound, upperBound, 
				CodeUtils.checkNull(lowerBoundColor,"lowerBoundColor"),
				null,
				CodeUtils.checkNull(upperBoundColor,"upperBoundColor")
		);
	}
	/**
	 * Create a color scale with two extreme colors and a neutral color between these colors.
	 * @param lowerBound (double) the lower bound value of the color scale.
	 * @param upperBound (double) the upper bound value of the color scale.
	 * @param lowerBoundColor (Color) the lower bound color representing the lower bound value.
	 * @param neutralColor (Color) the neutral color representing a neutral value.
	 * @param upperBoundColor (Color) the upper bound color representing the upper bound value.
	 * @throws IllegalArgumentException Indicates that the value of any other arguments is not appropriate.
	 */
	public ColorScale(
			double lowerBound, double upperBound, 
			Color lowerBoundColor,Color neutralColor,Color upperBoundColor)
	{
		//check args
		if(lowerBound > upperBound)
			throw new IllegalArgumentException("Requires lowerBound <= upperBound.");
		
		// A zero-width range is widened by 1e-5 on each side so getPaint never divides by zero;
		// for example bounds 3 and 3 become 2.99999 and 3.00001.
		if(lowerBound == upperBound)
		{
			lowerBound -= 1e-5;
			upperBound += 1e-5;
		}
		
		//store
		this.lowerBoundValue = lowerBound;
		this.upperBoundValue  = upperBound;
		//handling of colors
		this.lowerBoundColor  = CodeUtils.checkNull(lowerBoundColor,"lowerBoundColor");
		// The neutral color may be null; null selects two-color interpolation in getPaint.
		this.neutralColor  = neutralColor;
		this.upperBoundColor  = CodeUtils.checkNull(upperBoundColor,"upperBoundColor");
	}
	
	/**
	 * Values outside the current bounds map to the default color instead of being clamped to an
	 * end color.
	 */
	@Override
	public Paint getPaint(double value) throws IllegalArgumentException
	{
		//value is out of bounds
		if(value < this.lowerBoundValue || value > this.upperBoundValue)
			return Color.DEFAULT_COLOR.toColor();
		//values are within bounds, do interpolation
		if(this.neutralColor != null)
		{
			// compute relative value
            if(value > this.neutralValue)
            {	//fraction above neutral
                // The fraction above the neutral value 0.0 is measured against the upper bound;
                // for example with upper bound 10 a value of 5 gives 0.5.
                value = (value-this.neutralValue)/
                		Math.abs(this.upperBoundValue-this.neutralValue);

                
                return Color.interpolate(this.neutralColor, this.upperBoundColor, (float)value).toColor();
            }else if (value < this.neutralValue){	//fraction below neutral
                // The fraction below neutral is measured from the lower bound; for example with
                // lower bound -4 a value of -1 gives 0.75, so it is closer to the neutral color.
                value = (value-this.lowerBoundValue)/
                		Math.abs(this.neutralValue-this.lowerBoundValue);
                
                return Color.interpolate(this.lowerBoundColor, this.neutralColor, (float)value).toColor();
            } else {	//exactly at neutral
                // A value exactly equal to 0.0 returns the neutral color without interpolating.
                return this.neutralColor.toColor();
            }
		}
		
		//two color interpolation
		if(this.lowerBoundValue == this.upperBoundValue)
			value = 0.0;
        else
        	value = (value-this.lowerBoundValue) / (this.upperBoundValue-this.lowerBoundValue);
       
        // The fraction runs from 0 at the lower bound to 1 at the upper bound; for example with
        // bounds 2 and 6 a value of 3 gives 0.25.
        return Color.interpolate(this.lowerBoundColor,this.upperBoundColor, (float)value).toColor();
	}
	
	public Color getActiveContourColor()
	{
		return this.activeContourColor;
	}
	
	public void setActiveContourColor(Color color)
	{
		// Null is rejected; the getter still returns null until this setter has been called.
		this.activeContourColor = CodeUtils.checkNull(color,"color");
	}
	
	@Override
	public double getLowerBound()
	{
		return this.lowerBoundValue;
	}

	@Override
	public double getUpperBound()
	{
		return this.upperBoundValue;
	}
	
	/**
	 * Set new value for the lower bound.
	 * @param lowerBound (double) new lower bound.
	 */
	public void setLowerBound(double lowerBound)
	{
		// The bound setters do not widen equal bounds or check their order, so the constructor's
		// guarantees no longer hold after they are called.
		this.lowerBoundValue = lowerBound;
	}
	
	/**
	 * Set new value for the upper bound.
	 * @param upperBound (double) new upper bound.
	 */
	public void setUpperBound(double upperBound)
	{
		this.upperBoundValue = upperBound;
	}
	
	public Color getLowerBoundColor()
	{
		return lowerBoundColor;
	}
	
	public Color getNeutralColor()
	{
		return neutralColor;
	}
	
	public Color getUpperBoundColor()
	{
		return upperBoundColor;
	}
}
