/*
 * Pairs a loaded structure with its topology and trajectory atom counts; AbstractDynamicsLoader
 * reports their difference as the number of trimmed atoms.
 */
package com.altanor.loader;

import com.altanor.structure.Structure;

/**
 * Wrapper class for structure data loading results.
 */
public class DynamicsResult {

    private Structure structure;
    private int topologyAtoms;
    private int trajectoryAtoms;

    public DynamicsResult(Structure structure) {
        // Uses the structure's atom count for both values, which gives zero trimmed atoms.
        this(structure, structure.getAtomCount(), structure.getAtomCount());
    }

    public DynamicsResult(Structure structure, int topologyAtoms, int trajectoryAtoms) {
        this.structure = structure;
        this.topologyAtoms = topologyAtoms;
        this.trajectoryAtoms = trajectoryAtoms;
    }

    public Structure getStructure() {
        return structure;
    }

    public int getTopologyAtoms() {
        return topologyAtoms;
    }

    public int getTrajectoryAtoms() {
        return trajectoryAtoms;
    }

}
