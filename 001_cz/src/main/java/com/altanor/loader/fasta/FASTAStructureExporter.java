/*
 * Writes a structure as FASTA text with one record per chain. Each record has a header line built
 * from the structure's and the chain's toString, then the one-letter codes of the chain's
 * amino-acid residues, wrapped at 80 letters per line. The snapshot overload reuses the plain
 * export, so every snapshot yields the same file.
 */
package com.altanor.loader.fasta;

import com.altanor.loader.AbstractStructureFileExporter;
import com.altanor.loader.exception.StructureExportException;
import com.altanor.structure.Structure;
import com.altanor.structure.primary.Chain;
import com.altanor.structure.primary.Residue;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.List;

import org.openide.util.Exceptions;

public class FASTAStructureExporter extends AbstractStructureFileExporter {   
    public FASTAStructureExporter() {
        super("FASTA", new FASTAStructureFileFilter());
    }

    @Override
    public void exportStructure(Structure structure, File outputFile) throws StructureExportException {
        // FileWriter replaces any existing file, and try-with-resources closes the writer even
        // when a write fails.
        try (BufferedWriter w = new BufferedWriter(new FileWriter(outputFile))) {
            for (Chain ch : structure.getChains()) {
                w.write(String.format(">%s:%s|PDBID|CHAIN|SEQUENCE\n", structure.toString(), ch.toString()));
                List<Residue> residues = ch.getResidues();
                int counter = 1;
                for (int i = 0; i < residues.size(); i++) {
                    Residue resid = residues.get(i);
                    // Residues that have no type or are not amino acids are left out and do not
                    // advance the counter.
                    if (resid.getType() != null && resid.isAminoAcid()) {
                        w.write(resid.getType().getShortcut());

                        // counter counts the letters written so far in this chain, so a line break
                        // follows the 80th letter, the 160th, and so on.
                        if (counter % 80 == 0) {
                            w.write("\n");
                        }
                        counter++;
                    }
                }
                // Ends the chain's last sequence line before the next record's header.
                w.write("\n");
            }
        } catch (IOException ex) {
            // An I/O failure is printed here and rethrown so the caller sees the export failed.
            Exceptions.printStackTrace(ex);
            throw new StructureExportException("Failed to export to file " + outputFile.getPath(), ex);
        }
    }

    @Override
    public void exportStructure(Structure structure, int snapId, File outputFile) throws StructureExportException {
        // The sequence does not depend on the snapshot
        exportStructure(structure, outputFile);
    }
}
