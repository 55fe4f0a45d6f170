/*
 * Checks chirality at the alpha carbon of residue 4 of chain A in the helix: a signed angle over
 * C, N, CA and CB is measured before and after the residue is mutated to leucine with the Dunbrack
 * library. Both values must sit near -123 degrees, so the new side chain keeps the sign and size
 * of the angle the alanine had.
 */
package cz.galrilor.controller.algorithm.mutagenesis;

import static org.junit.Assert.assertEquals;

import com.altanor.structure.Structure;
import com.altanor.structure.primary.Residue;

import org.junit.Test;

/**
 * A side chain put in by a mutation keeps the L configuration of the residue it replaces.
 */
public class MutationChiralityTest {

    /**
     * The atoms are passed in the order C, N, CA, CB; the expected values in the test hold for
     * this order.
     */
    private static float cnCaCb(Residue r) {
        return Mutation.getSignedChiAngle(r.findAtom("C").getPosition(), r.findAtom("N").getPosition(),
                r.findAtom("CA").getPosition(), r.findAtom("CB").getPosition());
    }

    @Test
    public void dunbrackLeucineIsL() throws Exception {
        Structure s = HelixTestSupport.load();
        Residue ala = s.getChain("A").getResidue("4");
        // The input geometry is held to 1 degree, the mutated residue below to 5 degrees.
        assertEquals(-122.5f, cnCaCb(ala), 1f);

        Mutation m = new Mutation(s, ala, new RotamerLibraryLoader().loadDunbrackBackboneDependentRotamerLibrary());
        m.setRotamerType(RotamerType.LEU);
        m.mutateResidue();
        assertEquals(-123f, cnCaCb(m.getMutatedResidue()), 5f);
    }
}
