/*
 * Catalogue of plottable quantities, each with a display name, an optional unit, a ParameterType,
 * an axis mask built from Axis flags and a graph-type mask. getValues picks the constants that
 * match a requested list of kinds and both masks, for example to fill an axis choice. getTitle
 * builds a label that includes the unit, while toString returns the bare name.
 */
package com.altanor.graph.axis;

import java.util.ArrayList;
import java.util.List;

public enum AxisParameter {
    TUNNEL_NAME("Tunnel name", null, ParameterType.TUNNEL_CATEGORY, Axis.X, 3),
	TUNNEL_NUMBER("Tunnel ID", null, ParameterType.TUNNEL_CATEGORY, Axis.X, 3),

	SNAPSHOT_NUMBER("Tunnel snapshot", null, ParameterType.SNAPSHOT_CATEGORY, Axis.X, 3),
	SNAPSHOT_BOTTLENECK("Bottleneck radius", "Å", ParameterType.SNAPSHOT_VALUE, Axis.Y, 3),
	SNAPSHOT_MAXIMUM("Maximum radius", "Å", ParameterType.SNAPSHOT_VALUE, Axis.Y, 3),
	SNAPSHOT_LENGTH("Lenght", "Å", ParameterType.SNAPSHOT_VALUE_SET, Axis.X | Axis.Y, 3),
    SNAPSHOT_TOTAL_LENGTH("Total lenght", "Å", ParameterType.SNAPSHOT_VALUE, Axis.Y, 3),
	SNAPSHOT_DISTANCE("Distance", "Å", ParameterType.SNAPSHOT_VALUE_SET, Axis.X | Axis.Y, 3),
	SNAPSHOT_TOTAL_DISTANCE("Total distance", "Å", ParameterType.SNAPSHOT_VALUE, Axis.Y, 3),
	SNAPSHOT_RADIUS("Tunnel radius", "Å", ParameterType.SNAPSHOT_VALUE_SET, Axis.Y | Axis.Z, 3),
	SNAPSHOT_AVG_RADIUS("Average radius", "Å", ParameterType.SNAPSHOT_VALUE, Axis.Y, 3),
	SNAPSHOT_CURVATURE("Curvature", null, ParameterType.SNAPSHOT_VALUE, Axis.Y, 3),

	TUNNEL_AVG_LENGTH("Tunnel average lenght", "Å", ParameterType.TUNNEL_VALUE, Axis.Y, 2),
	TUNNEL_AVG_DISTANCE("Tunnel average distance", "Å", ParameterType.TUNNEL_VALUE, Axis.Y, 2),
	TUNNEL_AVG_CURVATURE("Tunnel average curvature", null, ParameterType.TUNNEL_VALUE, Axis.Y, 2),
	TUNNEL_AVG_BOTTLENECK("Tunnel average bottleneck radius", "Å", ParameterType.TUNNEL_VALUE, Axis.Y, 2),
	TUNNEL_AVG_RADIUS("Tunnel average radius", null, ParameterType.TUNNEL_VALUE, Axis.Y, 2)
	;

	private final String name;
	private final String unit;

	private ParameterType parameterType;

	/**
	 * A mask of Axis bits, so a value such as Axis.X | Axis.Y matches a request for X, for Y or
	 * for both.
	 */
	private int axisType;
	private int graphType;

	private AxisParameter(final String name) {
		this.name = name;
		this.unit = null;
	}

	private AxisParameter(final String name, final String unit, final ParameterType type, final int axisType, final int graphType) {
		this.name = name;
		// Stores the unit already wrapped with a leading space, so "Å" becomes " [Å]" and getTitle
		// appends it with no separator; a null unit stays null.
		this.unit = unit == null ? null : " [" + unit + "]";
		this.parameterType = type;
		this.axisType = axisType;
		this.graphType = graphType;
	}

	public ParameterType getType() {
		return this.parameterType;
	}

	public int getAxisType() {
		return this.axisType;
	}

	public int getGraphType() {
		return this.graphType;
	}

	public String getTitle() {
		return this.name + (this.unit == null ? "" : this.unit);
	}

	public static AxisParameter[] getValues(final List<ParameterType> types, final int axisTypes, final int graphTypes) {
		final List<AxisParameter> filteredParameters = new ArrayList<AxisParameter>();
		for(final AxisParameter parameter : AxisParameter.values()) {
			// Both tests are subset checks: each requested bit must be set on the parameter, and
			// extra bits are allowed. For example, axisTypes = Axis.X (1) keeps SNAPSHOT_LENGTH
			// (X|Y = 3) but drops SNAPSHOT_BOTTLENECK (Y = 2). A graphTypes of 2 keeps constants
			// marked 2 or 3, and a zero mask passes every constant.
			if((parameter.getAxisType() & axisTypes) == axisTypes && (parameter.getGraphType() & graphTypes) == graphTypes) {
				if(types.contains(parameter.getType())) {
					filteredParameters.add(parameter);
				}
			}
		}
		// The result follows declaration order, and an empty types list gives an empty array.
		return filteredParameters.toArray(new AxisParameter[filteredParameters.size()]);
	}

	@Override
	public String toString() {
		return this.name;
	}

}
