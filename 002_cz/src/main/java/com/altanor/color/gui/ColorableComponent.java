package com.altanor.color.gui;

import com.altanor.color.Color;

/**
 * Implementations of this interface can be given a color.
 */
public interface ColorableComponent {

    /**
     * Called with the color that the component should display.
     */
    public void applyColor(Color color);
}
