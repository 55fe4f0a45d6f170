package com.altanor.structure.controller;

import com.altanor.structure.Structure;

import java.util.EventObject;

/**
 * Structure event, is send when a structure was changed.
 * 
 */
public class StructureEvent extends EventObject {

    /**
     * Changed structure.
     */
    private final Structure structure;

    /**
     * If the event indicates of modification of the secondary structure of a structure (affects only displayed structure ribbon).
     */
    private final boolean secondaryStructure;
    
    /**
     * Constructs new event object.
     * 
     * @param source EventObject source.
     * @param structure Changed structure.
     */
    public StructureEvent(Object source, Structure structure) {
        // Defaults to an event that is not about the secondary structure.
        this(source, structure, false);
    }
    
    /**
     * Constructs new event object.
     * 
     * @param source EventObject source.
     * @param structure Changed structure.
     * @param secondaryStructure Whether the secondary structure was modified.
     */
    public StructureEvent(Object source, Structure structure, 
            boolean secondaryStructure) {
        super(source);
        this.structure = structure;
        this.secondaryStructure = secondaryStructure;
    }

    /**
     * Gets changed structure.
     * 
     * @return Changed structure.
     */
    public Structure getStructure() {
        return structure;
    }

    /**
     * Gets if the event indicates of modification of the secondary structure 
     * of a structure (affects only displayed structure ribbon).
     * @return Whether the secondary structure was modified.
     */
    public boolean isSecondaryStructure() {
        return secondaryStructure;
    }
    
}
