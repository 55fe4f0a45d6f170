/*
 * Callback interface for changes inside a global selection: elements added, elements removed, or a
 * general change, each reported with the affected selection.
 */
package cz.galrilor.controller.selection;

import com.altanor.structure.StructureElement;

import java.util.Collection;

public interface SelectionChangeListener {
    
    public void selectionElementsAdded(GlobalSelection selection, Collection<StructureElement> elements);
    public void selectionElementsRemoved(GlobalSelection selection, Collection<StructureElement> elements);
    public void selectionChanged(GlobalSelection selection);

}
