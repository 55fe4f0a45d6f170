/*
 * Callback contract for structures entering or leaving the active set, always delivered as lists.
 */
package com.altanor.structure.controller;

import com.altanor.structure.Structure;

import java.util.List;

public interface StructureActivityListener {
    
    public void activeStructuresAdded(List<Structure> structures);

    public void activeStructuresRemoved(List<Structure> structures);
    
}
