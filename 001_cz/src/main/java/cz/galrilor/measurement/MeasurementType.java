package cz.galrilor.measurement;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * Each type fixes how many atoms a measurement holds and the unit its value is shown in.
 */
public enum MeasurementType {

	/**
	 * The aliases fix the names written to saved workspaces, so renaming a constant does not break
	 * old files.
	 */
	@XStreamAlias("DISTANCE")
	DISTANCE(2, "\u00c5"),
    @XStreamAlias("ANGLE")
	ANGLE(3, "\u00b0"),
    @XStreamAlias("DIHEDRAL")
	DIHEDRAL_ANGLE(4, "\u00b0");
	
	/** Number of atoms measured */
	@XStreamAlias("atomCount")
	private final int atomCount;
	
	/** Measurement unit */
	@XStreamAlias("unit")
	private final String unit;
	
	private MeasurementType(int atomCount, String unit) {
		this.atomCount = atomCount;
		this.unit = unit;
	}
	
	/**
	 * Returns number of atoms to measure in this type of measurement.
	 * 
	 * @return Atom count
	 */
	public int getAtomCount() {
		return atomCount;
	}
	
	/**
	 * Returns unit of this measurement.
	 * 
	 * @return Measurement unit
	 */
	public String getUnit() {
		return unit;
	}
	
}
