package com.altanor.color.strategy;

import com.altanor.color.Color;
import com.altanor.color.ColorProfile;
import com.altanor.color.ColorScheme;
import com.altanor.color.Colorable;
import com.altanor.color.ColoringGroup;
import com.altanor.color.ColoringType;

import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

/**
 * Strategies are identified by name. Colors, schemes and parameters are stored per ColorProfile,
 * not in the strategy itself.
 */
public interface ColoringStrategy
{
	/**
	 * Gets the name of the coloring strategy, which is also its unique identifier.
	 *
	 * @return the name of the coloring strategy.
	 */
	String getName();

	/**
	 * Gets the coloring group(s) of the coloring strategy.
	 *
	 * @return the coloring group(s).
	 */
	Set<ColoringGroup> getGroups();

	/**
	 * Gets the coloring type of this coloring strategy.
	 *
	 * @return the coloring type.
	 */
	ColoringType getType();

	/**
	 * Checks whether the coloring strategy is an internal implementation meant as a default, or a custom coloring strategy.
	 *
	 * @return true if the coloring strategy is the default implementation.
	 */
	boolean isDefault();

	/**
	 * Gets the color value of the element with the given ID.
	 * If the color profile does not contain this coloring strategy, it will be added to it.
	 *
	 * @param id      the ID of the element to color.
	 * @param profile the color profile to get the color from.
	 *
	 * @return the color value of the element.
	 */
	Color getColor(int id, ColorProfile profile);

	/**
	 * Sets the color value of the element with the given ID.
	 * If the color profile does not contain this coloring strategy, it will be added to it.
	 *
	 * @param id      the ID of the element to color.
	 * @param profile the color profile to set the color value in.
	 * @param color   the color value to set the element to.
	 */
	void setColor(int id, Color color, ColorProfile profile);

	/**
	 * Assigns all color values from the color scheme to the coloring strategy in the given color profile.
	 * Note that the color scheme must be of a compatible coloring type and strategy name (and thus cannot be null).
	 * Because of this, this method cannot be used to reset the color scheme to the default scheme
	 * - use {@link #init()} for a fallback to the default scheme instead.
	 *
	 * @param scheme  the color scheme to apply. This color scheme cannot be null.
	 * @param profile the color profile to apply the color scheme in.
	 */
	void setColorScheme(ColorScheme scheme, ColorProfile profile);

	/**
	 * Generates a default color map for use initializing the coloring strategy in color profiles.
	 *
	 * @return a newly generated id-color map for use in color profiles.
	 */
	Map<Integer, Color> init();

	/**
	 * 'Prepares' the coloring strategy for use in the user interface.
	 */
	void prepare();

	/**
	 * Gets all present element IDs for the given colorable object as well as their names.
	 * Default implementations of this method are allowed to ignore the color profile.
	 *
	 * @param colorable the colorable object.
	 * @param profile   the color profile of the colorable.
	 *
	 * @return a map of all present element IDs.
	 *
	 * @see #getElementDescription(int, com.altanor.color.Colorable)
	 */
	Map<Integer, String> getPresentElements(Colorable colorable, ColorProfile profile);

	/**
	 * Gets the color of an element with the given elementId, taking a color profile into account.
	 * Depending on the coloring strategy, the element with the given id might correspond to the index at which that
	 * element is present in the colorable object (i.e. a face color id at index 5 might have an id of 5 as well),
	 * or it might be the type id used to color the element.
	 *
	 * @param elementId the id of the element.
	 * @param profile   the color profile to calculate the color from.
	 *
	 * @return the color of the element.
	 */
	Color getElementColor(int elementId, ColorProfile profile);

	/**
	 * Sets the color of an element with the given elementId, taking a color profile into account.
	 * Depending on the coloring strategy, the element with the given id might correspond to the index at which that
	 * element is present in the colorable object (i.e. a face color id at index 5 might have an id of 5 as well),
	 * or it might be the type id used to color the element.
	 *
	 * @param id      the id of the element, which is the index by default.
	 * @param color   the color to set the element to.
	 * @param profile the color profile to set the element color in.
	 */
	void setElementColor(int id, Color color, ColorProfile profile);

	/**
	 * Gets the element color values which deviate from the default color scheme.
	 *
	 * @param colorable    the colorable object.
	 * @param colorProfile the color profile that is applied to the colorable object.
	 *
	 * @return a map of all element color values that deviate the default color scheme or empty if none do.
	 */
	Map<Integer, Color> exportColors(Colorable colorable, ColorProfile colorProfile);

	/**
	 * Gets a description of a coloring strategy element.
	 *
	 * @param elementId the ID of the element.
	 * @param colorable the colorable object.
	 *
	 * @return a description of the element, or the empty string if no description is available.
	 */
	String getElementDescription(int elementId, Colorable colorable);

	/**
	 * Orders element IDs for display; the base class uses ascending integer order.
	 */
	Comparator<Integer> getElementComparator();

	<T> T getParameter(ColoringStrategyParameter<T> parameter, ColorProfile profile);

	/**
	 * The value is stored in the profile as given; callers must pass the type that the parameter
	 * declares.
	 */
	void setParameter(ColoringStrategyParameter<?> parameter, ColorProfile profile, Object value);

	/**
	 * Lists the parameters the strategy accepts; empty if it has none.
	 */
	List<ColoringStrategyParameter<?>> getParameters();

	/**
	 * Gets a warning message for the coloring strategy iff there should be such a warning.
	 *
	 * @param colorable the colorable to get a warning for.
	 *
	 * @return an optional warning message.
	 */
	Optional<String> getWarning(Colorable colorable);
}
