/*
 * Graph kind constants; as powers of two, they can be combined as flags.
 */
package cz.galrilor.tunnelgraph.calculators;

public class GraphType {

    public static final int STATIC = 1;
    public static final int DYNAMIC = 2;
    public static final int HEAT_PLOT = 4;
}
