package com.altanor.structure.secondary;

/**
 * A run of residues of one chain with the same secondary structure. Start and end are indices into
 * the chain's residue list, both inclusive.
 */
public class SecondaryStructureElement {

    private int startIndex;
    private int endIndex;
    /**
     * A new element is coil of an undefined family until its type and family are set.
     */
    private SecondaryStructureElementType type = SecondaryStructureElementType.COIL;
    private SecondaryStructureTypeFamily typeFamily = SecondaryStructureTypeFamily.UNDEFINED;

    public SecondaryStructureElement(int startIndex, int endIndex) {
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    public int getStartIndex() {
        return startIndex;
    }

    public void setStartIndex(int startIndex) {
        this.startIndex = startIndex;
    }

    public int getEndIndex() {
        return endIndex;
    }

    public void setEndIndex(int endIndex) {
        this.endIndex = endIndex;
    }

    /**
     * Number of residues in the element.
     */
    public int getLenght() {
        // Both ends count: indices 3 to 7 give 5 residues, and an element of one residue has start
        // equal to end.
        return endIndex - startIndex + 1;
    }

    public SecondaryStructureElementType getType() {
        return type;
    }

    public void setType(SecondaryStructureElementType type) {
        this.type = type;
    }

    public SecondaryStructureTypeFamily getTypeFamily() {
        return typeFamily;
    }

    public void setTypeFamily(SecondaryStructureTypeFamily typeFamily) {
        this.typeFamily = typeFamily;
    }

    @Override
    public String toString() {
        // The type followed by the inclusive index range.
        return type + "[" + startIndex + "-" + endIndex + "]";
    }
}
