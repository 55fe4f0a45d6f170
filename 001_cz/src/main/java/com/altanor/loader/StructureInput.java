package com.altanor.loader;

import com.altanor.structure.Structure;

import java.io.File;
import java.util.List;

import javax.vecmath.Vector3f;

/**
 * Reads static structures and dynamics trajectories from files.
 */
public interface StructureInput {

    /**
     * Reads a single structure from a given file.
     *
     * @param file File to read the structure from.
     * @return A structure from the file.
     */
    Structure readStructure(File file);

    /**
     * Reads all structures from a given file.
     *
     * @param file File to read the structure from.
     * @return A list of structures from the file.
     */
    List<Structure> readStructures(File file);

    /**
     * Reads a dynamics structure from a pair of files (a topology and a
     * trajectory file).
     *
     * @param prmtop Topology file.
     * @param trajectory Dynamics trajectory file.
     * @return Dynamics structure.
     */
    Structure readStructure(File prmtop, File trajectory);

    /**
     * Reads a dynamics structure from a topology file and coordinate files.
     *
     * @param topology Topology file.
     * @param coordinates Dynamics coordinates files.
     * @return Dynamics structure.
     */
    Structure readStructure(File topology, File[] coordinates);

    /**
     * Reads a dynamics trajectory of a structure from a trajectory file.
     *
     * @param structure Structure.
     * @param trajectory Dynamics trajectory file.
     * @return Dynamics trajectory.
     */
    List<Vector3f[]> readTrajectory(Structure structure, File trajectory);

    /**
     * Reads a dynamics trajectory from files.
     *
     * @param structure Structure.
     * @param trajectories Dynamics trajectory files.
     * @return Dynamics trajectory.
     */
    List<Vector3f[]> readTrajectory(Structure structure, File[] trajectories);

}
