package com.altanor.color;

/**
 * Listens to a {@link ColorController}: colorables added, removed and activated, coloring changes
 * and coloring groups registered with the controller.
 */
public interface ColorListener {

    public void colorableAdded(Colorable colorable);

    public void colorableRemoved(Colorable colorable);

    public void activeColorableChanged(Colorable colorable);

    /**
     * Receives the global type whose coloring changed, not the colorable affected.
     */
    public void coloringChanged(ColoringGlobalType globalType);

    public void coloringGroupRegistered();
}
