/*
 * Turns a MOL text file into one Structure with one chain "A" holding one residue, plus a single
 * snapshot of atom coordinates. loadStructureImpl reads every line into a list and passes it to
 * readStructure. readStructure finds the counts line (the fourth line), parses that many atom
 * lines and then steps over the bond lines. The fields carry the state of one load. resetValues
 * builds a fresh structure and chain, readStructure adds the residue and resets the serial
 * counter, and parseAtomLine appends atoms to that residue and coordinates to the shared list.
 * Because every load overwrites these fields, an instance should run one load at a time.
 */
package com.altanor.loader.mol;

import com.altanor.core.utilities.file.FileUtilities;
import com.altanor.loader.AbstractStructureLoader;
import com.altanor.loader.exception.AtomNumberFormatException;
import com.altanor.loader.exception.StructureLoaderException;
import com.altanor.structure.Structure;
import com.altanor.structure.chemistry.Chemistry;
import com.altanor.structure.primary.Atom;
import com.altanor.structure.primary.Bond;
import com.altanor.structure.primary.Chain;
import com.altanor.structure.primary.Residue;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.vecmath.Vector3f;

public class MOLStructureLoader extends AbstractStructureLoader {

    private ArrayList<Vector3f> atomPositions;
    private Structure structure;
    private int atomSerialNumber;
    private String atomName;
    private Residue residue;
    private Chain chain;
    private ArrayList<Residue> residues;

    public MOLStructureLoader() {
    }

    public Structure readStructure(List<String> lines, File sourceFile) throws AtomNumberFormatException {

        resetValues(sourceFile);

        // Every atom in the file goes into this one residue, whatever its element.
        residue = new Residue();
        residue.setId(1);
        residue.setSequenceNumber(1);
        residue.setSequenceIdef("1");
        residue.setIdentifier("TIP3");
        residue.setChain(chain);
        residues.add(residue);
        chain.addResidue(residue);

        // Starts at zero because getNewSerialNumber increments before returning, so the first atom
        // gets serial 1.
        atomSerialNumber = 0;
        String molLine;
        int lineInFile = 0;
        for (int l = 0; l < lines.size(); l++) {
            molLine = lines.get(l);
            lineInFile++;
            if (lineInFile == 1) {
                // nazev struktury, nerelevantni
            }
            // For example, a counts line "  3  2  0" is trimmed and split into fields, giving 3
            // atoms and 2 bonds. A non-numeric field throws NumberFormatException, and a line with
            // fewer than two fields throws ArrayIndexOutOfBoundsException; neither is caught here.
            if (lineInFile == 4) {
                // header -> predzpracovani
                molLine = molLine.trim();
                String[] tempCounts = molLine.split("\\s+");
                int numberOfAtoms = Integer.parseInt(tempCounts[0]);
                int numberOfBonds = Integer.parseInt(tempCounts[1]);
                // If the file has fewer lines than the counts claim, lines.get throws
                // IndexOutOfBoundsException.
                for (int i = 0; i < numberOfAtoms; i++) {
                    molLine = lines.get(l + 1);
                    lineInFile++;
                    parseAtomLine(molLine);
                    l++;
                }
                // bond lines are skipped
                for (int j = 0; j < numberOfBonds; j++) {
                    // Advancing both l and lineInFile keeps the outer loop from treating these
                    // bond lines as new records.
                    molLine = lines.get(l + 1);
                    lineInFile++;
                    l++;
                }

            }
            // Thread.interrupted clears the flag as it tests it. A cancelled read returns null
            // before any snapshot is added.
            if (Thread.interrupted()) {
                return null;
            }
        }
        // Position i in the snapshot belongs to the atom with serial i + 1, because both are
        // appended in the same order.
        structure.addSnapshot(atomPositions);
        return structure;
    }

    /**
     * IO and atom-number failures become a StructureLoaderException that carries only the original
     * message. If the read was interrupted, the null from readStructure is still placed in the
     * returned list.
     */
    @Override
    protected List<Structure> loadStructureImpl(File sourceFile) throws StructureLoaderException {

        List<Structure> structures = new ArrayList<>();
        resetValues(sourceFile);

        try {
            BufferedReader br = new BufferedReader(new FileReader(sourceFile));
            List<String> lines = new ArrayList<>();

            String molLine;
            while ((molLine = br.readLine()) != null) {
                lines.add(molLine);
            }

            structure = readStructure(lines, sourceFile);

        } catch (IOException ioe) {
            throw new StructureLoaderException(ioe.getMessage());
        } catch (AtomNumberFormatException anfe) {
            throw new StructureLoaderException(anfe.getMessage());
        }

        System.out.println("\t\tFINISH Method ---> parseTopologyFile(final File)");

        structures.add(structure);
        return structures;
    }

    /**
     * Both the PDB id and the name come from FileUtilities.getFileNameZip applied to the file
     * name. The chain is attached to the structure before any residues exist.
     */
    private void resetValues(File sourceFile) {
        structure = new Structure();
        structure.setSources(Arrays.asList(sourceFile));
        structure.setPDBId(FileUtilities.getFileNameZip(sourceFile.getName()));
        structure.setName(structure.getPDBId());
        chain = new Chain();
        chain.setIdentifier("A");
        structure.addChain(chain);
        residues = new ArrayList<>();
        atomPositions = new ArrayList<>();
    }

    /**
     * Reads fixed columns: x, y and z from characters 0–10, 10–20 and 20–30, and the atom symbol
     * from 31–34. A line shorter than 34 characters throws StringIndexOutOfBoundsException. The
     * running counter serves as both serial number and id.
     */
    private void parseAtomLine(String molLine) throws AtomNumberFormatException {
        System.out.println("\t\t\t parseAtomLine: " + molLine);
        Atom atom = new Atom();

        int newSerialNumber = getNewSerialNumber();
        atom.setSerialNumber(newSerialNumber);
        atom.setId(newSerialNumber);

        atomName = molLine.substring(31, 34);
        atom.setName(atomName.trim());

        // The whole trimmed name is looked up, e.g. "Cl"; if it is not recognised, only the first
        // letter is tried. An unrecognised letter leaves the element unset.
        String atomElement = atomName.trim();
        // If the trimmed symbol is empty, the fallback substring(0, 1) throws
        // StringIndexOutOfBoundsException.
        if (!Chemistry.verifyAtomElement(atomElement)) {
            atomElement = atomElement.substring(0, 1);
        }
        if (Chemistry.verifyAtomElement(atomElement)) {
            atom.setElement((byte) (Chemistry.getAtomType(atomElement)).getAtomicNumber());
        }

        Vector3f position = new Vector3f(Float.parseFloat(molLine.substring(0, 10).trim()), Float.parseFloat(molLine.substring(10, 20).trim()), Float.parseFloat(molLine.substring(20, 30).trim()));
        atomPositions.add(position);

        residue.addAtom(atom);
        System.out.println("\t\t\t parseAtomLine: " + newSerialNumber);
    }

    /**
     * Takes the two atom serials from the 3-character columns 0–3 and 3–6 and looks them up in the
     * structure. If either serial is missing, only a message is printed and no bond is made. A
     * bond that is made is marked predefined and attached to both atoms, with no arity set.
     */
    private void parseBondLine(String molLine) throws AtomNumberFormatException {
        int firstAtomId = Integer.parseInt(molLine.substring(0, 3).trim());
        int secondAtomId = Integer.parseInt(molLine.substring(3, 6).trim());

        Atom firstAtom = structure.getAtomBySerialNumber(firstAtomId);
        if (firstAtom == null) {
            //TODO: chyba
            System.out.println("Error with obtaining atom");
        } else {
            Atom secondAtom = structure.getAtomBySerialNumber(secondAtomId);
            if (secondAtom == null) {
                //TODO: chyba
                System.out.println("Error with obtaining atom");
            } else {
                Bond bond = new Bond(firstAtom, secondAtom);
                bond.setPredefined(true);
                firstAtom.addBond(bond);
                secondAtom.addBond(bond);
            }
        }
    }

    /**
     * The first call after a reset returns 1.
     */
    private int getNewSerialNumber() {
        atomSerialNumber++;
        return atomSerialNumber;
    }
}
