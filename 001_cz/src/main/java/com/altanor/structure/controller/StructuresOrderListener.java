package com.altanor.structure.controller;

/**
 * Interface for structures order event listeners. Notifies listeners about changed structure order.
 *
 */
public interface StructuresOrderListener {
    
    /**
     * Called when order of structures changed.
     *
     * @param event Event with details.
     */
    public void structuresOrderChanged(StructuresEvent event);
    
}
