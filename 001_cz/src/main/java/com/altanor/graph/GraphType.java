package com.altanor.graph;

/**
 * What a graph shows: the values of the tunnels added to it.
 */
public enum GraphType {

    TUNNELS("Tunnels");

    private final String name;

    GraphType(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        // Gives the display name rather than the constant name, so TUNNELS prints as "Tunnels".
        return name;
    }
}
