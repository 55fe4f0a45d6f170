package com.altanor.core.gui.util;

/**
 * Something which can be selected
 */
public interface Selectable {
    /**
     * Tells if the current object is selected
     */
    boolean isSelected();
    /**
     * Sets a new value for selectability
     */
    void setSelected(boolean selected);
}
