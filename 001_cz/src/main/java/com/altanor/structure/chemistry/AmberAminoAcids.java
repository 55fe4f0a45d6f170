/*
 * Loads three bundled AMBER residue libraries (standard, C-terminal and N-terminal) and exposes,
 * per residue type, atom charges and the bonds between atom names. The constructor parses each
 * library with parseLibrary, rekeys residue names to ResidueType, makes HIS share HIE's entries,
 * adds alias atom names, and records the lowest and highest standard charge. Lookups trim hydrogen
 * names the same way the parser stored charges, and fall back to an empty map, so an unknown
 * residue yields a null charge or no atoms. Shared instances come from the platform Lookup through
 * getDefault.
 */
package com.altanor.structure.chemistry;

import com.altanor.core.utilities.resources.ResourceUtils;
import com.altanor.log.Log;
import com.altanor.structure.primary.Atom;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import one.util.streamex.EntryStream;
import one.util.streamex.StreamEx;

import org.openide.util.Lookup;

public class AmberAminoAcids {

    private Log log = new Log(AmberAminoAcids.class);

    private static final String AMINO12 =
            "/resources/chemistry/amber/amino12.lib";
    private static final String AMINOCT12 =
            "/resources/chemistry/amber/aminoct12.lib";
    private static final String AMINONT12 =
            "/resources/chemistry/amber/aminont12.lib";

    /**
     * Section headers of the library file; the trailing \s stops the atoms pattern from matching
     * the atomspertinfo header, which together with the hierarchy header marks where the atoms and
     * connectivity blocks end.
     */
    private static final Pattern ATOMS_PATTERN = Pattern.compile(
            "!entry\\.(?<aa>[A-Z]+)\\.unit\\.atoms\\s");
    private static final Pattern ATOMSPERTINFO_PATTERN = Pattern.compile(
            "!entry\\.[A-Z]+\\.unit\\.atomspertinfo\\s");
    private static final Pattern CONNECTIVITY_PATTERN = Pattern.compile(
            "!entry\\.(?<aa>[A-Z]+)\\.unit\\.connectivity\\s");
    private static final Pattern HIERARCHY_PATTERN = Pattern.compile(
            "!entry\\.[A-Z]+\\.unit\\.hierarchy\\s");

    private static final int NAME_INDEX = 0;
    /**
     * Columns of a whitespace-split atom row: field 0 is the name in quotes, field 7 is its
     * charge.
     */
    private static final int CHARGE_INDEX = 7;

    private Map<ResidueType, Map<String, Set<String>>> atoms;
    private Map<ResidueType, Map<String, Set<String>>> ctAtoms;
    private Map<ResidueType, Map<String, Set<String>>> ntAtoms;
    private Map<ResidueType, Map<String, Float>> charges;
    private Map<ResidueType, Map<String, Float>> ctCharges;
    private Map<ResidueType, Map<String, Float>> ntCharges;
    /**
     * Lowest and highest charge over the standard library only; the terminal libraries do not
     * count.
     */
    private float minCharge = 0;
    private float maxCharge = 0;

    public static AmberAminoAcids getDefault() {
        return Lookup.getDefault().lookup(AmberAminoAcids.class);
    }

    public AmberAminoAcids() {
        Library amino12 = loadLibrary(AMINO12);
        Library aminoct12 = loadLibrary(AMINOCT12);
        Library aminont12 = loadLibrary(AMINONT12);

        // Prefix 1 skips the first character of each terminal entry name before resolving it, so a
        // four-letter key resolves by its last three letters.
        atoms = getAtoms(amino12, 0);
        ctAtoms = getAtoms(aminoct12, 1);
        ntAtoms = getAtoms(aminont12, 1);

        charges = getCharges(amino12, 0);
        ctCharges = getCharges(aminoct12, 1);
        ntCharges = getCharges(aminont12, 1);

        // Run after rekeying, since it looks up ResidueType keys.
        mapHistidine(atoms);
        mapHistidine(ctAtoms);
        mapHistidine(ntAtoms);
        mapHistidine(charges);
        mapHistidine(ctCharges);
        mapHistidine(ntCharges);

        // Lets an ILE atom named CD find the charge stored for CD1.
        Map<String, Float> ileCharges = charges.get(Chemistry.getResidueType("ILE"));
        ileCharges.put("CD", ileCharges.get("CD1"));

        // Each C-terminal residue also answers to O1 and O2, taking the charges of O and OXT; a
        // missing source name stores null.
        ctCharges.values().stream().forEach(aa -> {
            aa.put("O1", aa.get("O"));
            aa.put("O2", aa.get("OXT"));
        });

        // Takes each standard residue's smallest charge, then the smallest of those; maxCharge
        // mirrors this with maxima.
        minCharge = (float) charges.values().stream()
                .mapToDouble(rc -> Collections.min(rc.values()))
                .min().getAsDouble();
        maxCharge = (float) charges.values().stream()
                .mapToDouble(rc -> Collections.max(rc.values()))
                .max().getAsDouble();
    }

    /**
     * An unreadable resource is logged and replaced by an empty library, so construction carries
     * on with no entries from it.
     */
    private Library loadLibrary(String resource) {
        try {
            return parseLibrary(resource);
        } catch (IOException ex) {
            log.error("Failed to load AmberTools15 atomic acid library", ex);
            return Library.EMPTY;
        }
    }

    /**
     * Rekeys by ResidueType and drops entries whose name Chemistry cannot resolve; the parsed
     * per-residue maps are reused as values.
     */
    private Map<ResidueType, Map<String, Float>> getCharges(Library library,
            int prefix) {
        return EntryStream.of(library.charges)
                .mapKeys(aa -> Chemistry.getResidueType(aa.substring(prefix)))
                .filterKeys(k -> k != null)
                .toMap();
    }

    private Map<ResidueType, Map<String, Set<String>>> getAtoms(Library library,
            int prefix) {
        return EntryStream.of(library.atoms)
                .mapKeys(aa -> Chemistry.getResidueType(aa.substring(prefix)))
                .filterKeys(k -> k != null)
                .toMap();
    }

    /**
     * Makes HIS use the entries of HIE. The same value object is shared by
     * both residue types, not copied.
     *
     * @param <T>
     * @param values
     */
    private <T> void mapHistidine(Map<ResidueType, T> values) {
        T hieValues = values.get(Chemistry.getResidueType("HIE"));
        values.put(Chemistry.getResidueType("HIS"), hieValues);
    }

    /**
     * Keys are untrimmed atom names, values the names bonded to each; an unknown residue type gets
     * an empty map, a known one the stored map itself.
     */
    public Map<String, Set<String>> getAtoms(ResidueType residueType) {
        return atoms.getOrDefault(residueType, Collections.emptyMap());
    }

    public Map<String, Set<String>> getCTermAtoms(ResidueType residueType) {
        return ctAtoms.getOrDefault(residueType, Collections.emptyMap());
    }

    public Map<String, Set<String>> getNTermAtoms(ResidueType residueType) {
        return ntAtoms.getOrDefault(residueType, Collections.emptyMap());
    }

    /**
     * The name is trimmed as the parser stored charges, so HB2 and HB3 both look up HB; null means
     * no charge is known.
     */
    public Float getCharge(Atom atom) {
        ResidueType rt = atom.getResidue().getType();
        String name = trimHydrogenName(atom.getName());

        return charges.getOrDefault(rt, Collections.emptyMap()).get(name);
    }

    public Float getCTermCharge(Atom atom) {
        ResidueType rt = atom.getResidue().getType();
        String name = trimHydrogenName(atom.getName());

        return ctCharges.getOrDefault(rt, Collections.emptyMap()).get(name);
    }

    public Float getNTermCharge(Atom atom) {
        ResidueType rt = atom.getResidue().getType();
        String name = trimHydrogenName(atom.getName());

        return ntCharges.getOrDefault(rt, Collections.emptyMap()).get(name);
    }

    public float getMinCharge() {
        return minCharge;
    }

    public float getMaxCharge() {
        return maxCharge;
    }

    /**
     * Drops the trailing digit from a hydrogen atom name, so that numbered
     * hydrogens share one name.
     *
     * @param name
     * @return
     */
    private static String trimHydrogenName(String name) {
        // Only one trailing digit goes, e.g. HD21 becomes HD2 and H1 becomes H; an empty name
        // fails at charAt(0).
        int last = name.length() - 1;

        if (name.charAt(0) == 'H' && Character.isDigit(name.charAt(last))) {
            name = name.substring(0, last);
        }

        return name;
    }

    private static Library parseLibrary(String resource) throws IOException {
        Map<String, Map<String, Float>> charges = new HashMap<>();
        Map<String, Map<String, Set<String>>> atoms = new HashMap<>();

        try (InputStream is = ResourceUtils.getModuleResourceAsStream(
                AmberAminoAcids.class, resource);
                BufferedReader br = new BufferedReader(new InputStreamReader(is))) {
            String aa = null;
            List<String> atomNames = new ArrayList<>();
            Map<String, Float> atomCharges = null;
            Map<Integer, Set<Integer>> atomConnectivity = null;

            // A small state machine: non-null atomCharges means inside an atoms block, non-null
            // atomConnectivity means inside a connectivity block, and both null means scanning for
            // the next header. Block ends are tested before data so a terminating header is never
            // parsed as a row.
            for (String line = br.readLine(); line != null;
                    line = br.readLine()) {
                // check for map termination first, since matching is easy
                Matcher end = ATOMSPERTINFO_PATTERN.matcher(line);

                if (end.find()) {
                    // Stores the finished block under the residue name from its atoms header and
                    // leaves the atoms state.
                    charges.put(aa, atomCharges);
                    atomCharges = null;
                }

                end = HIERARCHY_PATTERN.matcher(line);

                if (end.find()) {
                    // Connectivity indices are 1-based positions in atomNames, which holds this
                    // entry's names in file order from its atoms block, so index 1 maps to
                    // atomNames.get(0); the atoms block has to come first.
                    Map<String, Set<String>> atomBonds = EntryStream
                            .of(atomConnectivity)
                            .mapKeys(keyIndex -> atomNames.get(keyIndex - 1))
                            .mapValues(valueIndices -> StreamEx
                            .of(valueIndices).map(valueIndex -> atomNames
                            .get(valueIndex - 1)).toSet())
                            .toMap();

                    atoms.put(aa, atomBonds);
                    atomConnectivity = null;
                }

                // process data second, since it's easy to match
                if (atomCharges != null) {
                    // Example: a row whose first field is the quoted N and whose eighth field is
                    // -0.4157 stores charge -0.4157 under N.
                    String[] parts = line.trim().split("\\s+");
                    String atom = parts[NAME_INDEX].substring(1, parts[NAME_INDEX]
                            .length() - 1);

                    // The untrimmed name goes into atomNames so bond lists keep distinct
                    // hydrogens, while the charge key is trimmed; HB2 and HB3 then share key HB
                    // and the later row's charge wins.
                    atomNames.add(atom);
                    atom = trimHydrogenName(atom);
                    atomCharges.put(atom, Float.parseFloat(parts[CHARGE_INDEX]));
                } else if (atomConnectivity != null) {
                    String[] parts = line.trim().split("\\s+");
                    int atomI = Integer.parseInt(parts[0]);
                    int atomJ = Integer.parseInt(parts[1]);

                    // Each bond is added both ways so every atom's set lists all its partners; a
                    // repeated bond collapses in the HashSet.
                    atomConnectivity.computeIfAbsent(atomI, k -> new HashSet<>())
                            .add(atomJ);
                    atomConnectivity.computeIfAbsent(atomJ, k -> new HashSet<>())
                            .add(atomI);
                } else {
                    // check for map start last, since matching is harder
                    Matcher begin = ATOMS_PATTERN.matcher(line);

                    if (begin.find()) {
                        aa = begin.group("aa");
                        // Clearing here restarts the index numbering for each entry.
                        atomNames.clear();

                        atomCharges = new HashMap<>();
                    }

                    begin = CONNECTIVITY_PATTERN.matcher(line);

                    if (begin.find()) {
                        aa = begin.group("aa");
                        // atomNames is kept, since the connectivity rows index into the atoms just
                        // read.
                        atomConnectivity = new HashMap<>();
                    }
                }
            }
        }

        return new Library(charges, atoms);
    }

    private static class Library {

        /**
         * Returned when a resource cannot be read; both maps are immutable and empty.
         */
        static final Library EMPTY = new Library(Collections.emptyMap(),
                Collections.emptyMap());

        Map<String, Map<String, Float>> charges;
        Map<String, Map<String, Set<String>>> atoms;

        public Library(Map<String, Map<String, Float>> charges,
                Map<String, Map<String, Set<String>>> atoms) {
            this.charges = charges;
            this.atoms = atoms;
        }

    }

}
