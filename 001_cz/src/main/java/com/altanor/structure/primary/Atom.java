/*
 * Models one atom of a structure. The atom keeps its own record fields, but has no storage for
 * coordinates or bonds and reaches them through its residue, that residue's chain and the chain's
 * structure. Bonds are kept by the chain, while hydrogen bonds and per-snapshot positions are kept
 * by the structure. So setResidue must be called, with a residue whose chain is reachable, before
 * any position, bond or structure method. Identity comes from the inherited id: equals and
 * compareTo both compare it, and newInstance carries it over to the copy. getToolTipText builds an
 * HTML summary using the color profile found through the default Lookup.
 */
package com.altanor.structure.primary;

import com.altanor.color.Color;
import com.altanor.structure.AbstractStructureElement;
import com.altanor.structure.Structure;
import com.altanor.structure.chemistry.AmberAminoAcids;
import com.altanor.structure.chemistry.AtomType;
import com.altanor.structure.chemistry.Chemistry;
import com.altanor.structure.chemistry.ResidueType;
import com.altanor.structure.color.StructureColorController;
import com.altanor.structure.color.StructureColorProfile;
import com.altanor.structure.color.StructureColoringGroup;

import java.util.Arrays;
import java.util.Collections;
import java.util.Set;

import javax.vecmath.Vector3f;
import javax.vecmath.Vector4f;

import org.openide.util.Lookup;

/**
 * Advanced representation of atom.
 *
 */
public class Atom extends AbstractStructureElement implements Comparable<Atom> {

    /**
     * Properties read from PDB format.
     */
    private int serialNumber;
    /**
     * Element code, where 0 means unset. isHydrogen, isCarbon and isOxygen compare it with 1, 6
     * and 8, and Chemistry.getAtomType maps it to the AtomType that supplies names and the van der
     * Waals radius.
     */
    private byte element;
    private String name;
    /**
     * '\0' marks no alternate location; the tooltip prints this field only when it differs from
     * that.
     */
    private char alternateLocation = '\0';
    private float occupancy;
    private float temperatureFactor;
    /**
     * Fixed four-character buffer. The constructor fills it with '\0', which String.trim strips,
     * so an unset segment ID reads back as an empty string.
     */
    private char[] segmentID;
    private String charge;
    /**
     * Read only by the deprecated getter; the tooltip takes its partial charge from
     * AmberAminoAcids instead.
     */
    private float partialCharge;
    private boolean hetero;
    private boolean alphaCarbon;
    /**
     * Custom radius, or {@code null} if not set.
     */
    private Float customRadius = null;
    /**
     * Parent residue.
     */
    private Residue residue;

    /**
     * Leaves the atom detached: residue stays null, so every method that goes through getChain or
     * getStructure fails until setResidue is called.
     */
    public Atom() {
        this.serialNumber = 0;
        this.element = 0;
        this.name = "";
        this.occupancy = 0;
        this.temperatureFactor = -1;
        this.segmentID = new char[4];
        this.charge = "";
        this.partialCharge = 0;
        this.hetero = false;
        this.alphaCarbon = false;
    }

    /**
     * Creates a copy of the given atom belonging to the given residue.
     */
    public static Atom newInstance(Atom other, Residue residue) {
        // The copy keeps the same id, so it equals the original under equals and compareTo, but it
        // belongs to the given residue. segmentID gets its own array, so later setSegmentID calls
        // on one atom do not change the other.
        Atom atom = new Atom();
        atom.id = other.id;
        atom.residue = residue;
        atom.serialNumber = other.serialNumber;
        atom.element = other.element;
        atom.name = other.name;
        atom.alternateLocation = other.alternateLocation;
        atom.occupancy = other.occupancy;
        atom.temperatureFactor = other.temperatureFactor;
        atom.segmentID = Arrays.copyOf(other.segmentID, other.segmentID.length);
        atom.charge = other.charge;
        atom.hetero = other.hetero;
        atom.alphaCarbon = other.alphaCarbon;
        return atom;
    }

    public int getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(int serialNumber) {
        this.serialNumber = serialNumber;
    }

    public byte getElement() {
        return element;
    }

    public void setElement(byte atomType) {
        // A zero code is ignored rather than stored, so passing 0 never clears an element already
        // set.
        if (atomType != 0) {
            this.element = atomType;
        }
    }

    public AtomType getType() {
        return Chemistry.getAtomType(element);
    }

    public String getName() {
        return name;
    }

    /**
     * Trimms the spaces.
     *
     * @param name
     */
    public void setName(String name) {
        // Stored trimmed so that isDonor and isAcceptor, which look the name up in the residue
        // type's sets, still match padded input; a null name throws NullPointerException.
        this.name = name.trim();
    }

    public char getAlternateLocation() {
        return alternateLocation;
    }

    public void setAlternateLocation(char alternateLocation) {
        this.alternateLocation = alternateLocation;
    }

    public float getOccupancy() {
        return occupancy;
    }

    public void setOccupancy(float occupancy) {
        this.occupancy = occupancy;
    }

    public float getTemperatureFactor() {
        return temperatureFactor;
    }

    public void setTemperatureFactor(float temperatureFactor) {
        this.temperatureFactor = temperatureFactor;
    }

    public String getSegmentID() {
        // Joins all four slots and trims; for example, chars 'A', 'B', '\0', '\0' give "AB".
        return (String.valueOf(segmentID[0]) + segmentID[1] + segmentID[2] + segmentID[3]).trim();
    }

    public void setSegmentID(String segID) {
        // Writes each character into the matching slot. The buffer holds four characters, so a
        // longer ID throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < segID.length(); i++) {
            segmentID[i] = segID.charAt(i);
        }
    }

    public String getCharge() {
        return charge;
    }

    /**
     * Trimms spaces.
     *
     * @param charge
     */
    public void setCharge(String charge) {
        this.charge = charge.trim();
    }

    /**
     * Gets partial charge, if it was set.
     *
     * @deprecated use {@link AmberAminoAcids} to get Amber partial charge
     *
     * @return partial charge or {@code 0}
     */
    @Deprecated
    public float getPartialCharge() {
        return partialCharge;
    }

    /**
     * Sets partial charge. Default value is {@code 0}.
     *
     * @param partialCharge
     */
    public void setPartialCharge(float partialCharge) {
        this.partialCharge = partialCharge;

        // The structure-wide min/max partial charge is updated only once the atom has a residue,
        // since getStructure goes through it; charges set before setResidue are not counted there.
        if (residue != null) {
            getStructure().setMinMaxPartialCharge(partialCharge);
        }
    }

    /**
     *
     * @return custom atom radius or {@code null}
     */
    public Float getCustomRadius() {
        return customRadius;
    }

    public void setCustomRadius(float value) {
        this.customRadius = value;
    }

    public boolean isHetero() {
        return hetero;
    }

    public void setHetero(boolean hetero) {
        this.hetero = hetero;
    }

    public boolean isHydrogen() {
        return element == 1;
    }

    public boolean isCarbon() {
        return element == 6;
    }

    public boolean isOxygen() {
        return element == 8;
    }

    public boolean isAlphaCarbon() {
        return alphaCarbon;
    }
    
    public boolean isDonor() {
        // True only when the residue, its type and the type's donor set all exist and the set
        // contains the trimmed atom name. Any missing link yields false rather than an exception.
        if (getResidue() != null && getResidue().getType() != null
                && residue.getType().getDonors() != null
                && residue.getType().getDonors().contains(getName())) {
            return true;
        } else {
            return false;
        }
    }

    public boolean isAcceptor() {
        // Same null-guarded lookup as isDonor, against the residue type's acceptor set.
        if (getResidue() != null && getResidue().getType() != null
                && residue.getType().getAcceptors() != null
                && residue.getType().getAcceptors().contains(getName())) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Sets atom as alpha carbon.
     *
     * @param isAlphaCarbon
     * @throws IllegalStateException
     */
    public void setAlphaCarbon(boolean isAlphaCarbon) {
        // Relies on the element already being 6, so setElement must come first; on any other
        // element, even passing false throws.
        if (this.isCarbon()) {
            this.alphaCarbon = isAlphaCarbon;
        } else {
            throw new IllegalStateException("Cannot set as aplha carbon, atom is not a carbon!");
        }
    }

    public Residue getResidue() {
        return residue;
    }

    public void setResidue(Residue residue) {
        this.residue = residue;
    }

    public Chain getChain() {
        // Throws NullPointerException when no residue is set. The bond, hydrogen-bond and position
        // methods all pass through here, via getStructure where they use the structure.
        return getResidue().getChain();
    }

    @Override
    public Structure getStructure() {
        return this.getChain().getStructure();
    }

    public void addBond(Bond bond) {
        this.getChain().addBond(bond);
    }

    public Set<Bond> getBonds() {
        // Returns a read-only view of the set the chain gives for this atom, so callers cannot add
        // or remove bonds through it; new bonds go through addBond.
        return Collections.unmodifiableSet(getChain().getBonds(this));
    }

    public boolean hasBonds() {
        return this.getChain().hasBonds(this);
    }

    public boolean hasBondTo(Atom atom) {
        return getChain().getBond(this, atom) != null;
    }

    public Set<Bond> getHydrogenBonds() {
        // Hydrogen bonds live on the structure rather than the chain, and are likewise wrapped
        // read-only.
        return Collections.unmodifiableSet(getStructure().getHydrogenBonds(this));
    }

    public boolean hasHydrogenBonds() {
        return getStructure().hasHydrogenBonds(this);
    }

    public boolean hasHydrogenBondTo(Atom atom) {
        return getStructure().getHydrogenBond(this, atom) != null;
    }

    /**
     * Sets atom position for snapshot 0 (static position without MD
     * trajectory).
     *
     * @param position
     */
    public void setPosition(Vector3f position) {
        getStructure().setAtomPosition(this, 0, position);
    }

    /**
     * Sets atom position for given snapshot.
     *
     * @param snapshotId
     * @param position
     */
    public void setPosition(int snapshotId, Vector3f position) {
        // Coordinates are stored by the structure per atom and snapshot, so an atom without a
        // residue cannot hold a position.
        getStructure().setAtomPosition(this, snapshotId, position);
    }

    public Vector3f getPosition(int snapshotId) {
        return getStructure().getAtomPosition(this, snapshotId);
    }

    /**
     * Shorthand for: {@code atom.getPosition(0)}
     *
     * @return position of first snapshot
     */
    public Vector3f getFirstSnapshotPosition() {
        return getStructure().getAtomPosition(this, 0);
    }

    /**
     * @return shorthand for: {@code atom.getStructure().getAtomPosition(this)}
     */
    public Vector3f getPosition() {
        return getStructure().getAtomPosition(this);
    }

    /**
     *
     * @return tooltip text for atom
     */
    public String getToolTipText() {

        StructureColorController colorController = Lookup.getDefault().lookup(StructureColorController.class);
        // This profile, for atoms and bonds of this structure, supplies both the atom color and
        // the residue color below.
        StructureColorProfile colorProfile = (StructureColorProfile) colorController.getColorProfile(StructureColoringGroup.ATOMS_AND_BONDS, getStructure());

        // Without a profile there is no tooltip at all, so callers must handle null.
        if (colorProfile == null) {
            return null;
        }

        StringBuilder toolTipText = new StringBuilder();

        toolTipText.append("<html>");
        /* Atom name */
        Color atomColor = colorProfile.getColor(this);
        toolTipText.append("<div style='margin-top: 3px; padding: 1px; height: 20px; background-color: rgb(").append(atomColor.getRed())
                .append(",").append(atomColor.getGreen())
                .append(",").append(atomColor.getBlue()).append(");");
        // Switches the text to white on a dark background: Color.pythDist to black below 280 and
        // green below 180.
        if (Color.pythDist(atomColor, Color.BLACK) < 280 && atomColor.getGreen() < 180) {
            toolTipText.append("color: WHITE;");
        }
        toolTipText.append("'><b>").append(serialNumber).append(" ").append(getName()).append("</b> (")
                .append(getType().getIdentifier()).append(", ").append(getType().getName()).append(")");

        if (isHetero()) {
            toolTipText.append("<i>, Hetatm</i>");
        }
        toolTipText.append("</div>");
        toolTipText.append("<hr>");
        toolTipText.append("<p>");

        /* Parent residue */
        ResidueType rt = residue.getType();
        String rtName;
        // A residue without a type is labelled as unknown or ligand rather than failing.
        if (rt != null) {
            rtName = " (" + rt.getName() + ")";
        } else {
            rtName = " (Unknown/Ligand)";
        }
        // The residue color comes from the residue coloring type, keyed by the residue's type id,
        // and is independent of the atom color.
        Color resColor = colorProfile.getColor(StructureColorController.getDefault().RESIDUE_COLORING_TYPE, residue.getTypeId());
        toolTipText.append("<i>Residue:</i> <span style='padding: 1px; background-color: rgb(").append(resColor.getRed())
                .append(", ").append(resColor.getGreen())
                .append(", ").append(resColor.getBlue()).append("); ");
        // Same dark-background test as for the atom row.
        if (Color.pythDist(resColor, Color.BLACK) < 280 && resColor.getG() < 180) {
            toolTipText.append("color: WHITE;");
        }
        toolTipText.append("'><b> ").append(residue.getSequenceNumber())
                .append(" ").append(residue.getIdentifier())
                .append("</b>").append(rtName).append("</span><br>");

        toolTipText.append("<i>Structure:</i> ").append(residue.getStructure().getName()).append("<br>");

        if (alternateLocation != '\0') {
            toolTipText.append("<i>Alternate location:</i> ").append(alternateLocation).append("<br>");
        }

        /* Position */
        toolTipText.append("<i>Position coordinates (Å):</i> ").append(getPosition()).append("<br>");

        /* Occupancy */
        toolTipText.append("<i>Occupancy:</i> ").append(occupancy).append("<br>");

        /* Partial charge */
        Float pc = AmberAminoAcids.getDefault().getCharge(this);
        // Prints the Amber charge when AmberAminoAcids has one for this atom, otherwise N/A; the
        // partialCharge field is not shown.
        toolTipText.append("<i>Partial charge:</i> ").append(pc != null ? pc : "N/A").append("<br>");

        /* Temperature factor */
        toolTipText.append("<i>Temperature factor:</i> ").append(temperatureFactor).append("<br>");

        /* Charge */
        if (!this.getCharge().isEmpty()) {
            toolTipText.append("<i>Charge:</i> ").append(this.getCharge()).append("<br>");
        }

        /* Donors & Acceptors */
        toolTipText.append("<i>Donors & Acceptors:</i> ");
        // Both checks false gives "none/unknown" and both true gives "Both". The last branch
        // therefore has exactly one of the two true and prints a single label.
        if (!isAcceptor() && !isDonor()) {
            toolTipText.append("none/unknown");
        } else if (isAcceptor() && isDonor()) {
            toolTipText.append("Both");
        } else {
            toolTipText.append(isAcceptor() ? "Acceptor" : "");
            toolTipText.append(isDonor() ? "Donnor" : "");
        }
        toolTipText.append("<br>");

        /* SegMID */
        if (!getSegmentID().isEmpty()) {
            // Printed only when the trimmed segment ID is non-empty.
            toolTipText.append("<i>Segment ID:</i> ").append(getSegmentID()).append("<br>");
        }

        toolTipText.append("</p>");
        toolTipText.append("</html>");

        return toolTipText.toString();
    }

    /**
     * Returns String in format: serialNumber + " " + atomName e.g. '1 CA'
     *
     * @return
     */
    @Override
    public String toString() {

        return serialNumber + " " + getName();
    }

    @Override
    public boolean equals(Object obj) {

        // Two atoms are equal exactly when their inherited ids match; name, serial number and
        // residue are ignored.
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof Atom)) {
            return false;
        }

        Atom atom = (Atom) obj;
        return this.id == atom.id;
    }

    @Override
    public int hashCode() {
        // Mixes serial number and name; for example, serial 1 with an empty name gives 29 * (29 *
        // 5 + 1) + 0 = 4234.
        int hash = 5;
        hash = 29 * hash + this.serialNumber;
        hash = 29 * hash + this.name.hashCode();
        return hash;
    }

    public Vector4f toVector4f() {
        Vector3f pos = getPosition();
        // The w component is the element's van der Waals radius from the AtomType, not
        // customRadius; x, y and z come from getPosition().
        return new Vector4f(pos.x, pos.y, pos.z, getType().getVDWRadius());
    }

    @Override
    public int compareTo(Atom o) {
        // Compares explicitly instead of subtracting, so widely separated ids cannot overflow. It
        // orders atoms by id, agreeing with equals.
        int thisId = this.id, otherId = o.id;
        // negative, 0, or positive integer as this object is less than, equal to, or greater than the specified object.
        return thisId < otherId ? -1 : thisId == otherId ? 0 : 1;
    }

}
