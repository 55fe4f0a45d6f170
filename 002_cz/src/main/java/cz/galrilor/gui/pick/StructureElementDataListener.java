/*
 * Event listener with a single callback for a changed structure element.
 */
package cz.galrilor.gui.pick;

import java.util.EventListener;
import java.util.EventObject;

public interface StructureElementDataListener extends EventListener {
    public void structureElementChanged(EventObject e);
}
