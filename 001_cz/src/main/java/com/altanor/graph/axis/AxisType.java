/*
 * Axis choices pairing a display label, returned by toString, with the matching single Axis bit.
 */
package com.altanor.graph.axis;

public enum AxisType {
	DOMAIN("Domain axis (X)", Axis.X), RANGE("Range axis (Y)", Axis.Y), SCALE("Scale axis (Z)", Axis.Z);

	private final String name;
	private final int axisType;

	AxisType(final String name, final int axisType) {
		this.name = name;
		this.axisType = axisType;
	}

	public int getAxisType() {
		return this.axisType;
	}

	@Override
	public String toString() {
		return this.name;
	}
}
