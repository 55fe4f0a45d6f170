/*
 * Callback interface notified when global selections are added to or removed from the active set.
 */
package cz.galrilor.controller.selection;

import java.util.Collection;

public interface SelectionActivityListener {
    
    public void activeSelectionsAdded(Collection<GlobalSelection> addedSelections);
    public void activeSelectionsRemoved(Collection<GlobalSelection> removedSelections);

}
