/*
 * Parses a Gromacs .gro coordinate file into a Structure with one chain "A". The title line is
 * skipped, the second line gives the atom count, and that many fixed-column atom lines follow.
 * Each atom line yields an Atom, which is placed in its Residue, and a position in Ångström; all
 * the positions are gathered into one snapshot that is attached to the structure at the end.
 * readStructure resets the per-read state first but keeps the Structure, so a second call on the
 * same reader adds another chain "A" and another snapshot to it. After close, readStructure throws
 * IllegalStateException.
 */
package com.altanor.loader.gromacs;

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

import javax.vecmath.Vector3f;

/**
 * Reads Gromacs topology files (.gro).
 */
public class GroReader implements AutoCloseable {

    /**
     * Set to null by close, which is what readStructure checks before reading.
     */
    private BufferedReader in;
    private Structure structure;
    private Chain chain;
    private List<Vector3f> atomPositions;
    /**
     * Residues of the current read keyed by sequence number; the map is only queried for the
     * number held in lastResidueSeqNum.
     */
    private Map<Integer, Residue> residues;
    /**
     * Residue number of the previous atom line, null before the first atom of a read; only
     * consecutive lines with the same number share one Residue.
     */
    private Integer lastResidueSeqNum = null;

    public GroReader(Reader in) {
        if (in instanceof BufferedReader) {
            this.in = (BufferedReader) in;
        } else {
            this.in = new BufferedReader(in);
        }
    }

    public Structure readStructure() throws IOException {
        if (in == null) {
            throw new IllegalStateException("Reader was closed");
        }
        resetValues();
        String line = null;

        // read title line and the second line (contains number of atoms)
        try {
            // After both reads, line holds the second line, whose trimmed text is the atom count;
            // a file with fewer than two lines fails here.
            for (int i = 0; i < 2; i++) {
                if ((line = in.readLine()) == null) {
                    throw new IOException("No data in input file");
                }
            }
            // A count of zero or less reads no atom lines and gives an empty snapshot; any
            // NumberFormatException, here or inside an atom line, is rethrown as FormatException.
            int numberOfAtoms = Integer.parseInt(line.trim());
            for (int atomIndex = 0; atomIndex < numberOfAtoms; atomIndex++) {
                if ((line = in.readLine()) == null) {
                    throw new IOException("bad data format in input file");
                }
                processGroAtomLine(line);
            }
        } catch (NumberFormatException ex) {
            throw new FormatException("Failed to read structure", ex);
        }
        // The positions of the whole file form a single snapshot, in the same order in which the
        // atoms were created.
        structure.addSnapshot(atomPositions);

        return structure;
    }

    @Override
    public void close() throws IOException {
        if (in != null) {
            in.close();
            in = null;
        }
    }

    /**
     * Creates the Structure only when none exists yet, but always makes a fresh chain, residue map
     * and position list.
     */
    private void resetValues() {
        if (structure == null) {
            structure = new Structure();
        }
        chain = new Chain();
        chain.setIdentifier("A");
        structure.addChain(chain);
        residues = new HashMap<>();
        atomPositions = new ArrayList<>();
        lastResidueSeqNum = null;
    }

    /**
     * The columns are fixed: residue number 0–5, residue name 5–10, atom name 10–15, atom number
     * 15–20, and x, y, z at 20–28, 28–36 and 36–44, so each line needs at least 44 characters.
     */
    private void processGroAtomLine(String line) throws FormatException {

        String atomIdStr = line.substring(15, 20).trim();
        int atomId = Integer.parseInt(atomIdStr);
        String atomName = line.substring(10, 15).trim();

        // hacky way to determine atom element
        // they don't seem to be in the line, so we try to fetch it from code...
        String atomElement = String.valueOf(atomName.charAt(0));
        boolean atomOk = Chemistry.verifyAtomElement(atomElement);
        // atom element may have two letters
        if (atomOk == false) {
            // When the first letter alone is rejected, the first two letters are tried as written
            // and then with the second letter's case flipped; for the atom name "ab" the
            // candidates are "a", then "ab", then "aB".
            if (atomName.length() > 1) {
                char second = atomName.charAt(1);
                char secondX = Character.isLowerCase(second) ? Character.toUpperCase(second) : Character.toLowerCase(second);
                String candidate;
                if (atomOk = Chemistry.verifyAtomElement(candidate = (atomElement + second))) {
                    atomElement = candidate;
                } else if (atomOk = Chemistry.verifyAtomElement(candidate = (atomElement + secondX))) {
                    atomElement = candidate;
                }
            }
        }
        // A name for which every candidate is rejected stops the whole read with FormatException.
        if (atomOk == false) {
            throw new FormatException("Could not parse atom line: " + line);
        }

        // parse x,y,z (A)
        String residueSeqStr = line.substring(0, 5).trim();
        int residueSeq = Integer.parseInt(residueSeqStr);
        String residueIdentifier = line.substring(5, 10).trim();
        // Each value is scaled by ten, so 1.234 in the file becomes 12.34.
        String coordXStr = line.substring(20, 28).trim();
        float coordX = Float.parseFloat(coordXStr) * 10f; // nanometeres to angstroms
        String coordYStr = line.substring(28, 36).trim();
        float coordY = Float.parseFloat(coordYStr) * 10f; // nanometeres to angstroms
        String coordZStr = line.substring(36, 44).trim();
        float coordZ = Float.parseFloat(coordZStr) * 10f; // nanometeres to angstroms

        // save atom info
        Atom atom = new Atom();
        atom.setSerialNumber(atomId);
        atom.setName(atomName);
        // The element symbol chosen above is turned into an atomic number, which is stored as a
        // byte.
        atom.setElement((byte) Chemistry.getAtomType(atomElement).getAtomicNumber());
        // Only carbon atoms get the alpha-carbon flag, set when the name is "CA".
        if (atom.getElement() == Chemistry.getAtomType("C").getAtomicNumber()) {
            atom.setAlphaCarbon(atom.getName().equals("CA"));
        }

        // save residue info & assing atom to residue
        if ((lastResidueSeqNum != null) && (lastResidueSeqNum == residueSeq)) {
            // residue already exists
            residues.get(residueSeq).addAtom(atom);
        } else {
            // new residue
            Residue newResidue = new Residue();
            // A new Residue is made whenever the number differs from the previous line's; its id,
            // its sequence number and the text form of the sequence number all take the residue
            // number from the file.
            newResidue.setId(residueSeq);
            newResidue.setSequenceNumber(residueSeq);
            newResidue.setSequenceIdef(Integer.toString(residueSeq));
            // Residue names longer than three characters are cut to their first three, so "HISA"
            // is stored as "HIS".
            if (residueIdentifier.length() > 3) {
                newResidue.setIdentifier(residueIdentifier.substring(0, 3));
            } else {
                newResidue.setIdentifier(residueIdentifier);
            }
            newResidue.setChain(chain);
            newResidue.addAtom(atom);
            // A number that appears again after a different residue replaces the map entry, while
            // the chain keeps both Residue objects.
            residues.put(residueSeq, newResidue);
            chain.addResidue(newResidue);
            lastResidueSeqNum = residueSeq;
        }

        // save atom position
        Vector3f atomCoord = new Vector3f(coordX, coordY, coordZ);
        // Positions are appended in file order, the same order in which the atoms are created.
        atomPositions.add(atomCoord);
    }
}
