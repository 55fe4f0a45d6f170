/*
 * Base for selection volumes. Subclasses supply transform and the two sphere tests, and the shared
 * methods lift those tests to atoms, residues and chains. Atoms are spheres at their first
 * snapshot position with their van der Waals radius. Inclusive tests accept a residue or chain
 * when any atom passes the inclusive sphere test. Exclusive tests require every atom to pass the
 * exclusive sphere test.
 */
package cz.galrilor.renderer.selection;

import com.altanor.structure.chemistry.Chemistry;
import com.altanor.structure.primary.Atom;
import com.altanor.structure.primary.Chain;
import com.altanor.structure.primary.Residue;

import javax.vecmath.Matrix4f;
import javax.vecmath.Vector3f;

public abstract class Volume {
    public abstract void transform(Matrix4f matrix);

    public boolean containsAtomInclusive(Atom atom) {
        return containsSphereInclusive(atom.getFirstSnapshotPosition(), Chemistry.getElementVDWRadius(atom));
    }

    public boolean containsAtomExclusive(Atom atom) {
        return containsSphereExclusive(atom.getFirstSnapshotPosition(), Chemistry.getElementVDWRadius(atom));
    }

    public boolean containsResidueInclusive(Residue residue) {
        for (Atom atom : residue.getAtoms()) {
            if (containsAtomInclusive(atom)) {
                return true;
            }
        }
        return false;
    }

    /**
     * An empty residue passes the exclusive test and fails the inclusive one, and a chain with no
     * residues behaves the same way.
     */
    public boolean containsResidueExclusive(Residue residue) {
        for (Atom atom : residue.getAtoms()) {
            if (!containsAtomExclusive(atom)) {
                return false;
            }
        }
        return true;
    }

    public boolean containsChainInclusive(Chain chain) {
        for (Residue residue : chain.getResidues()) {
            if (containsResidueInclusive(residue)) {
                return true;
            }
        }
        return false;
    }

    public boolean containsChainExclusive(Chain chain) {
        for (Residue residue : chain.getResidues()) {
            if (!containsResidueExclusive(residue)) {
                return false;
            }
        }
        return true;
    }

    public abstract boolean containsSphereInclusive(Vector3f center, float radius);

    public abstract boolean containsSphereExclusive(Vector3f center, float radius);
}
