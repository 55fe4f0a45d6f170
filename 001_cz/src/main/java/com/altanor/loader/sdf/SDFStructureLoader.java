package com.altanor.loader.sdf;

import com.altanor.loader.AbstractStructureLoader;
import com.altanor.loader.exception.StructureLoaderException;
import com.altanor.loader.mol.MOLStructureLoader;
import com.altanor.structure.Structure;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.openide.util.Exceptions;

public class SDFStructureLoader extends AbstractStructureLoader {

    /**
     * Splits the SDF file into records separated by "$$$$" and reads each
     * record with at least two lines as a MOL structure.
     * 
     * @param sourceFile
     * @return the structures that could be read
     */
    @Override
    protected List<Structure> loadStructureImpl(File sourceFile) throws StructureLoaderException
    {
        final List<Structure> structures = new ArrayList<>();

        final List<List<String>> rawData = new ArrayList<>();
        
        // read all the lines in and split them to groups to each store only data of one molecule
        try (BufferedReader br = new BufferedReader(new FileReader(sourceFile)) ) {
            String line;

            // The first record exists before any line is read, so a file without "$$$$" is one
            // record, and any lines after the last separator form a final record.
            List<String> structRawData = new ArrayList<>();
            rawData.add(structRawData);

            while ((line = br.readLine()) != null) {
                // The line is trimmed so that a separator with surrounding whitespace still splits
                // records.
                if (line.trim().equals("$$$$")) {
                    structRawData = new ArrayList<>();
                    rawData.add(structRawData);
                } else {
                    structRawData.add(line);
                }
            }
        } catch (IOException ex) {
            // A read error is only logged; records collected before it are still parsed.
            Exceptions.printStackTrace(ex);
        }
        
        // read each record as a MOL structure

        final MOLStructureLoader molLoader = new MOLStructureLoader();
        
        // rawData is empty only when the file could not be opened, since the first record is added
        // right after opening.
        if (!rawData.isEmpty()) {
            for (List<String> structRawData : rawData) {
                // Records with fewer than two lines are skipped, e.g. the empty record left after
                // a trailing "$$$$".
                if (structRawData.size() < 2) continue;
                
                // A record that fails to parse is logged and skipped without stopping the
                // remaining records.
                try {
                    final Structure struct = molLoader.readStructure(structRawData, sourceFile);
                    if (struct != null) structures.add(struct);
                } catch (Exception ex) {
                    Exceptions.printStackTrace(ex);
                }
            }
        }

        System.out.println("\t\tFINISH Method ---> parseTopologyFile(final File)");
        
        return structures;
    }

    
    
}
