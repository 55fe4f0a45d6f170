package com.altanor.loader;

import com.altanor.structure.Structure;

import java.io.File;
import java.util.Collections;
import java.util.List;

/**
 * Immutable outcome of a load; failed events carry a cause and null structures, loaded ones carry
 * structures and no cause.
 */
public class StructureLoaderEvent {

    private final File topology;
    private final File[] trajectoryFiles;
    private final int trimmedAtoms;
    private final List<Structure> structures;
    private final Throwable cause;

    private StructureLoaderEvent(File file, List<Structure> structures, Throwable cause) {
        this.topology = file;
        this.trajectoryFiles = null;
        this.trimmedAtoms = 0;
        // The list is wrapped read-only, so listeners cannot change it, though later changes to
        // the source list remain visible.
        this.structures = structures == null ? null : Collections.unmodifiableList(structures);
        this.cause = cause;
    }

    private StructureLoaderEvent(File topology, File[] trajectoryFiles, int trimmedAtoms, Structure structure, Throwable cause) {
        this.topology = topology;
        this.trajectoryFiles = trajectoryFiles;
        this.trimmedAtoms = trimmedAtoms;
        this.structures = structure == null ? null : Collections.singletonList(structure);
        this.cause = cause;
    }

    /**
     * Creates a new loader event for a structure that has failed to load.
     *
     * @param file The file that was supposed to be loaded.
     * @param cause The cause of a failure.
     *
     * @return New event.
     */
    public static StructureLoaderEvent structureFailed(File file, Throwable cause) {
        return new StructureLoaderEvent(file, null, cause);
    }

    /**
     * Creates a new loader event for structures that have been loaded
     * successfully.
     *
     * @param file The file that was loaded.
     * @param structure The structures that were loaded.
     *
     * @return New event.
     */
    public static StructureLoaderEvent structuresLoaded(File file, List<Structure> structure) {
        return new StructureLoaderEvent(file, structure, null);
    }

    /**
     * Creates a new loader event for a structure that has failed to load.
     *
     * @param topology The topology file that was supposed to be loaded.
     * @param trajectoryFiles The trajectories files that were supposed to be
     * loaded.
     * @param cause The cause of a failure.
     *
     * @return New event.
     */
    public static StructureLoaderEvent dynamicsFailed(File topology, File[] trajectoryFiles, Throwable cause) {
        return new StructureLoaderEvent(topology, trajectoryFiles, 0, null, cause);
    }

    /**
     * Creates a new loader event for a structure that has been loaded
     * successfully.
     *
     * @param topology The topology file that was loaded.
     * @param trajectoryFiles The trajectories files that were loaded.
     * @param trimmedAtoms The number of trimmed atoms.
     * @param structure The structure that was loaded.
     *
     * @return New event.
     */
    public static StructureLoaderEvent dynamicsLoaded(File topology, File[] trajectoryFiles, int trimmedAtoms, Structure structure) {
        return new StructureLoaderEvent(topology, trajectoryFiles, trimmedAtoms, structure, null);
    }

    public boolean isFailed() {
        return cause != null;
    }

    public boolean isLoaded() {
        return structures != null;
    }

    public boolean isDynamics() {
        // Only the dynamics factories set trajectory files, so a plain structure event always
        // reports false.
        return trajectoryFiles != null;
    }

    public File getTopology() {
        return topology;
    }

    public File getFile() {
        return getTopology();
    }

    public File[] getTrajectoryFiles() {
        return trajectoryFiles;
    }

    public int getTrimmedAtoms() {
        return trimmedAtoms;
    }

    /**
     * Throws on failed events, where structures is null, and on an empty loaded list.
     */
    public Structure getStructure() {
        return structures.get(0);
    }

    public List<Structure> getStructures() {
        return structures;
    }

    public int getStructureCount() {
        return structures.size();
    }

    public Throwable getCause() {
        return cause;
    }
}
