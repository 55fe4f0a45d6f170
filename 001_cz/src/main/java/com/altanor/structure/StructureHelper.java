package com.altanor.structure;

import com.altanor.structure.algorithm.BondComputation;
import com.altanor.structure.controller.StructureController;
import com.altanor.structure.primary.Atom;
import com.altanor.structure.primary.Bond;
import com.altanor.structure.primary.Chain;
import com.altanor.structure.primary.Residue;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import javax.vecmath.Vector3f;

import org.apache.commons.lang3.CharUtils;
import org.openide.util.Lookup;

public class StructureHelper {

    private static final int CHAIN_IDENTIFIER_INDEX_BASE                    = 64;
    private static final int CHAIN_IDENTIFIER_SYMBOL_INDEX_SHIFT            = 1;
    private static final int CHAIN_IDENTIFIER_INDEX_UPPER_OFFSET            = 10;
    private static final int CHAIN_IDENTIFIER_INDEX_LOWER_OFFSET            = CHAIN_IDENTIFIER_INDEX_UPPER_OFFSET + 26;

    /**
     * Get minimal X, Y and Z coordinates of the provided atoms.
     * @param atoms the atoms
     * @return minimal X, Y and Z coordinates
     */
    public static Vector3f getMin(Collection<Atom> atoms) {
        float x = Float.MAX_VALUE;
        float y = Float.MAX_VALUE;
        float z = Float.MAX_VALUE;
        for (Atom a : atoms) {
            Vector3f pos = a.getPosition();
            x = Math.min(x, pos.x);
            y = Math.min(y, pos.y);
            z = Math.min(z, pos.z);
        }
        return new Vector3f(x, y, z);
    }

    /**
     * Get maximal X, Y and Z coordinates of the provided atoms.
     * @param atoms the atoms
     * @return maximal X, Y and Z coordinates
     */
    public static Vector3f getMax(Collection<Atom> atoms) {
        float x = -Float.MAX_VALUE;
        float y = -Float.MAX_VALUE;
        float z = -Float.MAX_VALUE;
        for (Atom a : atoms) {
            Vector3f pos = a.getPosition();
            x = Math.max(x, pos.x);
            y = Math.max(y, pos.y);
            z = Math.max(z, pos.z);
        }
        return new Vector3f(x, y, z);
    }

    /**
     * Generate an unused chain identifier that can be used as an identifier for a new {@link Chain} in the provided
     * collection. Only upper case letters are used as symbols of the generated identifiers.
     * @param chains the chains whose identifiers are already in use
     * @return generated unused identifier
     */
    public static String generateChainIdentifier(Collection<Chain> chains) {
        // The loop ends only when it finds an identifier not in this set. An empty collection of
        // chains therefore returns "A".
        Set<String> used = chains.stream().map(c -> c.getIdentifier()).collect(Collectors.toSet());
        int idx = 0;
        while (true) {
            // Candidates are tried in ascending order, one per idx, and the first one not in use
            // is returned. Example: if "A" and "B" are taken, idx 2 yields "C".
            int idx26 = idx;
            int idx64 = 0;
            int base64 = 1;
            do {
                int symbol = idx26 % 26;
                // Each base-26 digit becomes an upper-case letter slot in the base-64 index: 10
                // skips the digit slots, 'A' + symbol picks the letter, and +1 keeps every slot
                // non-zero so toChainIdentifier never meets a zero digit. Example: idx 0 gives 11,
                // which is "A"; idx 25 gives 36, which is "Z".
                idx64 += (CHAIN_IDENTIFIER_INDEX_UPPER_OFFSET + symbol + CHAIN_IDENTIFIER_SYMBOL_INDEX_SHIFT) * base64;
                base64 *= CHAIN_IDENTIFIER_INDEX_BASE;
                idx26 /= 26;
            } while (idx26 > 0);
            String identifier = toChainIdentifier(idx64);
            if (used.contains(identifier)) {
                idx++;
                continue;
            }
            return identifier;
        }
    }

    /**
     * Convert chain identifier index into chain identifier string.
     * @param index index to convert to a chain identifier string
     * @return chain identifier string
     */
    public static String toChainIdentifier(int index) {
        StringBuilder idef = new StringBuilder();
        while (index > 0) {
            int symbolIdx = index % CHAIN_IDENTIFIER_INDEX_BASE;
            char letter;
            // The decrement undoes the +1 shift that toChainIdentifierIndex adds, so a digit of 1
            // becomes '0'. Example: 11 becomes 10, which is 'A'.
            if (--symbolIdx < CHAIN_IDENTIFIER_INDEX_UPPER_OFFSET) {
                letter = (char) ((int) '0' + (symbolIdx));
            } else if (symbolIdx < CHAIN_IDENTIFIER_INDEX_LOWER_OFFSET) {
                letter = (char) ((int) 'A' + (symbolIdx - CHAIN_IDENTIFIER_INDEX_UPPER_OFFSET));
            } else {
                letter = (char) ((int) 'a' + (symbolIdx - CHAIN_IDENTIFIER_INDEX_LOWER_OFFSET));
            }
            idef.append(letter);
            index /= CHAIN_IDENTIFIER_INDEX_BASE;
        }
        // Digits were appended from least significant upward, so the builder is reversed to put
        // the most significant symbol first.
        return idef.reverse().toString();
    }

    /**
     * Convert chain identifier string into chain identifier index.
     * @param identifier chain identifier to convert to an index
     * @return chain identifier index
     */
    public static int toChainIdentifierIndex(String identifier) {
        int index = 0;
        int base = 1;
        // The string is reversed so the last character is weighted by 64^0, matching the order
        // that toChainIdentifier emits.
        String reversed = new StringBuilder(identifier).reverse().toString();
        for (char ch : reversed.toCharArray()) {
            int symbolIdx;
            if (CharUtils.isAsciiNumeric(ch)) {
                symbolIdx = ch - '0';
            } else if (CharUtils.isAsciiAlphaUpper(ch)) {
                symbolIdx = (ch - 'A') + CHAIN_IDENTIFIER_INDEX_UPPER_OFFSET;
            } else if (CharUtils.isAsciiAlphaLower(ch)) {
                symbolIdx = (ch - 'a') + CHAIN_IDENTIFIER_INDEX_LOWER_OFFSET;
            } else {
                throw new IllegalArgumentException("identifier " + identifier + " is not purely ASCII alphanumeric");
            }
            // Shifting by one keeps '0' from becoming a zero digit; a zero digit would vanish when
            // the index is converted back to a string.
            symbolIdx += CHAIN_IDENTIFIER_SYMBOL_INDEX_SHIFT;
            index += symbolIdx * base;
            base *= CHAIN_IDENTIFIER_INDEX_BASE;
        }
        return index;
    }

    /**
     * Renumber atoms in the provided structure with the given offset and increment.
     * @param structure the structure to renumber the atoms in
     * @param firstIndex the starting index
     * @param increment increment between individual indices
     */
    public static void renumberAtoms(Structure structure, int firstIndex, int increment) {
        StructureController sc = Lookup.getDefault().lookup(StructureController.class);
        int index = firstIndex;
        // Numbers follow the iteration order of getAtoms(). Example: firstIndex 1 and increment 2
        // give 1, 3, 5, ...
        for (Atom atom : structure.getAtoms()) {
            atom.setSerialNumber(index);
            index += increment;
        }
        // Bonds are recomputed after the serial numbers change and before the controller is
        // notified, so listeners see bonds that match the new numbering.
        BondComputation.computeBonds(structure);
        sc.updateStructure(structure);
    }

    /**
     * Renumber residues in the provided structure with the given offset and increment.
     * @param structure the structure to renumber the residue in
     * @param firstIndex the starting index
     * @param increment increment between individual indices
     */
    public static void renumberResidues(Structure structure, int firstIndex, int increment) {
        StructureController sc = Lookup.getDefault().lookup(StructureController.class);
        int index = firstIndex;
        // Numbers follow the iteration order of getResidues(), across all chains. Example:
        // firstIndex 10 and increment 1 give 10, 11, 12, ...
        for (Residue residue : structure.getResidues()) {
            residue.setSequenceNumber(index);
            index += increment;
        }
        sc.updateStructure(structure);
    }

    /**
     * Get current center of the provided residue.
     * @param residue the residue to get the center of
     * @return current center of the provided residue
     */
    public static Vector3f getCenter(Residue residue) {
        return getCenter(residue, residue.getStructure().getCurrentKeyframe());
    }

    /**
     * Get center of the provided residue in the provided keyframe.
     * @param residue the residue to get the center of
     * @param keyframe the keyframe to take the atom positions from
     * @return center of the provided residue in the provided keyframe
     */
    public static Vector3f getCenter(Residue residue, int keyframe) {
        Vector3f center = new Vector3f();
        residue.getAllAtoms().stream().forEach(atom -> {
            Vector3f p = atom.getPosition(keyframe);
            if (p != null) {
                center.add(p);
            }
        });
        // The divisor counts every atom, including atoms skipped because they have no position in
        // this keyframe. With missing positions the result is pulled toward the origin. An empty
        // residue yields (0,0,0), since the max with 1 keeps the division from being by zero.
        center.scale(1 / (float) Math.max(1, residue.getAllAtoms().size()));
        return center;
    }

    /**
     * Get current center of the provided chain.
     * @param chain the chain to get the center of
     * @return current center of the provided chain
     */
    public static Vector3f getCenter(Chain chain) {
        Vector3f center = new Vector3f();
        for (Residue residue : chain.getResidues()) {
            center.add(getCenter(residue));
        }
        // This is the unweighted mean of the residue centers, so a small residue counts as much as
        // a large one. A chain without residues yields the origin.
        center.scale(1 / (float) Math.max(1, chain.getResidueCount()));
        return center;
    }

    /**
     * The keyframe is taken from the first atom's structure, so all atoms are expected to share
     * that structure. An empty collection throws an exception here instead of returning the
     * origin.
     */
    public static Vector3f getCenterOfAtoms(Collection<Atom> atoms) {
        if (atoms.isEmpty()) {
            throw new IllegalArgumentException("atoms is empty");
        }
        Atom atom = atoms.iterator().next();
        int snapshot = atom.getStructure().getCurrentKeyFrameSafe();
        return getCenterOfAtoms(atoms, snapshot);
    }

    /**
     * Every atom must have a position in the snapshot; unlike getCenter(Residue, int), nulls are
     * not skipped. An empty collection yields the origin.
     */
    public static Vector3f getCenterOfAtoms(Collection<Atom> atoms, int snapshot) {
        Vector3f center = new Vector3f();
        for (Atom atom : atoms) {
            center.add(atom.getPosition(snapshot));
        }
        center.scale(1 / (float) Math.max(1, atoms.size()));
        return center;
    }

    /**
     * Get current center of the provided set of structure elements.
     * @param elements the elements to get the center of
     * @return current center of the provided set of structure elements
     */
    public static Vector3f getCenter(Set<StructureElement> elements) {
        Vector3f center = new Vector3f();
        for (StructureElement element : elements) {
            if (element instanceof Atom) {
                center.add(((Atom) element).getPosition());
            } else if (element instanceof Residue) {
                center.add(getCenter((Residue) element));
            } else if (element instanceof Chain) {
                center.add(getCenter((Chain) element));
            }
        }
        // Each element counts once whatever its size, so a chain weighs as much as a single atom.
        // Elements of any other type add nothing but still count in the divisor.
        center.scale(1 / (float) Math.max(1, elements.size()));
        return center;
    }

    public static List<Atom> getBenzeneAtoms(Residue residue) {
        List<Atom> atomsFormingBenzene = new ArrayList<>();
        // All atoms are needed because the filter counts carbon neighbours inside the list;
        // dropping side-chain carbons early would change those counts.
        atomsFormingBenzene.addAll(residue.getAllAtoms()); //NOTE: need to include all atoms, including branched ones/sidechains, for correct checking
        filterBenzenCarbons(atomsFormingBenzene);
        // Only exactly six carbons left after filtering count as a ring. Any other count returns
        // an empty list.
        if (atomsFormingBenzene.size() == 6) {
            sortBenzenCarbons(atomsFormingBenzene);
        } else {
            atomsFormingBenzene.clear();
        }
        return atomsFormingBenzene;
    }

    /**
     * This repeatedly removes non-carbons and carbons with fewer than two distinct carbon
     * neighbours still in the list, until nothing changes, so chains of carbons are peeled back
     * until only cycles remain. It recurses once per pass.
     */
    private static void filterBenzenCarbons(List<Atom> atoms) {
        List<Atom> toRemove = new ArrayList<>();
        for (Atom atom : atoms) {
            if (atom.isCarbon()) {
                short count = 0;
                // The set counts a neighbour once even when several bonds join the same pair.
                Set<Atom> usedAtoms = new HashSet<>();
                for (Bond bond : atom.getBonds()) {
                    Atom otherAtom = bond.getOtherAtom(atom);
                    if (!usedAtoms.contains(otherAtom) && otherAtom.isCarbon() && atoms.contains(otherAtom)) {
                        usedAtoms.add(otherAtom);
                        count++;
                    }
                }
                if (count < 2) {
                    toRemove.add(atom);
                }
            } else {
                toRemove.add(atom);
            }
        }
        if (!toRemove.isEmpty()) {
            for (Atom tr : toRemove) {
                atoms.remove(tr);
            }
            filterBenzenCarbons(atoms);
        }
    }

    /**
     * This reorders the ring into bond order, starting from the first atom, by walking to
     * unvisited bonded carbons. It expects the atoms to form a connected ring. If no unvisited
     * neighbour is reachable, the while loop never ends.
     */
    private static void sortBenzenCarbons(List<Atom> atoms) {
        List<Atom> tmp = new ArrayList<>(atoms);
        atoms.clear();
        Atom workingAtom = tmp.get(0);
        tmp.remove(workingAtom);
        atoms.add(workingAtom);
        while (!tmp.isEmpty()) {
            // Within one scan of the bonds, workingAtom advances at most once; the next pass
            // starts from the new atom.
            for (Bond b : workingAtom.getBonds()){
                Atom oa = b.getOtherAtom(workingAtom);
                if (oa.isCarbon() && tmp.contains(oa)) {
                    tmp.remove(oa);
                    atoms.add(oa);
                    workingAtom = oa;
                    break;
                }
            }
        }
    }

    /**
     * Get current center of the provided collection of structures.
     * @param structures the structures to get the center of
     * @return current center of the provided structures
     */
    public static Vector3f getCenter(Collection<Structure> structures) {
        Vector3f center = new Vector3f();
        for (Structure structure : structures) {
            // getCenterOfAtoms throws an exception for a structure with no atoms.
            center.add(getCenterOfAtoms(structure.getAtoms()));
        }
        // An empty collection divides 0 by 0 and yields NaN components. Each structure's center
        // counts equally, regardless of its atom count.
        center.scale(1 / (float) structures.size());
        return center;
    }

    /**
     * Get all the atoms of the given structure element.
     * @param element the element to get the atoms of
     * @return atoms of the provided element
     */
    public static List<Atom> getAtoms(StructureElement element) {
        if (element instanceof Chain) {
            return ((Chain) element).getAtoms();
        } else if (element instanceof Residue) {
            return ((Residue) element).getAtoms();
        } else if (element instanceof Atom) {
            return Collections.singletonList((Atom) element);
        } else {
            throw new IllegalArgumentException("unknown structure element " + element);
        }
    }

    /**
     * Get all the atoms of the given structure elements.
     * @param elements the elements to get the atoms of
     * @return atoms of the provided elements
     */
    public static Set<Atom> getAtoms(Collection<? extends StructureElement> elements) {
        // The results are collected into a set, so atoms shared by overlapping elements appear
        // once and the order is not kept.
        return elements.stream().flatMap((e) -> getAtoms(e).stream()).collect(Collectors.toSet());
    }

    /**
     * Get atoms in the provided structure with a matching serial number.
     * @param structure the structure to get the atoms from
     * @param serialNumbers list of serial numbers of the atoms to get
     * @return found atoms
     */
    public static List<Atom> getAtoms(Structure structure, List<Integer> serialNumbers) {
        List<Atom> result = new ArrayList<>();
        for (int serialNumber : serialNumbers) {
            // A serial number that matches no atom adds whatever getAtomBySerialNumber returns.
            // The result keeps the order of the input, including duplicates.
            result.add(structure.getAtomBySerialNumber(serialNumber));
        }
        return result;
    }

    /**
     * Find all atoms matching the provided identifiers.
     * @param structure the structure to find atoms in
     * @param identifiers identifiers to match against
     * @return atoms matching at least one provided identifier
     */
    public static Set<Atom> findAtoms(Structure structure, Collection<String> identifiers) {
        return findAtoms(structure.getAtoms(), identifiers, null);
    }

    /**
     * Find all atoms matching the provided identifiers in the provided structure.
     * @param structure the structure to find atoms in
     * @param chainIdefs chain identifiers to filter the atoms with
     * @param atomIdefs identifiers of atoms to find
     * @param found identifiers that atoms were found for
     * @return atoms matching at least one provided identifier
     */
    public static Set<Atom> findAtoms(Structure structure, Collection<String> chainIdefs,
            Collection<String> atomIdefs, Set<String> found) {
        // The LinkedHashSet keeps the order of the chains and then the identifiers, and drops
        // atoms matched by several identifiers. Atoms outside the listed chains are never
        // searched.
        Set<Atom> foundAtoms = new LinkedHashSet<>(atomIdefs.size());
        Set<Chain> chains = findChains(structure, chainIdefs);
        for (Chain ch : chains) {
            Set<Atom> atoms = findAtoms(ch.getAtoms(), atomIdefs, found);
            foundAtoms.addAll(atoms);
        }
        return foundAtoms;
    }

    /**
     * An identifier is added to found only when it matched at least one atom; a null found
     * disables this reporting.
     */
    private static Set<Atom> findAtoms(Collection<Atom> atoms, Collection<String> identifiers, Set<String> found) {
        Set<Atom> allFoundAtoms = new LinkedHashSet<>(identifiers.size());
        for (String idef : identifiers) {
            Set<Atom> foundAtoms = Structure.findAtoms(atoms, idef);
            allFoundAtoms.addAll(foundAtoms);
            if (found != null && !foundAtoms.isEmpty()) {
                found.add(idef);
            }
        }
        return allFoundAtoms;
    }

    /**
     * Get all the residues of the given structure element.
     * @param element the element to get the residues of
     * @return residues of the provided element
     */
    public static List<Residue> getResidues(StructureElement element) {
        if (element instanceof Atom) {
            return Collections.singletonList(((Atom) element).getResidue());
        } else if (element instanceof Residue) {
            return Collections.singletonList((Residue) element);
        } else if (element instanceof Chain) {
            return ((Chain) element).getResidues();
        } else {
            throw new IllegalArgumentException("unknown structure element " + element);
        }
    }

    /**
     * Get all the residues of the given structure elements.
     * @param elements the elements to get the residues of
     * @return residues of the provided elements
     */
    public static Set<Residue> getResidues(Collection<? extends StructureElement> elements) {
        return elements.stream().flatMap((e) -> getResidues(e).stream()).collect(Collectors.toSet());
    }

    /**
     * Get all the residues of the provided atoms.
     * @param atoms the atoms to get the residues of
     * @return residues of the provided atoms
     */
    public static Set<Residue> getResidues(Set<Atom> atoms) {
        Set<Residue> residues = new HashSet<>();
        for (Atom a : atoms) {
            residues.add(a.getResidue());
        }
        return residues;
    }

    /**
     * Get all residues in the provided structure with a matching sequence number.
     * @param structure the structure to get the residues from
     * @param serialNumbers sequence numbers of the residues to get
     * @return found residues
     */
    public static Set<Residue> getResidues(Structure structure, Set<Integer> serialNumbers) {
        // The copy leaves the structure untouched; residues whose sequence number is not listed
        // are removed from it. Sequence numbers may repeat across chains, so several residues can
        // match one number.
        Set<Residue> residues = new HashSet<>(structure.getResidues());
        Iterator<Residue> residuesIt = residues.iterator();
        while (residuesIt.hasNext()) {
            Residue residue = residuesIt.next();
            if (!serialNumbers.contains(residue.getSequenceNumber())) {
                residuesIt.remove();
            }
        }
        return residues;
    }

    /**
     * Find all residues in the provided structure matching the given identifiers.
     * @param structure the structure to find residues in
     * @param identifiers identifiers to match the residues against
     * @return residues matching at least one provided identifier
     */
    public static Set<Residue> findResidues(Structure structure, Collection<String> identifiers) {
        return findResidues(structure.getResidues(), identifiers, null);
    }

    /**
     * Find all residues in the given structure matching the provided identifiers.
     * @param structure the structure to find residues in
     * @param chainIdefs identifiers of the chains to select residues from
     * @param residueIdefs residue identifiers to match the residues against
     * @param found identifiers that the residues were found for
     * @return residues matching at least one provided identifier
     */
    public static Set<Residue> findResidues(Structure structure, Set<String> chainIdefs,
            Collection<String> residueIdefs, Set<String> found) {
        // The result is ordered by chain, then by identifier, and duplicates are dropped.
        Set<Residue> foundResidues = new LinkedHashSet<>(residueIdefs.size());
        Set<Chain> chains = findChains(structure, chainIdefs);
        for (Chain ch : chains) {
            Set<Residue> residues = findResidues(ch.getResidues(), residueIdefs, found);
            foundResidues.addAll(residues);
        }
        return foundResidues;
    }

    private static Set<Residue> findResidues(Collection<Residue> residues, Collection<String> identifiers, Set<String> found) {
        Set<Residue> allFoundResidues = new LinkedHashSet<>(identifiers.size());
        for (String idef : identifiers) {
            Set<Residue> foundResidues = Structure.findResidues(residues, idef);
            allFoundResidues.addAll(foundResidues);
            if (found != null && !foundResidues.isEmpty()) {
                found.add(idef);
            }
        }
        return allFoundResidues;
    }

    /**
     * Find C-terminal residues in the provided structure.
     * @param structure the structure to find the C-terminal residues in
     * @return found C-terminal residues
     */
    public static Set<Residue> findCTermResidues(Structure structure) {
        return structure.getChains().stream().map(c -> c.findCTermResidue()).filter(r -> r.isPresent()).map(r -> r.get()).collect(Collectors.toSet());
    }

    /**
     * Find N-terminal residues in the provided structure.
     * @param structure the structure to find the N-terminal residues in
     * @return found N-terminal residues
     */
    public static Set<Residue> findNTermResidues(Structure structure) {
        return structure.getChains().stream().map(c -> c.findNTermResidue()).filter(r -> r.isPresent()).map(r -> r.get()).collect(Collectors.toSet());
    }

    /**
     * Return the chain of the provided structure element.
     * @param element the element to get the chain of
     * @return chain of the provided element
     */
    public static Chain getChain(StructureElement element) {
        if (element instanceof Atom) {
            return ((Atom) element).getChain();
        } else if (element instanceof Residue) {
            return ((Residue) element).getChain();
        } else if (element instanceof Chain) {
            return (Chain) element;
        } else {
            throw new IllegalArgumentException("unknown structure element " + element);
        }
    }

    /**
     * Return the chains of the provided structure elements.
     * @param elements the elements to get the chains of
     * @return chain of the provided elements
     */
    public static Set<Chain> getChains(Collection<? extends StructureElement> elements) {
        return elements.stream().map(StructureHelper::getChain).collect(Collectors.toSet());
    }

    /**
     * Find all the chains in the provided structure matching identifiers.
     * @param structure the structure to find chains in
     * @param identifiers chain identifiers to match against
     * @return chains matching at least one provided identifier
     */
    public static Set<Chain> findChains(Structure structure, Collection<String> identifiers) {
        return findChains(structure, identifiers, null);
    }

    /**
     * Find all the chains matching identifiers in the provided structure.
     * @param structure the structure to find chains in
     * @param identifiers chain identifiers to match against
     * @param found identifiers that chains were found for
     * @return chains matching at least one provided identifier
     */
    public static Set<Chain> findChains(Structure structure, Collection<String> identifiers, Set<String> found) {
        // Chains keep the order of the identifiers. Unknown identifiers are skipped silently and
        // are not added to found.
        Set<Chain> chains = new LinkedHashSet<>(identifiers.size());
        for (String idef : identifiers) {
            Chain chain = structure.getChain(idef);
            if (chain != null) {
                chains.add(chain);
                if (found != null) {
                    found.add(idef);
                }
            }
        }
        return chains;
    }

    /**
     * Create a deep copy of the provided (original) chain.
     * The original chain and the provided serial generator MUST belong to the same structure.
     * @param origChain the original chain to copy
     * @param atomSerialNumberGenerator generator of serial numbers for atoms of the new chain
     * @param residueCrossReferences map storing cross references between elements of the new and original chain
     * @return new deep copy of the original chain
     */
    public static Chain deeplyCopyChain(Chain origChain, Supplier<Integer> atomSerialNumberGenerator,
        Map<Residue, Residue> residueCrossReferences) {
        // The new chain is only linked to the structure here and is not added to its chain list,
        // so adding it is left to the caller.
        Structure structure = origChain.getStructure();
        Chain newChain = new Chain();
        newChain.setStructure(structure);
        Map<Atom, Atom> atomCrossReferences = new HashMap<>();
        for (Residue origResidues : origChain.getResidues()) {
            Residue newResidue = Residue.newInstance(origResidues, newChain, false);
            for (Atom origAtom : origResidues.getAllAtoms()) {
                Atom newAtom = Atom.newInstance(origAtom, newResidue);
                // Each copied atom takes the next value from the generator, in residue order and
                // then atom order, so the generator decides whether the serial numbers clash with
                // existing ones.
                newAtom.setSerialNumber(atomSerialNumberGenerator.get());
                newResidue.addAtom(newAtom);
                atomCrossReferences.put(origAtom, newAtom);
                // A position is appended in the current keyframe for every copied atom, in the
                // same order as the atoms are created; the copy of the vector keeps the new atom
                // from sharing the original's position object.
                structure.getAtomPositions().addPosition(structure.getCurrentKeyFrameSafe(),                            new Vector3f(origAtom.getPosition()));
            }
            newChain.addResidue(newResidue);
            // The map is keyed by the new residue and points to the original one.
            residueCrossReferences.put(newResidue, origResidues);
        }
        // Only bonds listed by the original chain are copied, and both ends are looked up among
        // the copied atoms.
        for (Bond b : origChain.getBonds()) {
            Bond newBond = new Bond(atomCrossReferences.get(b.getFirstAtom()), atomCrossReferences.get(b.getSecondAtom()));
            newChain.addBond(newBond);
        }
        return newChain;
    }

    /**
     * Replace the provided old residue with a new one and the provided positions of its atoms.
     * The ordering of the new atoms and the vector matches, i.e. i-th atom has coordinates from
     * i-th vector.
     * @param oldResidue the old residue to replace
     * @param atomsPositions atom positions
     */
    public static void replaceResidue(Residue oldResidue, List<Vector3f> atomsPositions) {
        Structure structure = oldResidue.getStructure();
        // The old residue is removed before its copy is added to the same chain.
        structure.removeResidue(oldResidue);
        Residue newResidue = Residue.newInstance(oldResidue, oldResidue.getChain());
        oldResidue.getChain().addResidue(newResidue);
        // atomsPositions must hold at least as many entries as the new residue has atoms, in the
        // same order. Each atom gets a fresh id, and its position is appended to the current
        // keyframe in step with addAtom.
        for (int i = 0; i < newResidue.getAtoms().size(); i++) {
            Atom a = newResidue.getAtoms().get(i);
            a.setId(structure.generateAtomId());
            structure.addAtom(a);
            structure.getAtomPositions().addPosition(structure.getCurrentKeyFrameSafe(), atomsPositions.get(i));
        }
    }

    /**
     * Removes hydrogens atoms from the provided structure
     * @param structure the structure to remove the hydrogen atoms from
     * @return removed atoms
     */
    public static Set<Atom> removeHydrogenAtoms(Structure structure) {
        Set<Atom> removedAtoms = new HashSet<>();
         // The atoms are collected first and then removed as one batch, so the structure is not
         // changed while its atoms are being streamed.
         structure.getAtoms()
                .stream()
                .filter(a -> a.isHydrogen())
                .forEachOrdered(a -> {
                    removedAtoms.add(a);
                });
        structure.removeAtoms(removedAtoms);
        structure.updateAtomPositions();
        structure.refreshPresentElementTypes();
        return removedAtoms;
    }


    /**
     * Removes water molecules from the provided structure
     * @param structure the structure to remove the water molecules from
     * @return removed residues
     */
    public static List<Residue> removeWaterResidues(Structure structure) {
        List<Residue> removedResidues = new ArrayList<>();
        // The returned residues are copies made before removal, and they include every water
        // residue, even those that isSolvent excludes and that are not removed.
        for (Residue residue : structure.getWaterResidues()) {
            removedResidues.add(Residue.newInstance(residue, residue.getChain()));
        }
        Set<Atom> removedAtoms = new HashSet<>();
        for (Residue residue : structure.getWaterResidues()) {
            if (residue.isSolvent()) { //only remove water solvent
                removedAtoms.addAll(residue.getAllAtoms());
            }
        }
        // The position and element-type refresh runs only when something was actually removed.
        if (!removedAtoms.isEmpty()) {
            structure.removeAtoms(removedAtoms);
            structure.updateAtomPositions();
            structure.refreshPresentElementTypes();
        }

        return removedResidues;
    }

    /**
     * Removes ligands from the provided structure
     * @param structure the structure to remove the ligands from
     * @return removed residues
     */
    public static List<Residue> removeLigands(Structure structure) {
        Set<String> ligands = new HashSet<>();
        for (Residue r : structure.getLigands()) {
            ligands.add(r.getIdentifier());
        }
        return removeLigands(structure, ligands);
    }

    /**
     * Removes residues from the provided structure that match the provided residue identifiers
     * @param structure the structure to remove the residues from
     * @param residueIdefs the residue identifiers of the ligands to remove
     * @return removed residues
     */
    public static List<Residue> removeLigands(Structure structure, Set<String> residueIdefs) {
        List<Residue> removedResidues = new ArrayList<>();
        for (Residue residue : structure.getResidues()) {
            // A residue matches either its identifier or its string form, so both kinds of name
            // can be passed in.
            if (residueIdefs.contains(residue.getIdentifier()) || residueIdefs.contains(residue.toString())) {
                removedResidues.add(residue);
            }
        }
        Set<Atom> removedAtoms = new HashSet<>();
        // Walking the list backwards does not change the result, because the atoms are gathered
        // into a set.
        for (int i = removedResidues.size()-1; i >= 0; i--) {
            Residue residue = removedResidues.get(i);
            removedAtoms.addAll(residue.getAllAtoms());
        }
        // Unlike removeWaterResidues, the refresh here runs even when nothing matched.
        structure.removeAtoms(removedAtoms);
        structure.updateAtomPositions();
        structure.refreshPresentElementTypes();

        return removedResidues;
    }
}
