/*
 * Finds hydrogen bonds from first-snapshot positions. Each hydrogen (element 1) covalently bonded
 * to a donor of element 7, 8 or 9 is checked against every such atom within CONSTANT of that
 * donor. Candidates that pass the lone-pair and angle tests are stored on the structure as a Bond
 * from the hydrogen to the acceptor. The covalent bonds and their arities must already exist,
 * since both the donor search and the lone-pair count read them. The search scans every atom for
 * every donor, so cost grows with atom count squared.
 */
package com.altanor.structure.algorithm;

import com.altanor.structure.Structure;
import com.altanor.structure.chemistry.Chemistry;
import com.altanor.structure.primary.Atom;
import com.altanor.structure.primary.Bond;

import java.util.LinkedList;
import java.util.List;

import javax.vecmath.Vector3f;

public class HydrogenBondsComputation {

    /**
     * Donor–acceptor distance cutoff, in position units; the test includes equality.
     */
    private static final float CONSTANT = 3.2f;

    public static void computeHydrogenBonds(Structure structure) {
        for (Atom a : structure.getAtoms()) {
            if (a.getElement() == 1) {
                Vector3f v = a.getFirstSnapshotPosition();
                for (Bond b : a.getBonds()) {
                    Atom a1 = b.getOtherAtom(a);
                    if (a1.getElement() != 7 && a1.getElement() != 8 && a1.getElement() != 9) {
                        continue;
                    }
                    Vector3f v1 = a1.getFirstSnapshotPosition();
                    // The donor is within 0 of itself and so is returned too, but its angle at the
                    // hydrogen is 0°, so the angle test rejects it.
                    for (Atom a2 : HydrogenBondsComputation.nearAtoms(structure, v1.x, v1.y, v1.z)) {
                        Vector3f v2 = a2.getFirstSnapshotPosition();
                        // The lone-pair check runs first, and the angle check runs only for atoms
                        // that pass it.
                        if (checkFreeElectronPairs(a2) && checkBondAngle(v, v1, v2)) {
                            Bond hBond = new Bond(a, a2);
                            structure.addHydrogenBond(hBond);
                        }
                    }
                }
            }
        }
    }

    //returns true if Hydrogen bond angle is between 110 and 180 deg and false otherwise
    private static boolean checkBondAngle(Vector3f v, Vector3f v1, Vector3f v2) {
        // The angle is measured in 3D between the hydrogen-donor and hydrogen-acceptor vectors,
        // so it lies in [0, 180].
        Vector3f l1 = new Vector3f();
        // Both vectors start at the hydrogen, one to the donor and one to the acceptor, so a
        // straight donor–H–acceptor line measures 180°.
        l1.sub(v1, v);
        Vector3f l2 = new Vector3f();
        l2.sub(v2, v);
        double angle = Math.toDegrees(l1.angle(l2));  //angle between Hydrogen bond and acceptor
        if (angle >= 0) {
            if (180 >= angle && 110 <= angle) {
                return true;
            }
            return false;
        } else {
            if (-110 >= angle && -180 <= angle) {
                return true;
            }
            return false;
        }
    }

    //It takes acceptor atom as a parameter
    //return true if it has at least two free electrons and false otherwise
    private static boolean checkFreeElectronPairs(Atom a) { //a-acceptor atom
        int availableElectrons;
        int bondAmount = 0;
        int pairAmount;
        // Free electrons are valence electrons minus the sum of bond arities. If the table gives
        // oxygen 6 and it has two single bonds, 6 − 2 = 4, which passes the test of at least 2.
        availableElectrons = Chemistry.getAtomType(a.getElement()).getValenceElectrons();
        try {
            for (Bond b : a.getBonds()) {
                bondAmount += 1 * b.getArity();
            }
        } catch (NullPointerException npe) {
            bondAmount = 0;
        }
        pairAmount = availableElectrons - bondAmount;
        if (pairAmount >= 2) {
            return true;
        } else {
            return false;
        }
    }

    //returns list of atoms that could create hydrogen bond
    public static List<Atom> nearAtoms(Structure structure, float x1, float y1, float z1) {
        // Scans every atom in the structure on each call, keeping only elements 7, 8 and 9.
        List<Atom> nearAtoms = new LinkedList<>();
        for (Atom a : structure.getAtoms()) {
            int an = a.getElement();
            if (an == 7 || an == 8 || an == 9) {
                float x2 = a.getFirstSnapshotPosition().x;
                float y2 = a.getFirstSnapshotPosition().y;
                float z2 = a.getFirstSnapshotPosition().z;
                if (Math.sqrt((x2 - x1) * (x2 - x1) + (y2 - y1) * (y2 - y1) + (z2 - z1) * (z2 - z1)) <= CONSTANT) {
                    nearAtoms.add(a);
                }
            }

        }
        return nearAtoms;
    }

}
