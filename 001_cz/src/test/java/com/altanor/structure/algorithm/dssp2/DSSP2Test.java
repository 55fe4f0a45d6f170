package com.altanor.structure.algorithm.dssp2;

import static org.junit.Assert.assertEquals;

import com.altanor.console.TestHome;
import com.altanor.loader.LoaderController;
import com.altanor.loader.StructureFileFormat;
import com.altanor.structure.Structure;
import com.altanor.structure.primary.Chain;
import com.altanor.structure.primary.Residue;
import com.altanor.structure.secondary.SecondaryStructureElement;
import com.altanor.structure.secondary.SecondaryStructureElementType;

import cz.galrilor.renderer.gui.Functions;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.junit.Test;
import org.openide.util.Lookup;

/**
 * Secondary structure of a hand-made structure (ideal backbone geometry): an alpha helix of eight
 * alanines and a pair of antiparallel strands of six, computed as the cartoon view asks for it.
 */
public class DSSP2Test {

    static {
        TestHome.init();
    }

    /** The family of each residue of the chain: H(elix), S(trand) or C(oil). */
    private static String families(Chain chain) {
        StringBuilder sb = new StringBuilder();
        for (Residue r : chain.getResidues()) {
            // The first letter of the family's enum name, so that a whole chain reads as one
            // string.
            sb.append(r.getSecondaryStructureFamily().name().charAt(0));
        }
        return sb.toString();
    }

    @Test
    public void helixAndStrandPair() throws Exception {
        // A fresh temporary name on each run, so a file left behind by an earlier run is not
        // reused.
        File pdb = File.createTempFile("helix_strands", ".pdb");
        try (InputStream in = DSSP2Test.class.getResourceAsStream("helix_strands.pdb")) {
            Files.copy(in, pdb.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        Structure structure = Lookup.getDefault().lookup(LoaderController.class).loadStructure(pdb, StructureFileFormat.PDB).get().get(0);
        // Waits for the computation to finish before the families are read.
        Functions.computeSecondaryStructure(structure, 0).get();

        // as DSSP (Kabsch and Sander) assigns them: H for residues 2-7, E for 3-5 of both strands
        assertEquals("CHHHHHHC", families(structure.getChain("A")));
        assertEquals("CCSSSC", families(structure.getChain("B")));
        assertEquals("CCSSSC", families(structure.getChain("C")));
        // Element 0 is the coil of residue 1, so the helix is element 1. Its indices are 0-based:
        // start 1 and end 6 mean residues 2 to 7.
        SecondaryStructureElement helix = structure.getChain("A").getSecondaryStructure(0).getSecondaryStructureElements().get(1);
        assertEquals(SecondaryStructureElementType.ALPHA_HELIX, helix.getType());
        assertEquals(1, helix.getStartIndex());
        assertEquals(6, helix.getEndIndex());
    }
}
