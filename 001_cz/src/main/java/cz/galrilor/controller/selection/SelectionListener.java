/*
 * Callbacks for a selection being added, removed, or having its properties changed.
 */
package cz.galrilor.controller.selection;

public interface SelectionListener {
    public void selectionAdded(GlobalSelection selection);
    public void selectionRemoved(GlobalSelection selection);
    public void selectionPropertiesChanged(GlobalSelection selection);
}
