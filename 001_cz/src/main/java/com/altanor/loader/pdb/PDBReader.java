/*
 * Parses PDB-format text into Structure objects in one pass over its lines: chains, residues,
 * atoms with positions, predefined bonds from CONECT records, remarks and, for files without
 * models, symmetry matrices from REMARK 350. readStructures checks each line against every record
 * prefix and hands it to a helper. The helpers share the current structure, chain and residue and
 * the last chain and residue identifiers, so atom lines must be processed in file order. With
 * MODEL/ENDMDL records, each model becomes its own Structure, created by resetValues and seeded
 * with header data. Otherwise a single Structure is built at end of input, and only that path
 * resolves alternate locations and symmetries.
 */
package com.altanor.loader.pdb;

import com.altanor.loader.FormatException;
import com.altanor.log.Log;
import com.altanor.structure.Remark;
import com.altanor.structure.Structure;
import com.altanor.structure.StructureHelper;
import com.altanor.structure.chemistry.Chemistry;
import com.altanor.structure.primary.Atom;
import com.altanor.structure.primary.Bond;
import com.altanor.structure.primary.Chain;
import com.altanor.structure.primary.Residue;
import com.altanor.structure.secondary.SecondaryStructureElement;
import com.altanor.structure.secondary.SecondaryStructureElementType;
import com.altanor.structure.secondary.SecondaryStructureTypeFamily;
import com.altanor.structure.symmetry.Symmetry;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import javax.vecmath.Matrix4f;
import javax.vecmath.Vector3f;
import javax.vecmath.Vector4f;

/**
 * Owns the wrapped reader: close releases it, and after that readStructures refuses to run.
 */
public class PDBReader implements AutoCloseable {

    private static Log log = new Log(PDBReader.class);

    /**
     * Null once close has run; readStructures checks this before reading.
     */
    protected BufferedReader in;
    /**
     * Counts atoms dropped because no element could be found for them; reset at the start of each
     * readStructures call.
     */
    protected int notLoadedAtoms;
    /**
     * Incremented once per readStructures call, after the whole input has been read.
     */
    protected int loadedSnapshots;

    // site wide variables
    private String code;
    private String classification;
    private String uniprotId;
    /**
     * Remarks read before the first MODEL line; each MODEL adds them again to its fresh structure.
     */
    private List<Remark> headerRemarks = new ArrayList<>();
    /**
     * False until the first MODEL line. After that, remarks go only to the current structure and
     * are no longer kept as header remarks.
     */
    private boolean modelStarted;

    // intra-file variables
    private int modelId; // id of a model in a file

    // intra-model variables
    protected int serialNumber;
    protected String atomName;
    protected String chainIdentifier;
    protected String lastChainIdentifier;
    protected String residueIdentifier = null;
    protected int residueSequenceNumber;
    /**
     * Text form of the residue number. It equals the decimal number when that column parses, and
     * otherwise holds the raw column text.
     */
    protected String residueSequenceIdef;
    protected int lastResidueSequenceNumber;
    /**
     * Values of the previous atom line. resetValues sets them to an empty chain, Integer.MIN_VALUE
     * and a blank insertion code.
     */
    protected char residueInsertionCode;
    protected char lastResidueInsertionCode;

    // objects
    protected Structure structure;
    protected Chain chain;
    protected Residue residue;

    /**
     * Positions in the same order as the atoms added to residues; passed as one snapshot to the
     * structure.
     */
    protected ArrayList<Vector3f> atomPositions;
    private Set<SecondaryStructureElement> secStructElems;
    /**
     * Set by a TER record; it makes the next atom line look up its chain again, and is then
     * cleared.
     */
    private boolean pendingTermination = false;

    /**
     * Atom names whose element column was missing or unrecognised. They are logged in a batch at
     * ENDMDL or end of input, then cleared.
     */
    private List<String> unknownAtomElements = new ArrayList<>();

    /**
     * Wraps plain readers so that line-by-line reading with readLine is available.
     */
    public PDBReader(Reader in) {
        if (in instanceof BufferedReader) {
            this.in = (BufferedReader) in;
        } else {
            this.in = new BufferedReader(in);
        }
    }

    /**
     * Returns one structure per non-empty model, one structure for a file without models, or an
     * empty list when no atoms were read. Atom number errors end the read with a FormatException;
     * a bad CONECT number ends it with a NumberFormatException.
     */
    public List<Structure> readStructures() throws IOException, InterruptedException {
        if (in == null) {
            throw new IllegalStateException("Reader was closed");
        }
        List<Structure> structures = new ArrayList<>();
        secStructElems = new HashSet<>();
        notLoadedAtoms = 0;
        loadedSnapshots = 0;
        code = null;
        classification = null;
        uniprotId = null;
        headerRemarks.clear();
        modelStarted = false;
        Set<Integer> modelIds = new HashSet<>();

        // Creates the first structure, so records before any MODEL line (DBREF, REMARK, atoms)
        // have a target.
        resetValues();

        String pdbLine;
        // Checks are independent ifs rather than else-ifs, so each line is tested against every
        // prefix. Thread.interrupted also clears the flag, which lets a cancelled task stop a long
        // read between lines.
        while ((pdbLine = in.readLine()) != null) {
            if (Thread.interrupted()) {
                throw new InterruptedException();
            }

            // HEADER needs at least 50 characters for the classification at indices 10-50. The id
            // at indices 62-66 is read only when the line reaches 66 characters.
            if (startsWithIgnoreCase(pdbLine, "HEADER") && pdbLine.length() >= 50) {
                classification = pdbLine.substring(10, 50).trim();
                if (pdbLine.length() >= 66) {
                    code = pdbLine.substring(62, 66).trim().toLowerCase();
                }
            }

            // Records that come before a MODEL line are kept and copied into each model.
            if (startsWithIgnoreCase(pdbLine, "DBREF") && "UNP".equals(safeSubstring(pdbLine, 26, 31).trim())) {
                // Accepted only when indices 26-31 read "UNP"; the accession comes from indices
                // 33-40. It is set on the current structure and set again after each later MODEL.
                uniprotId = safeSubstring(pdbLine, 33, 40).trim();
                structure.setUniprotId(uniprotId);
            }

            // A MODEL line starts a new structure, so a model whose ENDMDL never came is dropped
            // from the results.
            if (startsWithIgnoreCase(pdbLine, "MODEL")) {
                // Reset stuff
                resetValues();
                modelStarted = true;
                if (uniprotId != null) {
                    structure.setUniprotId(uniprotId);
                }
                for (Remark headerRemark : headerRemarks) {
                    structure.addRemark(headerRemark);
                }

                if (code != null) {
                    structure.setPDBId(code);
                }
                // Splitting on whitespace turns "MODEL        2" into ["MODEL", "2"]. A missing,
                // non-decimal or already-used id is replaced by a generated one.
                String[] data = pdbLine.split("\\s+");
                if (data.length >= 2) {
                    try {
                        modelId = Integer.parseInt(data[1]);
                        if (modelIds.contains(modelId)) {
                            log.warn("The PDB file contains multiple MODELs with same ID. ID: " + modelId);
                            modelId = generateModelId(modelIds);
                        }
                    } catch (NumberFormatException ex) {
                        log.warn("Could not parse MODEL ID. A decimal number is required. ID: " + data[1]);
                        modelId = generateModelId(modelIds);
                    }
                } else {
                    modelId = generateModelId(modelIds);
                }
                structure.setModelId(modelId);
                // For PDB id "1abc" and model 2 this gives "1abc(2)".
                structure.setName(structure.getPDBId() + "(" + modelId + ")");

                // resetValues has to be called before this line!
                structure.setClassification(classification);
            }

            // Logs this model's unknown elements. An empty model is skipped, and continue is
            // harmless here because no other prefix matches ENDMDL.
            if (startsWithIgnoreCase(pdbLine, "ENDMDL")) {
                reportUnknownAtomElements();
                // End of model
                if (structure.getAtomCount() == 0) {
                    log.warn("No atoms found in model " + modelId);
                    continue;
                }
                // add snapshot
                structure.addSnapshot(atomPositions);

                structures.add(structure);
            }

            if (startsWithIgnoreCase(pdbLine, "HELIX")) {
                processHelixLine(pdbLine.trim());
            }

            if (startsWithIgnoreCase(pdbLine, "SHEET")) {
                processSheetLine(pdbLine.trim());
            }

            // Atom line
            if (startsWithIgnoreCase(pdbLine, "ATOM") || startsWithIgnoreCase(pdbLine, "HETATM")) {
                try {
                    processAtomLine(pdbLine);
                } catch (NumberFormatException ex) {
                    throw new FormatException("Unexpected number format when parsing: " + pdbLine,
                            ex);
                }
            }

            // Only flags the next atom; a following atom with the same chain id still joins the
            // existing chain of that id.
            if (startsWithIgnoreCase(pdbLine, "TER")) {
                pendingTermination = true;
            }

            // CONECT
            if (startsWithIgnoreCase(pdbLine, "CONECT")) {
                processConectLine(pdbLine.trim());
            }

            // REMARK
            if (startsWithIgnoreCase(pdbLine, "REMARK")) {
                parseRemarkLine(pdbLine.trim());
            }

        }
        // Runs once per call, whether the file held models or not.
        loadedSnapshots++;
        // Reached when no ENDMDL added a model, as in a file without MODEL records. The current
        // structure then becomes the only result.
        if (structures.isEmpty()) {
            reportUnknownAtomElements();
            // reading of file without MODEL keyword
            if (code != null) {
                structure.setPDBId(code);
            }
            if (classification == null) {
                // The UNKNOWN default is applied only in this path; models take the classification
                // as read, even null.
                structure.setClassification("UNKNOWN");
            } else {
                structure.setClassification(classification);
            }

            // End of file
            if (structure.getAtomCount() == 0) {
                log.warn("No atoms found");
                return Collections.emptyList();
            }
            // add snapshot
            structure.addSnapshot(atomPositions);

            // resolve alt. locations,
            for (Residue r : structure.getResidues()) {
                r.processAlternateLocations();
                if (!r.getRemovedAlternateLocations().isEmpty()) {
                    log.info(structure.getPDBId() + ": removed atoms with alternate locations "
                            + r.getRemovedAlternateLocations().toString()
                            + " in residue " + r.getSequenceNumber() + " "
                            + r.getIdentifier());
                }
            }

            // Reads REMARK 350 entries from this structure, so it must follow all remark parsing.
            parseSymmetries(structure);

            structures.add(structure);
        }

        return structures;
    }

    /**
     * Starts at size+1 and counts up past used ids. With {1, 3} already used, it tries 3 and
     * returns 4. The chosen id is recorded so later calls skip it.
     */
    private int generateModelId(Set<Integer> modelIds) {
        int id = modelIds.size() + 1;
        while (modelIds.contains(id)) {
            id++;
        }
        modelIds.add(id);
        return id;
    }

    /**
     * Starts a new structure and clears the state kept between atom lines.
     */
    private void resetValues() {
        lastChainIdentifier = "";
        lastResidueSequenceNumber = Integer.MIN_VALUE;
        lastResidueInsertionCode = ' ';
        structure = new Structure();
        atomPositions = new ArrayList<>();
    }

    /**
     * Logs at most five names: with 8 unknown names, five are listed and then "more (3)" is
     * logged.
     */
    private void reportUnknownAtomElements() {
        int report = 5;
        List<String> atoms = unknownAtomElements.stream().limit(report).collect(Collectors.toList());
        for (String atom : atoms) {
            log.info("Uknown atom element. Extracting atom element from atom name " + atom);
        }
        int more = unknownAtomElements.size() - report;
        if (more > 0) {
            log.info("There were more (" + more + ") uknown atom elements");
        }
        unknownAtomElements.clear();
    }

    @SuppressWarnings("LocalVariableHidesMemberVariable")
    protected void processAtomLine(String pdbLine) throws FormatException {

        // "0" marks that no element column was read; the name-based fallback below then applies.
        String atomElement = "0";
        Atom atom = new Atom();

        if (startsWithIgnoreCase(pdbLine, "HETATM")) {
            atom.setHetero(true);
        }

        // Atom serial number
        try {
            // normal decimal number
            serialNumber = Integer.valueOf(safeSubstring(pdbLine, 6, 11).trim());
        } catch (NumberFormatException nfe) {
            try {
                // number in base 36
                serialNumber = Integer.parseInt(safeSubstring(pdbLine, 6, 11).trim(), 36);
            } catch (NumberFormatException nfe36) {
                // unknown format
                throw new FormatException("Unknown atom number format: "
                        + safeSubstring(pdbLine, 6, 11).trim());
            }
        }

        // Serial number
        atom.setSerialNumber(serialNumber);

        // Atom name
        atomName = safeSubstring(pdbLine, 12, 16);
        atom.setName(atomName.trim());

        // Alternate location
        if (safeSubstring(pdbLine, 16, 17).charAt(0) == ' ') {
            // A blank column is stored as character 0, meaning no alternate location.
            atom.setAlternateLocation((char) 0);
        } else {
            atom.setAlternateLocation(safeSubstring(pdbLine, 16, 17).charAt(0));
        }

        // chain identifier
        chainIdentifier = safeSubstring(pdbLine, 21, 22);

        // residue sequence number
        try {
            // residueSequenceIdef == String.valueOf(residueSequenceNumber)
            residueSequenceNumber = Integer.valueOf(safeSubstring(pdbLine, 22, 26).trim());
            residueSequenceIdef = Integer.toString(residueSequenceNumber);
        } catch (NumberFormatException ex) {
            // non-numeric sequence number: keep the text as identifier and continue numbering
            residueSequenceIdef = safeSubstring(pdbLine, 22, 26).trim();
            // Counts on from the previous atom's number, so a residue with text "4A" after residue
            // 41 gets 42. Its later atoms get 43, 44 and so on, but the residue lookup below goes
            // by the text "4A", so they still join the same residue.
            residueSequenceNumber++;
        }

        // residue insertion code
        residueInsertionCode = safeSubstring(pdbLine, 26, 27).charAt(0);

        // Position
        Vector3f position = new Vector3f(Float.parseFloat(safeSubstring(pdbLine, 30, 38).trim()),
                Float.parseFloat(safeSubstring(pdbLine, 38, 46).trim()),
                Float.parseFloat(safeSubstring(pdbLine, 46, 54).trim()));

        /*
         All remaining atom records fields are optional.
         */
        if (pdbLine.length() >= 60) {
            // Occupancy
            if (!"".equals(pdbLine.substring(54, 60).trim())) {
                // Blank occupancy becomes 1.0. Lines shorter than 60 characters do not set
                // occupancy at all.
                atom.setOccupancy(Float.parseFloat(pdbLine.substring(54, 60).trim()));
            } else {
                atom.setOccupancy(1.0f);
            }
            // From 66 characters on, the temperature factor must hold a number; a blank field
            // throws and ends the read.
            if (pdbLine.length() >= 66) {
                // Temperature Factor
                float bFactor = Float.parseFloat(pdbLine.substring(60, 66).trim());
                atom.setTemperatureFactor(bFactor);

                // The segment id (indices 72-76) and charge (78-80) are stored untrimmed, and each
                // is read only if the line reaches its end index.
                if (pdbLine.length() >= 76) {
                    // Segment ID
                    atom.setSegmentID(pdbLine.substring(72, 76));

                    if (pdbLine.length() >= 78) {
                        // Atom element
                        atomElement = pdbLine.substring(76, 78).trim();

                        if (pdbLine.length() >= 80) {
                            // Atom charge
                            atom.setCharge(pdbLine.substring(78, 80));
                        }
                    }
                }
            }
        }

        // SUMMARIZE All Information
        // Chain is empty
        if (chainIdentifier.trim().isEmpty()) {
            // A blank chain continues the previous chain, or starts a generated one when the
            // residue number drops.
            chainIdentifier = estimateChainIdentifier(residueSequenceNumber);
            if (chainIdentifier.trim().isEmpty()) {
                // Applies to the first atom of a structure, where the previous chain identifier is
                // still empty.
                chainIdentifier = "A";
            }
        }

        // add chain if there is new chain or old chain is terminated
        if (!chainIdentifier.equals(lastChainIdentifier)
                || residueSequenceNumber < lastResidueSequenceNumber
                || pendingTermination) {
            // Chains are looked up by identifier, so returning to an earlier chain id, after a TER
            // or a drop in residue number, reuses that Chain object rather than adding a second
            // one.
            if (structure.chainExists(chainIdentifier)) {
                chain = structure.getChain(chainIdentifier);
            } else {
                chain = new Chain();
                chain.setIdentifier(chainIdentifier);
                structure.addChain(chain);
            }
            // Cleared here, so a TER record affects only the first atom line after it.
            pendingTermination = false;
        }

        // new residue
        if (residueSequenceNumber != lastResidueSequenceNumber
                || residueInsertionCode != lastResidueInsertionCode) {
            // residues are identified by sequence identifier
            residue = chain.getResidue(residueSequenceIdef);

            // A residue is created only when its sequence text is new in the chain. When number
            // and insertion code match the previous line, the residue field from that line is
            // reused without a lookup.
            if (residue == null) {
                // create new residue
                residue = new Residue();
                residue.setSequenceNumber(residueSequenceNumber);
                residue.setSequenceIdef(residueSequenceIdef);
                residue.setInsertionCode(residueInsertionCode);
                // The residue name comes from this atom line, that is, from the first atom line of
                // the residue.
                residueIdentifier = safeSubstring(pdbLine, 17, 20).trim();
                residue.setIdentifier(residueIdentifier);
                chain.addResidue(residue);
            }
        }

        // verify atom element. if not valid, try to get valid element from atom name
        boolean valid = true;
        if (!atomElement.equals("0")) {
            // Two-letter elements are brought to capital-plus-lowercase form, so "FE" becomes
            // "Fe". One-letter elements are already trimmed and stay as they are.
            if (atomElement.length() == 2) {
                atomElement = String.valueOf(atomElement.charAt(0)) + atomElement.toLowerCase().charAt(1);
            }
            if (Chemistry.verifyAtomElement(atomElement)) {
                atom.setElement((byte) Chemistry.getAtomType(atomElement).getAtomicNumber());
            }
        }

        // Reached when the element column was absent or did not verify.
        if (atom.getElement() == 0) {
            /**
             * Try to get atom element from atom name (rules from the Protein
             * Data Bank).
             */
            unknownAtomElements.add(atomName.trim());
            // atomName has all four characters here, because the coordinates beyond it parsed.
            // With a non-blank first character, the first two letters are tried, then the second
            // alone (except after 'H'), then the first alone. With a blank first character, as in
            // " CA ", the characters at 1, 2 and 3 are tried in turn.
            if (atomName.charAt(0) != ' ') {
                boolean hydrogen = atomName.charAt(0) == 'H';  // hydrogen atom names can start with H
                if (Chemistry.verifyAtomElement(atomName.substring(0, 2))) {
                    atom.setElement((byte) Chemistry.getAtomType(atomName.substring(0, 2)).getAtomicNumber());
                } else if (!hydrogen && Chemistry.verifyAtomElement(atomName.substring(1, 2))) {
                    atom.setElement((byte) Chemistry.getAtomType(atomName.substring(1, 2)).getAtomicNumber());
                } else if (Chemistry.verifyAtomElement(atomName.substring(0, 1))) {
                    atom.setElement((byte) Chemistry.getAtomType(atomName.substring(0, 1)).getAtomicNumber());
                } else {
                    // The atom and its position are dropped, but any chain or residue opened for
                    // it stays.
                    valid = false;
                    log.error("Atom " + serialNumber + " " + atomName.trim() + " has unknown element type and will not be added to structure");
                    notLoadedAtoms++;
                }
            } else if (Chemistry.verifyAtomElement(atomName.substring(1, 2))) {
                atom.setElement((byte) Chemistry.getAtomType(atomName.substring(1, 2)).getAtomicNumber());
            } else if (Chemistry.verifyAtomElement(atomName.substring(2, 3))) {
                atom.setElement((byte) Chemistry.getAtomType(atomName.substring(2, 3)).getAtomicNumber());
            } else if (Chemistry.verifyAtomElement(atomName.substring(3, 4))) {
                atom.setElement((byte) Chemistry.getAtomType(atomName.substring(3, 4)).getAtomicNumber());
            } else {
                valid = false;
                log.error("Atom " + serialNumber + " " + atomName.trim() + " has unknown element type and will not be added to structure");
                notLoadedAtoms++;
            }
        }

        if (valid) {
            // Only carbon can be an alpha carbon, so calcium named "CA" is not marked.
            if (atom.getElement() == Chemistry.getAtomType("C").getAtomicNumber()) {
                atom.setAlphaCarbon(atom.getName().equals("CA"));
            }
            // add Atom to an appropriate residue
            residue.addAtom(atom);
            // the position only with its atom, so positions stay in atom order
            atomPositions.add(position);
        }

        // remember values
        lastResidueSequenceNumber = residueSequenceNumber;
        lastResidueInsertionCode = residueInsertionCode;
        lastChainIdentifier = chainIdentifier;

    }

    /**
     * Estimates chain when chain identifier is missing. When residue sequence
     * number decreases, new structure chain is generated.
     *
     * @param resSeqNumber new residue sequential number
     * @return chain identifier to start with
     */
    private String estimateChainIdentifier(int resSeqNumber) {
        String identifier;
        // Otherwise the previous chain identifier is kept, which is empty for the first atom of a
        // structure.
        if (resSeqNumber < lastResidueSequenceNumber) {
            identifier = StructureHelper.generateChainIdentifier(structure.getChains());
        } else {
            identifier = lastChainIdentifier;
        }
        return identifier;
    }

    /**
     * The CONECT line is trimmed; the first atom is at indices 6-11 and its partners follow in
     * 5-character fields from index 11.
     */
    private void processConectLine(String pdbLine) {
        int firstAtomSerialNumber;
        try {
            firstAtomSerialNumber = Integer.valueOf(safeSubstring(pdbLine, 6, 11).trim());
        } catch (NumberFormatException nfe) {
            // consider base 36
            try {
                firstAtomSerialNumber = Integer.valueOf(safeSubstring(pdbLine, 6, 11).trim(), 36);
            } catch (NumberFormatException nfe36) {
                // Rethrown without the base-36 cause; readStructures does not catch this, so the
                // read ends.
                throw new NumberFormatException(safeSubstring(pdbLine, 6, 11).trim());
            }
        }
        // lines referring to an unknown first atom are ignored
        Atom firstAtom = structure.getAtomBySerialNumber(firstAtomSerialNumber);

        if (firstAtom == null) {
            return;
        }
        int i = 11;
        // "CONECT    1    2    3" gives partner fields "    2" and "    3" at indices 11-16 and
        // 16-21.
        while (i < pdbLine.length()) {
            int secondAtomSerialNumber;
            try {
                secondAtomSerialNumber = Integer.valueOf(safeSubstring(pdbLine, i, i + 5).trim());
            } catch (NumberFormatException nfe) {
                // consider base 36
                try {
                    secondAtomSerialNumber = Integer.valueOf(safeSubstring(pdbLine, i, i + 5).trim(), 36);
                } catch (NumberFormatException nfe36) {
                    throw new NumberFormatException(safeSubstring(pdbLine, i, i + 5).trim());
                }
            }
            // secondAtom can be null, (for example if in atom line are unacceptable alternative
            // locations), in this case, no bond is added.
            Atom secondAtom = structure.getAtomBySerialNumber(secondAtomSerialNumber);
            // Returns rather than skipping, so later partner fields on the same line are not read.
            if (secondAtom == null) {
                return;
            }

            // bonds between atoms of different chains are not added
            if (!firstAtom.getChain().equals(secondAtom.getChain())) {
                return;
            }
            // bond between neither bonded nor identical atoms is added
            if (!firstAtom.hasBondTo(secondAtom)
                    && (firstAtom.getAlternateLocation()
                    == firstAtom.getResidue().getPreferredAlternateLocation())
                    && (secondAtom.getAlternateLocation()
                    == secondAtom.getResidue().getPreferredAlternateLocation())) {
                Bond bond = new Bond(firstAtom, secondAtom);
                bond.setPredefined(true);
                firstAtom.addBond(bond);
                // Chain.addBond records the bond under both atoms, so the partner atom has it too;
                // the partner's own chain would need it only for another chain, turned away above.
                if (firstAtom.getChain() != secondAtom.getChain()) {
                    secondAtom.addBond(bond);
                }
            }
            // Moves to the next 5-character partner field.
            i = i + 5;
        }
    }

    /**
     * The start residue number is read from indices 21-25 and the end from 33-37. A malformed line
     * is logged and skipped rather than ending the read.
     */
    private void processHelixLine(String pdbLine) {
        try {
            // start
            int startIndex = Integer.parseInt(safeSubstring(pdbLine, 21, 25).trim());
            // end
            int endIndex = Integer.parseInt(safeSubstring(pdbLine, 33, 37).trim());

            SecondaryStructureElement sselem = new SecondaryStructureElement(startIndex, endIndex);
            sselem.setType(SecondaryStructureElementType.ALPHA_HELIX);
            sselem.setTypeFamily(SecondaryStructureTypeFamily.HELIX);
            secStructElems.add(sselem);
        } catch (NumberFormatException nfe) {
            log.error(nfe);
        }
    }

    /**
     * Reads the start from indices 22-26 and the end from 33-37; a parse error is logged and the
     * line skipped.
     */
    private void processSheetLine(String pdbLine) {
        try {
            // start
            int startIndex = Integer.parseInt(safeSubstring(pdbLine, 22, 26).trim());
            // end
            int endIndex = Integer.parseInt(safeSubstring(pdbLine, 33, 37).trim());

            // TODO: process sense and sheet id?

            SecondaryStructureElement sselem = new SecondaryStructureElement(startIndex, endIndex);
            sselem.setType(SecondaryStructureElementType.BETA_STRAND);
            secStructElems.add(new SecondaryStructureElement(startIndex, endIndex));
        } catch (NumberFormatException nfe) {
            log.error(nfe);
        }
    }

    /**
     * The trimmed line needs at least 10 characters. The remark number comes from indices 7-10 and
     * the text from index 10 on, so "REMARK 350 BIOMT1 ..." is stored under 350.
     */
    private void parseRemarkLine(String pdbLine) {
        try {
            if (pdbLine.length() < 10) {
                return;
            }
            // remark number
            int remarkId = Integer.parseInt(safeSubstring(pdbLine, 7, 10).trim());
            String text = safeSubstring(pdbLine, 10);

            Remark remark = new Remark(remarkId, text);
            // Stored on the current structure; before any MODEL line it is also kept for replay
            // into each model.
            structure.addRemark(remark);
            if (!modelStarted) {
                headerRemarks.add(remark);
            }
        } catch (NumberFormatException nfe) {
            log.warn("Bad remark number format");
        }
    }

    /**
     * Groups REMARK 350 BIOMT rows in threes, starting at the first BIOMT1 row, and turns each
     * group into a 4x4 matrix with the translation in the last column. The ids "1", "2" and so on
     * follow the group order.
     */
    private void parseSymmetries(Structure structure) {
        // REMARK	350 BIOMOLECULE: 1
        // REMARK	350 AUTHOR DETERMINED BIOLOGICAL UNIT: TETRAMERIC
        // REMARK	350 SOFTWARE DETERMINED QUATERNARY STRUCTURE: TETRAMERIC
        // REMARK	350 SOFTWARE USED: PISA
        // REMARK 350 TOTAL BURIED SURFACE AREA: 6520 ANGSTROM**2
        // REMARK	350 SURFACE AREA OF THE COMPLEX: 6970 ANGSTROM**2
        // REMARK	350 CHANGE IN SOLVENT FREE ENERGY: -30.0 KCAL/MOL
        // REMARK 350 APPLY THE FOLLOWING TO CHAINS: A, B, C, D

        // REMARK 350 BIOMT1   1  1.000000  0.000000  0.000000        0.00000
        // REMARK 350 BIOMT2   1  0.000000  1.000000  0.000000        0.00000
        // REMARK 350 BIOMT3   1  0.000000  0.000000  1.000000        0.00000
        // REMARK 350 BIOMT1   2  1.329450 -0.751407  0.650984        0.00000
        // REMARK 350 BIOMT2   2  0.748448  1.033725  0.561656        0.00000
        // REMARK 350 BIOMT3   2 -0.666405 -0.064176  1.527306        4.00000
        // REMARK 350 BIOMT1   3  1.329450  0.748448 -0.666405        0.00000
        // REMARK 350 BIOMT2   3 -0.751407  1.033725 -0.064176        0.00000
        // REMARK 350 BIOMT3   3  0.650984  0.561656  1.527306       -4.00000

        List<Remark> symRemarks = structure.getRemark(350);
        if (symRemarks == null || symRemarks.isEmpty()) {
            return;
        }

        // find first line of transformation matrix
        int startIndex = 0;
        // When no BIOMT1 row exists, startIndex stays 0 and the loop below stops unless that first
        // remark holds "BIOMT".
        for (int i = 0; i < symRemarks.size(); i++) {
            if (symRemarks.get(i).getText().contains("BIOMT1")) {
                startIndex = i;
                break;
            }
        }
        List<Symmetry> symmetries = new ArrayList<>();
        int id = 1;
        for (int i = startIndex; i < symRemarks.size(); i += 3) {
            // The groups end at the first remark without BIOMT, such as a following BIOMOLECULE
            // line.
            if (!symRemarks.get(i).getText().contains("BIOMT")) {
                break;
            }
            Vector4f v1 = parseSymmetryRemark(symRemarks.get(i).getText());
            Vector4f v2 = parseSymmetryRemark(symRemarks.get(i + 1).getText());
            Vector4f v3 = parseSymmetryRemark(symRemarks.get(i + 2).getText());
            // The three parsed rows fill the top of the matrix; the fourth row is left at zero.
            Matrix4f m = new Matrix4f(v1.x, v1.y, v1.z, v1.w,
                    v2.x, v2.y, v2.z, v2.w,
                    v3.x, v3.y, v3.z, v3.w,
                    0, 0, 0, 0);
            symmetries.add(new Symmetry(Integer.toString(id), m));
            id++;
        }
        structure.setSymmetries(symmetries);
    }

    /**
     * The row is remark text, which starts at index 10 of the line, so text index 13 is line index
     * 23, where the first matrix value begins. The three 10-character fields are followed by the
     * translation, which runs to the end of the row.
     */
    private Vector4f parseSymmetryRemark(String row) {
        return new Vector4f(
                Float.parseFloat(safeSubstring(row, 13, 23).trim()),
                Float.parseFloat(safeSubstring(row, 23, 33).trim()),
                Float.parseFloat(safeSubstring(row, 33, 43).trim()),
                Float.parseFloat(safeSubstring(row, 43).trim())
        );
    }

    /**
     * *************************************************************************
     * methods for safer string handling *
     * *************************************************************************
     */
    public static String safeSubstring(String str, int beginIndex) {
        // returns an empty string when the string is too short
        if (str.length() <= beginIndex) {
            // The single-index form returns "" instead of throwing when the string ends before
            // beginIndex.
            return "";
        }

        return str.substring(beginIndex);
    }

    /**
     * The end index is clamped, so safeSubstring("ATOM", 2, 10) returns "OM" and
     * safeSubstring("ATOM", 6, 11) returns "".
     */
    public static String safeSubstring(String str, int beginIndex, int endIndex) {
        // returns an empty string when the string is too short, clamps the end index
        if (str.length() <= beginIndex) {
            return "";
        }
        endIndex = Math.min(endIndex, str.length());

        return str.substring(beginIndex, endIndex);
    }

    /**
     * Only str is uppercased, so prefix must be given in upper case. "atom ..." matches "ATOM",
     * and so does any longer record name starting with it.
     */
    public static boolean startsWithIgnoreCase(String str, String prefix) {
        return str.toUpperCase().startsWith(prefix);
    }

    @Override
    public void close() throws IOException {
        // Setting the reader to null makes a second close do nothing and makes later
        // readStructures calls throw IllegalStateException.
        if (in != null) {
            in.close();
            in = null;
        }
    }
}
