package com.altanor.tunnel.model;

import com.altanor.structure.primary.Atom;

/**
 * Information for tunnel coloring, which may be used for estimated coloring.
 * 
 * 
 */
public class TunnelColoringInfo {

    /**
     * Vertex atoms for each vertex of current Tunnel, i.e. two atoms for each vertex,
     * or one atom - in such a case the second atom is null.
     */
    public Atom[] vertexAtoms;
    /**
     * Relative weights of atoms returned by vertexAtoms. Note that if the atoms are considered
     * to be two atoms, their weights should sum to 1. If only one atom is stored, the weight
     * of such an atom is 1, and the rest of weights is 0.
     */
    public float[] vertexAtomsWeights;
}
