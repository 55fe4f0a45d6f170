/*
 * Places hydrogen atoms, and on request a terminal OXT oxygen, on the protein residues of a
 * Structure, working from the positions of the heavy atoms. Each residue identifier is sent to a
 * fixed series of geometric cases: sp3 with one to three hydrogens, sp2 with one or two, a single
 * hydrogen in the plane of three heavy atoms, and the backbone amide H. Each case reads an angle
 * from the Chemistry angle table, builds vectors relative to the central atom, rotates them with
 * an axis-angle matrix, scales them to a fixed bond length and shifts them back to absolute
 * coordinates. The frame field picks the snapshot: frame 0 creates atoms and bonds, and later
 * frames look those atoms up by name and only append a position, so frame 0 must run first.
 * Hydrogens that already exist are renamed or matched to the nearest computed position rather than
 * duplicated.
 */
package com.altanor.structure.algorithm;

import com.altanor.core.vecmath.VecmathUtils;
import com.altanor.structure.Structure;
import com.altanor.structure.chemistry.Chemistry;
import com.altanor.structure.chemistry.ResidueType;
import com.altanor.structure.primary.Atom;
import com.altanor.structure.primary.Bond;
import com.altanor.structure.primary.Chain;
import com.altanor.structure.primary.Residue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.vecmath.Point3f;
import javax.vecmath.Vector3f;

import one.util.streamex.EntryStream;
import one.util.streamex.IntStreamEx;
import one.util.streamex.StreamEx;

/**
 * Instances hold per-structure state (frame, added atoms, single-position hydrogens), so each
 * structure should use its own instance, as the static helper does.
 */
public class HydrogenComputation {

    //HYDROGENS ADDED IN SPH1 GEOMETRY, KEPT FOR THE LATER ROTATION OPTIMIZATION
    private List<Atom> spH1Hydrogens;

    /**
     * Multiplies degrees into radians; its value is pi/180, so 90 degrees becomes about 1.5708.
     */
    private static final float DEGREES_TO_RADIANS = 0.017453292f;

    //BOND LENGTHS BETWEEN HYDROGENS AND HEAVY ATOMS
    private static final float SP3H3_CH_DISTANCE = 1.111f, SP3H3_NH_DISTANCE = 1.04f, SP3H2_CH_DISTANCE = 1.08f, SP3H2_NH_DISTANCE = 0.997f, SP3H1_CH_DISTANCE = 1.083f, SP2H2_NH_DISTANCE = 1.0f, SP2H1_CH_DISTANCE = 1.07f, SP2H1_NH_DISTANCE = 0.976f, SPH1_OH_DISTANCE = 0.96f, SPH1_SH_DISTANCE = 1.334f, SPH1_NH_DISTANCE = 1, PEP_PLANE_NH_DISTANCE = 0.997f;

    /**
     * Bond angles in degrees, keyed as residue identifier, vertex name, center name and "_H" (or
     * "_H1"/"_H2" for the two-hydrogen sp2 case), for example "LEU_CG_CD1_H"; a missing key makes
     * the float unboxing throw NullPointerException.
     */
    private Map<String, Float> HBondAngles;

    /**
     * Snapshot index used by every getPosition call; 0 means atoms are created, any higher value
     * means positions are appended to atoms created in frame 0.
     */
    private int frame = 0;

    //LIST OF ADDED ATOMS
    private List<Atom> addedAtoms = new ArrayList<>();

    /**
     * The angle table is fetched once per instance and reused for every lookup.
     */
    public HydrogenComputation() {
        //GET THE HBOND DATA
        spH1Hydrogens = new ArrayList<>();
        HBondAngles = Chemistry.getHBondsAngles();
    }


    /**
     * A fresh instance per structure keeps addedAtoms and the single-position list from mixing
     * between structures.
     */
    public static void addHydrogensToStructure(List<Structure> structures) {
        structures.forEach(s -> {
            HydrogenComputation hydrogenComputation = new HydrogenComputation();
            hydrogenComputation.addHydrogensToStructure(s);
        });
    }

    /**
     * Runs frame 0 for all residues and then the N-termini, then repeats both for each further
     * snapshot of a dynamic structure; addedAtoms is cleared only here, so it covers every
     * snapshot of this call.
     */
    public void addHydrogensToStructure(Structure structure) {
        addedAtoms.clear();

        // Frame-0 pass; it creates the hydrogen atoms that later frames find by name.
        structure.getResidues().forEach(r -> addHydrogensToResidue(r));
        // N-termini come after the residues because the amide case skips the first amino acid of a
        // chain, leaving its N without hydrogens for caseNTerminus to fill.
        addHydrogensToNTerms(structure);
        if (structure.isDynamic()) {
            // Snapshot 0 was handled above, so the loop starts at 1; a structure with one snapshot
            // does nothing more.
            for (int i = 1; i < structure.getSnapshotCount(); i++) {
                // Clearing per snapshot means that after the call the list holds only the
                // hydrogens of the last processed snapshot, matching the frame left in the field
                // for optimizeSPH1HydrogenPositions.
                spH1Hydrogens.clear();
                // Each non-solvent residue call also sets frame to i; starting from 0, the
                // increment keeps frame equal to i even when every residue is solvent and never
                // assigns it.
                frame++;
                for (Residue r : structure.getResidues()) {
                    addHydrogensToResidue(r, i);
                }
                addHydrogensToNTerms(structure);
            }
        }
    }

    /**
     * Returns the live list, which includes hydrogens and excludes OXT atoms added by
     * addOxygensToCTerms.
     */
    public List<Atom> getAddedAtoms() {
        return addedAtoms;
    }

    /**
     * Chains whose findNTermResidue is empty are skipped; the rest get the terminal NH2 or NH3
     * group.
     */
    public void addHydrogensToNTerms(Structure structure) {
        // Each present N-terminal residue goes to caseNTerminus with the current frame.
        structure.getChains().stream().map(ch -> ch.findNTermResidue()).filter(nt -> nt.isPresent()).forEach(nt -> caseNTerminus(nt.get()));
    }

    /**
     * For each chain, finds the last amino-acid residue and, if it has no OXT, places one in frame
     * 0 and then in each further snapshot.
     */
    public void addOxygensToCTerms(Structure structure) {
        for (Chain chain : structure.getChains()) {
            // This is a break, not a continue: the first chain with no amino-acid residue ends the
            // loop, and later chains are not visited.
            if (chain.hasNoAminoAcidResidue()) break;
            // Walks indices backwards; with 5 residues the order is 4, 3, 2, 1, 0, so findFirst
            // yields the last amino acid.
            Residue resCTerm = IntStreamEx.ofIndices(chain.getResidues())
                    .map(i -> chain.getResidues().size() - i - 1)
                    .mapToObj(i -> chain.getResidues().get(i))
                    .filter(r -> r.isAminoAcid())
                    .findFirst().orElse(null);
            if (resCTerm != null) {
                // The check runs once before frame 0, so a residue that already has OXT gets no
                // positions in any snapshot.
                if (resCTerm.findAtom("OXT") == null) {
                    // Reset per chain because addOxygenAtom creates the atom only when frame is 0,
                    // and the following increments then append snapshots 1, 2 and so on.
                    frame = 0;
                    caseCTerminus(resCTerm);
                    if (structure.isDynamic()) {
                        for (int i = 1; i < structure.getSnapshotCount(); i++) {
                            frame++;
                            caseCTerminus(resCTerm);
                        }
                    }
                }
            }
        }
    }

    /**
     * Frame-0 shortcut used by the first pass of addHydrogensToStructure.
     */
    private void addHydrogensToResidue(Residue residue) {
        addHydrogensToResidue(residue, 0);
    }

    /**
     * Standard identifiers are matched exactly and return at once; the remaining families are
     * matched by two-letter prefix so that protonation variants such as ASH, GLH, HID or LYN reach
     * the same helper.
     */
    public void addHydrogensToResidue(Residue residue, int frame) {

        // Solvent residues return before frame is assigned, so they leave the field unchanged.
        if (residue.isSolvent()) return;

        // Stored in the field because every case method and addHydrogenAtom read frame rather than
        // taking it as a parameter.
        this.frame = frame;

        // A case whose atoms are missing from the residue returns early because findAtom gave
        // null, so partly resolved residues get only the hydrogens whose heavy atoms exist.
        if (residue.getIdentifier().equals("LEU")) {
            Atom CB = residue.findAtom("CB");
            Atom CG = residue.findAtom("CG");
            Atom CD1 = residue.findAtom("CD1");
            Atom CD2 = residue.findAtom("CD2");
            Atom CA = residue.findAtom("CA");
            Atom C = residue.findAtom("C");
            Atom N = residue.findAtom("N");
            // Amide H on N, placed only when the previous residue's C is available.
            casePeptidePlane(CA, N);
            // Three hydrogens on CD2, the first in the CB–CG–CD2 plane and the other two at 120
            // and 240 degrees around CG–CD2.
            caseSP3H3(CB, CG, CD2);
            caseSP3H3(CB, CG, CD1);
            caseSP3H2(CA, CB, CG);
            // Single HG on CG, choosing the candidate farther from CD1.
            caseSP3H1(CD2, CG, CB, CD1);
            // Single HA on CA, choosing the candidate farther from N; the same call appears in
            // every amino-acid branch.
            caseSP3H1(C, CA, CB, N);
            return;
        }
        if (residue.getIdentifier().equals("ALA")) {
            Atom CA = residue.findAtom("CA");
            Atom N = residue.findAtom("N");
            Atom C = residue.findAtom("C");
            Atom CB = residue.findAtom("CB");
            casePeptidePlane(CA, N);
            caseSP3H3(C, CA, CB);
            caseSP3H1(C, CA, CB, N);
            return;
        }
        // No casePeptidePlane here, so PRO's backbone N gets an H only as the chain's N-terminus.
        if (residue.getIdentifier().equals("PRO")) {
            Atom CB = residue.findAtom("CB");
            Atom CD = residue.findAtom("CD");
            Atom CG = residue.findAtom("CG");
            Atom CA = residue.findAtom("CA");
            Atom N = residue.findAtom("N");
            Atom C = residue.findAtom("C");
            // Each CH2 call takes the neighbours on both sides, so the ring carbons CB, CG and CD
            // each get two hydrogens, named for example HB1 and HB2.
            caseSP3H2(CA, CB, CG);
            caseSP3H2(CB, CG, CD);
            // CD's second neighbour is the backbone N, which closes the ring.
            caseSP3H2(CG, CD, N);
            caseSP3H1(C, CA, CB, N);
            return;
        }
        // Aromatic ring hydrogens are placed in the ring plane, each on the side farther from the
        // third atom passed in.
        if (residue.getIdentifier().equals("PHE")) {
            Atom CD2 = residue.findAtom("CD2");
            Atom CZ = residue.findAtom("CZ");
            Atom CD1 = residue.findAtom("CD1");
            Atom CG = residue.findAtom("CG");
            Atom CB = residue.findAtom("CB");
            Atom CE1 = residue.findAtom("CE1");
            Atom CE2 = residue.findAtom("CE2");
            Atom CA = residue.findAtom("CA");
            Atom N = residue.findAtom("N");
            Atom C = residue.findAtom("C");
            casePeptidePlane(CA, N);
            caseSP3H2(CA, CB, CG);
            caseSP3H1(C, CA, CB, N);
            // Hydrogen on CZ lies in the ring plane, on the side away from CE1.
            caseSP2H1(CE2, CZ, CE1);
            caseSP2H1(CD2, CE2, CZ);
            caseSP2H1(CD1, CE1, CZ);
            caseSP2H1(CG, CD2, CE2);
            caseSP2H1(CG, CD1, CE1);
            return;
        }
        if (residue.getIdentifier().equals("THR")) {
            Atom CB = residue.findAtom("CB");
            Atom OG1 = residue.findAtom("OG1");
            Atom CG2 = residue.findAtom("CG2");
            Atom CA = residue.findAtom("CA");
            Atom N = residue.findAtom("N");
            Atom C = residue.findAtom("C");
            casePeptidePlane(CA, N);
            caseSP3H3(CA, CB, CG2);
            caseSP3H1(C, CA, CB, N);
            // Single HB on CB, placed away from OG1.
            caseSP3H1(CA, CB, CG2, OG1);
            // Hydroxyl hydrogen with one computed position; it is kept in spH1Hydrogens for the
            // later rotation search.
            caseSPH1(CA, CB, OG1);
            return;
        }
        if (residue.getIdentifier().equals("GLY")) {
            Atom CA = residue.findAtom("CA");
            Atom N = residue.findAtom("N");
            Atom C = residue.findAtom("C");
            casePeptidePlane(CA, N);
            // GLY's CA carries two hydrogens, named HA1 and HA2 by addMissingHydrogens.
            caseSP3H2(C, CA, N);
            return;
        }
        if (residue.getIdentifier().equals("VAL")) {
            Atom CB = residue.findAtom("CB");
            Atom CG1 = residue.findAtom("CG1");
            Atom CG2 = residue.findAtom("CG2");
            Atom CA = residue.findAtom("CA");
            Atom N = residue.findAtom("N");
            Atom C = residue.findAtom("C");
            casePeptidePlane(CA, N);
            caseSP3H3(CA, CB, CG1);
            caseSP3H3(CA, CB, CG2);
            caseSP3H1(C, CA, CB, N);
            // Single HB on CB, placed away from CG2.
            caseSP3H1(CA, CB, CG1, CG2);
            return;
        }
        if (residue.getIdentifier().equals("ILE")) {
            Atom CB = residue.findAtom("CB");
            Atom CG1 = residue.findAtom("CG1");
            Atom CG2 = residue.findAtom("CG2");
            Atom CD1 = residue.findAtom("CD1");
            Atom CA = residue.findAtom("CA");
            Atom N = residue.findAtom("N");
            Atom C = residue.findAtom("C");
            casePeptidePlane(CA, N);
            caseSP3H3(CB, CG1, CD1);
            caseSP3H3(CA, CB, CG2);
            caseSP3H2(CB, CG1, CD1);
            caseSP3H1(C, CA, CB, N);
            caseSP3H1(CA, CB, CG1, CG2);
            return;
        }
        if (residue.getIdentifier().equals("SER")) {
            Atom CB = residue.findAtom("CB");
            Atom OG = residue.findAtom("OG");
            Atom CA = residue.findAtom("CA");
            Atom N = residue.findAtom("N");
            Atom C = residue.findAtom("C");
            casePeptidePlane(CA, N);
            caseSP3H1(C, CA, CB, N);
            caseSP3H2(CA, CB, OG);
            caseSPH1(CA, CB, OG);
            return;
        }
        if (residue.getIdentifier().equals("MET")) {
            Atom CB = residue.findAtom("CB");
            Atom CG = residue.findAtom("CG");
            Atom CE = residue.findAtom("CE");
            Atom SD = residue.findAtom("SD");
            Atom CA = residue.findAtom("CA");
            Atom N = residue.findAtom("N");
            Atom C = residue.findAtom("C");
            casePeptidePlane(CA, N);
            // Methyl on CE, staggered relative to CG across the SD–CE bond; CE contains "C", so
            // the C–H length is used.
            caseSP3H3(CG, SD, CE);
            caseSP3H1(C, CA, CB, N);
            caseSP3H2(CA, CB, CG);
            caseSP3H2(CB, CG, SD);
            return;
        }
        if (residue.getIdentifier().equals("ASN")) {
            Atom CB = residue.findAtom("CB");
            Atom CG = residue.findAtom("CG");
            Atom OD1 = residue.findAtom("OD1");
            Atom ND2 = residue.findAtom("ND2");
            Atom CA = residue.findAtom("CA");
            Atom N = residue.findAtom("N");
            Atom C = residue.findAtom("C");
            casePeptidePlane(CA, N);
            caseSP3H1(C, CA, CB, N);
            caseSP3H2(CA, CB, CG);
            // Two hydrogens on ND2 in the OD1–CG–ND2 plane, named HD21 and HD22.
            caseSP2H2(OD1, CG, ND2);
            return;
        }
        if (residue.getIdentifier().equals("GLN")) {
            Atom CD = residue.findAtom("CD");
            Atom OE1 = residue.findAtom("OE1");
            Atom NE2 = residue.findAtom("NE2");
            Atom CG = residue.findAtom("CG");
            Atom CB = residue.findAtom("CB");
            Atom CA = residue.findAtom("CA");
            Atom N = residue.findAtom("N");
            Atom C = residue.findAtom("C");
            casePeptidePlane(CA, N);
            // Two amide hydrogens on NE2 in the plane of OE1, CD and NE2, named HE21 and HE22.
            caseSP2H2(OE1, CD, NE2);
            caseSP3H2(CB, CG, CD);
            caseSP3H2(CA, CB, CG);
            caseSP3H1(C, CA, CB, N);
            return;
        }
        if (residue.getIdentifier().equals("TRP")) {
            Atom CD2 = residue.findAtom("CD2");
            Atom CZ2 = residue.findAtom("CZ2");
            Atom CD1 = residue.findAtom("CD1");
            Atom CG = residue.findAtom("CG");
            Atom CB = residue.findAtom("CB");
            Atom NE1 = residue.findAtom("NE1");
            Atom CZ3 = residue.findAtom("CZ3");
            Atom CE2 = residue.findAtom("CE2");
            Atom CE3 = residue.findAtom("CE3");
            Atom CH2 = residue.findAtom("CH2");
            Atom CA = residue.findAtom("CA");
            Atom N = residue.findAtom("N");
            Atom C = residue.findAtom("C");
            casePeptidePlane(CA, N);
            // HE1 on the ring nitrogen NE1, placed away from CD1.
            caseSP2H1(CE2, NE1, CD1);
            caseSP2H1(CD2, CE3, CZ3);
            caseSP2H1(CE3, CZ3, CH2);
            caseSP2H1(CH2, CZ2, CE2);
            caseSP2H1(CZ3, CH2, CZ2);
            // HD1 on CD1, placed away from CG.
            caseSP2H1(NE1, CD1, CG);
            caseSP3H2(CA, CB, CG);
            caseSP3H1(C, CA, CB, N);
            return;
        }
        // These checks are separate ifs, but the prefixes differ, so at most one helper runs; GLY,
        // GLN and ASN never get here because their exact matches returned above.
        if (residue.getIdentifier().startsWith("CY")) {
            addHydrogensToCysResidue(residue);
        }
        if (residue.getIdentifier().startsWith("HI")) {
            addHydrogensToHisResidue(residue);
        }
        if (residue.getIdentifier().startsWith("AS")) {
            addHydrogensToAspResidue(residue);
        }
        if (residue.getIdentifier().startsWith("GL")) {
            addHydrogensToGluResidue(residue);
        }
        if (residue.getIdentifier().startsWith("LY")) {
            addHydrogensToLysResidue(residue);
        }
        if (residue.getIdentifier().startsWith("TY")) {
            addHydrogensToTyrResidue(residue);
        }
        if (residue.getIdentifier().startsWith("AR")) {
            addHydrogensToArgResidue(residue);
        }
    }

    /**
     * Handles identifiers starting with "AR"; only "ARG" gets a second hydrogen on NH2.
     */
    private void addHydrogensToArgResidue(Residue arginine) {
        Atom CD = arginine.findAtom("CD");
        Atom CZ = arginine.findAtom("CZ");
        Atom NE = arginine.findAtom("NE");
        Atom CG = arginine.findAtom("CG");
        Atom CB = arginine.findAtom("CB");
        Atom NH1 = arginine.findAtom("NH1");
        Atom NH2 = arginine.findAtom("NH2");
        Atom CA = arginine.findAtom("CA");
        Atom N = arginine.findAtom("N");
        Atom C = arginine.findAtom("C");
        casePeptidePlane(CA, N);
        // The three CH2 groups CB, CG and CD get two hydrogens each.
        caseSP3H2(CG, CD, NE);
        caseSP3H2(CB, CG, CD);
        caseSP3H2(CA, CB, CG);
        caseSP3H1(C, CA, CB, N);
        // Two hydrogens on NH1 in the guanidinium plane, named HH11 and HH12.
        caseSP2H2(NE, CZ, NH1);
        // HE on NE, placed away from CZ.
        caseSP2H1(CD, NE, CZ);
        //NH2 CARRIES TWO HYDROGENS IN ARG, ONE OTHERWISE
        if (arginine.getIdentifier().equals("ARG")) {
            // Other arginine variants get a single NH2 hydrogen through the single-position case,
            // which is later rotated by optimizeSPH1HydrogenPositions.
            caseSP2H2(NE, CZ, NH2);
        } else {
            caseSPH1(NE, CZ, NH2);
        }
    }

    /**
     * Handles identifiers starting with "TY"; only "TYR" gets the hydroxyl hydrogen.
     */
    private void addHydrogensToTyrResidue(Residue tyrosine) {
        Atom CB = tyrosine.findAtom("CB");
        Atom CD1 = tyrosine.findAtom("CD1");
        Atom CD2 = tyrosine.findAtom("CD2");
        Atom CZ = tyrosine.findAtom("CZ");
        Atom CE2 = tyrosine.findAtom("CE2");
        Atom CA = tyrosine.findAtom("CA");
        Atom N = tyrosine.findAtom("N");
        Atom C = tyrosine.findAtom("C");
        Atom CE1 = tyrosine.findAtom("CE1");
        Atom OH = tyrosine.findAtom("OH");
        Atom CG = tyrosine.findAtom("CG");
        casePeptidePlane(CA, N);
        caseSP2H1(CG, CD1, CE1);
        caseSP2H1(CG, CD2, CE2);
        caseSP2H1(CD1, CE1, CZ);
        caseSP2H1(CD2, CE2, CZ);
        caseSP3H2(CA, CB, CG);
        caseSP3H1(C, CA, CB, N);
        //TYR or TYM
        if (tyrosine.getIdentifier().equals("TYR")) {
            // Hydroxyl hydrogen on OH, angle measured from CZ, registered for the rotation search.
            caseSPH1(CE2, CZ, OH);
        }
    }

    /**
     * Handles identifiers starting with "CY"; only "CYS" gets the thiol hydrogen on SG.
     */
    private void addHydrogensToCysResidue(Residue cysteine) {
        Atom CB = cysteine.findAtom("CB");
        Atom SG = cysteine.findAtom("SG");
        Atom CA = cysteine.findAtom("CA");
        Atom N = cysteine.findAtom("N");
        Atom C = cysteine.findAtom("C");
        casePeptidePlane(CA, N);
        caseSP3H1(C, CA, CB, N);
        caseSP3H2(CA, CB, SG);
        //CYS OR CYM
        if (cysteine.getIdentifier().equals("CYS")) {
            // SG contains "S", so caseSPH1 uses the S–H length.
            caseSPH1(CA, CB, SG);
        }
    }

    /**
     * Handles identifiers starting with "LY"; NZ gets three hydrogens for "LYS" and two for any
     * other variant.
     */
    private void addHydrogensToLysResidue(Residue lysine) {
        Atom CB = lysine.findAtom("CB");
        Atom CG = lysine.findAtom("CG");
        Atom CE = lysine.findAtom("CE");
        Atom CD = lysine.findAtom("CD");
        Atom NZ = lysine.findAtom("NZ");
        Atom CA = lysine.findAtom("CA");
        Atom N = lysine.findAtom("N");
        Atom C = lysine.findAtom("C");
        casePeptidePlane(CA, N);
        caseSP3H1(C, CA, CB, N);
        caseSP3H2(CA, CB, CG);
        caseSP3H2(CB, CG, CD);
        caseSP3H2(CG, CD, CE);
        caseSP3H2(CD, CE, NZ);
        //LYS OR LYN
        if (lysine.getIdentifier().equals("LYS")) {
            // NZ contains no "C", so the sp3 case uses the N–H length.
            caseSP3H3(CD, CE, NZ);
        } else {
            // The two-hydrogen sp2 case reads two angles with keys ending "_H1" and "_H2", and
            // both must exist for this residue identifier.
            caseSP2H2(CD, CE, NZ);
        }
    }


    /**
     * Handles identifiers starting with "GL" that are not GLY or GLN; only "GLH" gets the OE2
     * hydrogen.
     */
    private void addHydrogensToGluResidue(Residue glutamicAcid) {
        Atom CB = glutamicAcid.findAtom("CB");
        Atom CG = glutamicAcid.findAtom("CG");
        Atom CD = glutamicAcid.findAtom("CD");
        Atom OE2 = glutamicAcid.findAtom("OE2");
        Atom CA = glutamicAcid.findAtom("CA");
        Atom N = glutamicAcid.findAtom("N");
        Atom C = glutamicAcid.findAtom("C");
        casePeptidePlane(CA, N);
        caseSP3H2(CA, CB, CG);
        caseSP3H2(CB, CG, CD);
        caseSP3H1(C, CA, CB, N);
        //GLU OR GLH
        if (glutamicAcid.getIdentifier().equals("GLH")) {
            // Carboxyl hydrogen on OE2, measured from CD, registered for the rotation search.
            caseSPH1(CG, CD, OE2);
        }
    }

    /**
     * Handles identifiers starting with "AS" other than ASN; only "ASH" gets the OD2 hydrogen.
     */
    private void addHydrogensToAspResidue(Residue asparaticAcid) {
        Atom CB = asparaticAcid.findAtom("CB");
        Atom CG = asparaticAcid.findAtom("CG");
        Atom OD2 = asparaticAcid.findAtom("OD2");
        Atom CA = asparaticAcid.findAtom("CA");
        Atom N = asparaticAcid.findAtom("N");
        Atom C = asparaticAcid.findAtom("C");
        casePeptidePlane(CA, N);
        caseSP3H2(CA, CB, CG);
        caseSP3H1(C, CA, CB, N);
        //ASP OR ASH
        if (asparaticAcid.getIdentifier().equals("ASH")) {
            // Carboxyl hydrogen on OD2, measured from CG, registered for the rotation search.
            caseSPH1(CB, CG, OD2);
        }
    }

    /**
     * Ring carbons CD2 and CE1 always get a hydrogen; which ring nitrogens get one depends on the
     * identifier.
     */
    private void addHydrogensToHisResidue(Residue histidine) {
        Atom CB = histidine.findAtom("CB");
        Atom CG = histidine.findAtom("CG");
        Atom CD2 = histidine.findAtom("CD2");
        Atom ND1 = histidine.findAtom("ND1");
        Atom CE1 = histidine.findAtom("CE1");
        Atom CA = histidine.findAtom("CA");
        Atom N = histidine.findAtom("N");
        Atom C = histidine.findAtom("C");
        Atom NE2 = histidine.findAtom("NE2");
        //HIS DELTA, EPSILON OR DOUBLY PROTONATED
        casePeptidePlane(CA, N);
        caseSP3H1(C, CA, CB, N);
        caseSP3H2(CA, CB, CG);
        // HD2 on CD2, placed away from NE2.
        caseSP2H1(CG, CD2, NE2);
        caseSP2H1(ND1, CE1, NE2);
        //HIS OR HIE
        if (histidine.getIdentifier().equals("HIS") || histidine.getIdentifier().equals("HIE")) {
            // "HIS" and "HIE" put the ring N–H on NE2 only.
            caseSP2H1(CD2, NE2, CE1);
        }
        //HID
        if (histidine.getIdentifier().equals("HID")) {
            // "HID" puts it on ND1 only.
            caseSP2H1(CG, ND1, CE1);
        }
        //HIP
        if (histidine.getIdentifier().equals("HIP")) {
            // "HIP" protonates both ring nitrogens; any other "HI" identifier gets neither.
            caseSP2H1(CD2, NE2, CE1);
            caseSP2H1(CG, ND1, CE1);
        }
    }

    /**
     * Overload without a name prefix; the hydrogens are named from the center atom, for example
     * HD11, HD12 and HD13 for CD1.
     */
    private void caseSP3H3(Atom stagger, Atom vertex, Atom atomCenter) {
        caseSP3H3(stagger, vertex, atomCenter, null);
    }

    /**
     * Builds three tetrahedral hydrogens on atomCenter, staggered with respect to the stagger atom
     * across the vertex–center bond.
     */
    private void caseSP3H3(Atom stagger, Atom vertex, Atom atomCenter, String hydrogenName) {
        // Any missing heavy atom leaves the group unchanged.
        if (stagger == null || vertex == null || atomCenter == null) return;

        // A center that already has three counted hydrogens only gets them renamed.
        if (hasHydrogens(atomCenter, 3)) {
            renameHydrogens(atomCenter, hydrogenName);
            return;
        }

        //GET BOND ANGLE
        float bondAngle = HBondAngles.get(atomCenter.getResidue().getIdentifier() + "_"
                + vertex.getName() + "_" + atomCenter.getName() + "_H");


        float bondLength;
        // Names containing "C" get the C–H length, and all others get the N–H length.
        if (atomCenter.getName().contains("C")) bondLength = SP3H3_CH_DISTANCE;
        else bondLength = SP3H3_NH_DISTANCE;


        // Positions are made relative; vectorA runs from vertex to stagger and vectorB from center
        // to vertex, and their cross product is the normal of the three-atom plane.
        Vector3f vectorA = translateVector(stagger.getPosition(frame), vertex.getPosition(frame));
        // Rotating vectorB about that normal by bondAngle gives a direction at bondAngle to the
        // center–vertex bond, lying in the plane.
        Vector3f vectorB = translateVector(vertex.getPosition(frame), atomCenter.getPosition(frame));

        Vector3f rotateAxis = new Vector3f();
        // If the three atoms are collinear the cross product is zero and normalizing it yields NaN
        // components.
        rotateAxis.cross(vectorA, vectorB);
        rotateAxis.normalize();
        //ROTATION MATRIX
        Vector3f h = rotateVector(calculateRotationMatrix(rotateAxis, bondAngle), vectorB);
        // Scales in place to the bond length, for example a 1.53 vector to 1.111.
        h = optimizeVectorLength(h, bondLength);
        // This aliases vectorB, and normalize then changes it in place; vectorB is not used
        // afterwards.
        rotateAxis = vectorB;
        rotateAxis.normalize();
        //3 POSIBLE HYDROGEN POSITIONS
        Vector3f h1 = rotateVector(calculateRotationMatrix(rotateAxis, 120), h);
        Vector3f h2 = rotateVector(calculateRotationMatrix(rotateAxis, 240), h);

        //MOVE BACK TO ORIGINAL POSITION
        Vector3f translationBack = new Vector3f(atomCenter.getPosition(frame));
        // Subtracting the negated center adds the center back, turning the relative vectors into
        // absolute coordinates.
        translationBack.negate();
        Vector3f positionH1 = translateVector(h, translationBack);
        Vector3f positionH2 = translateVector(h1, translationBack);
        Vector3f positionH3 = translateVector(h2, translationBack);
        // Existing hydrogens are matched to the nearest of the three positions; only the unmatched
        // positions become new atoms.
        addMissingHydrogens(atomCenter, hydrogenName, positionH1, positionH2, positionH3);
    }

    /**
     * Overload without a name prefix.
     */
    private void caseSP3H2(Atom vertex, Atom atomCenter, Atom vertexBase) {
        caseSP3H2(vertex, atomCenter, vertexBase, null);
    }

    /**
     * Builds two hydrogens on atomCenter, which is bonded to vertex and vertexBase, at the bond
     * angle measured from vertex.
     */
    private void caseSP3H2(Atom vertex, Atom atomCenter, Atom vertexBase, String hydrogenName) {
        if (vertexBase == null || vertex == null || atomCenter == null) return;

        // Two counted hydrogens mean only renaming is needed.
        if (hasHydrogens(atomCenter, 2)) {
            renameHydrogens(atomCenter, hydrogenName);
            return;
        }
        //GET BOND ANGLE
        float bondAngle = HBondAngles.get(atomCenter.getResidue().getIdentifier() + "_" + vertex.getName() + "_" + atomCenter.getName() + "_H");


        float bondLength;
        if (atomCenter.getName().contains("C")) bondLength = SP3H2_CH_DISTANCE;
        else bondLength = SP3H2_NH_DISTANCE;

        // Both vectors point from the center outward, so their cross product is the normal to the
        // vertex–center–vertexBase plane.
        Vector3f vectorA = translateVector(vertex.getPosition(frame), atomCenter.getPosition(frame));
        Vector3f vectorB = translateVector(vertexBase.getPosition(frame), atomCenter.getPosition(frame));


        Vector3f rotateAxis = new Vector3f();
        rotateAxis.cross(vectorA, vectorB);
        rotateAxis.normalize();
        //ROTATION MATRIX
        Vector3f h;

        // The 0-degree result lies in the plane of the three heavy atoms; it only serves as a
        // reference.
        h = rotateVector(calculateRotationMatrix(rotateAxis, bondAngle), vectorA);
        h = optimizeVectorLength(h, bondLength);
        // Aliases vectorA, and normalize changes it in place.
        rotateAxis = vectorA;

        rotateAxis.normalize();
        //2 POSIBLE HYDROGEN POSITIONS
        h = rotateVector(calculateRotationMatrix(rotateAxis, 120), h);
        // h is first turned by 120 degrees and then by 120 more, so the two kept positions sit at
        // 120 and 240 degrees around the center–vertex bond from the in-plane reference.
        Vector3f h1 = rotateVector(calculateRotationMatrix(rotateAxis, 120), h);

        //MOVE BACK TO ORIGINAL POSITION
        Vector3f translationBack = new Vector3f(atomCenter.getPosition(frame));
        translationBack.negate();
        Vector3f positionH1 = translateVector(h, translationBack);
        Vector3f positionH2 = translateVector(h1, translationBack);
        addMissingHydrogens(atomCenter, hydrogenName, positionH1, positionH2);
    }

    /**
     * Places one hydrogen on atomCenter; of the two tetrahedral candidates, it keeps the one
     * farther from vertexBaseColision.
     */
    private void caseSP3H1(Atom vertex, Atom atomCenter, Atom vertexBase, Atom vertexBaseColision) {

        if (vertexBase == null || vertex == null || atomCenter == null || vertexBaseColision == null) return;

        // Named from the center, for example "CA" gives "HA" and "CB" gives "HB".
        String hydrogenName = getHydrogenAtomName(atomCenter);
        if (hasHydrogens(atomCenter, 1)) {
            renameHydrogens(atomCenter, hydrogenName);
            return;
        }

        //GET BOND ANGLE
        float bondAngle = HBondAngles.get(atomCenter.getResidue().getIdentifier() + "_"
                + vertex.getName() + "_" + atomCenter.getName() + "_H");
        // The C–H length is used whatever the center element.
        float bondLength = SP3H1_CH_DISTANCE;

        // Same frame as the two-hydrogen case: vectors run from the center, and the normal comes
        // from the plane of vertex, center and vertexBase.
        Vector3f vectorA = translateVector(vertex.getPosition(frame), atomCenter.getPosition(frame));
        Vector3f vectorB = translateVector(vertexBase.getPosition(frame), atomCenter.getPosition(frame));

        Vector3f rotateAxis = new Vector3f();
        rotateAxis.cross(vectorA, vectorB);
        rotateAxis.normalize();
        Vector3f h;
        //ROTATION MATRIX
        h = rotateVector(calculateRotationMatrix(rotateAxis, bondAngle), vectorA);
        h = optimizeVectorLength(h, bondLength);
        rotateAxis = vectorA;
        rotateAxis.normalize();
        //THERE ARE ONLY TWO POSSIBLE POSITIONS
        Vector3f possibleH1 = rotateVector(calculateRotationMatrix(rotateAxis, 120), h);
        Vector3f possibleH2 = rotateVector(calculateRotationMatrix(rotateAxis, 240), h);

        //REVERSE TRANSLATION
        Vector3f translationBack = new Vector3f(atomCenter.getPosition(frame));
        // Negated center used to shift both candidates back to absolute coordinates.
        translationBack.negate();

        possibleH1 = translateVector(possibleH1, translationBack);
        possibleH2 = translateVector(possibleH2, translationBack);

        Vector3f positionH;

        //CHECK WHICH POSITION IS THE BEST, (LOOKING FOR THE MAXIMUM DISTANCE FROM vertexBaseColision -> THE NEXT HEAVY ATOM IN THE STRUCTURE)
        if (getAtomsDistance(vertexBaseColision.getPosition(frame), possibleH1) >
                getAtomsDistance(vertexBaseColision.getPosition(frame), possibleH2)) {
            // Strictly greater: when the distances are equal the second candidate wins.
            positionH = possibleH1;
        } else {
            positionH = possibleH2;
        }
        // Passes false, so the hydrogen is not added to the rotation list.
        addHydrogenAtom(positionH, atomCenter, hydrogenName, false);
    }

    /**
     * Places two hydrogens on atomCenter in the plane of vertexTrans, vertex and atomCenter, on
     * opposite sides of the center–vertex bond.
     */
    private void caseSP2H2(Atom vertexTrans, Atom vertex, Atom atomCenter) {
        if (vertexTrans == null || vertex == null || atomCenter == null) return;


        // Names take a number suffix later, for example "ND2" gives HD21 and HD22.
        String hydrogenName = getHydrogenAtomName(atomCenter);
        if (hasHydrogens(atomCenter, 2)) {
            renameHydrogens(atomCenter, hydrogenName);
            return;
        }


        // The two angles come from separate "_H1" and "_H2" keys.
        float bondAngleA = HBondAngles.get(atomCenter.getResidue().getIdentifier() + "_" + vertex.getName() + "_" + atomCenter.getName() + "_H1");
        float bondAngleB = HBondAngles.get(atomCenter.getResidue().getIdentifier() + "_" + vertex.getName() + "_" + atomCenter.getName() + "_H2");
        // A single N–H length is used for both hydrogens.
        float bondLength = SP2H2_NH_DISTANCE;


        Vector3f vectorA = translateVector(vertex.getPosition(frame), atomCenter.getPosition(frame));
        Vector3f vectorB = translateVector(vertexTrans.getPosition(frame), atomCenter.getPosition(frame));


        Vector3f rotateAxis = new Vector3f();
        rotateAxis.cross(vectorA, vectorB);
        rotateAxis.normalize();

        //ROTATION MATRIX
        Vector3f positionH1 = rotateVector(calculateRotationMatrix(rotateAxis, Math.max(bondAngleA, bondAngleB)), vectorA);
        // The first hydrogen is rotated by the larger angle one way and the second by the smaller
        // angle the other way; with 121 and 119 the results are at +121 and −119 degrees from the
        // bond.
        Vector3f positionH2 = rotateVector(calculateRotationMatrix(rotateAxis, -Math.min(bondAngleA, bondAngleB)), vectorA);

        positionH1 = optimizeVectorLength(positionH1, bondLength);
        positionH2 = optimizeVectorLength(positionH2, bondLength);
        //REVERSE TRANSLATION
        Vector3f translationBack = new Vector3f(atomCenter.getPosition(frame));
        translationBack.negate();
        positionH1 = translateVector(positionH1, translationBack);
        positionH2 = translateVector(positionH2, translationBack);
        addMissingHydrogens(atomCenter, hydrogenName, positionH1, positionH2);
    }

    /**
     * Places one hydrogen on atomCenter in the plane of vertex, atomCenter and vertexPlane, at
     * bondAngle from vertex and on the side away from vertexPlane.
     */
    private void caseSP2H1(Atom vertex, Atom atomCenter, Atom vertexPlane) {
        if (vertexPlane == null || vertex == null || atomCenter == null) return;

        // Named from the center, for example "CE1" gives "HE1".
        String hydrogenName = getHydrogenAtomName(atomCenter);
        if (hasHydrogens(atomCenter, 1)) {
            renameHydrogens(atomCenter, hydrogenName);
            return;
        }

        // One angle serves both candidates, applied with opposite signs.
        float bondAngle = HBondAngles.get(atomCenter.getResidue().getIdentifier() + "_" + vertex.getName() + "_" + atomCenter.getName() + "_H");


        float bondLength;
        if (atomCenter.getName().contains("C")) bondLength = SP2H1_CH_DISTANCE;
        else bondLength = SP2H1_NH_DISTANCE;


        // Vectors run from the center, and their cross product is the in-plane rotation axis
        // normal.
        Vector3f vectorA = translateVector(vertex.getPosition(frame), atomCenter.getPosition(frame));
        Vector3f vectorB = translateVector(vertexPlane.getPosition(frame), atomCenter.getPosition(frame));

        Vector3f rotateAxis = new Vector3f();
        rotateAxis.cross(vectorA, vectorB);
        rotateAxis.normalize();
        // Scaling before rotating is enough because rotation keeps the length; vectorA is changed
        // in place.
        vectorA = optimizeVectorLength(vectorA, bondLength);
        Vector3f possibleH1 = rotateVector(calculateRotationMatrix(rotateAxis, bondAngle), vectorA);
        // Rotations by plus and minus bondAngle give the two in-plane candidates, one on each side
        // of the bond.
        Vector3f possibleH2 = rotateVector(calculateRotationMatrix(rotateAxis, -bondAngle), vectorA);

        //TO DIFERENCIATE WHICH IS THE CORRECT POSITION H1 OR H2
        //TRANSLATION
        Vector3f translationBack = new Vector3f(-atomCenter.getPosition(frame).x, -atomCenter.getPosition(frame).y, -atomCenter.getPosition(frame).z);
        possibleH1 = translateVector(possibleH1, translationBack);
        possibleH2 = translateVector(possibleH2, translationBack);
        Vector3f positionH;
        // The candidate farther from vertexPlane is kept; on a tie the second one wins.
        if (getAtomsDistance(vertexPlane.getPosition(frame), possibleH1) > getAtomsDistance(vertexPlane.getPosition(frame), possibleH2)) {
            positionH = possibleH1;
        } else {
            positionH = possibleH2;
        }

        // Passes false, so this hydrogen is not rotated later.
        addHydrogenAtom(positionH, atomCenter, hydrogenName, false);

    }

    /**
     * Places one hydrogen on atomCenter in the plane of vertexPlane, vertex and atomCenter, with
     * only one candidate; its rotation about the vertex–center bond is left to
     * optimizeSPH1HydrogenPositions.
     */
    private void caseSPH1(Atom vertexPlane, Atom vertex, Atom atomCenter) {
        if (vertexPlane == null || vertex == null || atomCenter == null) return;

        // Named from the center, for example "OG1" gives "HG1" and "SG" gives "HG".
        String hydrogenName = getHydrogenAtomName(atomCenter);
        if (hasHydrogens(atomCenter, 1)) {
            renameHydrogens(atomCenter, hydrogenName);
            return;
        }

        float bondAngle = HBondAngles.get(atomCenter.getResidue().getIdentifier() + "_" + vertex.getName() + "_" + atomCenter.getName() + "_H");


        float bondLength;
        // Checked in order O, S, then anything else, so a name containing both O and S gets the
        // O–H length.
        if (atomCenter.getName().contains("O")) bondLength = SPH1_OH_DISTANCE;
        else if (atomCenter.getName().contains("S")) bondLength = SPH1_SH_DISTANCE;
        else bondLength = SPH1_NH_DISTANCE;

        // vectorA runs from vertex to vertexPlane and vectorB from center to vertex; their cross
        // product is the plane normal.
        Vector3f vectorA = translateVector(vertexPlane.getPosition(frame), vertex.getPosition(frame));
        Vector3f vectorB = translateVector(vertex.getPosition(frame), atomCenter.getPosition(frame));

        Vector3f rotateAxis = new Vector3f();
        rotateAxis.cross(vectorA, vectorB);
        rotateAxis.normalize();

        Vector3f h;
        // The result makes bondAngle with the center–vertex bond and stays in the plane; unlike
        // the other cases there is no second candidate to choose from.
        h = rotateVector(calculateRotationMatrix(rotateAxis, bondAngle), vectorB);
        h = optimizeVectorLength(h, bondLength);
        Vector3f translationBack = new Vector3f(-atomCenter.getPosition(frame).x, -atomCenter.getPosition(frame).y, -atomCenter.getPosition(frame).z);
        Vector3f position = translateVector(h, translationBack);
        // true adds the hydrogen to spH1Hydrogens, also on later frames.
        addHydrogenAtom(position, atomCenter, hydrogenName, true);
    }

    /**
     * Places the backbone amide H on N in the plane of the previous residue's C, N and CA.
     */
    private void casePeptidePlane(Atom CA, Atom N) {
        if (CA == null || N == null) return;
        // An existing hydrogen on N is only renamed to "H".
        if (hasHydrogens(N, 1)) {
            renameHydrogens(N, "H");
            return;
        }


        // Optional.get throws NoSuchElementException if the chain has no amino-acid residue.
        Residue NTerm = N.getChain().getResidues().stream().filter(r -> r.isAminoAcid()).findFirst().get();
        // The chain's first amino acid is skipped here; its N gets two or three hydrogens from
        // caseNTerminus.
        if (N.getResidue().equals(NTerm)) return;

        // binarySearch relies on the chain's residue list being sorted in the order the Residue
        // type compares by.
        int index = Collections.binarySearch(N.getChain().getResidues(), N.getResidue());
        // The previous list element is the candidate bonded neighbour.
        Residue prev = N.getChain().getResidues().get(index - 1);

        // A gap in sequence numbers, for example 41 followed by 43, means no peptide bond is
        // assumed, and no H is placed.
        if (!(prev.getSequenceNumber() == N.getResidue().getSequenceNumber() - 1))
            return;
        // If the previous residue has no C atom, no H is placed.
        Atom C = prev.findAtom("C");
        if (C == null) return;


        // Vector from N to CA; it is rotated by the stored CA–N–H angle.
        Vector3f translatedVector = translateVector(CA.getPosition(frame), N.getPosition(frame));

        Vector3f planeVector = translateVector(N.getPosition(frame), C.getPosition(frame));

        Vector3f rotateAxis = new Vector3f();
        // The normal of the C–N–CA plane keeps both candidates in the peptide plane.
        rotateAxis.cross(planeVector, translatedVector);
        rotateAxis.normalize();

        float bondAngle;
        // Key is residue identifier followed by "_CA_N_H", for example "ALA_CA_N_H".
        bondAngle = HBondAngles.get(N.getResidue().getIdentifier() + "_CA_N_H");

        Vector3f possibleH1 = rotateVector(calculateRotationMatrix(rotateAxis, bondAngle), translatedVector);
        Vector3f possibleH2 = rotateVector(calculateRotationMatrix(rotateAxis, -bondAngle), translatedVector);

        // Both candidates are scaled to 0.997 after rotation.
        possibleH1 = optimizeVectorLength(possibleH1, PEP_PLANE_NH_DISTANCE);
        possibleH2 = optimizeVectorLength(possibleH2, PEP_PLANE_NH_DISTANCE);

        //MOVE BACK TO ORIGINAL POSITION
        Vector3f translationBack = new Vector3f(-N.getPosition(frame).x, -N.getPosition(frame).y, -N.getPosition(frame).z);

        possibleH1 = translateVector(possibleH1, translationBack);
        possibleH2 = translateVector(possibleH2, translationBack);
        //KEEP THE POSITION FARTHER FROM THE CARBON OF THE PREVIOUS RESIDUE
        if (getAtomsDistance(possibleH1, C.getPosition(frame)) >= getAtomsDistance(possibleH2, C.getPosition(frame))) {
            // The farther candidate from the previous C is kept, using greater-or-equal, so the
            // first candidate wins ties.
            addHydrogenAtom(possibleH1, N, "H", false);
        } else {
            addHydrogenAtom(possibleH2, N, "H", false);
        }
    }

    /**
     * Adds the terminal amine hydrogens named H1, H2 and so on; missing atoms make the case
     * methods return without change.
     */
    public void caseNTerminus(Residue residue) {

        Atom CA = residue.findAtom("CA");
        Atom N = residue.findAtom("N");
        Atom CD = residue.findAtom("CD");
        Atom C = residue.findAtom("C");

        // PRO's N is bonded to CD, so it gets only two hydrogens, at the CA–N–H angle from CA.
        if (residue.getIdentifier().equals("PRO")) {
            caseSP3H2(CA, N, CD, "H");
        } else {
            // Other residues get three hydrogens on N, staggered against C across the CA–N bond.
            caseSP3H3(C, CA, N, "H");
        }
    }

    /**
     * Places the second carboxyl oxygen OXT on C, in the CA–C–O plane.
     */
    public void caseCTerminus(Residue residue) {

        Atom CA = residue.findAtom("CA");
        Atom C = residue.findAtom("C");
        Atom O = residue.findAtom("O");

        // Without CA, C and O there is no plane to work in, so nothing is added.
        if (CA == null || C == null || O == null) return;

        //GET BOND ANGLE
        float bondAngle = 120f;


        // Vector from C to O; rotating it by 120 degrees about the plane normal gives the trigonal
        // positions.
        Vector3f translatedVector = translateVector(O.getPosition(frame), C.getPosition(frame));

        Vector3f directVector = translateVector(C.getPosition(frame), CA.getPosition(frame));

        Vector3f rotateAxis = new Vector3f();
        // The normal of the CA–C–O plane; collinear atoms would give a zero axis.
        rotateAxis.cross(directVector, translatedVector);
        rotateAxis.normalize();

        // Candidates at −120 and −240 degrees from the C=O direction; one of them points roughly
        // back along C–CA.
        Vector3f positionO1 = rotateVector(calculateRotationMatrix(rotateAxis, -bondAngle), translatedVector);
        Vector3f positionO2 = rotateVector(calculateRotationMatrix(rotateAxis, -(2 * bondAngle)), translatedVector);

        //MOVE BACK TO ORIGINAL POSITION
        Vector3f translationBack = new Vector3f(C.getPosition(frame));
        translationBack.negate();

        positionO1 = translateVector(positionO1, translationBack);
        positionO2 = translateVector(positionO2, translationBack);

        Vector3f finalPosition;
        //KEEP THE POSITION FARTHER FROM CA
        if (getAtomsDistance(CA.getPosition(frame), positionO1) > getAtomsDistance(CA.getPosition(frame), positionO2)) {
            // The candidate farther from CA is kept, which sets aside the one near the C–CA bond.
            finalPosition = positionO1;
        } else {
            finalPosition = positionO2;
        }
        // Creates OXT in frame 0, or appends its position in later frames.
        addOxygenAtom(finalPosition, C);
    }

    /**
     * In frame 0 it creates and links a new hydrogen; in later frames it finds the hydrogen by
     * name in the residue and appends a position, so the name must match the one used in frame 0.
     */
    private void addHydrogenAtom(Vector3f position, Atom connectAtom, String atomName, boolean isSPH1) {
        // A name with no matching atom makes findAtom return null and the next call fail.
        if (frame > 0) {
            // Looks the atom up by name because later frames create no atoms.
            Atom hyd = connectAtom.getResidue().findAtom(atomName);
            // The position is stored for the current snapshot only.
            hyd.getStructure().getAtomPositions().addPosition(frame, position);
            if (isSPH1) spH1Hydrogens.add(hyd);
            return;
        }
        // The hydrogen copies hetero flag, residue and temperature factor from its heavy atom.
        Atom hydrogen = new Atom();
        hydrogen.setName(atomName);
        // Element number 1 is hydrogen.
        hydrogen.setElement((byte) 1);
        hydrogen.setHetero(connectAtom.isHetero());
        hydrogen.setResidue(connectAtom.getResidue());
        hydrogen.setTemperatureFactor(connectAtom.getTemperatureFactor());
        // The serial number comes from the structure's own generator.
        hydrogen.setSerialNumber(connectAtom.getStructure().generateBigSerialNumber());
        connectAtom.getResidue().addAtom(hydrogen);
        //ADD THE POSITIONS
        connectAtom.getStructure().addAtomPosition(position);
        Bond bond = new Bond(hydrogen, connectAtom);
        // The bond is added to the heavy atom's list, which is what hasHydrogens, renameHydrogens
        // and mergeHydrogens read.
        connectAtom.addBond(bond);

        //ADD THE ATOM TO THE LIST
        if (isSPH1) spH1Hydrogens.add(hydrogen);
        // Recorded so that later frames can leave it out of the existing-hydrogen checks.
        addedAtoms.add(hydrogen);
    }

    /**
     * Same create-or-append split as addHydrogenAtom, for the fixed name OXT.
     */
    private void addOxygenAtom(Vector3f position, Atom connectAtom) {
        if (frame > 0) {
            // Later frames need the OXT created in frame 0.
            Atom ox = connectAtom.getResidue().findAtom("OXT");
            ox.getStructure().getAtomPositions().addPosition(frame, position);
            return;
        }
        // Element number 8 is oxygen; the atom is never hetero.
        Atom oxygen = new Atom();
        oxygen.setName("OXT");
        oxygen.setElement((byte) 8);
        oxygen.setHetero(false);
        oxygen.setResidue(connectAtom.getResidue());
        Structure structure = connectAtom.getStructure();
        oxygen.setSerialNumber(structure.generateBigSerialNumber());
        connectAtom.getResidue().addAtom(oxygen);

        //ADD THE POSITIONS of OXYGN ATOMS
        connectAtom.getStructure().addAtomPosition(position);
        // Bond added to the carbon's bond list.
        Bond bond = new Bond(oxygen, connectAtom);
        connectAtom.addBond(bond);
    }

    /**
     * Counts bonded hydrogens; in frames above 0 it leaves out ones this instance added, so their
     * geometry is recomputed for each snapshot rather than treated as given.
     */
    private boolean hasHydrogens(Atom atom, int count) {
        return atom.getBonds().stream().filter(b -> b.getOtherAtom(atom).isHydrogen()
                && (frame == 0 || !addedAtoms.contains(b.getOtherAtom(atom)))).count() >= count;
    }

    /**
     * Renames every bonded hydrogen, including added ones: several get the prefix plus a 1-based
     * index in bond order, and a single one gets the bare prefix.
     */
    private void renameHydrogens(Atom atom, String prefix) {
        // A null prefix uses the name derived from the heavy atom.
        String name = (prefix != null) ? prefix : getHydrogenAtomName(atom);
        // Callers run this only after hasHydrogens found at least one, so the list is not empty.
        List<Atom> hydrogens = StreamEx.of(atom.getBonds())
                .map(b -> b.getOtherAtom(atom))
                .filter(a -> a.isHydrogen())
                .toList();
        // With two hydrogens on "CB", they become HB1 and HB2.
        if (hydrogens.size() > 1) {
            EntryStream.of(hydrogens)
                    .forKeyValue((i, h) -> h.setName(name + (i + 1)));
        } else {
            // A single hydrogen keeps the plain name, for example "HA".
            hydrogens.get(0).setName(name);
        }
    }

    /**
     * Matches any existing hydrogens to the computed positions, renames them with their 1-based
     * position index, and creates atoms only for unmatched positions.
     */
    @SuppressWarnings("RedundantTypeArguments")
    private void addMissingHydrogens(Atom atom, String prefix, Vector3f... positions) {
        // A null prefix falls back to the name derived from the heavy atom.
        String name = (prefix != null) ? prefix : getHydrogenAtomName(atom);
        // Keys are 1-based position indices.
        Map<Integer, Atom> merged = mergeHydrogens(atom, positions);
        // For an existing hydrogen matched to position 2 on CD1, the name becomes HD12.
        merged.forEach((i, a) -> a.setName(name + i));
        // Unmatched positions, for example 1 and 3, become new atoms named HD11 and HD13, never
        // registered for rotation.
        EntryStream.of(positions)
                .<Integer>mapKeys(i -> i + 1)
                .filterKeys(i -> !merged.containsKey(i))
                .forKeyValue((i, p) -> addHydrogenAtom(p, atom, name + i, false));
    }

    /**
     * Maps 1-based position indices to existing hydrogens by smallest total distance; callers
     * reach it with fewer hydrogens than positions.
     */
    @SuppressWarnings("unchecked")
    private Map<Integer, Atom> mergeHydrogens(Atom atom, Vector3f[] positions) {
        // Uses the same frame filter as hasHydrogens, so both see the same hydrogens.
        List<Atom> hydrogens = atom.getBonds().stream()
                .map(b -> b.getOtherAtom(atom))
                .filter(a -> a.isHydrogen() && (frame == 0 || !addedAtoms.contains(a)))
                .collect(Collectors.toList());
        // Nothing to merge, so every position becomes a new atom.
        if (hydrogens.isEmpty()) return Collections.emptyMap();
        // One hydrogen goes to its nearest position.
        if (hydrogens.size() == 1) {
            Atom h = hydrogens.get(0);
            // Sorts positions by distance to the hydrogen and keeps the first; its 0-based key is
            // shifted to 1-based.
            return EntryStream.of(positions)
                    .sortedByDouble(a -> VecmathUtils.distance(a.getValue(), h.getPosition(frame)))
                    .limit(1)
                    .<Integer>mapKeys(i -> i + 1)
                    .mapValues(p -> h)
                    .toMap();
        }
        // Only the first two hydrogens are matched; the callers' count check keeps more from
        // arriving here.
        Atom h1 = hydrogens.get(0);
        Atom h2 = hydrogens.get(1);
        // Tries every ordered pair of distinct positions (6 pairs for 3 positions), keeps the pair
        // with the smallest summed distance, and zips its indices with h1 and h2.
        return StreamEx.cartesianPower(2, EntryStream.of(positions).toList())
                .remove(pp -> pp.get(0).getKey().equals(pp.get(1).getKey()))
                .sortedByDouble(pp -> VecmathUtils.distance(pp.get(0).getValue(), h1.getPosition(frame))
                        + VecmathUtils.distance(pp.get(1).getValue(), h2.getPosition(frame)))
                .limit(1)
                .flatMap(pp -> pp.stream().map(Map.Entry::getKey))
                .<Integer>map(i -> i + 1)
                .zipWith(StreamEx.of(h1, h2))
                .toMap();
    }


    /**
     * Builds the right-handed rotation matrix for an angle in degrees about a unit-length axis;
     * with axis z and 90 degrees it maps (1,0,0) to (0,1,0).
     */
    private float[][] calculateRotationMatrix(Vector3f axis, float angleD) {
        //CREATE A ROTATION ROTATION_MATRIX

        float[][] matrix = new float[3][3];

        // The angle is converted once; cosine and sine are then taken for each element.
        float angleR = angleD * DEGREES_TO_RADIANS;

        // MATHEMATICAL CALCULATION OF ROTATION MATRIX

        matrix[0][0] = (float) (Math.cos(angleR) + axis.x * axis.x * (1 - Math.cos(angleR)));

        // Off-diagonal elements combine the axis outer product with the sine-weighted
        // cross-product terms.
        matrix[0][1] = (float) (axis.x * axis.y * (1 - Math.cos(angleR)) - axis.z * Math.sin(angleR));

        matrix[0][2] = (float) (axis.x * axis.z * (1 - Math.cos(angleR)) + axis.y * Math.sin(angleR));

        matrix[1][0] = (float) (axis.x * axis.y * (1 - Math.cos(angleR)) + axis.z * Math.sin(angleR));

        // The diagonal is cos plus the squared axis component times (1 − cos); at 0 degrees the
        // matrix is the identity.
        matrix[1][1] = (float) (Math.cos(angleR) + axis.y * axis.y * (1 - Math.cos(angleR)));

        matrix[1][2] = (float) (axis.y * axis.z * (1 - Math.cos(angleR)) - axis.x * Math.sin(angleR));

        matrix[2][0] = (float) (axis.x * axis.z * (1 - Math.cos(angleR)) - axis.y * Math.sin(angleR));

        matrix[2][1] = (float) (axis.y * axis.z * (1 - Math.cos(angleR)) + axis.x * Math.sin(angleR));

        matrix[2][2] = (float) (Math.cos(angleR) + axis.z * axis.z * (1 - Math.cos(angleR)));

        // A non-unit axis would also scale the vector, which is why callers normalize first.
        return matrix;

    }

    /**
     * Returns vector minus shift in a new object; passing a negated position as shift adds that
     * position back.
     */
    private Vector3f translateVector(Vector3f vector, Vector3f shift) {
        Vector3f translatedVector = new Vector3f();
        translatedVector.x = vector.x - shift.x;
        translatedVector.y = vector.y - shift.y;
        translatedVector.z = vector.z - shift.z;
        return translatedVector;
    }

    /**
     * Multiplies the matrix by the vector as a column and returns a new vector, leaving the input
     * unchanged.
     */
    private Vector3f rotateVector(float[][] rotMatrix, Vector3f vector) {
        //THE VECTOR IS ROTATED ACCORDING TO THE ROTATION
        //MATRIX CALCULATED BEFORE
        Vector3f rotatedVector = new Vector3f();
        rotatedVector.x = rotMatrix[0][0] * vector.x + rotMatrix[0][1] * vector.y + rotMatrix[0][2] * vector.z;
        rotatedVector.y = rotMatrix[1][0] * vector.x + rotMatrix[1][1] * vector.y + rotMatrix[1][2] * vector.z;
        rotatedVector.z = rotMatrix[2][0] * vector.x + rotMatrix[2][1] * vector.y + rotMatrix[2][2] * vector.z;
        return rotatedVector;
    }

    /**
     * Euclidean distance between two coordinate vectors, computed through Point3f.
     */
    private float getAtomsDistance(Vector3f firstVec, Vector3f secondVec) {
        Point3f firstPt = new Point3f(firstVec.x, firstVec.y, firstVec.z);
        Point3f secondPt = new Point3f(secondVec.x, secondVec.y, secondVec.z);
        return firstPt.distance(secondPt);
    }

    /**
     * Scales the vector in place to the given length and returns the same object; a 2.16 vector
     * with target 1.08 is scaled by 0.5.
     */
    private Vector3f optimizeVectorLength(Vector3f vector, float correctLength) {
        //OPTIMIZE THE LENGTH OF THE VECTOR TO THE CORRECT DISTANCE
        //OF BONDING BETWEEN HYDROGENS AND HEAVY_ATOMS
        float constant = correctLength / vector.length();
        // A zero-length vector would divide by zero and give non-finite components.
        vector.scale(constant);
        return vector;
    }

    /**
     * Drops the first character of a heavy-atom name longer than one character and prefixes 'H',
     * so "CD1" gives "HD1" and "N" gives "HN".
     */
    private String getHydrogenAtomName(Atom connectAtom) {
        String atomName = connectAtom.getName();
        // A single-character name is kept whole.
        if (atomName.length() > 1) {
            atomName = atomName.substring(1);
        }
        return 'H' + atomName;
    }

    /**
     * Turns each single-position hydrogen about its heavy-atom bond in 10-degree steps and keeps
     * the lowest-scoring position; it runs on the current frame and on the list as last filled.
     */
    public void optimizeSPH1HydrogenPositions() {
        // After a dynamic run the list and frame refer only to the last snapshot.
        for (Atom hydrogen : spH1Hydrogens) {
            Atom heavyAtom = null;
            Atom centerAtom = null;
            // Only SER, THR, TYR, CYS, ASH, GLH and arginine variants set the two atoms. A hydrogen from any other
            // residue leaves both null, and the vector calculation below then fails with a null
            // access.
            if (hydrogen.getResidue().getIdentifier().equals("SER")) {
                // For SER the rotation axis is CB–OG.
                heavyAtom = hydrogen.getResidue().findAtom("CB");
                centerAtom = hydrogen.getResidue().findAtom("OG");
            }
            if (hydrogen.getResidue().getIdentifier().equals("THR")) {
                heavyAtom = hydrogen.getResidue().findAtom("CB");
                centerAtom = hydrogen.getResidue().findAtom("OG1");
            }
            if (hydrogen.getResidue().getIdentifier().equals("TYR")) {
                heavyAtom = hydrogen.getResidue().findAtom("CZ");
                centerAtom = hydrogen.getResidue().findAtom("OH");
            }
            if (hydrogen.getResidue().getIdentifier().equals("CYS")) {
                heavyAtom = hydrogen.getResidue().findAtom("CB");
                centerAtom = hydrogen.getResidue().findAtom("SG");
            }
            if (hydrogen.getResidue().getIdentifier().equals("ASH")) {
                heavyAtom = hydrogen.getResidue().findAtom("CG");
                centerAtom = hydrogen.getResidue().findAtom("OD2");
            }
            if (hydrogen.getResidue().getIdentifier().equals("GLH")) {
                heavyAtom = hydrogen.getResidue().findAtom("CD");
                centerAtom = hydrogen.getResidue().findAtom("OE2");
            }
            if (hydrogen.getResidue().getIdentifier().startsWith("AR")) {
                heavyAtom = hydrogen.getResidue().findAtom("CZ");
                centerAtom = hydrogen.getResidue().findAtom("NH2");
            }

            //CALCULATE A VECTOR FROM THE OH (NH) to H ATOM
            Vector3f rotateVector = translateVector(hydrogen.getPosition(frame), centerAtom.getPosition(frame));
            //AND USE THE HEAVY ATOM BONDED TO THE HYDROGEN TO GENERATE THE ROTATION AXIS
            Vector3f rotateAxis = translateVector(centerAtom.getPosition(frame), heavyAtom.getPosition(frame));
            // The axis runs from the heavy atom to the center atom; rotating about it keeps the
            // hydrogen's bond angle.
            rotateAxis.normalize();

            //SAVE ALL THE POSSIBLE ROTATIONS IN 10 DEGREE STEPS

            Vector3f translationBack = new Vector3f(-centerAtom.getPosition(frame).x, -centerAtom.getPosition(frame).y, -centerAtom.getPosition(frame).z);
            List<Vector3f> positions = new ArrayList<>();

            // Covers 0 to 350 degrees; step 0 is the current position, so it stays a candidate.
            for (int i = 0; i < 36; i++) {
                // Each step rotates the original vector by i times 10 degrees, not the previous
                // result.
                Vector3f rotatedVector = rotateVector(calculateRotationMatrix(rotateAxis, (i * 10f)), rotateVector);
                positions.add(translateVector(rotatedVector, translationBack));
            }
            //AND OPTIMIZE THE POSITIONS

            hydrogen.getStructure().setAtomPosition(hydrogen, frame, getLowestEnergyPosition(positions, hydrogen));
        }
    }

    /**
     * Scores each candidate as the sum of a van der Waals overlap penalty and a charge product
     * over atoms of the same chain, and returns the lowest; the scores are only compared, not
     * returned.
     */
    private Vector3f getLowestEnergyPosition(List<Vector3f> positions, Atom atom) {
        //WE NEED THE VDW RADIUS PARAMETERS OF HYDROGENS AND ALL ATOMS
        //, PARTIAL CHARGES, AND TERMINI PARTIAL CHARGES
        Vector3f minPosition = null;
        // Starts at the largest float, so any finite score replaces it.
        float minPosEnergyValue = Float.MAX_VALUE;
        // All candidates use the same hydrogen radius and charge.
        for (Vector3f position : positions) {
            float energyValue = 0;
            // ENERGY = 10 * ((deltaI + deltaJ) - rij ) + roI * roJ
            // WHEN deltaI + deltaJ IS GREATER THAN rij , OTHERWISE deltaIJ = 0
            //ROI is THE PARTIAL CHARGE for I atom
            float deltaI = Chemistry.getElementVDWRadius(atom);
            // The hydrogen's partial charge is read from its residue type by atom name.
            float roI = atom.getResidue().getType().getPartialCharge(atom.getName());


            // Atoms are read in the order the chain lists them.
            for (Atom chainAtom : atom.getChain().getAtoms()) {
                // This is a break: reaching the hydrogen itself ends the loop, so only atoms
                // listed before it contribute.
                if (atom.equals(chainAtom)) break;

                float deltaJ;
                float rij;
                float deltaIJ;
                float roJ;
                float roIJ;

                // The overlap term needs the other atom's radius.
                deltaJ = Chemistry.getElementVDWRadius(chainAtom);
                rij = getAtomsDistance(position, chainAtom.getPosition(frame));
                deltaIJ = 0;


                // With radii 1.2 and 1.7 and a distance of 2.5, the penalty is 10 × (2.9 − 2.5) =
                // 4.0; at 2.9 or more it is zero.
                if (rij < deltaI + deltaJ) {
                    deltaIJ = 10 * ((deltaI + deltaJ) - rij);
                }

                // Stays 0 when a terminal atom's name is in neither terminus table.
                roJ = 0;

                // A residue without a type ends the loop, so later atoms add nothing.
                ResidueType resType = chainAtom.getResidue().getType();
                //THE ATOM IS AN HETERO-ATOM
                if (resType == null) break;
                //THE ATOM IS INSIDE THE PROTEIN (IF RESIDUE ID IS IN BETWEEN THE NTERMINAL AND CTERMINAL RESIDUES)
                if (chainAtom.getResidue().getId() != 0 && chainAtom.getResidue().getId() != (chainAtom.getChain().getResidueCount() - 1))
                    roJ = resType.getPartialCharge(chainAtom.getName());
                else {
                    //THE ATOM BELONGS TO AN NTERMINAL OR CTERMINAL RESIDUES
                    if (Chemistry.getNTerminus().containsKey(chainAtom.getName()))//THIS IS AN NTERMINI ATOM
                        roJ = Chemistry.getNTerminus().get(chainAtom.getName());
                    else if (Chemistry.getCTerminus().containsKey(chainAtom.getName()))//THIS IS C TERMINI ATOM
                        roJ = Chemistry.getCTerminus().get(chainAtom.getName());
                }

                //THERE WAS NO PARAMETER FOUND
                if (roJ == Float.MAX_VALUE) break;

                //CHARGE TERM ONLY WITHIN 4 ÅNGSTROM
                roIJ = 0;
                // Charge products count only up to 4 Å; a distance of 4.5 adds just the overlap
                // term.
                if (rij <= 4) roIJ = roI * roJ;

                //ADD ENERGY VALUES (BECAUSE THIS IS THE SUM OF ALL THE OTHER ENERGYS
                energyValue += deltaIJ + roIJ;
            }
            // Less-or-equal lets a later candidate replace an earlier one with the same score.
            if (energyValue <= minPosEnergyValue) {
                minPosEnergyValue = energyValue;
                minPosition = position;
            }
        }
        // Returns null only when no score could be compared, for example with an empty list.
        return minPosition;
    }

}
