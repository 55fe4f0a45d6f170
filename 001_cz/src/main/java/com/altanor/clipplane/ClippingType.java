package com.altanor.clipplane;

/**
 * Marks a type of a clippable object.
 */
public interface ClippingType {
    
}
