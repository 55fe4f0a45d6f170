package com.altanor.loader.pqr;

import com.altanor.loader.exception.AtomElementException;
import com.altanor.loader.pdb.PDBReader;
import com.altanor.log.Log;
import com.altanor.structure.chemistry.Chemistry;
import com.altanor.structure.primary.Atom;
import com.altanor.structure.primary.Chain;
import com.altanor.structure.primary.Residue;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;

import javax.vecmath.Vector3f;

/**
 * Reader for PQR files, whose atom lines are split on whitespace.
 */
public class PQRReader extends PDBReader
{
    private static Log log = new Log(PQRReader.class);
    
    public PQRReader(Reader in) {
        super(in);
    }
    
    @Override
    protected void processAtomLine(String pdbLine) throws NumberFormatException
    {
        String atomElement = "0";
        Atom atom = new Atom();

        if (pdbLine.startsWith("HETATM")) {
            atom.setHetero(true);
        }
        // Splits on runs of whitespace. Indices used below: 1 serial, 2 atom name, 3 residue, 4
        // chain, 5 residue number, 6-8 position, 9 charge.
        String[] data = pdbLine.split("\\s+");

        try {
            // Tries decimal first, then base 36, e.g. "A0" gives 360.
            serialNumber = Integer.valueOf(data[1]);
        } catch (NumberFormatException nfe) {
            try {
                serialNumber = Integer.parseInt(data[1], 36);
            } catch (NumberFormatException nfe36) {
                throw new NumberFormatException("Unknown atom number format: " + data[1]);
            }
        }
        
        atom.setSerialNumber(serialNumber);
        atomName = data[2];
        atom.setName(atomName.trim());

        
        
        int chainshift = 0; // data[4] is chain Id thats missing in some files
        
        // a short line whose last field is not numeric is taken as a line without chain identifier;
        // such atoms are put into chain "A" and the following fields are shifted by one
        if (data.length <= 11 && !isNumeric(data[data.length - 1]))  {
            chainIdentifier = "A";
            chainshift = 1;
        } else {
            chainIdentifier = data[4];
        }
        
        try { 
            // With chainshift 1, every field index from here on drops by one.
            residueSequenceNumber = Integer.valueOf(data[5 - chainshift]); // data[5] or data[4]
            residueSequenceIdef = Integer.toString(residueSequenceNumber);
        } catch (NumberFormatException ex) {
            // residue sequence number is missing, use the residue name as its identifier
            residueSequenceIdef = data[3 - chainshift].trim();
            // Increments the previous line's number, e.g. 41 becomes 42, so each such line starts
            // a new residue.
            residueSequenceNumber++;
        }

        // read atom position
        Vector3f position = new Vector3f(
            Float.parseFloat(data[6 - chainshift].replace(",", ".")), 
            Float.parseFloat(data[7 - chainshift].replace(",", ".")), 
            Float.parseFloat(data[8 - chainshift].replace(",", ".")) 
        );
        
        // a new chain identifier or a decreasing residue sequence number starts a new chain,
        // even when its identifier is the same as the last one
        if (!chainIdentifier.equals(lastChainIdentifier) || residueSequenceNumber < lastResidueSequenceNumber) {
            // An existing chain with the same identifier is reused, so its residues continue
            // there.
            if (structure.chainExists(chainIdentifier)) {
                chain = structure.getChain(chainIdentifier);
            } else {
                chain = new Chain();
                chain.setIdentifier(chainIdentifier);
                structure.addChain(chain);
            }
        }
        if (residueSequenceNumber != lastResidueSequenceNumber || residueInsertionCode != lastResidueInsertionCode) {
            residue = new Residue();
            residue.setSequenceNumber(residueSequenceNumber);
            residue.setSequenceIdef(residueSequenceIdef);
            residue.setInsertionCode(residueInsertionCode);
            residueIdentifier = data[3];
            residue.setIdentifier(residueIdentifier);
            chain.addResidue(residue);
        }
        
        // set atom's element data
        try {
            // The lookup tries the full name, then the first two characters, then the first one.
            if (atom.getElement() == 0) {
                if (Chemistry.verifyAtomElement(atomName)) {
                    // Atom itself is element
                    atom.setElement((byte)Chemistry.getAtomType(atomName).getAtomicNumber());
                } else if (Chemistry.verifyAtomElement(atomName.substring(0, 2))) {
                    // Atom is element, although its name is composed of 2 symbols
                    atom.setElement((byte)Chemistry.getAtomType(atomName.substring(0, 2)).getAtomicNumber());
                } else if (Chemistry.verifyAtomElement(atomName.substring(0, 1))) {
                    // Atom name contains some symbol but this symbol should not be element name
                    atom.setElement((byte)Chemistry.getAtomType(atomName.substring(0, 1)).getAtomicNumber());
                } else {
                    // We could not get atom type from either name of the atom, so we do
                    // not set the type of the atom.
                    notLoadedAtoms++;
                    // This is caught below and only logged; the atom stays out of its residue and
                    // parsing continues with the next line.
                    throw new AtomElementException("Error: Atom " + serialNumber + " " + atomName.trim() + " has unknown element type and " +
                                                   "will not be added to structure!");
                }
            }
            // a carbon atom named CA is an alpha-carbon
            if (atom.getElement() == Chemistry.getAtomType("C").getAtomicNumber()) {
                atom.setAlphaCarbon(atom.getName().equals("CA"));
            }
            // add the atom to the current residue, and its position only with it, so positions
            // stay in atom order
            residue.addAtom(atom);
            atomPositions.add(position);
            
            // charge
            float charge = Float.parseFloat(
                           data[9 - chainshift]
                               .trim()
                               .replace(",", ".")
            ); 
            // The atom is already in its residue when the charge is parsed, so a malformed charge
            // field throws NumberFormatException with the atom already stored.
            atom.setPartialCharge(charge);
        } catch (AtomElementException aee) {
            log.error(aee.getMessage());
        }
        // These are updated even for rejected atoms, so the next line compares against this one.
        lastResidueSequenceNumber = residueSequenceNumber;
        lastResidueInsertionCode = residueInsertionCode;
        lastChainIdentifier = chainIdentifier;
    }
 
    private boolean isNumeric(String str)  
    {  
        // Matches "-12" or "3.5", but not "+1", ".5" or "1e3".
        return str.matches("-?\\d+(\\.\\d+)?");  
    } 
    
    /**
     * Checks whether the given file is in PQR format.
     * @param file
     * @return true if an atom line has no '.' at column 63
     */
    public static boolean isPQRFileFormat(File file) {
        // charAt(63) is the 64th character. Returns true at the first atom line longer than 63
        // characters with something other than '.' there, and false if there is no such line or on
        // a read error.
        try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.startsWith("ATOM") || line.startsWith("HETATM")) {
                    if (line.length() > 63 && line.charAt(63) != '.') {
                        return true;
                    }
                }
            }
        } catch (IOException ex) {
            log.error("Failed to check PQR file format for file " + file, ex);
        }        
        return false;
    }
    
}
