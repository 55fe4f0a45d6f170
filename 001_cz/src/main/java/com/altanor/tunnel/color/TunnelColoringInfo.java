package com.altanor.tunnel.color;

import com.altanor.structure.primary.Atom;

/**
 * Helper class for some coloring strategies.
 */
public class TunnelColoringInfo {
    /**
     * Both arrays hold one entry per surface vertex, at the same index.
     */
    public Atom[] vertexAtoms; //nearest atom to every surface vertex
    public float[] vertexAtomsWeights; //weights based on distance between atom and vertex
}
