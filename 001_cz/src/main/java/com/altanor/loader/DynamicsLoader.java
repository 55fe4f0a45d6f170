package com.altanor.loader;

import com.altanor.loader.exception.StructureLoaderException;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.Future;

/**
 * Interface for loaders that load both topological and dynamic data 
 * into one structure.
 *
 */
public interface DynamicsLoader extends StructureLoader, AutoCloseable {

    /**
     * Loads structure data from a source file.
     * 
     * @param file File with source structure data.
     * @param snapshotLimit Maximum number of snapshots to be loaded.
     */
    public Future<DynamicsResult> loadDynamics(File file, int snapshotLimit);

    /**
     * Loads structure data from source file and wait until the file 
     * is completely loaded.
     * 
     * @param file File with source structure data.
     * @param snapshotLimit Maximum number of snapshots to be loaded.
     */
    public DynamicsResult loadDynamicsSync(File file, int snapshotLimit)
            throws StructureLoaderException;

    /**
     * Loads trajectories into structure file.
     * 
     * @param topology
     * @param trajectoryFiles
     * @param snapshotLimit Maximum number of snapshots to be read from 
     * trajectoryFiles. If negative value is specified all snapshots are loaded.
     * @return 
     */
    public Future<DynamicsResult> loadDynamics(File topology, File[] trajectoryFiles, int snapshotLimit);

    /**
     * Loads trajectories into structure file and wait until both files
     * are completely loaded.
     * 
     * @param topology
     * @param trajectoryFiles 
     * @param snapshotLimit Maximum number of snapshots to be read from
     * trajectoryFiles. If negative value is specified all snapshots are loaded.
     * @throws StructureLoaderException 
     */
    public DynamicsResult loadDynamicsSync(File topology, File[] trajectoryFiles,
            int snapshotLimit) throws StructureLoaderException;

    /**
     * The override narrows AutoCloseable's throws clause to IOException.
     */
    @Override
    public void close() throws IOException;

}
