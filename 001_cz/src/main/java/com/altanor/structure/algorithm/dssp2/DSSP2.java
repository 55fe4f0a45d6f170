package com.altanor.structure.algorithm.dssp2;

import com.altanor.structure.Structure;
import com.altanor.structure.primary.Atom;
import com.altanor.structure.primary.Chain;
import com.altanor.structure.primary.Residue;
import com.altanor.structure.secondary.SecondaryStructure;
import com.altanor.structure.secondary.SecondaryStructureElement;
import com.altanor.structure.secondary.SecondaryStructureElementType;
import com.altanor.structure.secondary.SecondaryStructureTypeFamily;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import javax.vecmath.Vector3f;

/**
 * Secondary structure assignment after Kabsch and Sander (DSSP): backbone hydrogen bonds from the
 * electrostatic energy of the C=O and N-H groups, n-turns and helices (H, G, I) from repeated
 * turns, bridges and ladders (E, B) from bond patterns between strands, then turns (T) and bends
 * (S). Each amino acid chain gets, for the given snapshot, a {@link SecondaryStructure} whose
 * elements cover the chain's residue list run by run (indices into {@link Chain#getResidues()}),
 * and each residue gets its secondary structure family.
 */
public final class DSSP2 {

    /** Bond energy factor: q1 * q2 * f = 0.42 e * 0.20 e * 332 kcal A / mol. */
    private static final double Q = 0.084 * 332;
    /** A hydrogen bond needs an energy below this, in kcal/mol. */
    private static final double HBOND_MAX_ENERGY = -0.5;
    /** Energies are cut at this floor, as in DSSP. */
    private static final double HBOND_MIN_ENERGY = -9.9;
    /** Residues whose alpha carbons are further apart than this form no bond. */
    private static final float MAX_CA_DISTANCE = 9f;
    /** A peptide bond longer than this breaks the chain. */
    private static final float MAX_PEPTIDE_BOND = 2.5f;
    /** The CA(i-2), CA(i), CA(i+2) angle above which a residue is bent, in degrees. */
    private static final double BEND_ANGLE = 70;

    /**
     * Letters as in DSSP output; a space marks an unassigned residue, which becomes coil.
     */
    private static final char HELIX_4 = 'H', BRIDGE = 'B', STRAND = 'E', HELIX_3 = 'G', HELIX_5 = 'I',
            TURN = 'T', BEND = 'S', LOOP = ' ';

    private DSSP2() {
    }

    /**
     * Assigns the secondary structure of all amino acid chains of the structure in the given
     * snapshot.
     *
     * @param structure the structure
     * @param snapshotId the snapshot whose atom positions are used and under which the result is
     *            stored
     * @param useStructureHydrogens take the amide hydrogen from the residue's own H atom where it
     *            has one, instead of placing it from the backbone geometry
     * @throws DSSPException when an amino acid chain has no residue with a complete backbone (N,
     *             CA, C, O), e.g. a CA-only model, or the snapshot has no positions
     */
    public static void computeDSSP(Structure structure, int snapshotId, boolean useStructureHydrogens) throws DSSPException {
        // Chains are collected in the order their residues enter the list below; the write-back
        // loop relies on this.
        List<Chain> chains = new ArrayList<>();
        List<BackboneResidue> residues = new ArrayList<>();
        try {
            for (Chain chain : structure.getChains()) {
                if (chain.hasNoAminoAcidResidue()) {
                    continue;
                }
                int before = residues.size();
                BackboneResidue prev = null;
                List<Residue> chainResidues = chain.getResidues();
                for (int i = 0; i < chainResidues.size(); i++) {
                    // The chain index lets the codes be written back over the full residue list,
                    // skipped residues included.
                    BackboneResidue r = BackboneResidue.of(chainResidues.get(i), i, snapshotId);
                    if (r == null) {
                        // A residue without a backbone breaks the chain: the next one gets no
                        // predecessor.
                        prev = null;
                        continue;
                    }
                    // Acceptor indices and all later index arithmetic refer to this position in
                    // the combined list.
                    r.index = residues.size();
                    // C(prev) to N at most 2.5 A counts as a peptide bond; a longer gap, e.g. from
                    // missing residues, is a break.
                    if (prev != null && distance(prev.c, r.n) <= MAX_PEPTIDE_BOND) {
                        r.prev = prev;
                    }
                    // Must follow the prev link, since the placed hydrogen depends on the
                    // preceding C=O.
                    r.placeHydrogen(useStructureHydrogens, snapshotId);
                    residues.add(r);
                    prev = r;
                }
                // One such chain stops the whole computation before any chain gets a result.
                if (residues.size() == before) {
                    throw new DSSPException("Chain " + chain.getIdentifier() + " of " + structure.getName()
                            + " has no residue with a complete backbone");
                }
                chains.add(chain);
            }
        } catch (RuntimeException ex) {
            // A failing position lookup, e.g. for a missing snapshot, is reported as a
            // DSSPException.
            throw new DSSPException("Atom positions of snapshot " + snapshotId + " are not available", ex);
        }

        char[] ss = assign(residues);

        int k = 0;
        for (Chain chain : chains) {
            List<Residue> chainResidues = chain.getResidues();
            char[] codes = new char[chainResidues.size()];
            // Residues without a backbone stay unassigned and end up as coil.
            java.util.Arrays.fill(codes, LOOP);
            // The residues of one chain lie contiguously in the list, in chain order, so one pass
            // over k serves all chains.
            while (k < residues.size() && residues.get(k).residue.getChain() == chain) {
                codes[residues.get(k).chainIndex] = ss[k];
                k++;
            }
            SecondaryStructure secondaryStructure = new SecondaryStructure(chain);
            int start = 0;
            // Running i up to the length closes the last run; "HHH  E" gives 0-2 helix, 3-4 coil,
            // 5-5 strand.
            for (int i = 1; i <= codes.length; i++) {
                if (i == codes.length || elementType(codes[i]) != elementType(codes[start])) {
                    SecondaryStructureElement element = new SecondaryStructureElement(start, i - 1);
                    element.setType(elementType(codes[start]));
                    element.setTypeFamily(family(codes[start]));
                    secondaryStructure.addElement(element);
                    start = i;
                }
            }
            for (int i = 0; i < codes.length; i++) {
                // Every residue, including those without a backbone, gets a family.
                chainResidues.get(i).setSecondaryStructureFamily(family(codes[i]));
            }
            chain.addSecondaryStructure(snapshotId, secondaryStructure);
        }
    }

    /**
     * The DSSP code of each residue.
     */
    static char[] assign(List<BackboneResidue> residues) {
        int n = residues.size();
        // Computed first; every later step reads the bonds through hbond.
        computeHydrogenBonds(residues);

        char[] ss = new char[n];
        java.util.Arrays.fill(ss, LOOP);

        // n-turns: a bond from CO(i) to NH(i+n) with no break in between
        boolean[][] turn = new boolean[6][n];
        // turn[t][i] is set for t = 3, 4, 5 only; rows 0 to 2 stay unused so t indexes directly.
        for (int t = 3; t <= 5; t++) {
            for (int i = 0; i + t < n; i++) {
                // E.g. turn[4][10] means CO(10) bonds to NH(14) and residues 10 to 14 are linked.
                turn[t][i] = noBreak(residues, i, i + t) && hbond(residues, i, i + t);
            }
        }

        // bridges and ladders (E, B)
        List<Ladder> parallel = new ArrayList<>();
        // Bridges are found with i and j ascending, so a ladder's previous bridge is always seen
        // before the next one.
        List<Ladder> antiparallel = new ArrayList<>();
        for (int i = 1; i + 1 < n; i++) {
            // Partners at least 3 residues apart, with neighbours on both sides of i and j.
            for (int j = i + 3; j + 1 < n; j++) {
                if (!noBreak(residues, i - 1, i + 1) || !noBreak(residues, j - 1, j + 1)) {
                    continue;
                }
                // A pair can match both patterns and then goes into both lists.
                if ((hbond(residues, i - 1, j) && hbond(residues, j, i + 1))
                        || (hbond(residues, j - 1, i) && hbond(residues, i, j + 1))) {
                    addBridge(parallel, i, j, 1);
                }
                if ((hbond(residues, i, j) && hbond(residues, j, i))
                        || (hbond(residues, i - 1, j + 1) && hbond(residues, j - 1, i + 1))) {
                    addBridge(antiparallel, i, j, -1);
                }
            }
        }
        markLadders(ss, joinBulges(parallel, 1));
        markLadders(ss, joinBulges(antiparallel, -1));

        // helices: two consecutive n-turns start a helix of n residues; H first, then G and I
        // where the residues are still free
        for (int i = 1; i + 4 < n; i++) {
            // Two 4-turns at i-1 and i make residues i to i+3 H; turns at 9 and 10 give H at 10 to
            // 13.
            if (turn[4][i - 1] && turn[4][i]) {
                for (int k = i; k <= i + 3; k++) {
                    ss[k] = HELIX_4;
                }
            }
        }
        // 3-helices claim free residues before 5-helices.
        assignMinorHelix(ss, turn[3], 3, HELIX_3);
        assignMinorHelix(ss, turn[5], 5, HELIX_5);

        // turns and bends
        for (int t = 3; t <= 5; t++) {
            // Only residues strictly inside the turn, i+1 to i+t-1, and only unassigned ones
            // become T: a 3-turn at 5 marks 6 and 7.
            for (int i = 0; i + t < n; i++) {
                if (turn[t][i]) {
                    for (int k = i + 1; k < i + t; k++) {
                        if (ss[k] == LOOP) {
                            ss[k] = TURN;
                        }
                    }
                }
            }
        }
        // Runs after turns, so T wins over S; needs an unbroken stretch i-2 to i+2.
        for (int i = 2; i + 2 < n; i++) {
            if (ss[i] == LOOP && noBreak(residues, i - 2, i + 2)
                    && angle(residues.get(i - 2).ca, residues.get(i).ca, residues.get(i + 2).ca) > BEND_ANGLE) {
                ss[i] = BEND;
            }
        }
        return ss;
    }

    /**
     * 3- and 5-helices go only where none of their residues is already taken by a helix, strand or
     * bridge.
     */
    private static void assignMinorHelix(char[] ss, boolean[] turn, int length, char code) {
        // turn[i] exists only while i + length < n, which bounds this loop.
        for (int i = 1; i + length < ss.length; i++) {
            if (turn[i - 1] && turn[i]) {
                boolean free = true;
                for (int k = i; k < i + length; k++) {
                    // Residues of the same code count as free, so overlapping helices of one kind
                    // merge.
                    free &= ss[k] == LOOP || ss[k] == code;
                }
                if (free) {
                    for (int k = i; k < i + length; k++) {
                        ss[k] = code;
                    }
                }
            }
        }
    }

    /**
     * Bridges (i, j) of one kind, each continuing the previous one: (i+1, j+1) for parallel, (i+1,
     * j-1) for antiparallel strands.
     */
    private static final class Ladder {
        /**
         * A deque for cheap access to the first and last bridge.
         */
        final Deque<int[]> bridges = new ArrayDeque<>();
        /** Made by joining two ladders across a bulge. */
        boolean bulge = false;
    }

    /**
     * Appends the bridge (i, j) to the ladder it continues, i.e. whose last bridge is (i-1, j-dir),
     * or starts a new ladder.
     */
    private static void addBridge(List<Ladder> ladders, int i, int j, int dir) {
        for (Ladder ladder : ladders) {
            int[] last = ladder.bridges.getLast();
            // The first ladder whose last bridge is (i-1, j-dir) takes the new bridge.
            if (last[0] == i - 1 && last[1] == j - dir) {
                ladder.bridges.addLast(new int[]{i, j});
                return;
            }
        }
        Ladder ladder = new Ladder();
        ladder.bridges.add(new int[]{i, j});
        ladders.add(ladder);
    }

    /**
     * Joins ladders of one kind separated by a bulge: a gap of at most one residue on one strand
     * and at most four on the other.
     */
    private static List<Ladder> joinBulges(List<Ladder> ladders, int dir) {
        // A copy of the list; the ladders themselves are changed in place.
        List<Ladder> result = new ArrayList<>(ladders);
        boolean joined = true;
        // Restarts after each join, since the list changed under the loops, until no pair joins.
        while (joined) {
            joined = false;
            outer:
            for (Ladder a : result) {
                for (Ladder b : result) {
                    if (a == b) {
                        continue;
                    }
                    int[] end = a.bridges.getLast();
                    int[] start = b.bridges.getFirst();
                    int gapI = start[0] - end[0] - 1;
                    // Parallel end (10, 20), start (12, 22): gaps 1 and 1. Antiparallel end (10,
                    // 30), start (12, 25): gaps 1 and 4. Both join.
                    int gapJ = dir > 0 ? start[1] - end[1] - 1 : end[1] - start[1] - 1;
                    // Negative gaps, i.e. overlapping or reversed ladders, never join.
                    if (gapI >= 0 && gapJ >= 0 && ((gapI <= 1 && gapJ <= 4) || (gapI <= 4 && gapJ <= 1))) {
                        Utils.addAllAfterLast(a.bridges, b.bridges);
                        a.bulge = true;
                        result.remove(b);
                        joined = true;
                        break outer;
                    }
                }
            }
        }
        return result;
    }

    /**
     * A ladder of one bridge is an isolated bridge (B); longer or bulge-joined ladders make
     * strands (E) spanning from their first to their last residue on both sides.
     */
    private static void markLadders(char[] ss, List<Ladder> ladders) {
        for (Ladder ladder : ladders) {
            int[] first = ladder.bridges.getFirst();
            int[] last = ladder.bridges.getLast();
            if (ladder.bridges.size() > 1 || ladder.bulge) {
                for (int k = first[0]; k <= last[0]; k++) {
                    ss[k] = STRAND;
                }
                // Min and max because the antiparallel partner strand runs downward.
                for (int k = Math.min(first[1], last[1]); k <= Math.max(first[1], last[1]); k++) {
                    ss[k] = STRAND;
                }
            } else {
                for (int k : first) {
                    // B never replaces an E already set, though a later ladder's E replaces B.
                    if (ss[k] != STRAND) {
                        ss[k] = BRIDGE;
                    }
                }
            }
        }
    }

    /**
     * Finds, for each N-H, its two strongest C=O acceptors.
     */
    private static void computeHydrogenBonds(List<BackboneResidue> residues) {
        for (BackboneResidue donor : residues) {
            // Residues without hydrogen never donate, so hbond to them is always false.
            if (donor.h == null) {
                continue;
            }
            for (BackboneResidue acceptor : residues) {
                // Skips the residue itself and its peptide-bonded predecessor; the 9 A CA cutoff
                // limits the pairs tried.
                if (acceptor == donor || acceptor == donor.prev
                        || distance(donor.ca, acceptor.ca) > MAX_CA_DISTANCE) {
                    continue;
                }
                double energy = energy(donor, acceptor);
                // Keeps the two lowest energies; since both start at 0, only negative energies are
                // stored.
                if (energy < donor.acceptorEnergy[0]) {
                    donor.acceptor[1] = donor.acceptor[0];
                    donor.acceptorEnergy[1] = donor.acceptorEnergy[0];
                    donor.acceptor[0] = acceptor.index;
                    donor.acceptorEnergy[0] = energy;
                } else if (energy < donor.acceptorEnergy[1]) {
                    donor.acceptor[1] = acceptor.index;
                    donor.acceptorEnergy[1] = energy;
                }
            }
        }
    }

    /**
     * Electrostatic energy of the bond N-H(donor) ... O=C(acceptor), in kcal/mol.
     */
    static double energy(BackboneResidue donor, BackboneResidue acceptor) {
        double rON = distance(acceptor.o, donor.n);
        double rCH = distance(acceptor.c, donor.h);
        double rOH = distance(acceptor.o, donor.h);
        double rCN = distance(acceptor.c, donor.n);
        // Q is 27.888; distances in A give kcal/mol.
        double e = Q * (1 / rON + 1 / rCH - 1 / rOH - 1 / rCN);
        // Very close atoms give at most -9.9 instead of unbounded energies.
        return Math.max(HBOND_MIN_ENERGY, e);
    }

    /**
     * Whether C=O of residue i bonds to N-H of residue j.
     */
    private static boolean hbond(List<BackboneResidue> residues, int i, int j) {
        // Out of range is no bond, so callers may pass i-1 or j+1 at the ends.
        if (i < 0 || j < 0 || i >= residues.size() || j >= residues.size()) {
            return false;
        }
        // j donates N-H and i accepts with C=O.
        BackboneResidue donor = residues.get(j);
        return (donor.acceptor[0] == i && donor.acceptorEnergy[0] < HBOND_MAX_ENERGY)
                || (donor.acceptor[1] == i && donor.acceptorEnergy[1] < HBOND_MAX_ENERGY);
    }

    /**
     * Whether residues from..to are one unbroken piece of chain.
     */
    private static boolean noBreak(List<BackboneResidue> residues, int from, int to) {
        // A range reaching outside the list counts as broken.
        if (from < 0 || to >= residues.size()) {
            return false;
        }
        for (int k = from + 1; k <= to; k++) {
            // The prev link exists only where the peptide bond test passed.
            if (residues.get(k).prev != residues.get(k - 1)) {
                return false;
            }
        }
        return true;
    }

    private static double angle(Vector3f a, Vector3f b, Vector3f c) {
        Vector3f u = new Vector3f();
        u.sub(b, a);
        Vector3f v = new Vector3f();
        v.sub(c, b);
        // Angle between CA(i-2)->CA(i) and CA(i)->CA(i+2), so a straight line gives 0 degrees.
        return Math.toDegrees(u.angle(v));
    }

    private static float distance(Vector3f a, Vector3f b) {
        Vector3f d = new Vector3f();
        d.sub(a, b);
        return d.length();
    }

    private static SecondaryStructureElementType elementType(char code) {
        switch (code) {
            case HELIX_4:
                return SecondaryStructureElementType.ALPHA_HELIX;
            case HELIX_3:
                return SecondaryStructureElementType.HELIX_3;
            case HELIX_5:
                return SecondaryStructureElementType.HELIX_PI;
            case STRAND:
                return SecondaryStructureElementType.BETA_STRAND;
            case BRIDGE:
                return SecondaryStructureElementType.EXTENDED_STRAND;
            case TURN:
                return SecondaryStructureElementType.TURN;
            case BEND:
                return SecondaryStructureElementType.BEND;
            default:
                return SecondaryStructureElementType.COIL;
        }
    }

    private static SecondaryStructureTypeFamily family(char code) {
        switch (code) {
            case HELIX_4:
            case HELIX_3:
            case HELIX_5:
                return SecondaryStructureTypeFamily.HELIX;
            case STRAND:
            case BRIDGE:
                return SecondaryStructureTypeFamily.STRAND;
            default:
                return SecondaryStructureTypeFamily.COIL;
        }
    }

    /**
     * The backbone atoms of one amino acid residue in one snapshot.
     */
    static final class BackboneResidue {

        final Residue residue;
        /** Index in the chain's residue list. */
        final int chainIndex;
        /** Index in the list of all backbone residues. */
        int index;
        final Vector3f n, ca, c, o;
        Vector3f h;
        /** The preceding residue when joined to this one by a peptide bond. */
        BackboneResidue prev;
        /**
         * Indices into the combined residue list; -1 means no acceptor.
         */
        final int[] acceptor = {-1, -1};
        /**
         * Start at 0, so a bond must have negative energy to be recorded.
         */
        final double[] acceptorEnergy = {0, 0};

        private BackboneResidue(Residue residue, int chainIndex, Vector3f n, Vector3f ca, Vector3f c, Vector3f o) {
            this.residue = residue;
            this.chainIndex = chainIndex;
            this.n = n;
            this.ca = ca;
            this.c = c;
            this.o = o;
        }

        /**
         * The residue's backbone, or null for a residue that isn't an amino acid or lacks one of
         * N, CA, C, O.
         */
        static BackboneResidue of(Residue residue, int chainIndex, int snapshotId) {
            if (!residue.isAminoAcid()) {
                return null;
            }
            Atom n = residue.findAtom("N"), ca = residue.findAtom("CA"), c = residue.findAtom("C"), o = residue.findAtom("O");
            if (n == null || ca == null || c == null || o == null) {
                return null;
            }
            // Positions are copied, so nothing here changes the atoms.
            return new BackboneResidue(residue, chainIndex, new Vector3f(n.getPosition(snapshotId)),
                    new Vector3f(ca.getPosition(snapshotId)), new Vector3f(c.getPosition(snapshotId)),
                    new Vector3f(o.getPosition(snapshotId)));
        }

        /**
         * The amide hydrogen lies 1 A from N, along the C=O direction of the preceding residue.
         * Proline and a residue after a chain break have none (the first can't donate, the second
         * has no reference).
         */
        void placeHydrogen(boolean useStructureHydrogens, int snapshotId) {
            // Checked first, so proline gets no hydrogen even when the structure has an H atom.
            if ("PRO".equalsIgnoreCase(residue.getIdentifier())) {
                return;
            }
            if (useStructureHydrogens) {
                Atom atom = residue.findAtom("H");
                if (atom != null) {
                    h = new Vector3f(atom.getPosition(snapshotId));
                    return;
                }
            }
            // The first residue of a piece has no preceding C=O to place H from, so it can't
            // donate.
            if (prev == null) {
                return;
            }
            Vector3f d = new Vector3f();
            // The unit vector from O to C of the previous residue puts H 1 A from N.
            d.sub(prev.c, prev.o);
            d.normalize();
            h = new Vector3f(n);
            h.add(d);
        }
    }
}
