package com.altanor.structure.color.strategy;

import com.altanor.color.Color;
import com.altanor.color.ColorController;
import com.altanor.color.ColorProfile;
import com.altanor.color.Colorable;
import com.altanor.color.ColoringType;
import com.altanor.color.strategy.ColoringStrategy;
import com.altanor.color.strategy.ColoringStrategyParameter;
import com.altanor.core.utilities.PromiseUtils;
import com.altanor.log.Log;
import com.altanor.structure.Structure;
import com.altanor.structure.algorithm.BFactorManager;
import com.altanor.structure.primary.Atom;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.stream.Collectors;

import net.tascalate.concurrent.Promise;

import org.openide.util.Lookup;
import org.openide.windows.WindowManager;

public class BFactorColoringStrategy 
	extends AbstractAtomColoringStrategy
{
	/**
	 * How B factors are mapped onto the color range before interpolation.
	 */
	public static enum Scale
	{
		LINEAR("Linear"), LOGARITHIMIC("Logarithimic");
		
		private final String name;
		
		private Scale(String name)
		{
			this.name = name;
		}
		
		@Override
		public String toString()
		{
			return name;
		}
	};
	
	public static final Scale DEFAULT_SCALE = Scale.LINEAR;
	public static final ColoringStrategyParameter<Scale> SCALE = 
		new ColoringStrategyParameter.Enum<>("Scale", Scale.class, DEFAULT_SCALE,
			Scale.class);
	
	/**
	 * IDs 1 to 4 are the only colors this strategy defines; larger IDs are rejected on get and
	 * set.
	 */
	public static final int MINIMUM_COLOR_ID = 1;
	public static final int MEAN_COLOR_ID = 2;
	public static final int MAXIMUM_COLOR_ID = 3;
	public static final int UNKNOWN_COLOR_ID = 4;
	
	public static final String UNIT = "Å²";

	private Log log = new Log(BFactorColoringStrategy.class);
	
	private static final List<ColoringStrategyParameter<?>> PARAMETERS = 
		Collections.singletonList(SCALE);
	
	/**
	 * Map contains color IDs and names of colors.
	 * <p>
	 * Note that since actual B factor atom colors are represented as one color
	 * with intensity depending on the B factors, the only relevant element color
	 * are the colors used to scale atom color intensities.
	 * 
	 * To get these colors, use {@link BFactorColoringStrategy#MINIMUM_COLOR_ID} 
	 * and {@link BFactorColoringStrategy#MAXIMUM_COLOR_ID}.
	 */
	private static final Map<Integer, String> ELEMENTS;
	
	static
	{
		ELEMENTS = Collections.unmodifiableMap(new HashMap<Integer, String>()
		{{
			put(MINIMUM_COLOR_ID, "Minimum");
			put(MEAN_COLOR_ID, "Mean");
			put(MAXIMUM_COLOR_ID, "Maximum");
			put(UNKNOWN_COLOR_ID, "Unknown");
		}});
	}
	
	private static BFactorManager bFactorManager =
		Lookup.getDefault().lookup(BFactorManager.class);

	/**
	 * Makes sure only one pending refresh is queued at a time.
	 */
	private AtomicBoolean refresh = new AtomicBoolean(false);
	
	public BFactorColoringStrategy(
		ColorController colorController, ColoringType parent, 
		boolean noChoice)
	{
		super(colorController, parent, "B-factor", noChoice);
	}
	
	@Override
	public Color getColor(int i, ColorProfile colorProfile)
	{
		if (i > UNKNOWN_COLOR_ID)
			throw new IllegalArgumentException("Color for given element not defined");

		return super.getColor(i, colorProfile);
	}
	
	@Override
	public void setColor(int i, Color color, 
		ColorProfile colorProfile)
	{
		if (i > UNKNOWN_COLOR_ID)
			throw new IllegalArgumentException("Color for given element not defined");
		
		super.setColor(i, color, colorProfile);
	}
	
	@Override
	public Color getColor(Atom atom, ColorProfile colorProfile)
	{	
		Structure s = atom.getStructure();
		if (s.isDynamic() == true)
			return getDynamicsColor(atom, colorProfile);
		
		float tf = atom.getTemperatureFactor();
		// Non-positive B factors are shown as unknown; this also keeps the logarithmic scale away
		// from log of zero or of negative values.
		if (s.hasTemperatureFactors() == false || tf <= 0.0f)
			return getColor(UNKNOWN_COLOR_ID, colorProfile);
		
		return getColor(tf,
			s.getMinTemperatureFactor(),
			s.getMaxTemperatureFactor(), colorProfile);
	}
	
	private Color getDynamicsColor(
		Atom atom, ColorProfile cp)
	{
		// We only show data of amino acids
		if (atom.getResidue().isAminoAcid() == false)
			return getColor(UNKNOWN_COLOR_ID, cp);
		
		// Dynamic B factors are computed asynchronously; until they are ready the atom is shown as
		// unknown and a repaint is scheduled.
		Promise<Map<Atom, Float>> bFactors =
			bFactorManager.getBFactors(atom.getStructure());
		
		if (bFactors.isDone() == false)
		{
			requestRefreshWhenComplete(bFactors);
			
			return getColor(UNKNOWN_COLOR_ID, cp);
		}
		
		if (bFactors.isCancelled() == true)
			return getColor(UNKNOWN_COLOR_ID, cp);
		
		float bf;
		try
		{
			// An atom missing from the result map makes unboxing into a float throw.
			bf = bFactors.get().get(atom);
		}
		catch (InterruptedException | ExecutionException ex)
		{
			log.error(ex);
			return getColor(UNKNOWN_COLOR_ID, cp);
		}
		
		float maxBFactor = bFactorManager.getMaxBFactor(atom.getStructure());
		float minBFactor = bFactorManager.getMinBFactor(atom.getStructure());
		
		return getColor(bf, minBFactor, maxBFactor, cp);
	}
	
	/**
	 * Return color for b factor in relation to range with min and max value.
	 *  
	 * @param bf b factor to color
	 * @param minBF minimum of the range
	 * @param maxBF maximum of the range
	 * @param cp color profile
	 * @return color interpolated between the minimum, mean and maximum colors
	 */
	private Color getColor(
		float bf, float minBF, float maxBF, ColorProfile cp)
	{		
		// On the logarithmic scale all three values are transformed, so the midpoint is the mean
		// of the logarithms. A non-positive minimum has no logarithm, so the linear scale is used.
		Scale scale = getParameter(SCALE, cp);
		
		if (scale == Scale.LOGARITHIMIC && minBF > 0.0f)
		{
			bf = (float)Math.log10(bf);
			minBF = (float)Math.log10(minBF);
			maxBF = (float)Math.log10(maxBF);
		}
		
		/* So on the logarithmic scale, we will select the logarithm of the minimum
		 * and maximum of the values as represented by minBF and maxBF. 
		 * Take the mean of the logarithms as mean. */
		
		float mean = minBF + 0.5f * (maxBF - minBF);
		// Values above the mean blend from the mean color to the maximum color. For example, with
		// min 10 and max 30 the mean is 20, so 25 gives ratio 0.5.
		if (bf > mean)
		{
			// If max equals min, no value is above or below the mean, so this division by zero is
			// never reached.
			float ratio = (bf - mean) / (maxBF - mean);
			return 
				Color.interpolate(
					getColor(MEAN_COLOR_ID, cp), 
					getColor(MAXIMUM_COLOR_ID, cp), ratio);
		}
		
		if (bf < mean)
		{
			float ratio = (bf - minBF) / (mean - minBF);
			return 
				Color.interpolate(
					getColor(MINIMUM_COLOR_ID, cp), 
					getColor(MEAN_COLOR_ID, cp), ratio);
		}
		
		// Reached exactly at the mean, and for every value when min equals max.
		return getColor(MEAN_COLOR_ID, cp);
	}
	
	private void requestRefreshWhenComplete(Promise<?> p)
	{

		// Only the first caller attaches the listener; the flag is cleared on the UI thread once
		// the refresh has run.
		if (refresh.getAndSet(true) == false)
		{
			p.whenComplete((bf, t) ->
				WindowManager.getDefault().invokeWhenUIReady(() ->
				{
					try
					{
						// A failed computation does not fire a change, but the flag is still reset
						// so a later call can retry.
						if (t != null)
							return;
						
						controller.fireColoringChanged();
					}
					finally
					{
						refresh.set(false);
					}
				}));
		}
	}
	
	@Override
	public void prepare()
	{
		Structure structure = (Structure)controller.getActiveColorable();
		
		Promise<?> p = bFactorManager.getBFactors(structure);
		
		// A cancelled or failed computation is reset so that later coloring starts a new one.
		if (p != null && PromiseUtils.cancelledOrFailed(p))
			bFactorManager.resetBFactors(structure);
	}
	
	@Override
	public Map<Integer, String> getPresentElements(Colorable colorable)
	{
		return ELEMENTS;
	}
	
	private static String elementDescription(Float value, boolean log)
	{
		if (value != null)
		{
			if (log == true)
				return String.format("(log) %.1f " + UNIT, value);
			else
				return String.format("%.1f " + UNIT, value);
		}
		
		return "N/A " + UNIT;
	}
	
	@Override
	public String getElementDescription(int elementId, Colorable colorable)
	{
		if (!(colorable instanceof Structure))
		{
			log.warn("Cannot get description for colorable of type: " + 
				colorable.getClass().getName());
			return "";
		}
		
		return getColorElementDescription(this, elementId, 
			(Structure)colorable, controller.getActiveColorProfiles());
	}
	
	/**
	 * Static so it can describe legend entries for strategies other than this one.
	 */
	public static String getColorElementDescription(ColoringStrategy strategy, 
		int elementId, Structure structure, Set<ColorProfile> colorProfiles)
	{	
		// Get minimum and maximum B factor.
		Float min = null;
		Float max = null;
		
		if (structure.isDynamic() == true)
		{
			if (bFactorManager.hasBFactors(structure) == false)
				return "";
			
			min = bFactorManager.getMinBFactor(structure);
			max = bFactorManager.getMaxBFactor(structure);
		}
		else if (structure.hasTemperatureFactors() == true)
		{
			min = structure.getMinTemperatureFactor();
			max = structure.getMaxTemperatureFactor();
		}

		// Mean stays null when the structure has no B factors.
		Float mean = min != null ? min + (0.5f * (max - min)): null;
		
		List<Scale> scales = 
			colorProfiles.stream().
			map(cp -> strategy.<Scale>getParameter(SCALE, cp)).
			distinct().
			collect(Collectors.toList());
		
		switch (elementId)
		{
			case BFactorColoringStrategy.MINIMUM_COLOR_ID:
				return elementDescription(min, false);
				
			case BFactorColoringStrategy.MEAN_COLOR_ID:
				// When profiles disagree on the scale, no single mean can be shown.
				if (scales.size() == 1)
				{
					if (mean != null && min > 0.0f && scales.get(0) == Scale.LOGARITHIMIC)
					{
						/* So mean is calculated using the formula:
						 * mean = min + (0.5 * (max - min))
						 * 
						 * For the logarithmic mean, we therefore should calculate:
						 * 10^(log(min) + (0.5 * (log(max) - log(min))))
						 */
						mean = (float)Math.pow(10.0,
							Math.log10(min) + (0.5 * (Math.log10(max) - Math.log10(min))));
						
						return  elementDescription(mean, true);
					}
					else
						return elementDescription(mean, false);
				}
		
				return "N/A " + UNIT;
				
			case BFactorColoringStrategy.MAXIMUM_COLOR_ID:
				return elementDescription(max, false);
		}

		// The unknown ID and other IDs get no description.
		return "";
	}

	@Override
	public List<ColoringStrategyParameter<?>> getParameters()
	{
		return PARAMETERS;
	}
}
