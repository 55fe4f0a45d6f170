package com.altanor.core.gui.util;

/**
 * Keeps at most one of its members selected: selecting one deselects the previous one.
 */
public class SelectableGroup {

    private Selectable selected = null;

    public void setSelected(Selectable selectable) {
        // Selecting the current member again does not deselect it first.
        if (selected != null && selected != selectable) {
            selected.setSelected(false);
        }
        // Passing null deselects the previous member and leaves nothing selected, like
        // clearSelection.
        selected = selectable;
        if (selectable != null) {
            selectable.setSelected(true);
        }
    }

    public Selectable getSelected() {
        return selected;
    }

    public void clearSelection() {
        if (selected != null) {
            selected.setSelected(false);
            selected = null;
        }
    }
}
