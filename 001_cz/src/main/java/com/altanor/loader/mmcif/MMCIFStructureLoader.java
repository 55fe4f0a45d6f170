/*
 * Reads an mmCIF file and turns it into one Structure per model, using only four looped
 * categories: atom sites, the polymer and non-polymer residue schemes, and the structure operator
 * list. A first pass over the text collects, for each wanted category, its item names in file
 * order and its raw data lines. The position of an item name in that list is then used as the
 * column index into each whitespace-split row. Atom rows are grouped by model and by a
 * "chain:sequence" key, with positions held apart from the atoms. Scheme rows become residues that
 * are offered to the shared base-class helper along with those atom groups; operators, a
 * coordinate snapshot and alternate-location handling are applied to every built structure in
 * turn.
 */
package com.altanor.loader.mmcif;

import com.altanor.loader.LoaderUtils;
import com.altanor.loader.exception.StructureLoaderException;
import com.altanor.loader.pdbx.AbstractPDBXMMCIFStructureLoader;
import com.altanor.structure.Structure;
import com.altanor.structure.chemistry.AtomType;
import com.altanor.structure.chemistry.Chemistry;
import com.altanor.structure.primary.Atom;
import com.altanor.structure.primary.Chain;
import com.altanor.structure.primary.Residue;
import com.altanor.structure.symmetry.Symmetry;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.vecmath.Matrix4f;
import javax.vecmath.Vector3f;

/**
 * Relies on the base class for log, DEFAULT_MODEL_ID, ModelId, addResidueIfAtomsPresent and
 * processAtomAlternateLocations.
 */
public class MMCIFStructureLoader extends AbstractPDBXMMCIFStructureLoader {

    private static final String ATOM_SITE_CATEGORY = "atom_site";
    private static final String PDBX_POLY_SEQ_SCHEME_CATEGORY = "pdbx_poly_seq_scheme";
    private static final String PDBX_NONPOLY_SCHEME_CATEGORY = "pdbx_nonpoly_scheme";
    private static final String PDBX_STRUCT_OPER_LIST = "pdbx_struct_oper_list";
    private static final String IDENTITY_OPERATION_TYPE = "identity operation";
    private static final String SYMMETRY_OPERATION_TYPE = "symmetry operation";
    private static final String ID_ITEM = "id";
    private static final String TYPE_SYMBOL_ITEM = "type_symbol";
    private static final String AUTH_ATOM_ID_ITEM = "auth_atom_id";
    private static final String AUTH_ASYM_ID_ITEM = "auth_asym_id";
    private static final String AUTH_SEQ_ID_ITEM = "auth_seq_id";
    private static final String LABEL_ALT_ID_ITEM = "label_alt_id";
    private static final String LABEL_ATOM_ID_ITEM = "label_atom_id";
    private static final String LABEL_ASYM_ID_ITEM = "label_asym_id";
    private static final String LABEL_SEQ_ID_ITEM = "label_seq_id";
    private static final String CARTN_X_ITEM = "Cartn_x";
    private static final String CARTN_Y_ITEM = "Cartn_y";
    private static final String CARTN_Z_ITEM = "Cartn_z";
    private static final String OCCUPANCY_ITEM = "occupancy";
    private static final String B_ISO_OR_EQUIV_ITEM = "B_iso_or_equiv";
    private static final String PDBX_PDB_MODEL_NUM_ITEM = "pdbx_PDB_model_num";
    private static final String MON_ID_ITEM = "mon_id";
    private static final String AUTH_SEQ_NUM_ITEM = "auth_seq_num";
    private static final String PDB_SEQ_NUM_ITEM = "pdb_seq_num";
    private static final String PDB_STRAND_ID_ITEM = "pdb_strand_id";
    private static final String PDB_INS_CODE_ITEM = "pdb_ins_code";
    private static final String TYPE_ITEM = "type";
    private static final String MATRIX_1_1_ITEM = "matrix[1][1]";
    private static final String MATRIX_1_2_ITEM = "matrix[1][2]";
    private static final String MATRIX_1_3_ITEM = "matrix[1][3]";
    private static final String MATRIX_2_1_ITEM = "matrix[2][1]";
    private static final String MATRIX_2_2_ITEM = "matrix[2][2]";
    private static final String MATRIX_2_3_ITEM = "matrix[2][3]";
    private static final String MATRIX_3_1_ITEM = "matrix[3][1]";
    private static final String MATRIX_3_2_ITEM = "matrix[3][2]";
    private static final String MATRIX_3_3_ITEM = "matrix[3][3]";
    private static final String VECTOR_1_ITEM = "vector[1]";
    private static final String VECTOR_2_ITEM = "vector[2]";
    private static final String VECTOR_3_ITEM = "vector[3]";

    /**
     * Item lines of any other category are ignored, and their data lines are dropped with them.
     */
    private static final Set<String> CATEGORIES = Stream.of(
            ATOM_SITE_CATEGORY,
            PDBX_NONPOLY_SCHEME_CATEGORY,
            PDBX_POLY_SEQ_SCHEME_CATEGORY,
            PDBX_STRUCT_OPER_LIST)
            .collect(Collectors.toSet());

    @Override
    protected List<Structure> loadStructureImpl(File file) throws StructureLoaderException {
        // loopGroups lists categories seen right after a loop_ line; tableItems and tableRows both
        // use the category name as their key and hold its item names and its unsplit data lines.
        Set<String> loopGroups = new HashSet<>();
        Map<String, List<String>> tableItems = new HashMap<>();
        Map<String, List<String>> tableRows = new HashMap<>();
        try {
            BufferedReader br = LoaderUtils.determineInputReader(file);
            // Set by a loop_ line and cleared by the next wanted item line, which thereby marks
            // its category as a table.
            boolean loop = false;
            // group follows the most recent item line, even one outside CATEGORIES, so data lines
            // after an ignored header fail the containsKey test below.
            String line, group = null;
            while ((line = br.readLine()) != null) {
                // Trimming lets indented "loop_" and "_" prefixes still match.
                line = line.trim();
                if (line.startsWith("loop_")) {
                    loop = true;
                } else if (line.startsWith("_")) {
                    // For "_atom_site.Cartn_x" the line becomes "atom_site.Cartn_x", period is 9,
                    // group is "atom_site" and the item is "Cartn_x".
                    line = line.substring(1);
                    int period = line.indexOf('.');
                    group = line.substring(0, period);
                    if (!CATEGORIES.contains(group)) {
                        continue;
                    }
                    // Only the first item after loop_ sees the flag; the later items of the same
                    // loop pass because the category is already in loopGroups.
                    if (loop) {
                        loopGroups.add(group);
                        loop = false;
                    }
                    // only looped categories are collected as tables
                    if (!loopGroups.contains(group)) {
                        continue;
                    }
                    // Items are appended in file order, so an item's index here is its column in
                    // each row.
                    tableItems.computeIfAbsent(group, k -> new ArrayList<>()).add(line.substring(period + 1));
                } else if (!line.isEmpty() && !line.startsWith("#") && group != null && tableItems.containsKey(group)) {
                    tableRows.computeIfAbsent(group, k -> new ArrayList<>()).add(line);
                }
            }
        } catch (IOException ex) {
            // Read failures surface as the loader's own checked exception, keeping the IOException
            // as cause.
            throw new StructureLoaderException("Failed to parse mmCIF data " + file, ex);
        }
        // getOrDefault turns an absent category into an empty list, so the missing-atoms error
        // below covers both cases.
        List<String> atomSiteItems = tableItems.getOrDefault(ATOM_SITE_CATEGORY, Collections.emptyList());
        if (atomSiteItems.isEmpty()) {
            throw new StructureLoaderException("There are no atoms in the data " + file);
        }
        // All column positions are resolved once, before any row is parsed; each required item
        // that is absent stops the load here.
        AtomSiteIndices asi = new AtomSiteIndices();
        asi.id = itemIndex(atomSiteItems, ID_ITEM, file);
        asi.typeSymbol = itemIndex(atomSiteItems, TYPE_SYMBOL_ITEM, file);
        asi.authAtomId = itemIndex(atomSiteItems, AUTH_ATOM_ID_ITEM, file);
        asi.authAsymId = itemIndex(atomSiteItems, AUTH_ASYM_ID_ITEM, file);
        asi.authSeqId = itemIndex(atomSiteItems, AUTH_SEQ_ID_ITEM, file);
        asi.labelAltId = itemIndex(atomSiteItems, LABEL_ALT_ID_ITEM, file);
        asi.labelAtomId = itemIndex(atomSiteItems, LABEL_ATOM_ID_ITEM, file);
        asi.labelAsymId = itemIndex(atomSiteItems, LABEL_ASYM_ID_ITEM, file);
        asi.labelSeqId = itemIndex(atomSiteItems, LABEL_SEQ_ID_ITEM, file);
        asi.x = itemIndex(atomSiteItems, CARTN_X_ITEM, file);
        asi.y = itemIndex(atomSiteItems, CARTN_Y_ITEM, file);
        asi.z = itemIndex(atomSiteItems, CARTN_Z_ITEM, file);
        // These three may be absent and then hold -1, which parseAtomRow checks before reading the
        // column.
        asi.occupancy = itemIndex(atomSiteItems, OCCUPANCY_ITEM, file, false);
        asi.bFactor = itemIndex(atomSiteItems, B_ISO_OR_EQUIV_ITEM, file, false);
        asi.pdbModelNum = itemIndex(atomSiteItems, PDBX_PDB_MODEL_NUM_ITEM, file, false);
        // Keyed by model, then by "chain:sequence"; the LinkedHashMap keeps models in order of
        // first appearance.
        Map<ModelId, Map<String, List<Atom>>> atoms = new LinkedHashMap<>();
        Map<ModelId, Map<Atom, Vector3f>> atomPositions = new HashMap<>();
        // Rows that fail a check in parseAtomRow are logged and left out of both maps.
        tableRows.get(ATOM_SITE_CATEGORY).forEach(r -> parseAtomRow(r, asi, atoms, atomPositions));
        List<String> polySeqSchemeItems = tableItems.getOrDefault(PDBX_POLY_SEQ_SCHEME_CATEGORY, Collections.emptyList());
        if (polySeqSchemeItems.isEmpty()) {
            throw new StructureLoaderException("There are no residues in the data " + file);
        }
        ResidueIndices ri = new ResidueIndices();
        ri.mon = itemIndex(polySeqSchemeItems, MON_ID_ITEM, file);
        ri.authSeqNum = itemIndex(polySeqSchemeItems, AUTH_SEQ_NUM_ITEM, file);
        ri.pdbSeqNum = itemIndex(polySeqSchemeItems, PDB_SEQ_NUM_ITEM, file);
        ri.pdbStrandId = itemIndex(polySeqSchemeItems, PDB_STRAND_ID_ITEM, file);
        ri.pdbInsCode = itemIndex(polySeqSchemeItems, PDB_INS_CODE_ITEM, file);
        Map<ModelId, Structure> structures = new LinkedHashMap<>();
        // A residue's key is pdb_strand_id:pdb_seq_num, which must equal an atom key built from
        // asym and seq ids to meet its atoms; chain A, number 42 gives "A:42" on both sides.
        tableRows.get(PDBX_POLY_SEQ_SCHEME_CATEGORY).forEach(r -> {
            Residue residue = parseResidueRow(r, ri);
            if (residue != null) {
                addResidueIfAtomsPresent(residue, structures, atoms, file);
            }
        });
        // ri is overwritten in place; the polymer rows have all been handled by then, and the
        // non-polymer table is read through the same item names.
        List<String> nonpolySchemeItems = tableItems.getOrDefault(PDBX_NONPOLY_SCHEME_CATEGORY, Collections.emptyList());
        if (!nonpolySchemeItems.isEmpty()) {
            ri.mon = itemIndex(nonpolySchemeItems, MON_ID_ITEM, file);
            ri.authSeqNum = itemIndex(nonpolySchemeItems, AUTH_SEQ_NUM_ITEM, file);
            ri.pdbSeqNum = itemIndex(nonpolySchemeItems, PDB_SEQ_NUM_ITEM, file);
            ri.pdbStrandId = itemIndex(nonpolySchemeItems, PDB_STRAND_ID_ITEM, file);
            ri.pdbInsCode = itemIndex(nonpolySchemeItems, PDB_INS_CODE_ITEM, file);
            tableRows.get(PDBX_NONPOLY_SCHEME_CATEGORY).forEach(r -> {
                Residue residue = parseResidueRow(r, ri);
                if (residue != null) {
                    addResidueIfAtomsPresent(residue, structures, atoms, file);
                }
            });
        }
        // Operators are optional; without the category every structure keeps whatever symmetries
        // it had.
        List<String> structOperItems = tableItems.getOrDefault(PDBX_STRUCT_OPER_LIST, Collections.emptyList());
        if (!structOperItems.isEmpty()) {
            SymmetryIndices si = new SymmetryIndices();
            si.id = itemIndex(structOperItems, ID_ITEM, file);
            si.type = itemIndex(structOperItems, TYPE_ITEM, file);
            si.m11 = itemIndex(structOperItems, MATRIX_1_1_ITEM, file);
            si.m12 = itemIndex(structOperItems, MATRIX_1_2_ITEM, file);
            si.m13 = itemIndex(structOperItems, MATRIX_1_3_ITEM, file);
            si.m21 = itemIndex(structOperItems, MATRIX_2_1_ITEM, file);
            si.m22 = itemIndex(structOperItems, MATRIX_2_2_ITEM, file);
            si.m23 = itemIndex(structOperItems, MATRIX_2_3_ITEM, file);
            si.m31 = itemIndex(structOperItems, MATRIX_3_1_ITEM, file);
            si.m32 = itemIndex(structOperItems, MATRIX_3_2_ITEM, file);
            si.m33 = itemIndex(structOperItems, MATRIX_3_3_ITEM, file);
            si.v1 = itemIndex(structOperItems, VECTOR_1_ITEM, file);
            si.v2 = itemIndex(structOperItems, VECTOR_2_ITEM, file);
            si.v3 = itemIndex(structOperItems, VECTOR_3_ITEM, file);
            List<Symmetry> symmetries = new ArrayList<>();
            // Rows are read through a cursor because parseSymmetry may take more than one line for
            // one row.
            LineBuffer lb = new LineBuffer(tableRows.get(PDBX_STRUCT_OPER_LIST));
            while (lb.hasNext()) {
                // The item count tells parseSymmetry how many values make up one row.
                Symmetry s = parseSymmetry(lb, si, structOperItems.size());
                if (s != null) {
                    symmetries.add(s);
                }
            }
            if (!symmetries.isEmpty()) {
                // Each structure receives its own list, though the Symmetry objects in it are the
                // same instances.
                structures.values().forEach(s -> s.setSymmetries(new ArrayList<>(symmetries)));
            }
        }
        // Runs after all residues are added, giving each model the positions of its own atoms in
        // atom id order, the order in which residues took their atoms.
        structures.forEach((modelId, s) -> s.addSnapshot(s.getAllAtoms().stream().map(atomPositions.get(modelId)::get).collect(Collectors.toList())));
        // Alternate locations are handled last, after every structure has its snapshot.
        processAtomAlternateLocations(structures.values());
        // Structures come back in the iteration order of the LinkedHashMap they were stored in.
        return new ArrayList<>(structures.values());
    }

    /**
     * Variant for items the loader cannot work without.
     */
    private int itemIndex(List<String> items, String name, File file) throws StructureLoaderException {
        return itemIndex(items, name, file, true);
    }

    /**
     * With throwing false a missing item yields -1 instead of an exception.
     */
    private int itemIndex(List<String> items, String name, File file, boolean throwing) throws StructureLoaderException {
        int index = items.indexOf(name);
        if (throwing && index < 0) {
            throw new StructureLoaderException("Atom item " + name + " not found in data " + file);
        }
        return index;
    }

    private void parseAtomRow(String line, AtomSiteIndices asi, Map<ModelId, Map<String, List<Atom>>> atoms, Map<ModelId, Map<Atom, Vector3f>> atomPositions) {
        // Splitting on whitespace lines the parts up with the item order collected in the first
        // pass.
        String[] parts = line.split("\\s+");

        String asymId = parts[asi.authAsymId];
        if (notAvailableOrMissing(asymId)) {
            asymId = parts[asi.labelAsymId];
        }
        // A skipped row leaves no trace in either map.
        if (notAvailableOrMissing(asymId)) {
            log.warn("None of " + AUTH_ASYM_ID_ITEM + ", " + LABEL_ASYM_ID_ITEM + " are present in data " + line + ". Skipping");
            return;
        }
        // Like chain id and atom name, the sequence id prefers the author value and falls back to
        // the label value.
        String seqId = parts[asi.authSeqId];
        if (notAvailableOrMissing(seqId)) {
            seqId = parts[asi.labelSeqId];
        }
        if (notAvailableOrMissing(seqId)) {
            log.warn("None of " + AUTH_SEQ_ID_ITEM + ", " + LABEL_SEQ_ID_ITEM + " are present in data " + line + ". Skipping");
            return;
        }
        // Example: chain "B" and sequence "17" give "B:17"; the insertion code is not part of this
        // key.
        String residueSequenceIdef = asymId + ":" + seqId;

        Atom atom = new Atom();
        // The id column is parsed as an integer serial number.
        atom.setSerialNumber(Integer.parseInt(parts[asi.id]));

        String atomName = parts[asi.authAtomId];
        if (notAvailableOrMissing(atomName)) {
            atomName = parts[asi.labelAtomId];
        }
        atom.setName(atomName);

        String atomElement = parts[asi.typeSymbol];
        // two-letter symbols are normalized to e.g. "Fe" for the lookup
        if (atomElement.length() == 2) {
            atomElement = String.format("%c%c", atomElement.charAt(0), Character.toLowerCase(atomElement.charAt(1)));
        }
        // An unrecognised symbol drops the row; the Atom built so far is discarded.
        AtomType type = Chemistry.getAtomType(atomElement);
        if (type == null) {
            log.warn("Unknown atom element type in data for atom " + line + ". Skipping");
            return;
        }
        atom.setElement((byte) type.getAtomicNumber());

        // Only the first character of the alternate location id is kept.
        String altId = parts[asi.labelAltId];
        if (present(altId)) {
            atom.setAlternateLocation(altId.charAt(0));
        }
        // An absent column or a "." or "?" value gives full occupancy, 1.0.
        if (asi.occupancy >= 0 && present(parts[asi.occupancy])) {
            atom.setOccupancy(Float.parseFloat(parts[asi.occupancy]));
        } else {
            atom.setOccupancy(1.0f);
        }

        // With no usable B-factor the temperature factor is left at the Atom's default.
        if (asi.bFactor >= 0 && present(parts[asi.bFactor])) {
            atom.setTemperatureFactor(Float.parseFloat(parts[asi.bFactor]));
        }
        // Only carbons get the flag, set when the name is "CA".
        if (atom.getElement() == Chemistry.getAtomType("C").getAtomicNumber()) {
            // A calcium atom named "CA" has element Ca, so it never reaches this test and is never
            // marked.
            atom.setAlphaCarbon(atom.getName().equals("CA"));
        }

        // Without a model number column or value, all such atoms go to the default model.
        ModelId modelId = DEFAULT_MODEL_ID;
        if (asi.pdbModelNum >= 0 && present(parts[asi.pdbModelNum])) {
            modelId = ModelId.of(Integer.parseInt(parts[asi.pdbModelNum]));
        }

        // Coordinates are required columns and are parsed as floats.
        Vector3f position = new Vector3f(
                Float.parseFloat(parts[asi.x]),
                Float.parseFloat(parts[asi.y]),
                Float.parseFloat(parts[asi.z]));

        // Each atom's position is kept with the atom itself; rows skipped above add neither.
        atomPositions.computeIfAbsent(modelId, k -> new IdentityHashMap<>()).put(atom, position);
        // Atoms collect per model and residue key in the order of their rows.
        atoms.computeIfAbsent(modelId, k -> new HashMap<>()).computeIfAbsent(residueSequenceIdef, k -> new ArrayList<>()).add(atom);
    }

    /**
     * Builds a residue from one row of either scheme table; a null return tells the caller to skip
     * the row.
     */
    private Residue parseResidueRow(String line, ResidueIndices ri) {
        String[] parts = line.split("\\s+");
        String seqNum = parts[ri.pdbSeqNum];
        // Without a sequence number there is no key to match atoms against.
        if (notAvailableOrMissing(seqNum)) {
            log.warn("pdb_seq_num is not present in data " + line + ". Skipping");
            return null;
        }
        Residue r = new Residue();
        r.setSequenceNumber(Integer.parseInt(seqNum));
        // Built the same "chain:sequence" way as the atom key in parseAtomRow, so the two can be
        // matched.
        r.setSequenceIdef(parts[ri.pdbStrandId] + ":" + seqNum);
        r.setIdentifier(parts[ri.mon]);
        String insertionCode = parts[ri.pdbInsCode];
        if (present(insertionCode)) {
            r.setInsertionCode(insertionCode.charAt(0));
        }
        // Each residue gets a new Chain that carries only the strand identifier.
        Chain ch = new Chain();
        ch.setIdentifier(parts[ri.pdbStrandId]);
        r.setChain(ch);
        return r;
    }

    /**
     * Reads one operator row starting at the cursor's position and returns null for operator types
     * that are not accepted.
     */
    private Symmetry parseSymmetry(LineBuffer lb, SymmetryIndices si, int columnCount) {
        List<String> values = new ArrayList<>();
        // a row may span several lines; quoted values are kept whole
        do {
            String line = lb.getLine();
            // Splits at whitespace that follows or precedes a quote, so a quoted value stays in
            // one piece: "1 'identity operation' 1_555 x,y,z" gives "1", "'identity operation'"
            // and "1_555 x,y,z".
            String[] parts = line.split("(?<=['\"])\\s+|\\s+(?=['\"])");
            Arrays.stream(parts)
                    .flatMap(p -> {
                        if (p.startsWith("\"") || p.startsWith("'")) {
                            p = p.replace("\"", "").replace("'", "");
                            return Stream.of(p);
                        } else {
                            // Unquoted runs are split on whitespace; continuing the example gives
                            // "1_555" and "x,y,z", for four values in all.
                            return Arrays.stream(p.split("\\s+"));
                        }
                    })
                    .forEach(values::add);
        } while (values.size() < columnCount);
        // All values are read by item position, the same as for atom rows.
        String type = values.get(si.type);
        if (!identityOrSymmetryOperation(type)) {
            return null;
        }
        String id = values.get(si.id);
        float m11 = Float.parseFloat(values.get(si.m11));
        float m12 = Float.parseFloat(values.get(si.m12));
        float m13 = Float.parseFloat(values.get(si.m13));
        float m21 = Float.parseFloat(values.get(si.m21));
        float m22 = Float.parseFloat(values.get(si.m22));
        float m23 = Float.parseFloat(values.get(si.m23));
        float m31 = Float.parseFloat(values.get(si.m31));
        float m32 = Float.parseFloat(values.get(si.m32));
        float m33 = Float.parseFloat(values.get(si.m33));
        float v1 = Float.parseFloat(values.get(si.v1));
        float v2 = Float.parseFloat(values.get(si.v2));
        float v3 = Float.parseFloat(values.get(si.v3));
        // The 3x3 rotation fills the upper-left block and the translation vector the fourth
        // column.
        Matrix4f m = new Matrix4f(
                m11, m12, m13, v1,
                m21, m22, m23, v2,
                m31, m32, m33, v3,
                0f, 0f, 0f, 0f);
        return new Symmetry(id, m);
    }

    /**
     * The identity type must match exactly, while any type containing "symmetry operation", such
     * as "crystal symmetry operation", is accepted.
     */
    public static boolean identityOrSymmetryOperation(String type) {
        return IDENTITY_OPERATION_TYPE.equals(type) || type.contains(SYMMETRY_OPERATION_TYPE);
    }

    private boolean present(String value) {
        return !notAvailableOrMissing(value);
    }

    /**
     * In mmCIF a value starting with "." or "?" is not applicable or unknown; only the first
     * character is tested.
     */
    private boolean notAvailableOrMissing(String value) {
        char first = value.charAt(0);
        return first == '.' || first == '?';
    }

    /**
     * Forward-only cursor over the stored rows of one table; the list is held, not copied.
     */
    private static class LineBuffer {
        private List<String> lines;
        private int index = 0;

        public LineBuffer(List<String> lines) {
            this.lines = lines;
        }

        public boolean hasNext() {
            return index < lines.size();
        }

        public String getLine() {
            return lines.get(index++);
        }
    }

    /**
     * Column positions in atom_site rows; occupancy, bFactor and pdbModelNum are -1 when the item
     * is absent.
     */
    private static class AtomSiteIndices {
        int id;
        int typeSymbol;
        int labelAltId;
        int labelAtomId;
        int labelAsymId;
        int labelSeqId;
        int authAtomId;
        int authAsymId;
        int authSeqId;
        int x;
        int y;
        int z;
        int occupancy;
        int bFactor;
        int pdbModelNum;
    }

    /**
     * Column positions shared by both residue scheme tables and refilled for each.
     */
    private static class ResidueIndices {
        int mon;
        int authSeqNum;
        int pdbSeqNum;
        int pdbStrandId;
        int pdbInsCode;
    }

    /**
     * Column positions of the operator items; matrix and vector entries map to the fields of the
     * same index.
     */
    private static class SymmetryIndices {
        int id;
        int type;
        int m11;
        int m12;
        int m13;
        int m21;
        int m22;
        int m23;
        int m31;
        int m32;
        int m33;
        int v1;
        int v2;
        int v3;
    }
}
