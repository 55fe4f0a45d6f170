package com.altanor.loader;

import java.io.File;

/**
 * Conversion offered by DynamicsLoaders implementing this interface.
 */
public interface DynamicsConverter {

    /**
     * Exports all snapshots in trajectory files into separate PDB files.
     * 
     * @param topology
     * @param trajectoryFiles
     * @param dir
     */
    public void convertDynamicsToPDBSequence(File topology, File[] trajectoryFiles, File dir);
    
}
