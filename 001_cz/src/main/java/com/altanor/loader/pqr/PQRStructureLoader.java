package com.altanor.loader.pqr;

import com.altanor.core.utilities.file.FileUtilities;
import com.altanor.loader.LoaderUtils;
import com.altanor.loader.exception.StructureLoaderException;
import com.altanor.loader.pdb.PDBStructureLoader;
import com.altanor.structure.Structure;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

/**
 * Loader for the PQR file format.
 */
public class PQRStructureLoader extends PDBStructureLoader
{

    
    /**
     * Loads the structures stored in the given PQR file.
     * @param file Input file containing structure data in PQR file format.
     * @return the loaded structures, each named after the file
     */
    @Override
    protected List<Structure> loadStructureImpl(File file) throws StructureLoaderException, InterruptedException
    {
        List<Structure> structures;

        // The reader is closed by try-with-resources, even when reading fails.
        try (PQRReader reader = new PQRReader(LoaderUtils.determineInputReader(file))) {
            structures = reader.readStructures();
            // use the file name as the PDB id and the name of each structure
            String pdbCode = FileUtilities.getFileNameZip(file.getName());
            // Every structure from one file gets the same PDB id and name.
            for (Structure s: structures) {
                s.setPDBId(pdbCode);
                s.setName(s.getPDBId());
                s.setSources(Arrays.asList(file));
            }
        } catch (IOException | InterruptedException ex) {
            
            // I/O errors and interruption both reach the caller as StructureLoaderException
            // carrying only the original message.
            throw new StructureLoaderException(ex.getMessage());
            
        }
        return structures;
    }

    @Override
    public void convertDynamicsToPDBSequence(File topology, File[] trajectoryFiles, File dir) {
        // Always throws, because dynamics conversion is not available for PQR.
        throw new UnsupportedOperationException("Conversion of dynamics from PQR to PDB not supported");
    }
    
}
