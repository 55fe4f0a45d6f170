package com.altanor.structure.chemistry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Class representing basic chemical information about the residue and its
 * atoms.
 */
public class ResidueType extends ChemistryDataType implements Comparable<ResidueType> {

    /**
     * A shortcut for the specified residue.
     */
    private String shortcut;
    /**
     * A name of the residue.
     */
    private String name;
    /**
     * A hydropathy of the residue.
     */
    private float hydropathy;
    /**
     * A hydrophobicity index of the residue.
     */
    private float hydrophobicity;
    /**
     * Names of the atoms in the residue that can act as hydrogen bond donors.
     */
    private List<String> donors;
    /**
     * Names of the atoms in the residue that can act as hydrogen bond
     * acceptors.
     */
    private List<String> acceptors;
    /**
     * A map with partial charges for atoms of the residue.
     */
    private Map<String, Float> partialCharges = Collections.emptyMap();
    /**
     * Type of the residue charge.
     */
    private Charge charge;
    /**
     * Type of the residue.
     */
    private Type type;

    /**
     * Create new instance of the ResidueType class.
     *
     * @param id residue ID
     * @param type type of the residue
     * @param identifier unique residue identifier
     * @param shortcut short residue identifier
     * @param name name of the residue
     * @param hydropathy Hydropathy of the residue
     * @param hydrophobicity Hydrophobicity of the residue
     * @param donors Names of the atoms in the residue that can act as a
     * hydrogen bond donor
     * @param acceptors Names of the atoms in the residue that can act as a
     * hydrogen bond acceptor
     * @param charge Type of charge of the specified residue
     */
    public ResidueType(int id, Type type, String identifier, String shortcut, String name,
            float hydropathy, float hydrophobicity, List<String> donors,
            List<String> acceptors, Charge charge) {
        super(id, identifier);

        this.type = type;
        this.shortcut = shortcut;
        this.name = name;
        this.hydropathy = hydropathy;
        this.hydrophobicity = hydrophobicity;
        // Donors and acceptors are copied, so later changes to the caller's lists do not affect
        // this residue. Null lists throw NullPointerException.
        this.donors = new ArrayList<String>(donors);
        this.acceptors = new ArrayList<String>(acceptors);
        this.charge = charge;
    }

    /**
     * Only the id and identifier are set. Donors and acceptors stay null, so getDonors and
     * getAcceptors throw NullPointerException, and type, shortcut, name and charge stay null. A
     * missing "id" key makes parseInt throw.
     */
    public ResidueType(Map<String, String> properties) {
        super(Integer.parseInt(properties.get("id")), properties.get("identifier"));
    }

    /**
     * Get the shortcut of the specified residue.
     *
     * @return the shortcut of the specified residue
     */
    public String getShortcut() {
        return shortcut;
    }

    /**
     * Get name of the residue.
     *
     * @return name of the residue
     */
    public String getName() {
        return name;
    }

    /**
     * Get hydropathy index of the specified residue.
     *
     * @return hydropathy index of the specified residue
     */
    public float getHydropathy() {
        return hydropathy;
    }

    /**
     * Get Hydrophobicity index of the specified residue.
     *
     * @return Hydrophobicity index of the specified residue
     */
    public float getHydrophobicity() {
        return hydrophobicity;
    }

    /**
     * Get names of the atoms in the residue that can act as a hydrogen bond donor
     *
     * @return names of the atoms that can act as hydrogen bond donors
     */
    public List<String> getDonors() {
        return Collections.unmodifiableList(donors);
    }

    /**
     * Get names of the atoms in the residue that can act as a hydrogen bond acceptor
     *
     * @return names of the atoms that can act as hydrogen bond acceptors
     */
    public List<String> getAcceptors() {
        return Collections.unmodifiableList(acceptors);
    }

    /**
     * Get a partial charge of an atom in the residue. Returns Float.MAX_VALUE if
     * the atom is not presented in residue.
     *
     * @param atomName given atom name
     * @return a partial charge of an atom in the residue. If atom is not found
     * return Float.MAX_VALUE.
     */
    public float getPartialCharge(String atomName) {
        // Residues that never receive charges keep the empty default map, so every lookup gives
        // the sentinel.
        Float pch = partialCharges.get(atomName);
        if (pch == null) {
            // Float.MAX_VALUE marks "unknown" and must be checked before it is used in arithmetic,
            // or it will swamp any sum.
            pch = Float.MAX_VALUE;
        }
        return pch;
    }

    /**
     * Set loaded partial charges for the atoms in the residue.
     *
     * @param partialCharges loaded atom names with partial charges
     */
    void setPartialCharges(Map<String, Float> partialCharges) {
        // The map is copied so the loader's map cannot change these charges afterwards.
        this.partialCharges = new HashMap<String, Float>(partialCharges);
    }

    /**
     * Get a charge of this residue.
     *
     * @return a charge of this residue.
     */
    public Charge getCharge() {
        return charge;
    }

    /**
     * Get type of this residue.
     *
     * @return type of this residue.
     */
    public Type getType() {
        return type;
    }

    public boolean isAminoAcid() {
        return type == Type.AMINO_ACID_BASE_20 || type == Type.AMINO_ACID_EXTRA;
    }

    public boolean isBase20AminoAcid() {
        return type == Type.AMINO_ACID_BASE_20;
    }

    /**
     * AMINO_ACID_EXTRA is treated as an explicitly protonated variant, and these residues also
     * count as amino acids in isAminoAcid.
     */
    public boolean isExplicitlyProtonatedAminoAcid() {
        return type == Type.AMINO_ACID_EXTRA;
    }

    public boolean isNucleobase() {
        return type == Type.NUCLEOBASE;
    }

    public boolean isSolvent() {
        return type == Type.SOLVENT;
    }

    public boolean isLigand() {
        return type == Type.LIGAND;
    }

    /**
     * Return String representation of this residue.
     *
     * @return String representation of this residue.
     */
    @Override
    public String toString() {
        return identifier + " (" + shortcut + ") " + name;
    }

    /**
     * Ordering is by identifier only, so it can disagree with equals for residues that share an
     * identifier but differ in id.
     */
    @Override
    public int compareTo(ResidueType t) {
        return identifier.compareTo(t.getIdentifier());
    }

    /**
     * Enumeration of all supported residue types.
     */
    public enum Type {

        /**
         * Chemistry.parseResidueType maps the XML codes aa_20, aa_ext, nb, sol and lig onto these
         * constants in this order, and unknown codes map to LIGAND.
         */
        AMINO_ACID_BASE_20,
        AMINO_ACID_EXTRA,
        NUCLEOBASE,
        SOLVENT,
        LIGAND;
    }

    /**
     * Enumeration of all different charge types of residues.
     */
    public enum Charge {

        NEGATIVE,
        NEUTRAL,
        POSITIVE;
    }
}
