/*
 * Rebuilds the covalent bonds of each chain from first-snapshot atom positions. Each chain is
 * cleared first, then bonds are added within each residue, C–N links between successive
 * non-ligand, non-solvent residues, and O3'–P links between consecutive non-solvent residues.
 * Arities are then assigned from the multiple-bond table in Chemistry. A pair is bonded when its
 * distance is above TOLERANCE_MIN and below the sum of both covalent radii plus TOLERANCE_MAX. The
 * arity step runs last so it sees every bond created in the earlier steps.
 */
package com.altanor.structure.algorithm;

import com.altanor.structure.Structure;
import com.altanor.structure.chemistry.Chemistry;
import com.altanor.structure.primary.Atom;
import com.altanor.structure.primary.Bond;
import com.altanor.structure.primary.Chain;
import com.altanor.structure.primary.Residue;

import java.util.ArrayList;
import java.util.List;

import javax.vecmath.Vector3f;

public class BondComputation {

    /**
     * Lower bound on bond length, compared squared against the squared distance.
     */
    private static final float TOLERANCE_MIN = 0.4f; // minimum required distance between bonded atoms
    /**
     * Slack added to the sum of the two covalent radii to give the upper bound.
     */
    private static final float TOLERANCE_MAX = 0.56f; // maximum acceptable distance between bonded atoms

    /**
     * Each chain is handled on its own, so no bond is ever created between atoms of different
     * chains.
     */
    public static void computeBonds(Structure structure) {
        for (Chain chain : structure.getChains()) {
            chain.clearBonds();
            for (Residue residue : chain.getResidues()) {
                computeBondsInsideResidue(residue);
            }
            computeBondsBetweenProteinResidues(chain);
            computeBondsBetweenNucleicAcidResidues(chain);
            determineBondsArity(chain);
        }
    }

    /**
     * Compute all bonds between atoms in a residue
     *
     * @param residue residue in a structure
     */
    private static void computeBondsInsideResidue(Residue residue) {
        Chain chain = residue.getChain();

        // Visits each unordered pair once (j > i), so the cost grows with the square of the
        // residue's atom count.
        for (int i = 0; i < residue.getAtoms().size(); i++) {
            Atom firstAtom = residue.getAtoms().get(i);
            for (int j = i + 1; j < residue.getAtoms().size(); j++) {
                Atom secondAtom = residue.getAtoms().get(j);

                if (firstAtom.hasBondTo(secondAtom)) {
                    continue; // if those atoms already have a bond between them
                }
                if (firstAtom.isHydrogen() && secondAtom.isHydrogen()) {
                    continue; // H - H bonds are not supported
                }

                // Only the first snapshot decides bonding; later snapshots are ignored.
                Vector3f posFirst = firstAtom.getFirstSnapshotPosition();
                Vector3f posSecond = secondAtom.getFirstSnapshotPosition();

                // distance that is based on covalent radii
                float x = posFirst.x - posSecond.x;
                float y = posFirst.y - posSecond.y;
                float z = posFirst.z - posSecond.z;
                float distSq = x * x + y * y + z * z;

                // With radii of, say, 0.75 and 0.70, the upper bound is 0.75 + 0.70 + 0.56 = 2.01,
                // so the pair bonds at any distance strictly between 0.4 and 2.01.
                float tolerance = Chemistry.getElementCovalentRadius(firstAtom) + Chemistry.getElementCovalentRadius(secondAtom) + TOLERANCE_MAX;

                // Comparing squared values avoids a square root; both bounds are strict.
                if (distSq > TOLERANCE_MIN * TOLERANCE_MIN) {
                    if (distSq < tolerance * tolerance) {
                        Bond bond = new Bond(firstAtom, secondAtom);
                        chain.addBond(bond);
                    }
                }
            }
        }
    }

    /**
     * Compute all bonds between peptidic carbon and nitrogen
     *
     * @param chain the chain in a structure
     */
    private static void computeBondsBetweenProteinResidues(Chain chain) {
        // getting the actual protein residues only
        List<Residue> residues = new ArrayList<>();
        // Adjacency is taken from the chain's residue order after filtering, with no
        // sequence-number check, unlike the nucleic-acid step.
        for (Residue residue : chain.getResidues()) {
            // excluding ligands and solvent
            if (residue.isLigand() || residue.isSolvent()) {
                continue;
            }
            residues.add(residue);
        }

        if (residues.size() > 1) {
            for (int i = 0; i < residues.size() - 1; i++) {
                Residue resFirst = residues.get(i);
                Residue resSecond = residues.get(i + 1);

                // Residues lacking an atom named "C" or "N" are skipped.
                Atom firstAtom = resFirst.findAtom("C");
                Atom secondAtom = resSecond.findAtom("N");

                if (firstAtom == null || secondAtom == null) {
                    continue;
                }
                if (firstAtom.hasBondTo(secondAtom)) {
                    continue; // if those atoms already have a bond between them
                }

                float x = firstAtom.getFirstSnapshotPosition().x - secondAtom.getFirstSnapshotPosition().x;
                float y = firstAtom.getFirstSnapshotPosition().y - secondAtom.getFirstSnapshotPosition().y;
                float z = firstAtom.getFirstSnapshotPosition().z - secondAtom.getFirstSnapshotPosition().z;
                float distSq = x * x + y * y + z * z;

                float tolerance = Chemistry.getElementCovalentRadius(firstAtom) + Chemistry.getElementCovalentRadius(secondAtom) + TOLERANCE_MAX;

                if (distSq > TOLERANCE_MIN * TOLERANCE_MIN) {
                    if (distSq < tolerance * tolerance) {
                        Bond connection = new Bond(firstAtom, secondAtom);
                        chain.addBond(connection);
                    }
                }
            }
        }
    }

    /**
     * Compute all bonds between nucleic acids backbones
     *
     * @param chain the chain in a structure
     */
    private static void computeBondsBetweenNucleicAcidResidues(Chain chain) {
        // getting the actual nucleic acids only
        List<Residue> residues = new ArrayList<>();
        // Ligands are kept here, unlike the protein step; consecutiveness is tested per pair
        // below.
        for (Residue residue : chain.getResidues()) {
            // excluding solvent
            if (residue.isSolvent()) {
                continue;
            }
            residues.add(residue);
        }

        if (residues.size() > 1) {
            for (int i = 0; i < residues.size() - 1; i++) {
                Residue residue_first = residues.get(i);
                Residue residue_second = residues.get(i + 1);

                // Consecutive means the sequence number grows by exactly 1 (10 then 11), or the
                // number is equal and the insertion code is exactly one greater.
                if (!((residue_second.getSequenceNumber() == residue_first.getSequenceNumber() + 1)
                        || ((residue_second.getSequenceNumber() == residue_first.getSequenceNumber())
                        && (residue_second.getInsertionCode() == residue_first.getInsertionCode() + 1)))) {
                    continue; // if those residues are not consecutive
                }

                // Links the O3' atom of one residue to the P atom of the next; pairs missing
                // either atom are skipped.
                Atom firstAtom = residue_first.findAtom("O3'");
                Atom secondAtom = residue_second.findAtom("P");

                if (firstAtom == null || secondAtom == null) {
                    continue;
                }
                if (firstAtom.hasBondTo(secondAtom)) {
                    continue; // if those atoms already have a bond between them
                }

                float x = firstAtom.getFirstSnapshotPosition().x - secondAtom.getFirstSnapshotPosition().x;
                float y = firstAtom.getFirstSnapshotPosition().y - secondAtom.getFirstSnapshotPosition().y;
                float z = firstAtom.getFirstSnapshotPosition().z - secondAtom.getFirstSnapshotPosition().z;
                float distSq = x * x + y * y + z * z;

                float tolerance = Chemistry.getElementCovalentRadius(firstAtom) + Chemistry.getElementCovalentRadius(secondAtom) + TOLERANCE_MAX;

                if (distSq > TOLERANCE_MIN * TOLERANCE_MIN) {
                    if (distSq < tolerance * tolerance) {
                        Bond connection = new Bond(firstAtom, secondAtom);
                        chain.addBond(connection);
                    }
                }
            }
        }
    }

    /**
     * Determine the specific type of bond based on its arity (single, double, or
     * triple). It is done only for amino acids
     *
     * @param chain the chain in a structure
     */
    private static void determineBondsArity(Chain chain) {
        // Only bonds whose first atom lies in an amino acid are updated, and the lookup uses that
        // residue's type. Other bonds keep whatever arity they already had.
        for (Bond b : chain.getBonds()) {
            if (b.getFirstAtom().getResidue().isAminoAcid()) {
                int residueId = b.getFirstAtom().getResidue().getTypeId();
                if (Chemistry.getMultipleBonds(residueId) != null) {
                    byte arity = 1;
                    // Each entry is read as two atom names and an arity string, matched in either
                    // order. A later match overrides an earlier one, and unmatched bonds get 1.
                    for (String[] s : Chemistry.getMultipleBonds(residueId)) {
                        String a1 = b.getFirstAtom().getName();
                        String a2 = b.getSecondAtom().getName();
                        if ((s[0].equals(a1) && s[1].equals(a2)) || (s[0].equals(a2) && s[1].equals(a1))) {
                            arity = Byte.parseByte(s[2]);
                        }
                    }
                    b.setArity(arity);
                } else {
                    // Residue types with no table entry get single bonds.
                    b.setArity((byte) 1);
                }

            }
        }

    }

}
