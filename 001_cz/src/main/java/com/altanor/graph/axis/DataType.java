/*
 * Two distinct bit flags, STATIC and DYNAMIC, combinable into masks.
 */
package com.altanor.graph.axis;

public class DataType {
	public static final int STATIC = 1 << 0;
	public static final int DYNAMIC = 1 << 1;
}
