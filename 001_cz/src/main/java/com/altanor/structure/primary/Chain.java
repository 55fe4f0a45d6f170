package com.altanor.structure.primary;

import com.altanor.color.Color;
import com.altanor.structure.AbstractStructureElement;
import com.altanor.structure.Structure;
import com.altanor.structure.algorithm.dssp2.DSSP2;
import com.altanor.structure.algorithm.dssp2.DSSPException;
import com.altanor.structure.color.StructureColorController;
import com.altanor.structure.color.StructureColorProfile;
import com.altanor.structure.color.StructureColoringGroup;
import com.altanor.structure.color.strategy.ChainColoringStrategy;
import com.altanor.structure.secondary.SecondaryStructure;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.stream.IntStream;

import org.openide.util.Lookup;

/**
 * An entity representing protein or nucleic acid chain in a molecular structure.
 * 
 */
public class Chain extends AbstractStructureElement implements Comparable<Chain> {
    /**
     * A identifier of the chain.
     */
    private String identifier;

    /**
     * A collection of atoms that are in the chain keyed their serial numbers.
     */
    private final Map<Integer, Atom> atoms;
    /**
     * A collection describing all bonds of the atoms that are in the chain. Each
     * atom has a collection of bonds it is engaged in associated with it.
     */
    private final Map<Atom, Set<Bond>> atomBonds;
    /**
     * A collection of all bonds within the chain.
     */
    private final Set<Bond> bonds;

    /**
     * A collection of residues that are in the chain.
     */
    private final List<Residue> residues;

    /**
     * A collection of secondary structure assignments for various snapshots.
     */
    private final Map<Integer, SecondaryStructure> secondaryStructures;

    /**
     * Alpha carbons of this chain in the order they appears in the primary
     * structure.
     */
    private List<Atom> alphaCarbons;

    /**
     * Set through newInstance or setStructure. Most methods below dereference it, so it must be
     * set before residues or atoms are added.
     */
    private transient Structure structure;

    /**
     * Defaults to true for every new chain. The flag is transient, so it is not kept through Java
     * serialization.
     */
    private transient boolean symmetryBaseChain = true;

    public Chain() {
        // The default identifier is a single space, not an empty string.
        identifier = " ";
        atoms = new HashMap<>();
        atomBonds = new HashMap<>();
        bonds = new HashSet<>();
        residues = new ArrayList<>();
        secondaryStructures = new HashMap<>();
    }

    public void clearBonds() {
        bonds.clear();
        atomBonds.clear();
    }

    /**
     * Creates a new instance of chain with same id as other chain. Copies all the
     * residues with its' respective atoms.
     * 
     * @param other
     *            A chain to be copied.
     * @param structure
     *            A structure that new chain belongs to.
     * @return A new instance of chain.
     */
    public static Chain newInstance(Chain other, Structure structure) {
        // Bonds and secondary structures are not copied, so the copy starts with no bonds until
        // they are added again. The copy keeps the id, so it equals the original under equals and
        // hashCode.
        Chain chain = new Chain();
        chain.id = other.id;
        chain.structure = structure;

        for (Residue otherResidue : other.residues) {
            Residue residue = Residue.newInstance(otherResidue, chain);
            // This uses getAtoms(), so when a preferred alternate location is set, only those
            // atoms are put into the chain's atom map. Atoms of other locations are still copied
            // into the residue.
            for (Atom atom : residue.getAtoms()) {
                // Atoms are keyed by serial number, so a later atom with the same number replaces
                // the earlier entry.
                chain.atoms.put(atom.getSerialNumber(), atom);
            }
            chain.residues.add(residue);
        }

        chain.identifier = other.identifier;
        return chain;
    }

    /**
     * Gets chain identifier.
     * 
     * @return chain identifier.
     */
    public String getIdentifier() {
        return identifier;
    }

    /**
     * Sets chain identifier.
     * 
     * @param identifier
     *            chain identifier.
     */
    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    /**
     * Gets a collection of all atoms in the chain.
     * 
     * @return A Collection of atoms in the chain.
     */
    public List<Atom> getAtoms() {
        // This returns a snapshot taken from a HashMap, so the order is not the order of the
        // residues.
        return Collections.unmodifiableList(new ArrayList<Atom>(atoms.values()));
    }

    public int getAtomCount() {
        return atoms.size();
    }

    /**
     * Tells whether chain has atoms.
     * 
     * @return <code>true</code> if chain has atoms, otherwise
     *         <code>false</code>.
     */
    public boolean hasAtoms() {
        return !atoms.isEmpty();
    }

    /**
     * Gets a list of the chaigin ordered alpha carbons. Order is the same as in
     * the primary structure.
     * 
     * @return a list of the chaigin ordered alpha carbons.
     */
    public List<Atom> getAlphaCarbons() {
        // The list is built once and then cached. removeResidue and removeResidueBySequnceNumber
        // reset it to null so it is rebuilt on the next call. No other method here resets it.
        if (alphaCarbons == null) {
            this.alphaCarbons = new ArrayList<>();
            for (Residue residue : residues) {
                // Only atoms of each residue's preferred alternate location are seen here.
                for (Atom atom : residue.getAtoms()) {
                    if (atom.isAlphaCarbon()) {
                        alphaCarbons.add(atom);
                    }
                }
            }
        }
        return Collections.unmodifiableList(alphaCarbons);
    }

    /**
     * Gets a collection of residues from startIndex to endIndex, both inclusive.
     * 
     * @param startIndex
     *            An index of starting residue.
     * @param endIndex
     *            An index of the last residue.
     * @return A collection of residues from startIndex to endIndex
     */
    public Collection<Residue> getResiduesRange(int startIndex, int endIndex) {
        // Both ends are inclusive list indices. An index outside the list throws
        // IndexOutOfBoundsException, and startIndex > endIndex gives an empty set. Because the
        // result is a set, list order is not kept.
        Set<Residue> resids = new HashSet<>();
        for (int i = startIndex; i <= endIndex; i++) {
            resids.add(residues.get(i));
        }
        return resids;
    }

    /**
     * Gets atom from Chain. If there is no atom with such identifier method returns
     * null.
     * 
     * @param serialNumber
     *            Atom's identifier.
     * @return Atom with given identifier. If there is no atom with such identifier
     *         method returns null.
     */
    public Atom getAtom(int serialNumber) {
        return atoms.get(serialNumber);
    }

    /**
     * Adds atom to chain.
     * 
     * @param atom
     *            Atom to add.
     */
    public void addAtom(Atom atom) {
        atoms.put(atom.getSerialNumber(), atom);
    }

    /**
     * Removes atom from chain if it has one.
     * 
     * @param atom
     *            atom to remove.
     */
    public void removeAtom(Atom atom) {
        // The atom is removed by serial number first. Bonds are cleaned up only if the atom has an
        // entry in the bond index.
        atoms.remove(atom.getSerialNumber());
        if (hasBonds(atom)) {
            this.removeAtomBonds(atom);
        }
    }

    /**
     * Gets a collection of all residues in the chain.
     * 
     * @return A Collection of residues in the chain.
     */
    public List<Residue> getResidues() {
        return Collections.unmodifiableList(residues);
    }

    /**
     * Gets residue from Chain. If there is no residue with such identifier method
     * returns null.
     * 
     * @param sequenceIdef
     *            Residue sequence number in string format
     * @return Residue with given sequence number. If there is no residue with such
     *         sequence number method returns null.
     */
    public Residue getResidue(String sequenceIdef) {
        // If several residues share the same sequenceIdef, any one of them may be returned.
        return residues.stream().filter(r -> r.getSequenceIdef().equals(sequenceIdef)).findAny().orElse(null);
    }

    /**
     * Finds C-terminal amino acid residue for this chain. If no such residue found
     * method returns empty optional.
     * 
     * @return C-terminal amino acid residue.
     */
    public Optional<Residue> findCTermResidue() {
        // Indices are walked from the end, so this finds the last amino acid. For 5 residues, i =
        // 0..4 maps to 4..0.
        Optional<Residue> cTerm = IntStream.range(0, residues.size()).map(i -> residues.size() - i - 1)
                .mapToObj(residues::get).filter(r -> r.isAminoAcid()).findFirst();
        if (cTerm.isPresent()) {
            Atom C = cTerm.get().findAtom("C");
            if (C != null) {
                // The last amino acid counts as C-terminal only when its C atom has at least two
                // oxygen neighbours. A C bonded to O and to the next residue's N counts only 1.
                boolean carboxyl = C.getBonds().stream().map(b -> b.getOtherAtom(C)).filter(a -> a.isOxygen())
                        .count() >= 2;
                if (carboxyl) {
                    return cTerm;
                }
            }
        }
        return Optional.empty();
    }

    /**
     * Finds N-terminal amino acid residue for this chain. If no such residue found
     * method returns empty optional.
     * 
     * @return N-terminal amino acid residue.
     */
    public Optional<Residue> findNTermResidue() {
        // This is the first amino acid in list order.
        Optional<Residue> nTerm = residues.stream().filter(r -> r.isAminoAcid()).findFirst();
        if (nTerm.isPresent()) {
            Atom N = nTerm.get().findAtom("N");
            if (N != null) {
                // An N bonded to a carbon of another residue is treated as part of a peptide link,
                // and then no residue is returned.
                List<Atom> ownAtoms = nTerm.get().getAtoms();
                boolean peptide = N.getBonds().stream().map(b -> b.getOtherAtom(N))
                        .filter(a -> a.isCarbon() && !ownAtoms.contains(a)).count() >= 1;
                if (!peptide) {
                    return nTerm;
                }
            }
        }
        return Optional.empty();
    }

    /**
     * Adds residue to chain. This method assigns a new id to the residue, adds it
     * to the structure and to the residues collection.
     * 
     * @param residue
     *            New residue to be added.
     */
    public void addResidue(Residue residue) {
        // equals and hashCode of Residue use the id, so it is assigned before the residue goes
        // into any collection. This needs the chain's structure to be set.
        residue.setId(getStructure().generateResidueId());
        residue.setChain(this);
        getStructure().addResidue(residue);
        residues.add(residue);
    }

    /**
     * Removes the given residue from the chain.
     * 
     * @param residue
     *            residue to remove.
     */
    public void removeResidue(Residue residue) {
        // The residue is removed only from the list. Its atoms and bonds stay in this chain's
        // maps.
        residues.remove(residue);
        alphaCarbons = null;
    }

    public void removeResidueBySequnceNumber(int sequenceNumber) {
        // The scan runs from the end, so with duplicate sequence numbers only the last match is
        // removed.
        for (int i = residues.size() - 1; i >= 0; i--) {
            if (residues.get(i).getSequenceNumber() == sequenceNumber) {
                residues.remove(i);
                alphaCarbons = null; // need to update the alpha carbons
                return;
            }
        }
    }

    /**
     * Gets count of residues in the chain.
     * 
     * @return count of residues in the chain.
     */
    public int getResidueCount() {
        return residues.size();
    }

    /**
     * Tells whether chain has residues.
     * 
     * @return <code>true</code> if chain has residues, otherwise
     *         <code>false</code>.
     */
    public boolean hasResidues() {
        return !residues.isEmpty();
    }

    public boolean hasNoAminoAcidResidue() {
        for (Residue residue : residues) {
            if (residue.isAminoAcid()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Tells whether chain has residues and atoms.
     * 
     * @return <code>true</code> if chain has no atoms and residues.
     */
    public boolean isEmpty() {
        // This is true only when there are neither atoms nor residues.
        return !hasAtoms() && !hasResidues();
    }

    /**
     * Gets all bonds in the chain.
     * 
     * @return a set of all bonds in the chain.
     */
    public Set<Bond> getBonds() {
        // This returns the live set, not a copy. removeAtomBonds of another chain removes bonds
        // from it directly.
        return bonds;
    }

    /**
     * Gets bonds engaged in by an atom.
     * 
     * @param atom
     *            An atom whose bonds to be returned.
     * @return A set of bonds.
     */
    public Set<Bond> getBonds(Atom atom) {
        Set<Bond> bs = atomBonds.get(atom);
        if (bs == null) {
            return Collections.emptySet();
        } else {
            return Collections.unmodifiableSet(bs);
        }
    }

    public Bond getBond(Atom firstAtom, Atom secondAtom) {
        if (hasBonds(firstAtom)) {
            // Only the first atom's bond set is searched. Because addBond registers each bond
            // under both atoms, either argument order finds it.
            for (Bond bond : atomBonds.get(firstAtom)) {
                if (bond.bondExists(firstAtom, secondAtom)) {
                    return bond;
                }
            }

        }
        return null;
    }

    /**
     * Adds a bond to chain.
     * 
     * @param bond
     *            A bond to add.
     */
    public void addBond(Bond bond) {
        // The bond is indexed under both of its atoms so it can be found from either one. Sets
        // keep a repeated add from creating duplicates.
        if (!atomBonds.containsKey(bond.getFirstAtom())) {
            atomBonds.put(bond.getFirstAtom(), new HashSet<Bond>());
        }
        atomBonds.get(bond.getFirstAtom()).add(bond);

        if (!atomBonds.containsKey(bond.getSecondAtom())) {
            atomBonds.put(bond.getSecondAtom(), new HashSet<Bond>());
        }
        atomBonds.get(bond.getSecondAtom()).add(bond);

        bonds.add(bond);
    }

    /**
     * Deletes bonds of an atom.
     * 
     * @param atom
     *            An atom whose bonds are to be deleted.
     */
    private void removeAtomBonds(Atom atom) {
        // This iterates the bonds recorded on the atom itself. Each bond is removed from the
        // partner's entry in this chain, and also from the partner chain's bond set when the
        // partner belongs to another chain.
        for (Bond bond : atom.getBonds()) {
            atomBonds.get(bond.getOtherAtom(atom)).remove(bond);
            if (!bond.getOtherAtom(atom).getChain().equals(atom.getChain())) {
                bond.getOtherAtom(atom).getChain().getBonds().remove(bond);
            }
        }
        // After that, the atom's own bonds are dropped from the chain-wide set, and then the
        // atom's entry is removed.
        if (atomBonds.containsKey(atom)) {
            for (Bond b : atomBonds.get(atom)) {
                bonds.remove(b);
            }
            atomBonds.remove(atom);
        }
    }

    /**
     * Tells whether an atom engaged in bondings.
     * 
     * @param atom
     *            An atom to check.
     * @return <code>true</code> if an atom is engaged in bondings, otherwise
     *         <code>false</code>.
     */
    public boolean hasBonds(Atom atom) {
        return atomBonds.containsKey(atom);
    }

    /**
     * Gets {@link SecondaryStructure} for given snapshot.
     * 
     * @param snapshotId
     *            snapshot id of requested secondary structure.
     * @return secondary structure for snapshot at {@code snapshotId} or
     *         <code>null</code> if any secondary structure assignment haven't been
     *         computed for that specific snapshot.
     */
    public SecondaryStructure getSecondaryStructure(int snapshotId) {
        // Secondary structures are keyed by snapshot id. Any id without an entry yields null.
        return secondaryStructures.get(snapshotId);
    }

    /**
     * Computes secondary structure of the whole structure from the nearest
     * snapshot. The given snapshot id is ignored.
     */
    @Deprecated
    public void computeSecondaryStructures(int snapshotId) {
        try {
            // This always runs on the whole structure at its nearest snapshot. A DSSPException is
            // not rethrown; it only sets a failure flag on the structure.
            DSSP2.computeDSSP(structure, structure.getNearestSnaphotId(), false);
        } catch (DSSPException ex) {
            structure.setSecondaryStructureFailed(true);
        }
    }

    /**
     * Removes secondary structure for the chain for a given snaphot id.
     * 
     * @param snapshotId
     *            ID number for a snapshot for which secondary structure is to be
     *            removed.
     */
    public void removeSecondaryStructure(int snapshotId) {
        if (secondaryStructures.containsKey(snapshotId)) {
            secondaryStructures.remove(snapshotId);
        }
    }

    public void addSecondaryStructure(int snapshotId, SecondaryStructure secondaryStructure) {
        secondaryStructures.put(snapshotId, secondaryStructure);
    }

    /**
     * Gets local alpha Carbon id. This method converts global alpha carbon id to
     * local one. Local alpha carbons ids are with respect to the chain. For
     * example, if protein structure consists of two chains, second chain's first
     * alpha carbon's global id is 220 (first chain has 219 alpha carbons). If local
     * alpha carbon id is needed, it can be computed this way: 220 - 219 = 1
     * 
     * @param alphaCID
     *            Requested alpha Carbon's global ID
     * @return Local alpha Carbon's ID
     */
    @Deprecated
    public int getLocalAlphaCarbonID(int alphaCID) {
        // The offset is the number of alpha carbons in all chains that come before this one in the
        // structure's order. For example, with preceding chains of 150 and 80, the offset is 230,
        // so global id 231 becomes 1.
        int offset = 0;
        for (Chain c : getStructure().getChains()) {
            if (this == c) {
                break;
            }
            offset += c.getAlphaCarbons().size();
        }
        return alphaCID - offset;
    }

    public void setStructure(Structure structure) {
        this.structure = structure;
    }

    @Override
    public Structure getStructure() {
        return structure;
    }

    public String getToolTipText() {
        StructureColorController colorController = Lookup.getDefault().lookup(StructureColorController.class);
        StructureColorProfile colorProfile = colorController.getColorProfile(StructureColoringGroup.ATOMS_AND_BONDS,
                getStructure());

        if (colorProfile == null) {
            // something is wrong, don't show anything
            return null;
        }

        Color color = ChainColoringStrategy.getColor(this, colorProfile);

        StringBuilder toolTipText = new StringBuilder();

        toolTipText.append("<html><div style='margin-top: 3px; padding: 1px; height: 20px; background-color: rgb(")
                .append(color.getRed()).append(", ").append(color.getGreen()).append(", ").append(color.getBlue())
                .append("); ");
        // When the background is within distance 280 of black and its green component is below
        // 180, the text is switched to white so it stays readable.
        if (Color.pythDist(color, Color.BLACK) < 280 && color.getGreen() < 180) {
            toolTipText.append(" color: WHITE;");
        }
        toolTipText.append("'><b><i>Chain:</i> ").append(identifier).append("</b></div><hr>");
        toolTipText.append("<p><i>Structure:</i> ").append(structure.getName()).append("<br></p></html>");

        return toolTipText.toString();
    }

    @Override
    public String toString() {
        return String.valueOf(identifier);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof Chain)) {
            return false;
        }
        Chain chain = (Chain) obj;
        // Equality, hash and ordering use only the numeric id. The identifier and the contents are
        // not compared.
        return this.id == chain.getId();
    }

    @Override
    public int hashCode() {
        int hash = 7;
        hash = 53 * hash + this.id;
        return hash;
    }

    @Override
    public int compareTo(Chain o) {
        return Integer.compare(getId(), o.getId());
    }

    public boolean isSymmetryBaseChain() {
        return symmetryBaseChain;
    }

    public void setSymmetryBaseChain(boolean state) {
        this.symmetryBaseChain = state;
    }

    public void sortResiduesBySequenceNumber() {
        // Residues are sorted in place by sequence number. Residues with equal numbers keep their
        // relative order, because the sort is stable.
        Collections.sort(residues, (r1, r2) -> Integer.compare(r1.getSequenceNumber(), r2.getSequenceNumber()));
    }

}
