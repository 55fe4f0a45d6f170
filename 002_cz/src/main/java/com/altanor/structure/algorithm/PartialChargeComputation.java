/*
 * Gives each atom a partial charge worked out from its valence electrons, the arities of its bonds
 * and the electronegativities of its bond partners. computePartialCharges stores the result on
 * every atom returned by getAllAtoms.
 */
package com.altanor.structure.algorithm;

import com.altanor.structure.Structure;
import com.altanor.structure.chemistry.Chemistry;
import com.altanor.structure.primary.Atom;
import com.altanor.structure.primary.Bond;

public class PartialChargeComputation {

    public static void computePartialCharges(Structure structure) {
        for (Atom atom : structure.getAllAtoms()) {
            atom.setPartialCharge(computePartialCharge(atom));
        }
    }

    /**
     * l is valence electrons minus total bond arity. s adds, for each bond, its 2 × arity
     * electrons weighted by ae / (ae + partner's electronegativity). The charge is v − (l + s).
     * For example, v = 6 with two single bonds to atoms of equal electronegativity gives l = 4 and
     * s = 2, so 6 − 6 = 0.
     */
    public static Float computePartialCharge(Atom atom) {
        float s = 0, l;
        float ae = Chemistry.getAtomType(atom.getElement()).getElectronegativity();
        float v = Chemistry.getAtomType(atom.getElement()).getValenceElectrons();
        l = v;

        try {
            for (Bond b : atom.getBonds()) {
                Atom otherAtom = b.getOtherAtom(atom);
                s += ae / (ae + Chemistry.getAtomType(otherAtom.getElement()).getElectronegativity()) * (b.getArity() * 2);
                l -= b.getArity();
            }
            return v - (l + s);
        } catch (NullPointerException npe) {
            // Any NullPointerException in the loop discards the partial sum and yields 0.
            return 0.0f; //there are no bonds
        }
    }

}
