/*
 * Functional factory that turns a coloring strategy parameter into its GUI component wrapper.
 */
package com.altanor.color.gui;

import com.altanor.color.strategy.ColoringStrategyParameter;

@FunctionalInterface
public interface ColoringStrategyParameterComponentFactory {

    public ColoringStrategyParameterComponent<?> newComponent(ColoringStrategyParameter<?> p);
}
