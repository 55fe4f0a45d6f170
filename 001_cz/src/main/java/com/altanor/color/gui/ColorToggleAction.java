package com.altanor.color.gui;

import cz.galrilor.gui.undertesting.AbstractToggleAction;

/**
 * Opens and closes the coloring window.
 */
public final class ColorToggleAction extends AbstractToggleAction {

    public ColorToggleAction() {
        // Toggles the window registered under ColorTopComponent.ID; the icon is given as a
        // resource path.
        super(ColorTopComponent.ID, "Coloring", "resources/icons/colors.png");
    }
}
