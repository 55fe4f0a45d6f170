/*
 * Event carrying a list of structures; the controller passes it to order listeners when the
 * structure order changes.
 */
package com.altanor.structure.controller;

import com.altanor.structure.Structure;

import java.util.EventObject;
import java.util.List;

public class StructuresEvent extends EventObject {
    
    private List<Structure> structures;
    
    public StructuresEvent(Object source, List<Structure> structures) {
        super(source);
        // Keeps the caller's list itself, so later changes to that list show through
        // getStructures.
        this.structures = structures;
    }

    /**
     * @return the structures
     */
    public List<Structure> getStructures() {
        return structures;
    }
}
