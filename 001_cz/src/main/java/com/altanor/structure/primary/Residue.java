package com.altanor.structure.primary;

import com.altanor.color.Color;
import com.altanor.structure.AbstractStructureElement;
import com.altanor.structure.Structure;
import com.altanor.structure.chemistry.Chemistry;
import com.altanor.structure.chemistry.ResidueType;
import com.altanor.structure.color.StructureColorController;
import com.altanor.structure.color.StructureColorProfile;
import com.altanor.structure.color.StructureColoringGroup;
import com.altanor.structure.primary.conformation.AlternateConformationHelper;
import com.altanor.structure.secondary.SecondaryStructureTypeFamily;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.SortedSet;
import java.util.TreeSet;

import javax.vecmath.Vector3f;

import org.openide.util.Lookup;

/**
 * An entity that represents amino acid or nucleotide.
 * 
 */
public class Residue extends AbstractStructureElement implements Comparable<Residue> {

    /**
     * A sequence number of the residue.
     */
    private int sequenceNumber = 0;
    /**
     * A sequence number of the residue defined as string.
     */
    private String sequenceIdef;
    /**
     * A residue insertion code.
     */
    private char insertionCode = ' ';
    /**
     * A residue identifier.
     */
    private String identifier = "";

    /**
     * '\0' means no alternate location is preferred, and getAtoms then returns every atom.
     */
    private char preferredAlternateLocation = '\0';
    private final List<Character> removedAlternateLocations = new ArrayList<>();
    private SecondaryStructureTypeFamily secondaryStructureFamily = SecondaryStructureTypeFamily.UNDEFINED;

    private boolean protonationChanged = false;

    private final List<Atom> atoms = new ArrayList<>();

    private Chain chain = null;

    private ResidueType type = null;

    /**
     * Default constructor. Constructs new instance of residue.
     */
    public Residue() {
    }

    /**
     * Creates a new instance of residue with same id as other, belonging to the
     * given chain. Copies all atoms from the other residue.
     *
     * @param other A residue to be copied.
     * @param chain A chain that this residue belongs to.
     * @return A new instance of residue.
     */
    public static Residue newInstance(Residue other, Chain chain) {
        return newInstance(other, chain, true);
    }

    /**
     * Creates a new instance of residue with same id as other, belonging to the
     * given chain. Copies all atoms from the other residue, if {@code copyAtoms}
     * is true.
     * 
     * @param other      A residue to be copied.
     * @param chain      A chain that this residue belongs to.
     * @param copyAtoms  A flag to indicate if atoms should be copied
     * @return A new instance of residue.
     */
    public static Residue newInstance(Residue other, Chain chain, boolean copyAtoms) {
        Residue residue = new Residue();
        // The copy keeps the id, so it equals the original. The removed alternate locations and
        // the protonation flag are not copied.
        residue.id = other.id;
        residue.chain = chain;

        // With copyAtoms false, the new residue starts with no atoms.
        if (copyAtoms) {
            other.atoms.forEach(otherAtom -> {
                residue.atoms.add(Atom.newInstance(otherAtom, residue));
            });
        }
        residue.sequenceNumber = other.sequenceNumber;
        residue.sequenceIdef = other.sequenceIdef;
        residue.insertionCode = other.insertionCode;
        residue.identifier = other.identifier;
        residue.preferredAlternateLocation = other.preferredAlternateLocation;
        residue.secondaryStructureFamily = other.secondaryStructureFamily;
        residue.type = other.type;
        return residue;
    }

    public Atom getAtomBySerialNumber(int id) {
        for (Atom a : atoms) {
            if (a.getSerialNumber() == id) {
                return a;
            }
        }
        return null;
    }

    /**
     * Gets residue sequence number.
     *
     * @return residue sequence number.
     */
    public int getSequenceNumber() {
        return sequenceNumber;
    }

    /**
     * Sets residue sequence number.
     *
     * @param sequenceNumber residue sequence number.
     */
    public void setSequenceNumber(int sequenceNumber) {
        this.sequenceNumber = sequenceNumber;
    }
    
    /**
     * Gets the unique residue identifier/sequence number.
     *
     * @return residue sequence number.
     */
    public String getSequenceIdef() {
        return sequenceIdef;
    }

    /**
     * Sets the unique residue identifier/sequence number.
     *
     * @param sequenceIdef residue sequence number.
     */
    public void setSequenceIdef(String sequenceIdef) {
        this.sequenceIdef = sequenceIdef;
    }

    /**
     * Gets the chain identifier and residue sequence number.
     * Separated by ":".
     *
     * @return chain identifier and residue sequence number.
     */
    public String getChainSequenceIdef(){
        // The insertion code is not included here. For example, chain "A" with sequence number 42
        // gives "A:42".
        return this.chain.getIdentifier() + ":" + this.sequenceNumber;
    }

    /**
     * Gets residue insertion code.
     *
     * @return residue insertion code.
     */
    public char getInsertionCode() {
        return insertionCode;
    }

    /**
     * Sets residue insertion code.
     *
     * @param insertionCode residue insertion code.
     */
    public void setInsertionCode(char insertionCode) {
        this.insertionCode = insertionCode;
    }

    /**
     * Sets residue identifier.
     *
     * @param identifier residue identifier.
     */
    public void setIdentifier(String identifier) {
        this.identifier = identifier;
        // The type is looked up again on every change, so type and identifier stay in step. The
        // type may be null for an identifier that is not registered.
        this.type = Chemistry.getResidueType(identifier);
    }

    /**
     * Gets residue identifier.
     *
     * @return residue identifier.
     */
    public String getIdentifier() {
        return identifier;
    }

    /**
     * Gets residue type.
     *
     * @return residue type.
     */
    public ResidueType getType() {
        return type;
    }

    /**
     * Gets residue type id. 
     * 
     * @return residue type ID; for an unregistered residue type the id assigned to
     *         the unknown type in the structure, otherwise the residue's own id.
     */
    public Integer getTypeId() {
        // This is the lookup order: the registered type's id first, then the id the structure
        // assigned to this unknown identifier, and finally the residue's own id.
        if (type != null) {
            return type.getId();
        } else {
            //return newly assigned unknown residue id
            Integer unknownTypeId = getStructure().getPresentUnknownResidueTypes().get(identifier);
            if (unknownTypeId != null) {
                return unknownTypeId;
            }
        }
        // fallback to simply generated id
        return getId();
    }

    /**
     * Gets residue secondary structure type family.
     * 
     * @return secondary structure type family.
     */
    public SecondaryStructureTypeFamily getSecondaryStructureFamily() {
        return secondaryStructureFamily;
    }

    /**
     * Sets residue secondary structure family.
     * 
     * @param secondaryStructureFamily secondary structure family.
     */
    public void setSecondaryStructureFamily(SecondaryStructureTypeFamily secondaryStructureFamily) {
        this.secondaryStructureFamily = secondaryStructureFamily;
    }

    /**
     * Adds atom to residue's chain.
     *
     * @param atom atom to be added to chain.
     */
    public void addAtom(Atom atom) {
        // This requires the chain and the chain's structure to be set. The id is generated before
        // the atom is registered anywhere.
        atom.setId(getStructure().generateAtomId());

        atom.setResidue(this);
        Chain ch = getChain();
        ch.addAtom(atom);
        ch.getStructure().addAtom(atom);
        // The structure records the element before the solvent remapping below changes it.
        ch.getStructure().addPresentAtomElement(atom);
        atoms.add(atom);

        if (this.isSolvent()) {
            // solvent hydrogen and oxygen atoms get special element codes
            switch (atom.getElement()) {
                case 1:
                    atom.setElement((byte) 113);
                    break;
                case 8:
                    atom.setElement((byte) 114);
                    break;
            }
        }

    }

    /**
     * Removes atom from a residue.
     *
     * @param atom An atom to remove.
     */
    public void removeAtom(Atom atom) {
        // The atom is removed only from this residue. The chain and the structure still hold it.
        atoms.remove(atom);
    }

    /**
     * Gets a collection of all atoms in the residue with applied alternate location
     * (if exists)
     *
     * @return a collection of atoms in the residue.
     */
    public List<Atom> getAtoms() {
        // With a preferred location set, the result is a new list: atoms without a location plus
        // atoms of the preferred location. For example, with preferred 'A', atoms marked '\0', 'A'
        // and 'B' give the '\0' and 'A' atoms.
        if (preferredAlternateLocation != '\0') {
            List<Atom> atm = new ArrayList<>();
            for (Atom atom : atoms) {
                if (atom.getAlternateLocation() != '\0') {
                    if (atom.getAlternateLocation() == preferredAlternateLocation) {
                        atm.add(atom);
                    }
                } else {
                    atm.add(atom);
                }
            }
            return atm;
        }
        // With no preferred location, the internal list itself is returned, not an unmodifiable
        // view.
        return atoms;
    }

    public List<Atom> getAllAtoms() {
        return Collections.unmodifiableList(atoms);
    }
    
    public boolean isEmpty() {
        return getAllAtoms().isEmpty();
    }

    public Atom findAtom(String atomName) {
        // Only atoms of the preferred alternate location are searched, and the first name match
        // wins.
        for (Atom atom : getAtoms()) {
            if (atom.getName().equals(atomName)) {
                return atom;
            }
        }
        return null;
    }

    public List<Atom> getAtomsWithAlternateLocation() {
        List<Atom> altLocAtoms = new ArrayList<>();
        for (Atom atom : atoms) {
            if (atom.getAlternateLocation() != '\0') {
                altLocAtoms.add(atom);
            }
        }
        return Collections.unmodifiableList(altLocAtoms);
    }

    /**
     * Processes alternate location conformations. Occupancy factors of the atoms
     * of each alternate location are added up and averaged, and the location with
     * the greatest average is chosen as preferred. All other locations are
     * recorded as removed.
     */
    public void processAlternateLocations() {
        // The list is cleared first so repeated calls do not pile up old entries.
        removedAlternateLocations.clear();
        Map<Character, Float> pst = new HashMap<>();
        Map<Character, Integer> pstCounter = new HashMap<>();
        List<Atom> alternateLocations = getAtomsWithAlternateLocation();
        Character locId;

        for (Atom atom : alternateLocations) {
            locId = atom.getAlternateLocation();
            if (!pst.containsKey(locId)) {
                pst.put(locId, 0f);
                pstCounter.put(locId, 0);
            }
            pst.put(locId, pst.get(locId) + atom.getOccupancy());
            pstCounter.put(locId, pstCounter.get(locId) + 1);
        }

        // If no atom has an alternate location, bestId stays '\0', so the preferred location is
        // reset and all atoms are used.
        char bestId = 0;
        SortedSet<AlternateConformationHelper> ao = new TreeSet<>();
        for (char alt : pst.keySet()) {
            ao.add(new AlternateConformationHelper(alt, pst.get(alt) / pstCounter.get(alt)));
        }
        if (!ao.isEmpty()) {
            // The TreeSet orders the entries by AlternateConformationHelper's comparison, and the
            // last entry is taken as the best one.
            bestId = ao.last().getLocation();
        }

        for (Character c : pst.keySet()) {
            if (c != bestId) {
                removedAlternateLocations.add(c);
            }
        }
        preferredAlternateLocation = bestId;
    }

    public char getPreferredAlternateLocation() {
        return preferredAlternateLocation;
    }

    public List<Character> getRemovedAlternateLocations() {
        return removedAlternateLocations;
    }

    /**
     * Tells whether residue is an amino acid.
     *
     * @return <code>true</code> if residue is an amino acid.
     */
    public boolean isAminoAcid() {
        return type != null && type.isAminoAcid();
    }

    public boolean isBase20AminoAcid() {
        return type != null && type.isBase20AminoAcid();
    }

    public boolean isExplicitlyProtonatedAminoAcid() {
        return type != null && type.isExplicitlyProtonatedAminoAcid();
    }

    public boolean isNucleobase() {
        return type != null && type.isNucleobase();
    }

    public boolean isSolvent() {
        return type != null && type.isSolvent();
    }

    @Deprecated
    public boolean isLigand() {
        // Unlike the other predicates, a residue with no registered type counts as a ligand here.
        return type == null || type.isLigand();
    }

    public boolean isFollowedBy(Residue other) {
        Atom carbon = null, nitrogen = null;
        // The loop does not stop early, so if several atoms are named "C", the last one is used.
        // The same applies to "N" below.
        for (Atom a : getAtoms()) {
            if (a.getName().equals("C")) {
                carbon = a;
            }
        }
        for (Atom a : other.getAtoms()) {
            if (a.getName().equals("N")) {
                nitrogen = a;
            }
        }
        // This returns true only for two residues in the same chain whose C and N are linked by a
        // bond in that chain's bond index.
        if (carbon != null && nitrogen != null && getChain().equals(other.getChain())) {
            Bond b = getChain().getBond(carbon, nitrogen);
            if (b != null) {
                return true;
            }
        }
        return false;
    }

    public Vector3f getAlphaCarbonPosition() {
        Atom atom = getAlphaCarbon();
        if (atom != null) {
            // The position comes from the first snapshot only. The method returns null when the
            // residue has no alpha carbon in its current atoms.
            return atom.getFirstSnapshotPosition();
        } else {
            return null;
        }
    }

    public Atom getAlphaCarbon() {
        for (Atom atom : getAtoms()) {
            if (atom.isAlphaCarbon()) {
                return atom;
            }
        }
        return null;
    }

    public boolean protonationChanged() {
        return protonationChanged;
    }

    public void setProtonationChanged(boolean protonationChanged) {
        this.protonationChanged = protonationChanged;
    }

    public Chain getChain() {
        return chain;
    }

    public void setChain(Chain chain) {
        this.chain = chain;
    }

    @Override
    public Structure getStructure() {
        // This requires the chain to be set. The structure is always reached through the chain.
        return getChain().getStructure();
    }

    public String getToolTipText() {
        StructureColorController colorController = Lookup.getDefault().lookup(StructureColorController.class);
        StructureColorProfile colorProfile = colorController.getColorProfile(StructureColoringGroup.ATOMS_AND_BONDS,
                getStructure());

        if (colorProfile == null) {
            // something is wrong, don't show anything
            return null;
        }

        ResidueType rt = this.getType();
        StringBuilder toolTipText = new StringBuilder();
        String rtName, rtHydrophobicity;
        toolTipText.append("<html>");
        if (rt != null) {
            rtName = " (" + rt.getName() + ")";
            rtHydrophobicity = String.valueOf(rt.getHydrophobicity());
        } else {
            rtName = " (Unknown/Ligand)";
            rtHydrophobicity = " Unknown";
        }

        Color color = colorProfile.getColor(
                StructureColorController.getDefault().RESIDUE_COLORING_TYPE, getTypeId());
        toolTipText.append("<div style='margin-top: 3px; padding: 1px; height: 20px; background-color: rgb(")
                .append(color.getRed()).append(", ").append(color.getGreen()).append(", ")
                .append(color.getBlue()).append("); ");
        // A dark background gets white text, using the same threshold as the chain tooltip.
        if (Color.pythDist(color, Color.BLACK) < 280 && color.getGreen() < 180) {
            toolTipText.append("color: WHITE;");
        }
        toolTipText.append("'><b> ").append(sequenceNumber).append(" ").append(getIdentifier())
                .append("</b>").append(rtName).append("</div><hr><p>");
        if (insertionCode != ' ') {
            toolTipText.append("<i>Insertion code:</i> ").append(insertionCode).append("<br>");
        }
        toolTipText.append("<i>Structure:</i> ").append(chain.getStructure().getName()).append("<br>");
        toolTipText.append("<i>Secondary structure type:</i> ").append(secondaryStructureFamily).append("<br>");
        toolTipText.append("<i>Hydrophobicity:</i> ").append(rtHydrophobicity).append("<br>");
        toolTipText.append("</p></html>");

        return toolTipText.toString();
    }

    @Override
    public String toString() {
        // The chain identifier appears only when there is an insertion code. For example, "27A B
        // GLY" with a code and "27 GLY" without one.
        if (insertionCode != ' ' && insertionCode != '\0') {
            return String.valueOf(sequenceNumber) + String.valueOf(insertionCode) + " " + getChain().getIdentifier()
                    + " " + getIdentifier();
        }
        return String.valueOf(sequenceNumber) + " " + getIdentifier();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof Residue)) {
            return false;
        }
        Residue residue = (Residue) obj;
        return this.id == residue.id;
    }

    @Override
    public int hashCode() {
        int hash = 5;
        hash = 53 * hash + this.id;
        return hash;
    }

    @Override
    public int compareTo(Residue o) {
        // Ordering is by id, not by sequence number. Chain.sortResiduesBySequenceNumber gives
        // sequence order.
        return Integer.compare(this.id, o.id);
    }

    public void removeAllAtoms() {
        this.atoms.clear();
    }

}
