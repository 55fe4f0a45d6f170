package com.altanor.structure;

/**
 * Base of atoms, residues and chains: the reassignable integer id.
 */
public abstract class AbstractStructureElement implements StructureElement {

    /**
     * Nothing here keeps ids unique; setId may renumber an element at any time.
     */
    protected int id;

    @Override
    public int getId() {
        return id;
    }

    @Override
    public void setId(int id) {
        this.id = id;
    }

    @Override
    public abstract Structure getStructure();
}
