/*
 * Part of a Structure, identified by an integer id that can be read and reassigned.
 */
package com.altanor.structure;

public interface StructureElement {

    int getId();

    void setId(int id);

    Structure getStructure();
}
