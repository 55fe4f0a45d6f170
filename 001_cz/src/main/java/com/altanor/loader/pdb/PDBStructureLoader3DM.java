/*
 * Parses PDB-format text into Structure objects, reading atom, hetero-atom, header, model, helix,
 * sheet and CONECT records line by line to build chains, residues, atoms, bonds and a coordinate
 * snapshot. loadStructureImpl reads a file into one string and hands it to
 * loadStructureFromString, which passes each record to the helpers. Those helpers share the parser
 * state held in fields: the current structure, chain, residue, position list and the last-seen
 * chain and residue keys. Lines must therefore be fed in file order. Each MODEL record starts a
 * fresh structure that ENDMDL completes, and text without a completed model yields one structure
 * built after the loop. loadStructureFrame adds another snapshot to an already loaded structure,
 * and is3DMFormat checks a file for a 3D numbering remark.
 */
package com.altanor.loader.pdb;

import com.altanor.core.utilities.file.FileUtilities;
import com.altanor.loader.AbstractStructureLoader;
import com.altanor.loader.exception.AtomElementException;
import com.altanor.loader.exception.AtomNumberFormatException;
import com.altanor.loader.exception.StructureLoaderException;
import com.altanor.structure.Structure;
import com.altanor.structure.algorithm.HydrogenComputation;
import com.altanor.structure.chemistry.Chemistry;
import com.altanor.structure.exception.StructureInconsistenceException;
import com.altanor.structure.primary.Atom;
import com.altanor.structure.primary.Bond;
import com.altanor.structure.primary.Chain;
import com.altanor.structure.primary.Residue;
import com.altanor.structure.secondary.SecondaryStructureElement;
import com.altanor.structure.secondary.SecondaryStructureElementType;
import com.altanor.structure.secondary.SecondaryStructureTypeFamily;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.vecmath.Vector3f;

/**
 * Parse state lives in instance fields and is overwritten by every load call, so an instance
 * handles one input at a time.
 */
public class PDBStructureLoader3DM extends AbstractStructureLoader {

    /**
     * Counts atom lines dropped because no element could be recognised; it is reset at the start
     * of each string load.
     */
    private int notLoadedAtoms;
    /**
     * Incremented once per loadStructureFromString call after all lines are read, whatever the
     * number of models.
     */
    private int loadedFrames;
    //header fields
    private String code;
    /**
     * Taken from HEADER columns 10–50; it stays null when no HEADER line reaches column 50.
     */
    private String classification;
    //model section
    private String modelId;
    //atom and residue fields
    private int pdbId;
    /**
     * Kept untrimmed (columns 12–16) because element recognition reads fixed character positions
     * within it.
     */
    private String atomName;
    private String chainIdentifier;
    /**
     * Chain identifier of the previous atom line; it is "" after a reset and "0" after TER, so the
     * next atom line looks its chain up again.
     */
    private String lastChainIdentifier;
    private String residueIdentifier = null;
    /**
     * A running counter rather than the number in the file: it grows by one each time the residue
     * sequence text changes between atom lines.
     */
    private int residueSequenceNumber;
    private String residueSequenceIdef;
    /**
     * Sequence text of the previous atom line; it starts empty so the first atom always advances
     * residueSequenceNumber.
     */
    private String lastResidueSequenceIdef = "";
    /**
     * Set to Integer.MIN_VALUE by a reset so the first atom of a model always opens a new residue.
     */
    private int lastResidueSequenceNumber;
    private char residueInsertionCode;
    private char lastResidueInsertionCode;
    //temperature factor values
    private float minTemperatureFactor;
    /**
     * Together with minTemperatureFactor, this holds the B-factor range seen in the current
     * structure and is copied to it when the structure is completed.
     */
    private float maxTemperatureFactor;
    //miscellaneous fields
    private Structure structure;
    private Chain chain;
    private Residue residue;
    /**
     * Coordinates in the same order that atoms are added to residues; the list becomes the
     * structure's snapshot, so its indexes must match the atom order.
     */
    private ArrayList<Vector3f> atomPositions;
    //secondary structure elements processing
    private Set<SecondaryStructureElement> secStructElems;

    /**
     * Returns one structure per MODEL/ENDMDL pair, or a single structure when none was closed. It
     * throws StructureLoaderException when a finished structure has no atoms, or on an I/O or
     * serial-number error.
     */
    public List<Structure> loadStructureFromString(String pdbCode, String data, File sourceFile) throws StructureLoaderException {
        String pdbLine;
        List<Structure> structures = new ArrayList<>();
        secStructElems = new HashSet<>();
        notLoadedAtoms = 0;
        loadedFrames = 0;
        code = null;
        classification = null;
        // resetValues also creates the structure that receives atoms appearing before any MODEL
        // line.
        resetValues(sourceFile);

        try {
            BufferedReader br = new BufferedReader(new StringReader(data));

            while ((pdbLine = br.readLine()) != null) {

                // HEADER SECTION
                if (pdbLine.startsWith("HEADER")) {
                    // Classification is read only when the line reaches column 50, and the code
                    // only when it reaches column 66, so a short HEADER line leaves the earlier
                    // value or null.
                    if (pdbLine.length() >= 50) {
                        classification = pdbLine.substring(10, 50).trim();
                        if (pdbLine.length() >= 66) {
                            code = pdbLine.substring(62, 66).trim();
                        }
                    }
                }

                // MODEL SECTION
                if (pdbLine.startsWith("MODEL")) {
                    // Each MODEL line replaces the structure in progress with a new one, so atoms
                    // read before the first MODEL line are not kept.
                    resetValues(sourceFile);
                    // Sets PDB ID of the loaded structure
                    if (code == null) {
                        structure.setPDBId(pdbCode);
                    } else {
                        structure.setPDBId(code);
                    }
                    // Sets model id
                    modelId = pdbLine.substring(10, 14).trim();

                    // The model id comes from columns 10–14, e.g. "   2" trims to 2 and gives the
                    // name "1ABC(2)"; a non-numeric id makes Integer.parseInt throw
                    // NumberFormatException, which is not caught here.
                    structure.setModelId(Integer.parseInt(modelId));
                    structure.setName(structure.getPDBId() + "(" + modelId + ")");
                    structure.setClassification(classification);
                }

                // HANDLE END OF MODEL
                if (pdbLine.startsWith("ENDMDL")) {
                    // A model with no atoms is an error; otherwise its positions become the first
                    // snapshot and the finished structure is kept until the next MODEL line
                    // replaces the reference.
                    if (structure.getAtomCount() == 0) {
                        throw new StructureLoaderException();
                    }
                    structure.addSnapshot(atomPositions);
                    structure.setMinTemperatureFactor(minTemperatureFactor);
                    structure.setMaxTemperatureFactor(maxTemperatureFactor);
                    structures.add(structure);
                }

                // PROCESSES SECONDARY STRUCTURE ELEMENTS
                if (pdbLine.startsWith("HELIX")) {
                    // Helix and sheet records only add elements to secStructElems; lines with bad
                    // numbers are reported and skipped.
                    processHelixLine(pdbLine.trim());
                }
                if (pdbLine.startsWith("SHEET")) {
                    processSheetLine(pdbLine.trim());
                }

                // PROCESSES ATOM AND HETEROATM LINES
                if (pdbLine.startsWith("ATOM") || pdbLine.startsWith("HETATM")) {
                    processAtomLine(pdbLine);
                }
                if (pdbLine.startsWith("TER")) {
                    // Forces the chain to be looked up again for the next atom line
                    lastChainIdentifier = "0";
                }

                // PROCESS CONNECT CARDS
                if (pdbLine.startsWith("CONECT")) {
                    // CONECT lines look atoms up in the current structure, so they can only bond
                    // atoms already read into it.
                    processConectLine(pdbLine.trim());
                }

            } // Closes "while ((pdbLine = br.readLine()) != null))"
        } catch (IOException ioe) {
            // Serial-number errors end the whole load, while element errors are handled inside
            // processAtomLine and never reach here.
            throw new StructureLoaderException(ioe.getMessage());
        } catch (AtomNumberFormatException anfe) {
            System.out.println("Unknown atom number format: " + anfe.getMessage());
            throw new StructureLoaderException(anfe.getMessage());
        }

        // When there are no ENDMDL cards
        loadedFrames++;
        // Runs only when no ENDMDL completed a structure; alternate-location processing and
        // C-terminal oxygen addition happen only on this path, not for structures finished by
        // ENDMDL.
        if (structures.isEmpty()) {
            if (code == null) {
                structure.setPDBId(pdbCode);
            } else {
                structure.setPDBId(code);
            }

            structure.setName(structure.getPDBId());
        
            // On this path a missing classification becomes UNKNOWN, whereas structures finished
            // by ENDMDL keep null.
            if (classification == null) {
                structure.setClassification("UNKNOWN");
            } else {
                structure.setClassification(classification);
            }

            if (structure.getAtomCount() == 0) {
                throw new StructureLoaderException();
            }
            structure.addSnapshot(atomPositions);
            structure.setMinTemperatureFactor(minTemperatureFactor);
            structure.setMaxTemperatureFactor(maxTemperatureFactor);

            // Runs after all atoms are added, so each residue sees every alternate location it
            // holds.
            structure.getResidues().stream().forEach((res) -> {
                res.processAlternateLocations();
            });

            HydrogenComputation hc = new HydrogenComputation();
            // Called after the snapshot is added, once the structure is complete.
            hc.addOxygensToCTerms(structure);

            structures.add(structure);
        }

        return structures;
    }

    @Override
    protected List<Structure> loadStructureImpl(File sourceFile) throws StructureLoaderException {
        // Used as the PDB id whenever the text carries no HEADER code.
        String pdbCode = FileUtilities.getFileNameZip(sourceFile.getName());

        StringBuilder sb = new StringBuilder();
        String pdbLine;

        // Lines are re-joined with "\n" so that loadStructureFromString can split them again with
        // readLine.
        try (BufferedReader br = new BufferedReader(new FileReader(sourceFile))) {

            while ((pdbLine = br.readLine()) != null) {
                sb.append(pdbLine).append("\n");
            }
        } catch (IOException ex) {
            throw new StructureLoaderException("Structure loading failed", ex);
        }

        return loadStructureFromString(pdbCode, sb.toString(), sourceFile);
    }

    /**
     * Starts a new structure for the given source and clears the last-seen chain and residue keys
     * and the B-factor range. lastResidueSequenceIdef and residueSequenceNumber are not cleared
     * here, so the counter keeps growing across models and loads.
     */
    private void resetValues(File structureSource) {
        lastChainIdentifier = "";
        lastResidueSequenceNumber = Integer.MIN_VALUE;
        lastResidueInsertionCode = ' ';
        structure = new Structure();
        structure.setSources(Arrays.asList(structureSource));
        atomPositions = new ArrayList<>();

        // The range starts inverted so that the first B-factor read sets the minimum.
        minTemperatureFactor = Float.MAX_VALUE;
        maxTemperatureFactor = Float.MIN_VALUE;
    }

    /**
     * Parses one fixed-column ATOM/HETATM line, places the atom in the current chain and residue
     * (creating either when its key changes), and appends its position. Atoms whose element cannot
     * be found are reported and skipped, but the last-seen keys are still updated at the end.
     */
    private void processAtomLine(String pdbLine) throws AtomNumberFormatException {
        //default atom element - some PDB files are missing the atom element item!
        String atomElement = "0";

        //atom stuff
        Atom atom = new Atom();
        //check if atom is hetero
        if (pdbLine.startsWith("HETATM")) {
            atom.setHetero(true);
        }
        //pdb serial number
        try {
            // A non-decimal serial is retried in base 36, e.g. "A0000" gives 10×36^4 = 16796160;
            // if both attempts fail, AtomNumberFormatException aborts the load.
            pdbId = Integer.valueOf(pdbLine.substring(6, 11).trim());
        } catch (NumberFormatException nfe) {
            try {
                //Some pdb files use base-36 serial numbers
                pdbId = Integer.parseInt(pdbLine.substring(6, 11).trim(), 36);
            } catch (NumberFormatException nfe36) {
                throw new AtomNumberFormatException(pdbLine.substring(6, 11).trim());
            }
        }
        atom.setSerialNumber(pdbId);
        atomName = pdbLine.substring(12, 16);
        atom.setName(atomName.trim());
        
        // Alternate location
        if (pdbLine.substring(16, 17).charAt(0) == ' ') {
            atom.setAlternateLocation('\0');
        } else {
            atom.setAlternateLocation(pdbLine.substring(16, 17).charAt(0));
        }
        chainIdentifier = pdbLine.substring(21, 22);
        
        residueSequenceIdef = pdbLine.substring(22, 26).trim();

        // Only a change of the sequence text advances the counter: three atoms in residue "42"
        // then one in "43" give n, n, n, then n+1.
        if (!residueSequenceIdef.equals(lastResidueSequenceIdef)) {
            lastResidueSequenceIdef = residueSequenceIdef;
            residueSequenceNumber++;
        }

        // Column 26 is kept separately from the sequence text, so insertion codes alone can split
        // residues below.
        residueInsertionCode = pdbLine.substring(26, 27).charAt(0);

        // Coordinates come from columns 30–38, 38–46 and 46–54; a malformed value throws
        // NumberFormatException out of the load.
        Vector3f position = new Vector3f(Float.parseFloat(pdbLine.substring(30, 38).trim()),
                                         Float.parseFloat(pdbLine.substring(38, 46).trim()),
                                         Float.parseFloat(pdbLine.substring(46, 54).trim()));

        //optional columns follow
        if (pdbLine.length() > 54) {
            //Occupancy
            if (!"".equals(pdbLine.substring(54, 60).trim())) {
                // A blank occupancy field means full occupancy, 1.0.
                atom.setOccupancy(Float.parseFloat(pdbLine.substring(54, 60).trim()));
            } else {
                atom.setOccupancy(1.0f);
            }

            //optional columns follow
            if (pdbLine.length() > 60) {
                //B-factor (temperature factor)
                float currentTemperatureFactor = Float.parseFloat(pdbLine.substring(60, 66).trim());
                // The minimum is updated with < and the maximum with >=, widening the range held
                // in the fields for the current structure.
                atom.setTemperatureFactor(currentTemperatureFactor);

                //temperature factor range recognition
                if (currentTemperatureFactor < minTemperatureFactor) {
                    minTemperatureFactor = currentTemperatureFactor;
                }
                if (currentTemperatureFactor >= maxTemperatureFactor) {
                    maxTemperatureFactor = currentTemperatureFactor;
                }

                // If the line continues...
                if (pdbLine.length() > 75) {
                    //Segment identifier
                    atom.setSegmentID(pdbLine.substring(72, 76));

                    // Element symbol is read from columns 76–78 only when the line extends past
                    // column 76.
                    if (pdbLine.length() > 76) {
                        //Element symbol
                        atomElement = pdbLine.substring(76, 78).trim();
                        // Charge on the atom
                        if (pdbLine.length() == 80) {
                            // Charge is read only when the line is exactly 80 characters long.
                            atom.setCharge(pdbLine.substring(78, 80));
                        }
                    }
                }
            }
        }

        // The chain is looked up again only when the chain id differs from the previous atom's,
        // which includes after TER or a reset. An existing chain with that id is reused, so atoms
        // with the same id after TER join the same chain.
        if (!chainIdentifier.equals(lastChainIdentifier)
                || residueSequenceNumber < lastResidueSequenceNumber) {

            if (structure.chainExists(chainIdentifier)) {
                chain = structure.getChain(chainIdentifier);
            } else {
                chain = new Chain();
                chain.setIdentifier(chainIdentifier);
                structure.addChain(chain);
            }
        }

        // A new residue starts when the counter or the insertion code changes: residue "10"
        // followed by "10A" keeps the counter but differs in insertion code, giving two residues.
        if (residueSequenceNumber != lastResidueSequenceNumber
                || residueInsertionCode != lastResidueInsertionCode) {

            residue = new Residue();
            residue.setSequenceNumber(residueSequenceNumber);
            residue.setSequenceIdef(residueSequenceIdef);
            residue.setInsertionCode(residueInsertionCode);
            // Residue name is taken from columns 17–20 only when a residue is created, so later
            // atoms cannot rename it.
            residueIdentifier = pdbLine.substring(17, 20).trim();
            residue.setIdentifier(residueIdentifier);

            chain.addResidue(residue);
        }

        // Recognise element type
        try {
            // An element from columns 76–78 takes precedence; a two-letter symbol is rewritten
            // with a lower-case second letter, e.g. "FE" becomes "Fe", before it is checked.
            if (!atomElement.equals("0")) {
                if (atomElement.length() == 2) {
                    atomElement = "" + atomElement.charAt(0) + atomElement.toLowerCase().charAt(1);
                }
                if (Chemistry.verifyAtomElement(atomElement)) {
                    atom.setElement((byte) Chemistry.getAtomType(atomElement).getAtomicNumber());
                }
            }

            // Without a usable element column the atom name is used. A name whose first column is
            // filled tries its first two characters, then the second, then the first. A name
            // starting with a space, such as " CA ", tries the second character and then the
            // third.
            if (atom.getElement() == 0) {
                if (atomName.charAt(0) != ' ') {
                    if (Chemistry.verifyAtomElement(atomName.substring(0, 2))) {
                        atom.setElement((byte) Chemistry.getAtomType(atomName.substring(0, 2)).getAtomicNumber());
                    } else if (Chemistry.verifyAtomElement(atomName.substring(1, 2))) {
                        atom.setElement((byte) Chemistry.getAtomType(atomName.substring(1, 2)).getAtomicNumber());
                    } else if (Chemistry.verifyAtomElement(atomName.substring(0, 1))) {
                        atom.setElement((byte) Chemistry.getAtomType(atomName.substring(0, 1)).getAtomicNumber());
                    } else {
                        // Counts the atom as not loaded; the exception is caught below, so only
                        // this line is skipped and the load continues.
                        notLoadedAtoms++;
                        throw new AtomElementException("Error: Atom " + pdbId + " " + atomName.trim() + " has unknown element type and will not be added to structure!");
                    }
                } else if (Chemistry.verifyAtomElement(atomName.substring(1, 2))) {
                    atom.setElement((byte) Chemistry.getAtomType(atomName.substring(1, 2)).getAtomicNumber());
                } else if (Chemistry.verifyAtomElement(atomName.substring(2, 3))) {
                    atom.setElement((byte) Chemistry.getAtomType(atomName.substring(2, 3)).getAtomicNumber());
                } else {
                    System.out.println(" Failed.");
                    notLoadedAtoms++;
                    throw new AtomElementException("Error: Atom " + pdbId + " " + atomName.trim() + " has unknown element type and will not be added to structure!");
                }
            }

            if (atom.getElement() == Chemistry.getAtomType("C").getAtomicNumber()) {
                // A carbon named "CA" is marked as an alpha carbon.
                atom.setAlphaCarbon(atom.getName().equals("CA"));
            }

            // Adds atom to corresponding residue, and its position only with it, so positions
            // stay in atom order
            residue.addAtom(atom);
            atomPositions.add(position);

        } catch (AtomElementException aee) {
            // A skipped atom adds neither atom nor position, so positions stay aligned with atoms.
            System.out.println(aee.getMessage());
        }

        // Updated even for skipped atoms, so the next line is compared with this one.
        lastResidueSequenceNumber = residueSequenceNumber;
        lastResidueInsertionCode = residueInsertionCode;
        lastChainIdentifier = chainIdentifier;
    }

    /**
     * Bonds the atom in columns 6–11 to each atom listed in the following 5-column fields, e.g.
     * "CONECT 1179  746 1184" bonds 1179 to 746 and to 1184. Serials use the same
     * decimal-then-base-36 parsing as atom lines.
     */
    private void processConectLine(String pdbLine) throws AtomNumberFormatException {
        int firstAtomSerialNumber;

        /* Obtains serial number of the first atom specified in the bond */
        try {
            firstAtomSerialNumber = Integer.valueOf(pdbLine.substring(6, 11).trim());
        } catch (NumberFormatException nfe) {
            //Some pdb files use base-36 serial numbers
            try {
                firstAtomSerialNumber = Integer.valueOf(pdbLine.substring(6, 11).trim(), 36);  /* 36 is the radix */
            } catch (NumberFormatException nfe36) {
                throw new AtomNumberFormatException(pdbLine.substring(6, 11).trim());
            }
        }

        /* Identifies source atom in the CONECT line */
        Atom firstAtom = structure.getAtomBySerialNumber(firstAtomSerialNumber);

        /* Definitions for secondary atom in the CONECT line, which forms bond with first atom */
        int secondAtomSerialNumber;
        Atom secondAtom;

        /* Loop definition */
        for (int i = 11; i < pdbLine.length(); i = i + 5) {

            /* Obtains serial number of the second atom specified in the bond */
            try {
                // The caller trims the line, so the loop stops after the last non-blank field.
                secondAtomSerialNumber = Integer.valueOf(pdbLine.substring(i, i + 5).trim());
            } catch (NumberFormatException nfe) {
                //Some pdb files use base-36 serial numbers
                try {
                    secondAtomSerialNumber = Integer.valueOf(pdbLine.substring(i, i + 5).trim(), 36);  /* 36 is the radix */
                } catch (NumberFormatException nfe36) {
                    throw new AtomNumberFormatException(pdbLine.substring(i, i + 5).trim());
                }
            }

            /* Identifies second atom in the CONECT line */
            secondAtom = structure.getAtomBySerialNumber(secondAtomSerialNumber);

            /* If the bond does not exists yet, is built in the source and destination atoms */
            if (!firstAtom.hasBondTo(secondAtom)) {
                /* Some atoms in residues may exists in more alternative positions
                 * Atoms which are not selected to be used as preferred, must be
                 * ignored. Otherwise, indexes to atom coords may double.
                 */
                if (firstAtom.getAlternateLocation() == firstAtom.getResidue().getPreferredAlternateLocation()
                        && secondAtom.getAlternateLocation() == secondAtom.getResidue().getPreferredAlternateLocation()) {

                    // The predefined flag marks the bond as coming from a CONECT record. Bonds to
                    // atoms of another chain are stored on both atoms; within one chain only the
                    // first atom holds the bond.
                    Bond bond = new Bond(firstAtom, secondAtom);
                    bond.setPredefined(true);
                    firstAtom.addBond(bond);
                    /* If the second atom is in the same chain as the first atom, bond added only to first atom */
                    if (firstAtom.getChain() != secondAtom.getChain()) {
                        secondAtom.addBond(bond);
                    }
                }
            }
        }
    }

    /**
     * Reads start and end residue numbers from columns 21–25 and 33–37 and records them as an
     * alpha helix.
     */
    private void processHelixLine(String pdbLine) {
        try {
            int startIndex = Integer.parseInt(pdbLine.substring(21, 25).trim());
            int endIndex = Integer.parseInt(pdbLine.substring(33, 37).trim());
            SecondaryStructureElement sselem = new SecondaryStructureElement(startIndex, endIndex);
            sselem.setType(SecondaryStructureElementType.ALPHA_HELIX);
            sselem.setTypeFamily(SecondaryStructureTypeFamily.HELIX);
            secStructElems.add(sselem);
        } catch (NumberFormatException nfe) {
            System.out.println("*TEST ONLY* Bad number format.");
        }
    }

    /**
     * Reads the start number from columns 22–26 and the end from 33–37 and records them as a beta
     * strand; unlike helices, no type family is set.
     */
    private void processSheetLine(String pdbLine) {
        try {
            int startIndex = Integer.parseInt(pdbLine.substring(22, 26).trim());
            int endIndex = Integer.parseInt(pdbLine.substring(33, 37).trim());
            SecondaryStructureElement sselem = new SecondaryStructureElement(startIndex, endIndex);
            sselem.setType(SecondaryStructureElementType.BETA_STRAND);
            secStructElems.add(sselem);
        } catch (NumberFormatException nfe) {
            System.out.println("*TEST ONLY* Bad number format.");
        }

    }

    /**
     * Loads only atom coordinates from a supplied structure file.
     *
     * @param sourceFile file with structure coordinates
     * @param structure structure, to which the coordinates should be added as
     * a new snapshot
     * @throws StructureLoaderException
     * @throws StructureInconsistenceException
     */
    public void loadStructureFrame(File sourceFile, Structure structure) throws StructureLoaderException, StructureInconsistenceException {
        // Replaces the shared position list, then collects one position per ATOM/HETATM line using
        // the same coordinate columns as a full load.
        atomPositions = new ArrayList<>();

        try (BufferedReader br = new BufferedReader(new FileReader(sourceFile))) {

            String pdbLine;

            while ((pdbLine = br.readLine()) != null) {
                // HEADER SECTION
                if (pdbLine.startsWith("HEADER")) {
                    // The HEADER code is lower-cased before comparison, so a match requires the
                    // structure's PDB id to be stored in lower case.
                    if (!pdbLine.substring(62, 66).trim().toLowerCase().equals(structure.getPDBId())) {
                        throw new StructureInconsistenceException();
                    }
                }
                // PROCESSES ATOM AND HETEROATM LINES
                if (pdbLine.startsWith("ATOM") || pdbLine.startsWith("HETATM")) {
                    atomPositions.add(new Vector3f(Float.parseFloat(pdbLine.substring(30, 38).trim()),
                                                   Float.parseFloat(pdbLine.substring(38, 46).trim()),
                                                   Float.parseFloat(pdbLine.substring(46, 54).trim())));

                }
            }
        } catch (IOException ioe) {
            throw new StructureLoaderException(ioe.getMessage());
        }

        // Every atom line yields a position here, while a full load drops atoms of unknown
        // element; the frame is accepted only if the two counts agree.
        if (structure.getAtomCount() != atomPositions.size()) {
            throw new StructureInconsistenceException();
        }

        structure.addSnapshot(atomPositions);
    }

    /**
     * Recognizes whether a PDB file uses 3D numbering.
     *
     * @param file
     * @return
     */
    public static boolean is3DMFormat(File file) {
        /*
         Looks for a REMARK line containing "3D NUMBERING".
         */
        try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // Returns at the first REMARK line containing the phrase; read errors are logged
                // and also give false.
                if (line.startsWith("REMARK") && line.contains("3D NUMBERING")) {
                    return true;
                }
            }
        } catch (FileNotFoundException ex) {
            Logger.getLogger("galrilor").log(Level.SEVERE, null, ex);
            return false;
        } catch (IOException ex) {
            Logger.getLogger("galrilor").log(Level.SEVERE, null, ex);
            return false;
        }

        return false;
    }
}
