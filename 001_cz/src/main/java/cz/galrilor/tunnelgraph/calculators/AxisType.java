/*
 * Axis role constants; because they are distinct powers of two, they can be OR-ed together as bit
 * flags.
 */
package cz.galrilor.tunnelgraph.calculators;

public class AxisType {
    public static final int DOMAIN = 1;
    public static final int RANGE = 2;
    public static final int SCALE = 4;
}
