/*
 * Kinds that AxisParameter.getValues filters on by list membership.
 */
package com.altanor.graph.axis;

public enum ParameterType {
	SNAPSHOT_CATEGORY,
	SNAPSHOT_VALUE,
	SNAPSHOT_VALUE_SET,

	TUNNEL_CATEGORY,
	TUNNEL_VALUE;
}
