/*
 * Enumerates the three kinds of tunnel graph the code distinguishes.
 */
package cz.galrilor.tunnelgraph.types;

public enum GraphType {

    TUNNEL_PROFILES,
    HEAT_MAP,
    TUNNEL_BOTTLENECK
}
