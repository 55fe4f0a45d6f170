package cz.galrilor.controller.selection;

import com.altanor.core.math.geometry.utilities.VectorUtilities;
import com.altanor.core.utilities.strings.StringUtilities;
import com.altanor.structure.Structure;
import com.altanor.structure.StructureElement;
import com.altanor.structure.chemistry.Chemistry;
import com.altanor.structure.chemistry.ResidueType;
import com.altanor.structure.controller.StructureController;
import com.altanor.structure.primary.Atom;
import com.altanor.structure.primary.Chain;
import com.altanor.structure.primary.Residue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.vecmath.Vector3f;

import org.apache.commons.lang3.math.NumberUtils;
import org.openide.util.Lookup;

/**
 * Static helpers that turn comma-separated identifier strings into sets of structures, chains,
 * residues and atoms, and look up global selections by name.
 */
public class SelectionHelper {

    private static StructureController structureController;
    private static SelectionController selectionController;

    static {
        // Both controllers are resolved once, when the class loads, and are then shared by every
        // static method in this class.
        structureController = Lookup.getDefault().lookup(StructureController.class);
        selectionController = Lookup.getDefault().lookup(SelectionController.class);
    }

    /**
     * Selects atoms whose position in snapshot snapId lies strictly closer than distance to pos.
     * An atom exactly at the distance is excluded.
     */
    public static Set<Atom> selectAtomsWithinDistance(Collection<Atom> atoms, Vector3f pos, float distance, int snapId) {
        Set<Atom> selected = new HashSet();

        for (Atom atom : atoms) {
            if (VectorUtilities.distance(atom.getPosition(snapId), pos) < distance) {
                selected.add(atom);
            }
        }
        return selected;
    }

    /**
     * Selects structures according to idefs ("all" selects every structure).
     *
     * @param idef
     * @return
     */
    public static Set<Structure> selectStructures(String idef) {
        Set<Structure> selectedStructures = new HashSet();

        //struktury mohou byt oddeleny carkami
        HashSet<String> idefs = new HashSet(Arrays.asList(idef.toLowerCase().split(",")));

        // This compares the raw argument, so only exactly "all" selects everything. "ALL" or
        // "all,x" falls through to the name match below.
        if ("all".equals(idef)) {
            selectedStructures.addAll(structureController.getStructures());
        } else {
            for (Structure struct : structureController.getStructures()) {
                if (idefs.contains(struct.toString().toLowerCase())) {
                    selectedStructures.add(struct);
                }
            }
        }

        return selectedStructures;
    }

    public static Structure selectStructure(String idef) {
        Set<Structure> structures = selectStructures(idef);

        // Returns null when nothing matches. With several matches, the one returned depends on
        // HashSet iteration order.
        if (structures.isEmpty()) {
            return null;
        } else {
            return structures.iterator().next();
        }
    }

    /**
     * Convenience overload with no chain restriction and no key bookkeeping.
     */
    public static Set<StructureElement> selectStructureElements(Structure structure, String elementType, String identifiers) {
        return selectStructureElements(structure, elementType, identifiers, null, null, null);
    }

    /**
     * Select elements according to identifiers.
     *
     * @param structure
     * @param elementType
     * @param identifiers
     * @return
     */
    public static Set<StructureElement> selectStructureElements(Structure structure, String elementType, String identifiers, Chain chain, Set<String> usedKeys, Set<String> allKeys) {
        // Each comma-separated item is either a range "from-to" or a single identifier, optionally
        // prefixed "chain:". When usedKeys and allKeys are given, allKeys collects every key that
        // was asked for and usedKeys collects the keys that matched. Comparing the two shows which
        // keys found nothing.
        Set<StructureElement> elements = new HashSet();

        String[] idefs = identifiers.split(",");

        for (int i = 0; i < idefs.length; i++) {
            String idef = idefs[i];

            if (idef.contains("-")) {
                // Spaces are removed only for ranges, so " 10 - 20" is read as from "10", to "20".
                idef = idef.replace(" ", "");
                String from = idef.substring(0, idef.indexOf("-"));
                String to = idef.substring(idef.indexOf("-") + 1);

                switch (elementType.toLowerCase()) {
                    case "atom":
                        // The bounds snap inward. "10-20" with atoms 12..18 uses 12 as the start
                        // and 18 as the end.
                        Atom fromA = findClosestFollowingAtom(structure, chain, from);
                        Atom toA = findClosestPreceedingAtom(structure, chain, to);
                        // An unresolvable bound stops processing, so later comma items are ignored
                        // too, not just this one.
                        if (fromA == null || toA == null) {
                            return elements;
                        }
                        // number check, if the found bounds lie outside the range, return the elements collected so far
                        if (fromA.getSerialNumber() > Integer.parseInt(to) || toA.getSerialNumber() < Integer.parseInt(from)) {
                            return elements;
                        }
                        List<Atom> atoms = getElementRange((chain == null ? structure.getAtoms() : chain.getAtoms()), fromA, toA);
                        if (usedKeys != null && allKeys != null) {
                            for (Atom atom : atoms) {
                                usedKeys.add(Integer.toString(atom.getSerialNumber()));
                                allKeys.add(Integer.toString(atom.getSerialNumber()));
                            }
                        }
                        elements.addAll(atoms);
                        break;
                    case "residue":
                        // Residue bounds use the same snap-inward rule as atoms. Residues also
                        // accept an exact non-numeric idef within a chain.
                        Residue fromR = findClosestFollowingResidue(structure, chain, from);
                        Residue toR = findClosestPreceedingResidue(structure, chain, to);
                        if (fromR == null || toR == null) {
                            return elements;
                        }
                        // number check, if the found bounds lie outside the range, return the elements collected so far
                        if (fromR.getSequenceNumber() > Integer.parseInt(to) || toR.getSequenceNumber() < Integer.parseInt(from)) {
                            return elements;
                        }
                        List<Residue> residues = getElementRange((chain == null ? structure.getResidues() : chain.getResidues()), fromR, toR);
                        if (usedKeys != null && allKeys != null) {
                            for (Residue residue : residues) {
                                usedKeys.add(residue.getSequenceIdef());
                                allKeys.add(residue.getSequenceIdef());
                            }
                        }
                        elements.addAll(residues);
                        break;
                    case "chain":
                        // if no from or to chain is found, the range is empty
                        Chain fromC = structure.getChain(from);
                        Chain toC = structure.getChain(to);
                        elements.addAll(getElementRange((chain == null ? structure.getChains() : new ArrayList<>(Arrays.asList(chain))), fromC, toC));
                        break;
                }

            } else {

                Set<Chain> chains = null;
                if (chain != null) {
                    chains = new HashSet<>(Arrays.asList(chain));
                }

                // "B:45" restricts the lookup to chain B. An unknown chain prefix keeps the
                // earlier chain restriction, and only the part after the first colon is used as
                // the identifier.
                if (idef.contains(":")) {
                    String[] splitted = idef.split(":");
                    Chain ch = structure.getChain(splitted[0]);
                    if (ch != null) {
                        chains = new HashSet<>();
                        chains.add(ch);
                    }

                    idef = splitted[1];
                }

                switch (elementType.toLowerCase()) {
                    case "atom":
                        elements.addAll(selectAtoms(idef, structure, chains, usedKeys, allKeys));
                        break;
                    case "residue":
                        elements.addAll(selectResidues(idef, structure, chains, usedKeys, allKeys));
                        break;
                    case "chain":
                        // This may add null when no chain has the identifier.
                        elements.add(structure.getChain(idef));
                        break;
                }
            }
        }

        return elements;
    }
    
    /**
     * Filter atoms by accepted chains.
     * @param atoms
     * @param chains
     * @return 
     */
    private static List<Atom> filterAtomsByChains(List<Atom> atoms, Set<Chain> chains) {
        List<Atom> selected = new ArrayList();

        for (Atom atom : atoms) {
            // A null chain set accepts every atom.
            if ((chains == null) || chains.contains(atom.getResidue().getChain())) {
                selected.add(atom);
            }
        }

        return selected;
    }

    /**
     * Find closest atom in structure (or chain) with given serial number. The
     * atom selected is the closest following atom, i.e., the first atom with
     * higher or equal serial number.
     *
     * @param structure
     * @param chain null is allowed
     * @param idef
     * @return
     */
    public static Atom findClosestFollowingAtom(Structure structure, Chain chain, String idef) {
        // Non-numeric identifiers always give null. Within a chain, an exact serial match is tried
        // first.
        if (StringUtilities.isNumeric(idef)) {
            int atomsSerialNumber = Integer.parseInt(idef);

            if (chain != null) {
                // check first in chain
                Atom atom = chain.getAtom(atomsSerialNumber);
                if (atom != null) {
                    return atom;
                }
            }

            // atom was not found, so lets find one with closest matching 
            List<Atom> atomsToSearch = new ArrayList();
            if (chain != null) {
                atomsToSearch.addAll(chain.getAtoms());
            } else {
                atomsToSearch.addAll(structure.getAtoms());
            }

            // This returns the first atom in list order with a serial number at or above the
            // target. It relies on the list being sorted by serial number.
            for (Atom atom : atomsToSearch) {
                if (atom.getSerialNumber() >= atomsSerialNumber) {
                    return atom;
                }
            }
        }

        return null;
    }

    /**
     * @see
     * #findClosestFollowingResidue(com.altanor.structure.Structure,
     * com.altanor.structure.primary.Chain, java.lang.String)
     *
     * @param structure
     * @param chain
     * @param idef
     * @return
     */
    public static Residue findClosestFollowingResidueOriginal(Structure structure, Chain chain, String idef) {
        Set<Residue> residues = new HashSet();

        if (chain != null) {
            // if chain is in idef, then if residue is in other chain, it is not found...
            residues.add(chain.getResidue(idef));
        } else {
            residues.addAll(structure.findResidues(idef));
        }

        if (!residues.isEmpty()) {
            return residues.iterator().next();
        }

        // residue was not found, so lets find one with closest matching 
        if (StringUtilities.isNumeric(idef)) {
            // only idef of residue number in increasing order is supported
            int seqId = Integer.parseInt(idef);

            List<Residue> searchResidues = new ArrayList();

            if (chain == null) {
                searchResidues.addAll(structure.getResidues());
            } else {
                searchResidues.add(chain.getResidue(idef));
            }

            for (Residue residue : searchResidues) {
                if (residue.getSequenceNumber() > seqId) {
                    return residue;
                }
            }
        }

        return null;
    }

    /**
     * Find closest following residue. Assume ordered identifiers in structure
     * or chain if chain was selected. For other chain just search without chain
     * and search as described in chain.
     *
     * @param structure
     * @param chain
     * @param idef
     * @return
     */
    public static Residue findClosestFollowingResidue(Structure structure, Chain chain, String idef) {
        // An exact idef match is tried only when a chain is given. Otherwise only the numeric
        // fallback applies.
        if (chain != null) {
            Residue residue = chain.getResidue(idef);
            if (residue != null) {
                return residue;
            }
        }

        // residue was not found, so lets find one with closest matching 
        List<Residue> residuesToSearch = new ArrayList();
        if (chain != null) {
            residuesToSearch.addAll(chain.getResidues());
        } else {
            residuesToSearch.addAll(structure.getResidues());
        }

        if (StringUtilities.isNumeric(idef)) {

            // only idef of residue number in increasing order is supported
            int seqId = Integer.parseInt(idef);

            // The first residue in list order with sequence number at or above seqId. For example,
            // a target of 10 with residues 8, 12, 15 gives 12.
            for (Residue residue : residuesToSearch) {
                if (residue.getSequenceNumber() >= seqId) {
                    return residue;
                }
            }
        }

        return null;
    }

    /**
     * Find closest atom in structure (or chain) with given serial number. The
     * atom selected is the closest preceeding atom, i.e., the last atom with
     * equal or lower serial number.
     *
     * @param structure
     * @param chain null is allowed
     * @param idef
     * @return
     */
    public static Atom findClosestPreceedingAtom(Structure structure, Chain chain, String idef) {
        // The mirror of findClosestFollowingAtom. Scanning backwards gives the last atom whose
        // serial number is at or below the target.
        if (StringUtilities.isNumeric(idef)) {
            int atomsSerialNumber = Integer.parseInt(idef);

            if (chain != null) {
                // check first in chain
                Atom atom = chain.getAtom(atomsSerialNumber);
                if (atom != null) {
                    return atom;
                }
            }

            // atom was not found, so lets find one with closest matching 
            List<Atom> atomsToSearch = new ArrayList();
            if (chain != null) {
                atomsToSearch.addAll(chain.getAtoms());
            } else {
                atomsToSearch.addAll(structure.getAtoms());
            }

            for (int i = (atomsToSearch.size() - 1); i >= 0; i--) {
                Atom atom = atomsToSearch.get(i);
                if (atom.getSerialNumber() <= atomsSerialNumber) {
                    return atom;
                }
            }
        }

        return null;
    }

    /**
     * @see
     * #findClosestPreceedingResidue(com.altanor.structure.Structure,
     * com.altanor.structure.primary.Chain, java.lang.String)
     * @param structure
     * @param chain
     * @param idef
     * @return
     */
    public static Residue findClosestPreceedingResidueOriginal(Structure structure, Chain chain, String idef) {
        Set<Residue> residues = new HashSet();

        if (chain != null) {
            // if chain is in idef, then if residue is in other chain, it is not found...
            residues.add(chain.getResidue(idef));
        } else {
            residues.addAll(structure.findResidues(idef));
        }

        if (!residues.isEmpty()) {
            return residues.iterator().next();
        }

        // residue was not found, so lets find one with closest matching 
        if (StringUtilities.isNumeric(idef)) {
            // only idef of residue number in increasing order is supported
            int seqId = Integer.parseInt(idef);

            List<Residue> searchResidues = (chain == null) ? structure.getResidues() : chain.getResidues();

            for (int i = searchResidues.size() - 1; i >= 0; i--) {
                Residue residue = searchResidues.get(i);
                if (residue.getSequenceNumber() < seqId) {
                    return residue;
                }
            }
        }

        return null;
    }

    /**
     * Find closest preceeding residue. Assume ordered identifiers in structure
     * or chain if chain was selected. For other chain just search without chain
     * and search as described in chain.
     *
     * @param structure
     * @param chain
     * @param idef
     * @return
     */
    public static Residue findClosestPreceedingResidue(Structure structure, Chain chain, String idef) {
        if (chain != null) {
            // first test the residue in selected chain
            Residue residue = chain.getResidue(idef);
            if (residue != null) {
                return residue;
            }
        }

        // residue was not found, so lets find one with closest matching 
        List<Residue> residuesToSearch = new ArrayList();
        if (chain != null) {
            residuesToSearch.addAll(chain.getResidues());
        } else {
            residuesToSearch.addAll(structure.getResidues());
        }

        if (StringUtilities.isNumeric(idef)) {
            int seqId = Integer.parseInt(idef);
            // search ranges for the nearest lower value of desired idef
            for (int i = residuesToSearch.size() - 1; i >= 0; i--) {
                Residue currentResidue = residuesToSearch.get(i);
                if (currentResidue.getSequenceNumber() <= seqId) {
                    return currentResidue;
                }
            }
        }

        return null;
    }

    /**
     * Filter residues by accepted chains.
     * @param residues
     * @param chains
     * @return 
     */
    private static List<Residue> filterResiduesByChains(List<Residue> residues, Set<Chain> chains) {
        // A null chain set keeps every residue.
        List<Residue> selected = new ArrayList();

        for (Residue residue : residues) {
            if ((chains == null) || chains.contains(residue.getChain())) {
                selected.add(residue);
            }
        }

        return selected;
    }

    /**
     * Selections that do not exist are skipped.
     * @param selectionsNames
     * @return
     */
    public static Set<GlobalSelection> selectSelectionsByName(String[] selectionsNames) {
        Set<GlobalSelection> selections = new HashSet();

        // Unknown names are silently skipped, and duplicate names collapse in the set.
        for (String selName : selectionsNames) {

            GlobalSelection sel = selectionController.getSelection(selName);
            if (sel != null) {
                selections.add(sel);
            }
        }

        return selections;
    }

    /**
     * Select range of structure elements from the list of elements.
     *
     * @param <T>
     * @param elements
     * @param from
     * @param to
     * @return
     */
    public static <T extends StructureElement> List<T> getElementRange(List<T> elements, T from, T to) {
        List<T> selected = new ArrayList();

        if ((from == null) || (to == null)) {
            return selected;
        }

        int indexFrom = elements.indexOf(from);
        int indexTo = elements.indexOf(to);

        // check indexes
        if ((indexFrom > -1) && (indexTo > -1)) {
            for (int i = indexFrom; i <= indexTo; i++) {
                selected.add(elements.get(i));
            }
        }

        return selected;
    }

    public static Set<Residue> selectResidues(String match, Structure structure, Set<Chain> chains, Set<String> usedKeys, Set<String> allKeys) {

        String[] sRess = null;
        // An empty match selects nothing. Keys are lowercased and stripped of spaces before
        // matching.
        if (match.length() > 0) {
            sRess = match.toLowerCase().replace(" ", "").split(",");

            if (allKeys != null) {
                allKeys.addAll(Arrays.asList(sRess));
            }
        }

        Set<Residue> residuesToSelect = new HashSet();

        if (sRess != null) {
            for (Residue res : structure.getResidues()) {

                if (chains != null && !chains.contains(res.getChain())) {
                    continue;
                }

                ResidueType rType = Chemistry.getResidueType(res.getIdentifier());
                // Residues whose identifier has no known ResidueType can never be selected, even
                // by number.
                if (rType == null) {
                    continue;
                }

                String resName = res.getIdentifier().toLowerCase();
                String sequenceNum = Integer.toString(res.getSequenceNumber());
                // This builds keys such as shortcut plus number. A residue matches on a name
                // substring, on this key, or on its bare sequence number.
                String resIdef = rType.getShortcut().toLowerCase() + sequenceNum;

                for (String s : sRess) {
                    if (resName.contains(s) ||
                            resIdef.equals(s) ||
                            sequenceNum.equals(s)) {

                        if (usedKeys != null) {
                            usedKeys.add(s);
                        }

                        residuesToSelect.add(res);
                        // Only the first matching key is recorded in usedKeys for each residue.
                        break;
                    }
                }
            }

        }

        return residuesToSelect;
    }

    public static Set<Atom> selectAtoms(String match, Structure structure, Set<Chain> chains, Set<String> usedKeys, Set<String> allKeys) {

        String[] sAtms = null;
        if (match.length() > 0) {
            // The keys are normalised the same way as residue keys.
            sAtms = match.toLowerCase().replace(" ", "").split(",");

            if (allKeys != null) {
                allKeys.addAll(Arrays.asList(sAtms));
            }
        }

        Set<Atom> atomsToSelect = new HashSet<>();

        if (sAtms != null) {
            for (Atom atom : structure.getAtoms()) {

                if (chains != null && !chains.contains(atom.getChain())) {
                    continue;
                }

                String atomName = atom.getName().toLowerCase().replace(" ", "");
                String atomIdef = atomName + (atom.getSerialNumber());
                String atomElementIdef = (atom.getType().getIdentifier()).toLowerCase().replace(" ", "") + atom.getSerialNumber();

                for (String s : sAtms) {
                    // Numeric keys match only by serial number. Non-numeric keys match by exact or
                    // substring atom name, by element plus serial, or by name plus serial.
                    if (Integer.toString(atom.getSerialNumber()).equals(s) // serial number
                            || (!NumberUtils.isDigits(s) && atomName.equals(s)) // strong comparison
                            || (!NumberUtils.isDigits(s) && atomName.contains(s)) // loose comparison -> contains
                            || (!NumberUtils.isDigits(s) && atomElementIdef.equals(s)) // element identificatior has to equal
                            || atomIdef.equals(s)) // atomIdef is directly compared
                    {

                        if (usedKeys != null) {
                            usedKeys.add(s);
                        }

                        atomsToSelect.add(atom);
                        // Only the first matching key is recorded for each atom.
                        break;
                    }
                }
            }
        }

        return atomsToSelect;
    }
}
