/*
 * Reads an AMBER topology text stream section by section and builds one Structure whose atoms and
 * residues all sit in a single chain "A", returned together with the source indices of atoms
 * labelled EPW. readStructure skips ahead to the %FLAG POINTERS section and reads the counts there
 * first, because those counts decide how many lines each later section parser consumes. It then
 * hands each recognised %FLAG section to its parser in file order. Atoms are kept in a map keyed
 * by zero-based source position and residues in a list in file order. parseResiduePointers assigns
 * the atoms to residues, so it needs both of those filled before its section appears.
 */
package com.altanor.loader.amber;

import com.altanor.loader.FormatException;
import com.altanor.structure.Structure;
import com.altanor.structure.chemistry.Chemistry;
import com.altanor.structure.primary.Atom;
import com.altanor.structure.primary.Chain;
import com.altanor.structure.primary.Residue;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A parser that transforms contents of a PRMTOP file into a Structure object.
 */
public class PRMTOPReader implements AutoCloseable {

    /**
     * The offset constants for correctly identifying data portions on reading file
     */
    public static final int OFFSET_20a4 = 4;
    /**
     * Fields in 10I8 sections are ten 8-character integers per line, while 20a4 sections hold
     * twenty 4-character labels per line.
     */
    public static final int OFFSET_10I8 = 8;

    /**
     * Underlying reader
     */
    private BufferedReader in;

    /**
     * Objects used to build the representation
     */
    private Structure structure;
    /**
     * Counts taken from the pointer section; each one sets how many data lines the matching
     * section parser reads.
     */
    private int totalNumAtoms = 0;
    private int totalNumResidues = 0;
    private int totalNumBondsHyd = 0;
    private int totalNumBonds = 0;
    private int numExtraPoints = 0;
    /**
     * Keyed by zero-based position in the atom name list, with extra points counted, so extra
     * point positions have no entry and later lookups test containsKey.
     */
    private Map<Integer, Atom> atoms;
    private List<Residue> residues;
    private List<Chain> chains;
    /**
     * Supplies the zero-based id of each stored residue and is incremented after each one.
     */
    private int totalLoadedRes = 0;

    /**
     * Zero-based source positions of EPW labels; copied into the result.
     */
    private List<Integer> extraPointIndices;

    /**
     * An existing BufferedReader is used as is, so closing this reader closes it.
     */
    public PRMTOPReader(Reader in) {
        if(in instanceof BufferedReader) {
            this.in = (BufferedReader)in;
        }
        else {
            this.in = new BufferedReader(in);
        }
    }

    public StructureResult readStructure() throws FormatException, IOException {
        // close() nulls the field, so a closed reader cannot be reused.
        if(in == null) {
            throw new IllegalStateException("Reader was closed");
        }
        // Fresh containers on each call, so a second call builds a separate Structure.
        resetValues();

        //All atoms and residues are placed into a single chain
        Chain chain = new Chain();
        chain.setIdentifier("A");
        structure.addChain(chain);
        chain.setStructure(structure);
        chains.add(chain);
        //--
        String actualLine;
        int numOfLines = 0;
        // Lines before the pointer flag are only counted; zero means the stream was empty or began
        // with the flag. If the flag never appears, parsePointers then fails on the missing format
        // line.
        while((actualLine = in.readLine()) != null) {
            if(actualLine.toLowerCase().startsWith("%flag pointers")) {
                break;
            }
            numOfLines++;
        }
        if(numOfLines == 0) {
            throw new FormatException("Bad format, no data");
        }
        parsePointers(in);
        // Each parser consumes its own header and data lines, and any other section is skipped one
        // line at a time by this loop.
        while((actualLine = in.readLine()) != null) {
            if(actualLine.toLowerCase().startsWith("%flag atom_name")) {
                parseAtoms(in);
            }
            else if(actualLine.toLowerCase().startsWith("%flag residue_label")) {
                parseResidues(in);
            }
            else if(actualLine.toLowerCase().startsWith("%flag residue_pointer")) {
                parseResiduePointers(in);
            }
            else if(actualLine.toLowerCase().startsWith("%flag bonds_inc_hydrogen")) {
                // Both bond sections share one parser, which differs only in the bond count read
                // from the pointers.
                parseBonds(in, totalNumBondsHyd);
            }
            else if(actualLine.toLowerCase().startsWith("%flag bonds_without_hydrogen")) {
                parseBonds(in, totalNumBonds);
            }
        }
        return new StructureResult(structure, extraPointIndices);
    }

    /**
     * Attempts to close the underlying reader.
     */
    @Override
    public void close() throws IOException {
        if(in != null) {
            in.close();
            in = null;
        }
    }

    private void resetValues() {
        structure = new Structure();
        atoms = new HashMap<Integer, Atom>();
        residues = new ArrayList<Residue>();
        chains = new ArrayList<Chain>();
        extraPointIndices = new ArrayList<Integer>();
    }

    private void parsePointers(BufferedReader in) throws FormatException, IOException {
        String actualLine = in.readLine();
        if(actualLine == null || !actualLine.trim().equalsIgnoreCase("%format(10i8)")) {
            throw new FormatException("Bad format");
        }
        actualLine = in.readLine();
        String num = actualLine.substring(0, OFFSET_10I8).trim();
        this.totalNumAtoms = Integer.parseInt(num);
        num = actualLine.substring(2*OFFSET_10I8, 3*OFFSET_10I8).trim();
        this.totalNumBondsHyd = Integer.parseInt(num);
        num = actualLine.substring(3*OFFSET_10I8, 4*OFFSET_10I8).trim();
        this.totalNumBonds = Integer.parseInt(num);
        actualLine = in.readLine();
        num = actualLine.substring(OFFSET_10I8, 2*OFFSET_10I8).trim();
        this.totalNumResidues = Integer.parseInt(num);
        in.readLine(); //skip the third line of pointers
        actualLine = in.readLine();
        num = actualLine.substring(0, OFFSET_10I8).trim();
        numExtraPoints = Integer.parseInt(num);
    }

    private void parseAtoms(BufferedReader in) throws FormatException, IOException {
        String actualLine = in.readLine();
        if(actualLine == null || !actualLine.toLowerCase().startsWith("%format(20a4)")) {
            throw new FormatException("Bad format after %FLAG ATOM_NAME, expected %FORMAT(20a4)");
        }
        // Twenty labels per line, rounded up: 45 atoms give 45/20 = 2 full lines plus one for the
        // remainder 5, so 3 lines.
        int iterates = totalNumAtoms / 20;
        if(totalNumAtoms % 20 != 0) {
            iterates++;
        }
        int atomSeqNumCounter = 0;
        int atomSourceIndex = -1;
        for(int i = 0; i < iterates; i++) {
            actualLine = in.readLine();
            // The step follows the real line length, so a shorter last line yields only the labels
            // it holds.
            for(int j = 0; j < actualLine.length(); j += OFFSET_20a4) {
                atomSourceIndex++; //index in source file, counting also extra points

                String atomLabel = actualLine.substring(j, j + OFFSET_20a4).trim();
                // EPW labels count as extra points only when the pointer count is positive. They
                // get no Atom and do not advance the serial number: labels O, H1, EPW, O become
                // map keys 0, 1, 3 with serials 1, 2, 3.
                if(numExtraPoints > 0 && atomLabel.startsWith("EPW")) {
                    extraPointIndices.add(atomSourceIndex);
                }
                else {
                    atomSeqNumCounter++;
                    tempStoreAtom(atomSourceIndex, atomSeqNumCounter, atomLabel);
                }
            }
        }
    }

    private void parseResidues(BufferedReader in) throws FormatException, IOException {
        String actualLine = in.readLine();
        if(actualLine == null || !actualLine.toLowerCase().startsWith("%format(20a4)")) {
            throw new FormatException("Bad format after %FLAG REDIUE_LABEL, expected %FORMAT(20a4)");
        }
        int residueSeqNumCounter = 0;
        // The same twenty-per-line rounding as for atoms, applied to the residue count.
        int iterates = totalNumResidues / 20;
        if(totalNumResidues % 20 != 0) {
            iterates++;
        }
        for(int i = 0; i < iterates; i++) {
            actualLine = in.readLine();
            for(int j = 0; j < actualLine.length(); j += OFFSET_20a4) {
                // Residue sequence numbers start at 1 and follow label order.
                residueSeqNumCounter++;
                String residueLabel = actualLine.substring(j, j + OFFSET_20a4).trim();
                tempStoreResidue(residueSeqNumCounter, residueLabel);
            }
        }
    }

    /**
     * Each value is the 1-based number of the first atom of a residue. Atoms from the previous
     * pointer up to one before the current pointer go to the previous residue. After the last
     * pointer, the remaining atoms through totalNumAtoms go to the last residue. With pointers 1,
     * 4, 7 and 9 atoms, the residues receive keys 0 to 2, 3 to 5 and 6 to 8.
     */
    private void parseResiduePointers(BufferedReader in) throws FormatException, IOException {
        String actualLine = in.readLine();
        if(actualLine == null || !actualLine.toLowerCase().startsWith("%format(10i8)")) {
            throw new FormatException("Bad format after %FLAG RESIDUE_POINTER, expected %FORMAT(10I8)");
        }
        int residuePointerSeqNumCounter = 0;
        // Ten pointers per line: 23 residues need 3 lines.
        int lines = totalNumResidues / 10;
        if(totalNumResidues % 10 != 0) {
            lines++;
        }
        int residuePointer;
        int residuePointerOld = -1;
        for(int k = 0; k < lines; k++) {
            actualLine = in.readLine();
            for(int i = 0; i < actualLine.length(); i += OFFSET_10I8) {
                residuePointerSeqNumCounter++;
                String pointer = actualLine.substring(i, i + OFFSET_10I8).trim();
                residuePointer = Integer.parseInt(pointer);
                // The last pointer both closes the previous residue and fills the last one, since
                // no later pointer will bound it.
                if(residuePointerSeqNumCounter == totalNumResidues) {
                    // With a single residue there is no previous residue, so only the tail loop
                    // runs.
                    if(residuePointerSeqNumCounter > 1) {
                        Residue previousResidue = residues.get(residuePointerSeqNumCounter - 2);
                        for(int j = residuePointerOld; j < residuePointer; j++) {
                            int index = j - 1;
                            // 1-based atom numbers become map keys; extra point positions have no
                            // key and are passed over.
                            if(atoms.containsKey(index))
                                previousResidue.addAtom(atoms.get(index));
                        }
                    }

                    Residue lastResidue = residues.get(totalNumResidues - 1);
                    // Inclusive bound, because totalNumAtoms is the 1-based number of the final
                    // atom.
                    for(int j = residuePointer; j <= totalNumAtoms; j++) {
                        int index = j - 1;
                        if(atoms.containsKey(index))
                            lastResidue.addAtom(atoms.get(index));
                    }
                }
                else if(residuePointerSeqNumCounter > 1) {
                    Residue previousResidue = residues.get(residuePointerSeqNumCounter - 2);
                    for(int j = residuePointerOld; j < residuePointer; j++) {
                        int index = j - 1;
                        if(atoms.containsKey(index))
                            previousResidue.addAtom(atoms.get(index));
                    }
                }
                // Kept as the lower bound for the residue that the next pointer closes.
                residuePointerOld = residuePointer;
            }
        }
    }

    /**
     * Bond data comes in triplets of first atom value, second atom value and a third value that is
     * read past. Atom values are taken as absolute, divided by 3 and increased by 1 to get a
     * 1-based atom number, so 9 becomes 3 + 1 = 4, which is map key 3.
     */
    private void parseBonds(BufferedReader in, int numOfBonds) throws FormatException, IOException {
        String actualLine = in.readLine();
        if(actualLine == null || !actualLine.toLowerCase().startsWith("%format(10i8)")) {
            throw new FormatException("Bad format after %FLAG BONDS_INCLUDING_HYDRODEN, expected %FORMAT(10I8)");
        }
        // Three values per bond and ten per line: 7 bonds give 21 values, which need 3 lines.
        int numOfValues = numOfBonds*3;
        int bondValSeqNumCounter = 0;
        int iterates = numOfValues / 10;
        if(numOfValues % 10 != 0) {
            iterates++;
        }

        int firstAtomSeqNum = -1;
        for(int k = 0; k < iterates; k++) {
            actualLine = in.readLine();
            for(int i = 0; i < actualLine.length(); i += OFFSET_10I8) {
                bondValSeqNumCounter++;
                // A remainder of 0 marks the third value of a triplet, which has no case and is
                // only counted.
                switch(bondValSeqNumCounter % 3) {
                    case 1:
                        String atomId = actualLine.substring(i, i + OFFSET_10I8).trim();
                        firstAtomSeqNum = Integer.parseInt(atomId);
                        firstAtomSeqNum = Math.abs(firstAtomSeqNum);
                        firstAtomSeqNum = firstAtomSeqNum / 3;
                        firstAtomSeqNum += 1;
                        break;
                    case 2:
                        String secondAtomId = actualLine.substring(i, i + OFFSET_10I8).trim();
                        int secondAtomSeqNum = Integer.parseInt(secondAtomId);
                        secondAtomSeqNum = Math.abs(secondAtomSeqNum);
                        secondAtomSeqNum = secondAtomSeqNum / 3;
                        secondAtomSeqNum += 1;
                        Atom firstAtom = atoms.get(firstAtomSeqNum - 1);
                        Atom secondAtom = atoms.get(secondAtomSeqNum - 1);
                        break;
                }
            }
        }
    }

    /**
     * The residue is attached to the single chain and also appended to the list that
     * parseResiduePointers indexes by sequence number minus one.
     */
    private void tempStoreResidue(int sequenceNumber, String identifier) {
        Residue residue = new Residue();
        residue.setIdentifier(identifier);
        residue.setSequenceNumber(sequenceNumber);
        residue.setSequenceIdef(Integer.toString(sequenceNumber));
        residue.setId(totalLoadedRes);
        residue.setChain(chains.get(0));
        chains.get(0).addResidue(residue);
        residues.add(residue);
        totalLoadedRes++;
    }

    private void tempStoreAtom(int sourceFileIndex, int atomSerialNumber, String atomName) throws FormatException {
        // The element is the last known element identifier the atom name starts with.
        String atomElement = null;
        for(String elemIdef : Chemistry.getElementIdentifiers()) {
            if(atomName.startsWith(elemIdef)) {
                atomElement = elemIdef;
            }
        }
        // A name matching no known element identifier aborts the whole read.
        if(atomElement == null) {
            throw new FormatException("Unknown atom element of atom " + atomName);
        }
        Atom atom = new Atom();
        // The serial is 1-based over real atoms only, because extra points do not consume one.
        atom.setSerialNumber(atomSerialNumber);
        atom.setName(atomName);
        atom.setElement((byte)Chemistry.getAtomType(atomElement).getAtomicNumber());
        // A carbon named CA is marked as an alpha carbon.
        if(atom.getElement() == Chemistry.getAtomType("C").getAtomicNumber() && atom.getName().equals("CA")) {
            atom.setAlphaCarbon(true);
        }
        // Atoms join the chain here and are linked to residues only later, by the residue
        // pointers.
        chains.get(0).addAtom(atom);
        atoms.put(sourceFileIndex, atom);
    }

    /**
     * A value class with structure and list of indices of atoms, which are of EPW type.
     */
    public static class StructureResult {
        private Structure structure;
        private List<Integer> extraPointIndices;

        private StructureResult(Structure structure, List<Integer> extraPointIndices) {
            this.structure = structure;
            // The list is copied, so the result does not share the reader's list.
            this.extraPointIndices = new ArrayList<Integer>(extraPointIndices);
        }

        public Structure getStructure() {
            return structure;
        }

        public List<Integer> getExtraPointIndices() {
            return extraPointIndices;
        }
    }
}
