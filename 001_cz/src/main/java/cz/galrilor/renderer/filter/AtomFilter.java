package cz.galrilor.renderer.filter;

import com.altanor.structure.primary.Atom;
import com.altanor.structure.primary.Residue;

import java.util.function.Predicate;

/**
 * Filter for atoms.
 */
public enum AtomFilter implements Predicate<Atom> {
    /** Amino acids residues. */
    AMINO_ACID,
    /** Hydrogen atoms. */
    HYDROGEN,
    /** Solvent residues. */
    WATER,
    /** Ligand residues (eg. not amino acids, nucleobases or waters). */
    LIGAND;

    /**
     * Each constant tests one category; LIGAND is the complement of the three residue kinds.
     */
    @Override
    public boolean test(Atom a) {
        // The residue is read before the switch, so an atom without a residue fails even for
        // HYDROGEN.
        Residue r = a.getResidue();
        switch (this) {
            case AMINO_ACID:
                return r.isAminoAcid();
            case HYDROGEN:
                return a.isHydrogen();
            case WATER:
                return r.isSolvent();
            case LIGAND:
                // Solvent and nucleobase residues are left out, so only other hetero residues
                // count as ligands.
                return !r.isAminoAcid() && !r.isNucleobase() && !r.isSolvent();
        }
        // Reached only if a constant is added without a case here.
        throw new UnsupportedOperationException("test not implemented yet");
    }

}
