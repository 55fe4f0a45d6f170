/*
 * Callback contract for a structure becoming locked or unlocked.
 */
package com.altanor.structure.controller;

import com.altanor.structure.Structure;

public interface StructureLockListener {
    
    public void structureLocked(Structure structure);
    
    public void structureUnlocked(Structure structure);
    
}
