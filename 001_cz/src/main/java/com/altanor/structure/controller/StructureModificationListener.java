/*
 * Receives the elements added to or removed from a structure. The controller marks the structure
 * and the workspace as modified before calling each listener.
 */
package com.altanor.structure.controller;

import com.altanor.structure.Structure;
import com.altanor.structure.StructureElement;

import java.util.List;

public interface StructureModificationListener {
    
    public void structureElementsAdded(Structure structure, List<? extends StructureElement> addedElements);
    
    public void structureElementsRemoved(Structure structure, List<? extends StructureElement> removedElements);

}
