package net.sf.ralnorex.structure;

/**
 * Stand-in for the net.sf.ralnorex host library: something with a number.
 */
public interface Identifiable {

    int getID();
}
