package cz.galrilor.controller.algorithm.mutagenesis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.altanor.structure.Structure;
import com.altanor.structure.primary.Residue;

import cz.galrilor.gui.WindowsTestSupport;

import java.util.List;

import org.junit.Test;

/**
 * Rotamers offered for a residue of the (helical) test peptide by both libraries.
 */
public class RotamerLibrariesTest {

    @Test
    public void bothLibraries() throws Exception {
        Structure s = WindowsTestSupport.load("mutation");
        // The first leucine of the peptide. get() throws if there is none.
        Residue leu = s.getResidues().stream().filter(r -> r.getIdentifier().equals("LEU")).findFirst().get();
        RotamerLibraryLoader loader = new RotamerLibraryLoader();

        // The RPBS library ignores the backbone, so its rotamers are IndependentRotamer.
        Mutation independent = new Mutation(s, leu, loader.loadRPBSBackboneIndependentRotamerLibrary());
        assertTrue(independent.getRotamersCount() > 0);
        assertTrue(independent.getRotamer(0) instanceof IndependentRotamer);

        RotamerLibrary dependent = loader.loadDunbrackBackboneDependentRotamerLibrary();
        Mutation helical = new Mutation(s, leu, dependent);
        assertTrue(helical.getRotamersCount() > 0);
        // the peptide is an alpha helix, so the rotamers of the helix bin are offered, most
        // probable first
        DependentRotamer first = (DependentRotamer) helical.getRotamer(0);
        // Phi -60 and psi -40 is the helix bin the dependent library uses for this residue.
        assertEquals(-60, first.getPhi());
        assertEquals(-40, first.getPsi());
        // Checks only that the first rotamer is the most probable, not the order of the rest.
        for (int i = 1; i < helical.getRotamersCount(); i++) {
            assertTrue(helical.getRotamer(i).getProbability() <= first.getProbability());
        }
    }

    /**
     * Backbone angles are binned to the nearest 10 degrees, wrapping at 180.
     */
    @Test
    public void bins() {
        // -64.8 rounds to -60. 178 rounds to 180, which wraps to -180. 126 rounds to 130.
        assertEquals(-60, DependentStrategy.bin(-64.8f));
        assertEquals(-180, DependentStrategy.bin(178f));
        assertEquals(130, DependentStrategy.bin(126f));
    }
}
