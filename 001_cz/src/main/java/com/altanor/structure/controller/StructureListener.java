package com.altanor.structure.controller;

/**
 * Interface for structure events listeners. Notifies listener about added,
 * removed and changed structures.
 *
 */
public interface StructureListener {

    /**
     * Called when structure is added to a manager.
     *
     * @param event Event with details.
     */
    public void structureAdded(StructureEvent event);

    /**
     * Called when structure is removed from a manager.
     *
     * @param event Event with details.
     */
    public void structureRemoved(StructureEvent event);

    /**
     * Called when structure is changed.
     *
     * @param event Event with details.
     */
    public void structureChanged(StructureEvent event);
    
}
