/*
 * Computes electrostatic potential values at surface points from per-atom partial charges, and
 * turns them into colors and legend text. The public getCharges overloads first get a structure
 * whose amino acid residues carry hydrogens, using a cached protonated copy when needed. They then
 * look up terminal-aware charges for amino acid atoms and pass the charged atoms to a shared
 * private routine, which sums charge over squared distance at each shifted point. getRange derives
 * a color scale from the resulting values, and getColor blends the profile's neutral color toward
 * its positive or negative color within that scale.
 */
package com.altanor.structure.color;

import com.altanor.color.Color;
import com.altanor.color.ColorProfile;
import com.altanor.core.math.utilities.MathUtilities;
import com.altanor.core.utilities.CodeUtils;
import com.altanor.log.Log;
import com.altanor.structure.Structure;
import com.altanor.structure.StructureHelper;
import com.altanor.structure.algorithm.HydrogenComputation;
import com.altanor.structure.chemistry.AmberAminoAcids;
import com.altanor.structure.primary.Atom;
import com.altanor.structure.primary.Bond;
import com.altanor.structure.primary.Chain;
import com.altanor.structure.primary.Residue;
import com.altanor.structure.tertiary.FastAtomPositions;
import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.TreeSet;

import javax.vecmath.Vector3f;

import one.util.streamex.EntryStream;
import one.util.streamex.StreamEx;

/**
 * Methods for coulombic coloring (electrostatic potential).
 */
public class CoulombicColoring {

    private static Log log = new Log(CoulombicColoring.class);

    /** Name of this coloring technique */
    public static final String NAME = "Electrostatic potential";

    /** IDs of the coloring elements. */
    public static final int NEGATIVE_COLOR_ID = 1;
    public static final int NEUTRAL_COLOR_ID = 2;
    public static final int POSITIVE_COLOR_ID = 3;

    /** Map of elements matching element IDs to names. */
    public static final Map<Integer, String> ELEMENTS;

    /** The measuring unit used in text descriptions in the legend. */
    public static final String UNIT = "kT/e";

    private static final float PI = (float) Math.PI;
    private static final float ANGSTROM = 1.0E-10f;
    private static final float ELEMENTARY_CHARGE = 1.6021766E-19f;
    private static final float VACUUM_PERMITTIVITY = 8.854188E-12f;
    private static final float KT_TO_VOLT = 0.0257f;
    private static final float KCAL_OVER_MOL_E_TO_KT_OVER_E = 1.688f;
    /** coulombic basic constant */
    private static final float K = 560.2975f;

    /** Default dielectric constant for this coloring */
    public static final float DIELECTRIC = 4.0f;
    /** Default range used for coloring and visualization. */
    public static final float RANGE = 10.0f;  // kT/e
    /** Default distance used between molecular surface and electrostatic potential visualization. */
    public static final float SURFACE_DISTANCE = 1.4f;  // Angstrom

    static {
        // Fills the ID-to-name map once and exposes only an unmodifiable view, so callers cannot
        // change the legend entries.
        final Map<Integer, String> elements = new HashMap<Integer, String>() {{
            this.put(NEGATIVE_COLOR_ID, "Negative");
            this.put(NEUTRAL_COLOR_ID, "Neutral");
            this.put(POSITIVE_COLOR_ID, "Positive");
        }};
        ELEMENTS = Collections.unmodifiableMap(elements);
    }

    /**
     * Calculations of partial charges at specified surface points.
     *
     * @param positions surface positions
     * @param normals surface normals
     * @param surfaceDist surface distance
     * @param structure structure
     * @return array of partial charges
     */
    public static float[] getCharges(final List<Vector3f> positions, final List<Vector3f> normals, final float surfaceDist,
                                     final Structure structure) {
        // Get structure and amino acid N/C-Termini
        final Structure protonated = getProtonated(structure);
        // Termini are searched in the protonated structure because the charges below are looked up
        // on that structure's atoms.
        final Set<Residue> cTerms = StructureHelper.findCTermResidues(protonated);
        final Set<Residue> nTerms = StructureHelper.findNTermResidues(protonated);

        // Get charges for each atom including terminal corrections
        final Map<Atom, Float> atomCharges = StreamEx.of(protonated.getAtoms())
                .filter(a -> a.getResidue().isAminoAcid())
                .mapToEntry(a -> getCharge(a, cTerms, nTerms))
                .filterKeyValue(CoulombicColoring::hasCharge)
                .toMap();

        return getCharges(positions, normals, surfaceDist, atomCharges);
    }

    /**
     * Same as the structure overload, but restricted to the given atoms; the collection must not
     * be empty, and every atom is assumed to belong to the same structure.
     */
    public static float[] getCharges(final List<Vector3f> positions, final List<Vector3f> normals, final float surfaceDist, final Collection<Atom> atoms) {
        CodeUtils.checkEmpty(atoms, "atoms cannot be empty");
        // Only one arbitrary atom is used to pick the structure that is protonated and searched.
        final Structure structure = atoms.stream().findAny().get().getStructure();

        // Get structure and amino acid N/C-Termini
        final Structure protonated = getProtonated(structure);
        final Set<Residue> cTerms = StructureHelper.findCTermResidues(protonated);
        final Set<Residue> nTerms = StructureHelper.findNTermResidues(protonated);

        // Get charges for each atom including terminal corrections
        final Set<Atom> included = new HashSet<>(atoms);
        final Map<Atom, Float> atomCharges = StreamEx.of(protonated.getAtoms())
                .filter(a -> a.getResidue().isAminoAcid())
                .filter(a -> {
                    // filter out non included atoms, or
                    // hydrogens attached to non included atoms
                    if (a.isHydrogen()) {
                        // A hydrogen is not looked up itself: it is kept only when the atom at the
                        // other end of its first bond is in the selection, so it follows its
                        // parent atom.
                        Optional<Bond> b = a.getBonds().stream().findAny();
                        if (b.isPresent()) {
                            return included.contains(b.get().getOtherAtom(a));
                        } else {
                            return false; // hydrogen without bond
                        }
                    }
                    return included.contains(a);
                })
                .mapToEntry(a -> getCharge(a, cTerms, nTerms))
                .filterKeyValue(CoulombicColoring::hasCharge)
                .toMap();

        return getCharges(positions, normals, surfaceDist, atomCharges);
    }

    /**
     * Serves as a stream filter: atoms whose charge lookup returned null are logged and dropped
     * instead of adding a null to the map.
     */
    private static boolean hasCharge(Atom atom, Float charge) {
        if (charge == null) {
            log.warn("Charge not determined for atom " + atom);
            return false;
        } else {
            return true;
        }
    }

    private static Float getCharge(Atom atom, Set<Residue> cTerms, Set<Residue> nTerms) {
        AmberAminoAcids aaa = AmberAminoAcids.getDefault();
        Residue r = atom.getResidue();
        // C-terminal residues are checked first, so a residue found in both terminal sets gets the
        // C-terminal charge.
        if (cTerms.contains(r)) {
            return aaa.getCTermCharge(atom);
        } else if (nTerms.contains(r)) {
            return aaa.getNTermCharge(atom);
        } else {
            return aaa.getCharge(atom);
        }
    }

    /**
     * Protonated copies are keyed by the source structure and held through weak values, so a copy
     * that is no longer referenced elsewhere may be collected and rebuilt on the next request.
     */
    private static LoadingCache<Structure, Structure> protonatedCache = CacheBuilder.newBuilder()
            .weakValues()
            .build(CacheLoader.from(CoulombicColoring::copyAddHydrogens));

    private static Structure getProtonated(Structure structure) {
        // A structure counts as protonated when every amino acid residue has at least one
        // hydrogen; a structure with no amino acids also passes, because allMatch is true for an
        // empty stream.
        boolean protonated = structure.getResidues().stream()
                .filter(r -> r.isAminoAcid())
                .allMatch(r -> r.getAtoms().stream().anyMatch(Atom::isHydrogen));
        if (!protonated) {
            return protonatedCache.getUnchecked(structure);
        } else {
            return structure;
        }
    }

    private static float[] getCharges(final List<Vector3f> positions, final List<Vector3f> normals, final float surfaceDist,
                                      Map<Atom, Float> atomsWithCharges){
        // The keys and values come from two passes over the same unmodified map, which visit
        // entries in the same order, so index j pairs an atom with its charge.
        Atom[] atoms = EntryStream.of(atomsWithCharges).keys().toArray(Atom.class);
        float[] atomCharges = EntryStream.of(atomsWithCharges).values()
                .mapToDouble(c -> c.floatValue())
                .toFloatArray();

        // The points are copied into a new list and each shifted point is a new vector, so the
        // caller's positions are never modified.
        List<Vector3f> points = new ArrayList<>(positions);

        //Shift all points by surfaceDist along their normal.
        if(normals != null) {
            // When normals are given there must be at least one per position, because they are
            // read by the same index.
            for (int i = 0; i < positions.size(); i++) {
                Vector3f p = new Vector3f(positions.get(i));
                Vector3f n = normals.get(i);
                p.x += surfaceDist * n.x;
                p.y += surfaceDist * n.y;
                p.z += surfaceDist * n.z;
                points.set(i, p);
            }
        }

        float[] charges = new float[points.size()];

        // With no charged atoms every potential is zero.
        if (atoms.length == 0) {
            return charges;
        }
        // Positions are read from the current keyframe of the atoms' structure, indexed by atom
        // ID, so IDs must be valid indices into that position list.
        List<Vector3f> currentPositions = atoms[0].getStructure().getCurrentAtomPositions();
        Vector3f[] atomPositions = StreamEx.of(atoms)
                .map(a -> currentPositions.get(a.getId()))
                .toArray(Vector3f.class);

        for(int i = 0; i < points.size(); i++){
            // On interruption the method returns all zeros rather than a partly filled array;
            // Thread.interrupted also clears the thread's interrupt flag.
            if(Thread.interrupted()){
                Arrays.fill(charges, 0f);
                return charges;
            }

            Vector3f p = points.get(i);
            float charge = 0;

            for(int j = 0; j < atoms.length; j++){
                float ac = atomCharges[j];
                Vector3f ap = atomPositions[j];
                float dSq = ((p.x - ap.x) * (p.x - ap.x)) + ((p.y - ap.y) * (p.y - ap.y)) + ((p.z - ap.z) * (p.z - ap.z));
                // squared distance is clamped to at least 1 to avoid spikes close to atom centers
                if(dSq < 1.0f) dSq = 1.0f;
                // The contribution falls with squared distance, for example a charge of 1.0 at 2 Å
                // adds 1.0 / 4 = 0.25, and an atom closer than 1 Å adds its full charge.
                charge += ac / dSq;
            }

            // The summed value is scaled by K and divided by the fixed DIELECTRIC of 4, so the
            // same sum always maps to the same potential.
            charges[i] = K * charge / DIELECTRIC;
        }

        return charges;
    }

    private static Structure copyAddHydrogens(Structure structure) {
        // Builds a separate structure from copied chains and bonds, and adds hydrogens to it so
        // that the input structure is left unchanged.
        Structure s = new Structure();

        // The sorted sets remove duplicates and fix the order in which residues and atoms are
        // registered with the new structure.
        Set<Residue> residues = new TreeSet<>();
        Set<Atom> atoms = new TreeSet<>();
        // copy chains together with their bonds
        for(Chain ch : structure.getChains()){
            Chain chain = Chain.newInstance(ch, s);

            // Bonds are rebuilt between the copied atoms by matching serial numbers, so each
            // serial number must identify one atom within its chain.
            ch.getBonds().stream()
                    .map(b -> {
                        Bond bond = new Bond(
                                chain.getAtom(b.getFirstAtom().getSerialNumber()),
                                chain.getAtom(b.getSecondAtom().getSerialNumber()));
                        bond.setArity(b.getArity());
                        bond.setPredefined(b.isPredefined());
                        return bond;
                    })
                    .forEach(chain::addBond);

            s.addChain(chain);

            residues.addAll(chain.getResidues());
            atoms.addAll(chain.getAtoms());
        }
        residues.forEach(s::addResidue);
        atoms.forEach(s::addAtom);

        FastAtomPositions ap = new FastAtomPositions();
        // The copy gets a single snapshot holding the source's current positions, so other
        // keyframes are not carried over.
        ap.addSnapshot(structure.getCurrentAtomPositions());
        s.setAtomPositions(ap);

        // The last existing atom ID is recorded before hydrogens are added, so new IDs can be
        // placed after it.
        int lastAtomId = s.getAtom(s.getAtomCount() - 1).getId();

        final HydrogenComputation hc = new HydrogenComputation();
        hc.addHydrogensToStructure(s);

        // If added hydrogens are numbered from 0, they are moved past the existing atoms; for
        // example, with last ID 99, added IDs 0 and 1 become 100 and 101.
        if(hc.getAddedAtoms().get(0).getId()==0) {
            hc.getAddedAtoms().forEach(a -> a.setId(lastAtomId + a.getId() + 1));
        }

        return s;
    }

    public static Color getColor(float charge, final float range, final ColorProfile colorProfile) {
        // The charge is clamped to [-range, range] so the blend factor stays within 0 to 1.
        charge = MathUtilities.clamp(charge, -range, range);

        final Color positive = colorProfile.getColor(POSITIVE_COLOR_ID);
        final Color neutral = colorProfile.getColor(NEUTRAL_COLOR_ID);
        final Color negative = colorProfile.getColor(NEGATIVE_COLOR_ID);

        float r, g, b;
        // The value is interpolated linearly from neutral toward the positive or negative color;
        // for example, with range 10 a charge of 5 gives t = 0.5 (halfway), and -15 clamps to -10,
        // which gives exactly the negative color.
        if (charge >= 0) {
            final float t = charge / range;
            r = (1.0f - t) * neutral.getR() + t * positive.getR();
            g = (1.0f - t) * neutral.getG() + t * positive.getG();
            b = (1.0f - t) * neutral.getB() + t * positive.getB();
        } else {
            final float t = charge / -range;
            r = (1.0f - t) * neutral.getR() + t * negative.getR();
            g = (1.0f - t) * neutral.getG() + t * negative.getG();
            b = (1.0f - t) * neutral.getB() + t * negative.getB();
        }
        return new Color(r, g, b);
    }

    /**
     * Scans once for the minimum and maximum while summing squares; the square root of that sum
     * divided by (n - 1), times 2.5, becomes the scale width.
     */
    public static Range getRange(float[] charges) {
        CodeUtils.checkEmpty(charges,"charges");
        float min = charges[0];
        float max = charges[0];
        float stdDev = 0;
        for(float ch : charges) {
            if(ch < min) min = ch; else if(ch > max) max = ch;
            stdDev += ch*ch;
        }
        stdDev = (float)Math.sqrt(stdDev / (charges.length - 1));

        // For charges {3, -4}: squares sum to 25, divided by 1 and square-rooted gives 5, so the
        // result is min -4, max 3, range 12.5.
        return new Range(min, max, 2.5f* stdDev);
    }

    public static String getColorElementDescription(final int elementId, final float range) {
        return getColorElementDescription(elementId, range, null, null);
    }

    public static String getColorElementDescription(final int elementId, final float range, final float min, final float max) {
        // Boxing selects the private variant that adds the min or max in brackets, while the
        // two-argument overload passes nulls to omit them.
        return getColorElementDescription(elementId, range, (Float)min, (Float)max);
    }

    /**
     * Formats with the default locale, so for example range 10 with min -12.34 gives "-10.0 (min.
     * -12.3) kT/e"; the neutral entry and unknown IDs give an empty string.
     */
    private static String getColorElementDescription(final int elementId, final float range, final Float min, final Float max) {
        switch (elementId) {
            case NEGATIVE_COLOR_ID:
                if (min != null) {
                    return String.format("%.1f (min. %.1f) %s", -range, min, UNIT);
                } else {
                    return String.format("%.1f %s", -range, UNIT);
                }
            case POSITIVE_COLOR_ID:
                if (max != null) {
                    return String.format("%.1f (max. %.1f) %s", range, max, UNIT);
                } else {
                    return String.format("%.1f %s", range, UNIT);
                }
            default:
                return "";
        }
    }

    /**
     * Only the neutral entry returns an empty string; any other ID, including unknown ones,
     * returns "N/A kT/e".
     */
    public static String getColorElementAmbiguousDescription(final int elementId) {
        switch (elementId) {
            case NEUTRAL_COLOR_ID:
                return "";
            default:
                return "N/A " + UNIT;
        }
    }

    /**
     * Holds the observed minimum and maximum potentials together with the symmetric half-width
     * used to scale colors.
     */
    public static class Range {
        private final float min;
        private final float max;
        private final float range;

        public Range(float min, float max, float range) {
            this.min = min;
            this.max = max;
            this.range = range;
        }

        public float getMin() {
            return min;
        }

        public float getMax() {
            return max;
        }

        public float getRange() {
            return range;
        }
    }
}
