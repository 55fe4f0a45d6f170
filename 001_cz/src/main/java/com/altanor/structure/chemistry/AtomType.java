/*
 * Element data record: the atomic number and identifier live in ChemistryDataType, while this
 * class adds the element name, van der Waals and covalent radii, electronegativity and valence
 * electron count, all changeable through setters, and orders elements by atomic number.
 */
package com.altanor.structure.chemistry;

public class AtomType extends ChemistryDataType implements
        Comparable<AtomType> {

    private String name;
    private float VDWRadius;
    private float covalentRadius;
    private float electronegativity;
    private byte valenceElectrons;

    public AtomType(byte atomicNumber, String elementIdentifier,
            String elementName, float VDWRadius, float covalentRadius,
            float electronegativity, byte valenceElectrons) {
        super(atomicNumber, elementIdentifier);

        this.name = elementName;
        this.VDWRadius = VDWRadius;
        this.covalentRadius = covalentRadius;
        this.electronegativity = electronegativity;
        this.valenceElectrons = valenceElectrons;
    }

    /**
     * The atomic number is the base class id, widened to int here.
     */
    public int getAtomicNumber() {
        return getId();
    }

    public void setAtomicNumber(byte atomicNumber) {
        setId(atomicNumber);
    }

    public String getName() {
        return name;
    }

    public void setName(String elementName) {
        name = elementName;
    }

    public float getVDWRadius() {
        return VDWRadius;
    }

    public void setVDWRadius(float VDWRadius) {
        this.VDWRadius = VDWRadius;
    }

    public float getCovalentRadius() {
        return covalentRadius;
    }

    public void setCovalentRadius(float covalentRadius) {
        this.covalentRadius = covalentRadius;
    }

    public float getElectronegativity() {
        return electronegativity;
    }

    public void setELctronegativity(float electronegativity) {
        this.electronegativity = electronegativity;
    }

    public byte getValenceElectrons() {
        return valenceElectrons;
    }

    public void setValenceElectrons(byte valenceElectrons) {
        this.valenceElectrons = valenceElectrons;
    }

    @Override
    public String toString() {
        // Reads id and identifier from the base class; e.g. id 6, identifier C, name Carbon, radii
        // 1.7 and 0.77 print as 6 C Carbon (1.7, 0.77).
        return id + " " + identifier + " " + name + " (" + VDWRadius + ", "
                + covalentRadius + ")";
    }

    @Override
    public int compareTo(AtomType t) {
        // Only the atomic number counts, so two entries for the same element compare equal
        // whatever their other fields.
        if (getAtomicNumber() < t.getAtomicNumber()) {
            return -1;
        } else if (getAtomicNumber() == t.getAtomicNumber()) {
            return 0;
        } else {
            return 1;
        }
    }

}
