/*
 * Distinct single-bit flags for X, Y and Z axes, OR-combinable.
 */
package com.altanor.graph.axis;

public class Axis {
	public static final int X = 1 << 0;
	public static final int Y = 1 << 1;
	public static final int Z = 1 << 2;

}
