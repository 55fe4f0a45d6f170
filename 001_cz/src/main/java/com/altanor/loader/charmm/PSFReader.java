package com.altanor.loader.charmm;

import com.altanor.loader.FormatException;
import com.altanor.structure.Structure;
import com.altanor.structure.chemistry.Chemistry;
import com.altanor.structure.primary.Atom;
import com.altanor.structure.primary.Chain;
import com.altanor.structure.primary.Residue;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;
import java.util.HashMap;
import java.util.Map;

/**
 * Reads a structure from a PSF topology file.
 *
 */

public class PSFReader implements AutoCloseable {

    // functional fields ----------------------------------------------
    private BufferedReader in;
    private Structure structure;

    // parser state fields --------------------------------------------
    private int totalNumAtoms = 0;
    private int totalNumBonds = 0;
    private int versionPSF = 0;

    /**
     * Creates a reader of a psf file.
     *
     * @param in input reader that contains the psf format file contents
     */
    public PSFReader(Reader in) {
        if (in instanceof BufferedReader) {
            this.in = (BufferedReader) in;
        } else {
            this.in = new BufferedReader(in);
        }
    }

    /**
     * Each call starts a new Structure, but it reads on from the current position of the stream.
     */
    public Structure readStructure() throws FormatException, IOException {
        if (in == null) {
            throw new IllegalStateException("Reader was closed");
        }
        resetValues();
        String line = null;
        try {
            // parse the head of psf file
            while (!(line = in.readLine()).endsWith("!NATOM")) {
                if (line == null) {
                    throw new FormatException("bad data format in input file");
                }
            }
            // determine the version of psf file
            if (!line.substring(10, 15).equals("NATOM")) {
                versionPSF = 1;
                totalNumAtoms = Integer.parseInt(line.substring(0, 11).trim());
            } else {
                totalNumAtoms = Integer.parseInt(line.substring(0, 9).trim());
            }

            // Read in the atoms.
            parseAtoms(in);

            // skip the blank line after the atoms
            in.readLine();
            line = in.readLine();
            // parse the numbers of bonds
            if (versionPSF == 1) {
                totalNumBonds = Integer.parseInt(line.substring(0, 11).trim());
            } else {
                totalNumBonds = Integer.parseInt(line.substring(0, 9).trim());
            }
            // parse the bonds data
            parseBonds(in);

        } catch (NullPointerException | NumberFormatException ex) {
            throw new FormatException("Failed to parse Topology", ex); // typically comes at an unexpected end of input
        }

        return structure;
    }

    @Override
    public void close() throws IOException {
        if (in != null) {
            in.close();
            in = null;
        }
    }

    private void resetValues() {
        this.structure = new Structure();
    }

    private Chain newChain(String identifier) {
        Chain chain = new Chain();
        chain.setIdentifier(identifier);
        structure.addChain(chain);
        return chain;
    }

    private void parseAtoms(BufferedReader reader) throws IOException {
        int resid, atomid;
        Map<String, Chain> chains = new HashMap<>();
        Map<String, Residue> residues = new HashMap<>();
        for (int i = 0; i < totalNumAtoms; i++) {
            String line = reader.readLine();
            line = line.trim();
            // extract the data fields from the line
            String[] data = line.split("\\s+");
            String atomIdStr = data[0];
            String segId = data[1];
            String rsnIdef = data[2];
            String rsnName = data[3];
            String atName = data[4];
            // The element is guessed from the first letter of the atom name alone.
            String aAbbreviation = data[4].substring(0, 1);

            // Parse important fields - leave the rest blank
            atomid = Integer.parseInt(atomIdStr);
            resid = Integer.parseInt(rsnIdef);
            // Residues are keyed by segment and residue id, so equal residue numbers in different
            // segments stay apart.
            String residueSeqIdef = String.format("%s:%s", segId, rsnIdef);

            Atom atom = new Atom();
            atom.setName(atName);
            atom.setSerialNumber(atomid);
            atom.setElement((byte) Chemistry.getAtomType(aAbbreviation).getAtomicNumber());
            if (atom.getElement() == Chemistry.getAtomType("C").getAtomicNumber()) { // carbon, so maybe alpha
                atom.setAlphaCarbon(atom.getName().equals("CA"));
            }
            Chain ch = chains.get(segId);
            // Each distinct segment id becomes one chain, in the order it first appears.
            if (ch == null) { // new chain
                ch = newChain(segId);
                chains.put(segId, ch);
            }

            Residue r = residues.get(residueSeqIdef);
            if (r == null) {
                r = new Residue();
                r.setIdentifier(rsnName);
                r.setSequenceNumber(resid);
                r.setSequenceIdef(residueSeqIdef);
                ch.addResidue(r);
                residues.put(residueSeqIdef, r);
            }
            r.addAtom(atom);
        }
    }

    private void parseBonds(BufferedReader reader) throws IOException {
        /*
         * Bonds are not parsed.
         */
    }
}
