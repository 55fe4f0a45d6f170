/*
 * Represents a link between two atoms, with an arity and a predefined flag. Equality, hashing and
 * bondExists ignore which atom is first, so a bond from A to B matches one from B to A. Atom
 * matching itself uses Atom.equals, which compares ids.
 */
package com.altanor.structure.primary;

public class Bond {

    private Atom firstAtom;
    private Atom secondAtom;
    /**
     * Arity of the bond. For single bond is equal to 1, for double bond is
     * equal to 2.
     */
    private byte arity;
    /**
     * Whether bond is predefined.
     */
    private boolean predefined;

    /**
     * Leaves both atoms null until the setters run, and toString and equals need both set.
     */
    public Bond() {
        predefined = false;
        arity = 1;
    }

    public Bond(Atom firstAtom, Atom secondAtom) {
        this.firstAtom = firstAtom;
        this.secondAtom = secondAtom;
        this.predefined = false;
    }

    public Atom getFirstAtom() {
        return firstAtom;
    }

    public void setFirstAtom(Atom firstAtom) {
        this.firstAtom = firstAtom;
    }

    public Atom getSecondAtom() {
        return secondAtom;
    }

    public void setSecondAtom(Atom secondAtom) {
        this.secondAtom = secondAtom;
    }

    public byte getArity() {
        return arity;
    }

    public void setArity(byte arity) {
        this.arity = arity;
    }

    public boolean isPredefined() {
        return predefined;
    }

    public void setPredefined(boolean predefined) {
        this.predefined = predefined;
    }

    /**
     * Gets one of the atoms. If input is for example <tt>firstAtom</tt> then
     * returns <tt>secondAtom</tt>.
     *
     * @param atom
     * @return the other atom of the bond
     */
    public Atom getOtherAtom(Atom atom) {

        // Any atom not equal to firstAtom, even one outside this bond, yields firstAtom; for a
        // bond A–B, passing C returns A.
        if (atom.equals(firstAtom)) {
            return this.secondAtom;
        } else {
            return this.firstAtom;
        }
    }

    public boolean bondExists(Atom fst, Atom snd) {
        
        // Order-insensitive: (A, B) and (B, A) both match.
        return getFirstAtom().equals(fst) && getSecondAtom().equals(snd)
                || getFirstAtom().equals(snd) && getSecondAtom().equals(fst);
    }

    @Override
    public String toString() {
        return this.firstAtom.toString() + " -- " + this.secondAtom.toString();
    }

    @Override
    public boolean equals(Object obj) {

        if (obj == this) {
            return true;
        }

        if (!(obj instanceof Bond)) {
            return false;
        }

        Bond bond = (Bond) obj;

        // Matches in either atom order, consistent with bondExists.
        return this.getFirstAtom().equals(bond.getFirstAtom()) && this.getSecondAtom().equals(bond.getSecondAtom())
                || getFirstAtom().equals(bond.getSecondAtom()) && getSecondAtom().equals(bond.getFirstAtom());

    }

    @Override
    public int hashCode() {

        int hash = 5;
        // Adds the two atom hashes, so swapping the atoms leaves the hash unchanged, as equals
        // requires. For example, hashes 10 and 20 give 59 * 5 + 30 = 325 either way, and a null
        // atom adds 0.
        hash = 59 * hash + (this.getFirstAtom() != null ? this.getFirstAtom().hashCode() : 0)
                + (this.getSecondAtom() != null ? this.getSecondAtom().hashCode() : 0);

        return hash;
    }

}
