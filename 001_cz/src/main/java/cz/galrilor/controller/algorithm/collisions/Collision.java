package cz.galrilor.controller.algorithm.collisions;

import com.altanor.structure.chemistry.Chemistry;
import com.altanor.structure.primary.Atom;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.vecmath.Point3f;

/**
 * A Class represents the facts about collision between two atoms; 
 * contains links to atoms and methods for additional options;
 * 
 */
public class Collision {
    
    /**
     * Atom that is side chain to atom that collide.
     */
    private Atom atom;
    
    /**
     * The colliding atom.
     */
    private Atom collidingAtom;

    /**
     * Construct new collision instance.
     * @param a first side chain atom
     * @param b second atom
     */
    public Collision(Atom a, Atom b) {
        this.atom = a;
        this.collidingAtom = b;
    }

    /**
     * Get side chain atom.
     * @return the atom
     */
    public Atom getAtom() {
        return atom;
    }
    
    /**
     * Get colliding atom.
     * @return the colliding atom
     */
    public Atom getCollidingAtom() {
        return collidingAtom;
    }
    
    /**
     * Returns array of atoms in collision.
     * @return array of two atoms
     */
    public Atom[] getArrayAtoms(){
        return new Atom[]{atom, collidingAtom};
    }
    
    /**
     * Returns list of atoms in collision.
     * @return list of two atoms
     */
    public List<Atom> getListAtoms(){
        List<Atom> atoms = new ArrayList<Atom>();
        atoms.add(atom);
        atoms.add(collidingAtom);
        return atoms;
    }
    
    /**
     * Determinates if a hydrogen takes part in the collision.
     * @return true if at least one atom is hydrogen
     */
    public boolean isHydrogenCollision(){
        // Element value 1 is what this method treats as hydrogen; one matching side is enough.
        return atom.getElement()==1
                || collidingAtom.getElement()==1;
    }
    
    /**
     * Returns if collision is with alpha atom.
     * @return true if the name of the atom contains "A"
     */
    public boolean isAlphaCollision(){
        // Only the first atom's name is checked, and any name containing "A" matches, including
        // "CA".
        return atom.getName().contains("A");
    }

    /**
     * Determinates if one of collisioned atoms is a part of peptide bond (isnt a carbon alpha)
     * @return true if the collided atom is peptide atom
     */
    public boolean isPeptideCollision(){
        // "CA" is handled first so it is never counted as peptide by the name or bond checks
        // below.
        if(atom.getName().equals("CA")) return false;
        if(atom.getName().equals("C") ||
                atom.getName().equals("N") ||
                atom.getName().equals("O")){
            return true;
        }
        // Atoms bonded to their residue's "C" or "N" also count as peptide; only the first atom is
        // examined.
        if(atom.hasBondTo(atom.getResidue().findAtom("C")) ||
                atom.hasBondTo(atom.getResidue().findAtom("N"))){
            return true;
        }
        return false;
    }
    
    /**
     * Determinates if both atoms belong to the same residue
     * @return true if they do
     */
    public boolean isIntraResidual(){
        // Only sequence numbers are compared, so any two residues with equal numbers count as the
        // same residue.
        return atom.getResidue().getSequenceNumber() == collidingAtom.getResidue().getSequenceNumber();
    }
    
    /**
     * Determinates if the collision is side-chain only.
     * @return true if both atoms of collision belongs to side chain 
     */
    public boolean isSideChainCollision(){
        // All three checks must be false; evaluation stops at the first one that holds.
        return !isIntraResidual() && 
                !isAlphaCollision() &&
                !isPeptideCollision();
    }
    
    /**
     * Determinates if heavy atom is colliding in collisioned atom pair.
     * @return true if least one piece is heavy
     */
    public boolean isHeavyCollision(){
        Byte[] heavyElements = new Byte[]{
            (byte)6, (byte)7, (byte)8, (byte)16 
        };
        // The boxed Byte values are matched with equals, so the element value is compared, not the
        // object identity.
        if(Arrays.asList(heavyElements).contains(new Byte(atom.getElement()))
                ||Arrays.asList(heavyElements).contains(new Byte(collidingAtom.getElement()))){
            return true;
        }
        return false;
    }
    
    /**
     * Calculate penalty score on stable collision.
     *
     * @return penalty score value
     *
     */
    public float getPenaltyScore() {
        // The positions are copied into new points, so the stored positions are not altered.
        Point3f originA = new Point3f(atom.getPosition());
        Point3f originB = new Point3f(collidingAtom.getPosition());
        float distance = originA.distance(originB);
        // Radii sum minus distance: radii 1.7 and 1.5 at distance 2.9 give 0.3. The result is
        // positive when the spheres overlap and negative when they are apart.
        return Chemistry.getElementVDWRadius(atom) + Chemistry.getElementVDWRadius(collidingAtom) - distance;
    }
    
    
    @Override
    public int hashCode() {
        int hash = 7;
        hash = 89 * hash + (this.atom != null ? this.atom.hashCode() : 0);
        hash = 89 * hash + (this.collidingAtom != null ? this.collidingAtom.hashCode() : 0);
        return hash;
    }
    
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final Collision other = (Collision) obj;
        
        // Serial numbers are matched in either order, so the pair (a, b) equals the pair (b, a).
        if((this.atom.getSerialNumber()==other.atom.getSerialNumber() && 
                this.collidingAtom.getSerialNumber()==other.collidingAtom.getSerialNumber())
                || this.atom.getSerialNumber()==other.collidingAtom.getSerialNumber()
                && this.collidingAtom.getSerialNumber()==other.atom.getSerialNumber()){
            return true;
        }
        
        return false;
    }
    
    @Override
    public String toString() {
        String aS = atom.getSerialNumber()+ "["
                + atom.getName()+ "-"
                + atom.getResidue().getIdentifier() +"-"
                + atom.getResidue().getId()+ "]";
        String bS = collidingAtom.getSerialNumber()+ "["
                + collidingAtom.getName()+ "-"
                + collidingAtom.getResidue().getIdentifier() +"-"
            + collidingAtom.getResidue().getId()+ "]";
        // The output looks like "12[CB-x-y]^34[OG-x-y]@0.300", with the penalty printed to three
        // decimals.
        return aS+"^"+bS+"@"+String.format("%.3f", this.getPenaltyScore());
    }

}
