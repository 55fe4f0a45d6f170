package com.altanor.structure.chemistry;

/**
 * Base of the chemistry tables' entries: a numeric id and a textual identifier.
 */
public class ChemistryDataType {

    /**
     * Subclasses may change these directly, and nothing here keeps the id unique or the identifier
     * non-null.
     */
    protected int id;
    protected String identifier;

    public ChemistryDataType(int id, String identifier) {
        this.id = id;
        this.identifier = identifier;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getIdentifier() {
        return identifier;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }
}
