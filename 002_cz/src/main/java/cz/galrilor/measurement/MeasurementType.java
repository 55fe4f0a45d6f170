/*
 * Kinds of measurement, each with the number of atoms it uses and the unit of its value; XStream
 * aliases set the names used when saved.
 */
package cz.galrilor.measurement;

import com.thoughtworks.xstream.annotations.XStreamAlias;

public enum MeasurementType {
    @XStreamAlias("DISTANCE")
    DISTANCE(2, "Å"),
    @XStreamAlias("ANGLE")
    ANGLE(3, "°"),
    /**
     * The stored alias "DIHEDRAL" differs from the constant name.
     */
    @XStreamAlias("DIHEDRAL")
    DIHEDRAL_ANGLE(4, "°");
    
    @XStreamAlias("atomCount")
    private final int atomCount;
    @XStreamAlias("unit")
    private final String unit;

    private MeasurementType(int atomCount, String unit) {
        this.atomCount = atomCount;
        this.unit = unit;
    }

    public int getAtomCount() {
        return atomCount;
    }

    public String getUnit() {
        return unit;
    }

}
