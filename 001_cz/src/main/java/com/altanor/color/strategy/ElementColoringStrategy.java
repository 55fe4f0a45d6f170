package com.altanor.color.strategy;

import com.altanor.color.Color;
import com.altanor.color.ColorProfile;

/**
 * A coloring strategy that targets a single element type.
 *
 * @param <E> the type of the element to color.
 * @param <C> the colorable object that contains the elements.
 */
public interface ElementColoringStrategy<E, C> extends ColoringStrategy {

    /**
     * Gets the color of a single element (<code>E</code>).
     *
     * @param element the element to color.
     * @param colorable the colorable object that contains the element.
     * @param profile the color profile to apply to the element.
     *
     * @return the color of the element.
     */
    Color getColor(E element, C colorable, ColorProfile profile);
}
