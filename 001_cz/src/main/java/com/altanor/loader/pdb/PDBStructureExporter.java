/*
 * Writes a structure as PDB text: a HEADER line, REMARK lines in ascending number order, then one
 * fixed-column ATOM or HETATM line per atom. Positions come either from one snapshot of each atom
 * or from a list parallel to the atom list. When a serial number needs more than five digits,
 * atoms are sorted by structure, chain and residue and renumbered from 1. Residue numbers of 10000
 * or more are moved to following chain letters so they fit four columns. The header and coordinate
 * columns are the ones the loader's substring calls read back.
 */
package com.altanor.loader.pdb;

import com.altanor.loader.AbstractStructureFileExporter;
import com.altanor.loader.exception.StructureExportException;
import com.altanor.log.Log;
import com.altanor.structure.Remark;
import com.altanor.structure.Structure;
import com.altanor.structure.chemistry.Chemistry;
import com.altanor.structure.primary.Atom;
import com.altanor.structure.primary.Bond;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.vecmath.Tuple3f;
import javax.vecmath.Vector3f;

import one.util.streamex.EntryStream;
import one.util.streamex.StreamEx;

/**
 * Exports a single (current) snapshot from a protein structure
 */
public class PDBStructureExporter extends AbstractStructureFileExporter {

    private Log log = new Log(PDBStructureExporter.class);

    public PDBStructureExporter() {
        super("PDB", new PDBStructureFileFilter());
    }

    public String exportData(List<Atom> atoms, int snapId, boolean renumberAtoms) {
        return toString(atoms, snapId, renumberAtoms);
    }

    public String exportData(List<Atom> atoms, int snapId) {
        return toString(atoms, snapId, false);
    }

    public static String getFileName(Structure struct, int snapId) {
        // One-based, zero-padded to five digits: snapshot 0 of "1abc" gives "1abc_00001.pdb".
        return String.format("%s_%05d.pdb", struct.getName(), snapId + 1);
    }

    @Override
    public void exportStructure(Structure structure, File file) throws StructureExportException {
        // Exports the structure's current keyframe.
        exportStructure(structure, structure.getCurrentKeyframe(), file);
    }

    @Override
    public void exportStructure(Structure structure, int snapId, File file) throws StructureExportException {
        // Renumbering is turned on only when some serial number is too wide for its column.
        exportStructure(structure, snapId, file, renumber(structure));
    }

    public void exportStructure(Structure structure, int snapshot, File file, boolean renumber) throws StructureExportException {
        String atoms = toString(structure.getAtoms(), snapshot, renumber);
        exportStructure(structure, atoms, file);
    }

    public void exportStructure(Structure structure, List<? extends Tuple3f> positions, File file) throws StructureExportException {
        String atoms = toString(structure.getAtoms(), positions, renumber(structure));
        exportStructure(structure, atoms, file);
    }

    private void exportStructure(Structure structure, String atoms, File file) throws StructureExportException {
        try (BufferedWriter writer = new BufferedWriter(new FileWriter(file))){
            // The header must come first, then the remarks, then the atom records.
            writeHeader(structure, writer);
            writeRemarks(structure, writer);
            writer.write(atoms);
        } catch (IOException ex) {
            throw new StructureExportException("Failed to export to file " + file.getPath(), ex);
        }
    }

    private boolean renumber(Structure structure) {
        // A serial such as 100000 has six digits and would overflow the five-wide serial field.
        return structure.getAtoms().stream()
                .filter(a -> a.getSerialNumber() > 99999)
                .count() > 0;
    }

    private void writeHeader(Structure structure, BufferedWriter writer) throws IOException {
        // "HEADER" plus padding fills ten columns, the classification fills forty, and twelve
        // spaces put the four-character id at offsets 62–66, where the loader looks for it.
        String format = "HEADER    %1$-40s            %2$-4s";
        writer.write(String.format(format, structure.getClassification(), structure.getPDBId()));
        writer.newLine();
    }

    private void writeRemarks(Structure structure, BufferedWriter writer) throws IOException {
        if (structure.getRemarks() == null) {
            return;
        }

        // "REMARK " and a three-digit number fill ten columns, and the text is left-justified in
        // the next 67.
        String format = "REMARK %3d%2$-67s";
        List<Integer> remarks = new ArrayList<>(structure.getRemarks().keySet());
        Collections.sort(remarks);

        for (int i : remarks) {
            List<Remark> remarkLines = structure.getRemark(i);
            // Remark numbers whose line list is empty produce no output.
            if (!remarkLines.isEmpty()) {
                for (Remark line : remarkLines) {
                    writer.write(String.format(format, i, line.getText()));
                    writer.newLine();
                }
            }
        }
    }

    private String toString(List<Atom> atoms, int snapshot, boolean renumber) {
        List<Vector3f> positions = atoms.stream()
                .map(a -> a.getPosition(snapshot))
                .collect(Collectors.toList());
        return toString(atoms, positions, renumber);
    }

    public static String toString(List<Atom> atoms, List<? extends Tuple3f> positions, boolean renumber) {
        StringBuilder sb = new StringBuilder();
        // The fields add up to 30 characters before the coordinates, so x, y and z land at offsets
        // 30–38, 38–46 and 46–54. The line is 80 characters wide in total, with element and charge
        // in the last four.
        String format = "%1$-6s%2$5d %3$-4s%4$1c%5$3s %6$1s%7$4s%8$1c"
                + "   "
                + "%9$8.3f%10$8.3f%11$8.3f%12$6.2f%13$6.2f"
                + "          "
                + "%14$2s%15$2s";

        int atomCount = atoms.size();
        List<Atom> sortedAtoms = new ArrayList<>(atomCount);
        List<Tuple3f> sortedPositions = new ArrayList<>(atomCount);

        if (renumber) {
            // Keeps one entry per input atom, in input order, so atoms that are equal() but
            // distinct keep separate entries.
            List<Map.Entry<Atom, Tuple3f>> atomPositions = new ArrayList<>(atomCount);
            for (int i = 0; i < atomCount; i++) {
                // Pairs each atom with its position by index, so the two lists must be the same
                // length and in the same order.
                atomPositions.add(new AbstractMap.SimpleImmutableEntry<>(atoms.get(i), positions.get(i)));
            }

            // Sorts by structure, chain and residue number only. Atoms that tie on all three
            // keep their input order.
            atomPositions.stream().sorted((a1, a2) -> {
                int result = Integer.compare(a1.getKey().getStructure().getId(), a2.getKey().getStructure().getId());
                if (result == 0) {
                    result = Integer.compare(a1.getKey().getChain().getId(), a2.getKey().getChain().getId());
                }
                if (result == 0) {
                    // Residue number is the last key and decides only when structure and chain are
                    // equal.
                    return Integer.compare(a1.getKey().getResidue().getSequenceNumber(), a2.getKey().getResidue().getSequenceNumber());
                }
                return result;
            }).forEachOrdered(ap -> {
                sortedAtoms.add(ap.getKey());
                sortedPositions.add(ap.getValue());
            });
        } else {
            sortedAtoms.addAll(atoms);
            sortedPositions.addAll(positions);
        }

        // Used to detect where one structure's atoms end and the next begin. It is null only for
        // an empty list, in which case the loop does not run.
        Structure structure = sortedAtoms.stream()
                .map(a -> a.getStructure()).findFirst().orElse(null);
        String seqChainIdef = null;
        int seqCounter = 1;
        int seqOffset = 0;

        for (int i = 0; i < atomCount; i++) {
            Atom atom = sortedAtoms.get(i);
            Tuple3f position = sortedPositions.get(i);

            if (renumber && !structure.equals(atom.getStructure())) {
                // Shifts later structures past the last chain letter used. If the previous
                // structure ended on chain 'B' with offset 0, the offset becomes 2, so the next
                // structure's 'A' is written as 'C'.
                seqOffset += ((int) seqChainIdef.charAt(0) - (int) 'A') + 1;
                structure = atom.getStructure();
            }

            String atomType;
            if (atom.isHetero()) {
                atomType = "HETATM";
            } else {
                atomType = "ATOM  ";
            }

            // When renumbering, the serial is the atom's one-based position in the sorted order.
            int atomSerialNumber = renumber ? i + 1 : atom.getSerialNumber();
            String atomName = atom.getName();
            char atomAlternateLocation;
            if (atom.getAlternateLocation() != (char) 0) {
                atomAlternateLocation = atom.getAlternateLocation();
            } else {
                // Writes a blank alternate-location column when the atom has none.
                atomAlternateLocation = (char) 32;
            }

            String atomResidueName = atom.getResidue().getIdentifier();
            if (atomResidueName.length() > 3) {
                // The residue name column is three characters wide.
                atomResidueName = atomResidueName.substring(0, 3);
            }
            String atomChainIdentifier = atom.getChain().getIdentifier();
            int residueSequenceNumber = atom.getResidue().getSequenceNumber();

            if (residueSequenceNumber >= 10000) {
                if (seqCounter >= 10000) {
                    seqCounter = 1;
                }
                if (seqCounter == 1) {
                    // Each run of 9999 high residue numbers moves to the next letter after the
                    // current chain letter. On chain 'A', residue 10000 becomes 'B' 1, the next
                    // becomes 'B' 2, and after 'B' 9999 the counter restarts on 'C'.
                    seqChainIdef = Character.toString((char) ((int) seqChainIdef.charAt(0) + 1));
                }
                residueSequenceNumber = seqCounter++;
                atomChainIdentifier = seqChainIdef;
            } else {
                // Residue numbers below 10000 keep their chain letter, shifted by any structure
                // offset. That letter becomes the base for later high-numbered residues.
                atomChainIdentifier = Character.toString((char) (seqOffset + (int) atomChainIdentifier.charAt(0)));
                seqChainIdef = atomChainIdentifier;
            }

            char residueInsertionCode = atom.getResidue().getInsertionCode();
            float atomOccupancy = atom.getOccupancy();
            float atomTemperatureFactor = atom.getTemperatureFactor();
            String atomElement = Chemistry.getAtomType(atom.getElement()).getIdentifier();
            String atomCharge = atom.getCharge();
            String residueSequenceStr = Integer.toString(residueSequenceNumber);

            if (residueSequenceStr.length() > 4) {
                // Keeps the first four characters so the four-wide residue field is not exceeded;
                // for example "-1234" becomes "-123".
                residueSequenceStr = residueSequenceStr.substring(0, 4);
            }

            String line = String.format(format,
                    atomType, atomSerialNumber, atomName, atomAlternateLocation,
                    atomResidueName, atomChainIdentifier, residueSequenceStr,
                    residueInsertionCode, position.x, position.y, position.z,
                    atomOccupancy, atomTemperatureFactor, atomElement, atomCharge
            ).replace(',', '.');

            sb.append(line);
            sb.append("\n");
        }
        return sb.toString();
    }

    /**
     * Collects each atom's distinct partners over predefined bonds and writes them as CONECT
     * records, at most four partners per line.
     */
    private void writeConects(Structure structure, BufferedWriter writer) throws IOException {
        for (Atom actualAtom : structure.getAtoms()) {
            ArrayList<Atom> predefinedBonds = new ArrayList<>();

            if (actualAtom.hasBonds()) {
                for (Bond actualBond : actualAtom.getBonds()) {
                    if (actualBond.isPredefined()) {
                        Atom secondAtom;
                        if (actualBond.getFirstAtom().equals(actualAtom)) {
                            secondAtom = actualBond.getSecondAtom();
                        } else {
                            secondAtom = actualBond.getFirstAtom();
                        }
                        if (!predefinedBonds.contains(secondAtom)) {
                            predefinedBonds.add(secondAtom);
                        }
                    }
                }
            }

            if (!predefinedBonds.isEmpty()) {
                StringBuilder lineToWrite = new StringBuilder("CONECT");
                lineToWrite.append(String.format("%5d", actualAtom.getSerialNumber()));
                for (int i = 0; i < (predefinedBonds.size() / 4) + 1; i++) {
                    // Stops an empty extra line when the partner count is a multiple of four. Four
                    // partners give one line; five give two (four, then one).
                    if (4 * i == predefinedBonds.size()) {
                        break;
                    }

                    lineToWrite = new StringBuilder("CONECT");
                    lineToWrite.append(String.format("%5d", actualAtom.getSerialNumber()));

                    for (int j = 4 * i; j < (4 * i) + 4; j++) {
                        if (j < predefinedBonds.size()) {
                            lineToWrite.append(String.format("%5d", predefinedBonds.get(j).getSerialNumber()));
                        }
                    }
                    writer.write(lineToWrite.toString());
                    writer.newLine();
                }
            }
        }
    }

    /**
     * DEBUG
     */
    private static void debugSort(List<Atom> atoms, List<Tuple3f> positions) {
        // Zips atoms with positions, sorts the pairs by residue number and then atom name, and
        // writes both lists back in place in that order.
        Map<Atom, Tuple3f> sorted = EntryStream
                .of(StreamEx.of(atoms).zipWith(positions.stream()))
                .sorted((ap1, ap2) -> {
                    Atom a1 = ap1.getKey();
                    Atom a2 = ap2.getKey();
                    int result = Integer.compare(a1.getResidue().getSequenceNumber(), a2.getResidue().getSequenceNumber());
                    if (result == 0) {
                        return a1.getName().compareTo(a2.getName());
                    }
                    return result;
                })
                .toCustomMap(LinkedHashMap::new);
        atoms.clear();
        atoms.addAll(sorted.keySet());
        positions.clear();
        positions.addAll(sorted.values());
    }

}
