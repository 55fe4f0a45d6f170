/*
 * Functional factory building a ColoringPanel bound to the given ColorController.
 */
package com.altanor.color.gui;

import com.altanor.color.ColorController;

@FunctionalInterface
public interface ColoringPanelFactory {

    public ColoringPanel newColoringPanel(ColorController controller);
}
