/*
 * Turns a Tripos MOL2 file into one Structure with chain "A", in two passes. The first pass groups
 * the trimmed, non-blank, non-comment lines into lists keyed by their "@<TRIPOS>" header line. The
 * second pass handles SUBSTRUCTURE, then ATOM, then BOND. Substructure lines, and the subst ids
 * seen on atom lines, become residues in a map keyed by subst id; parseAtomLine uses that map to
 * place each atom. parseBondLine then links atoms by their file serial numbers, so atoms must be
 * loaded before bonds. The coordinate snapshot is added, and the structure returned, only when
 * both ATOM and BOND sections exist.
 */
package com.altanor.loader.mol2;

import com.altanor.core.utilities.file.FileUtilities;
import com.altanor.loader.AbstractStructureLoader;
import com.altanor.loader.exception.StructureLoaderException;
import com.altanor.structure.Structure;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.vecmath.Vector3f;

public class MOL2StructureLoader extends AbstractStructureLoader {

    private ArrayList<Vector3f> atomPositions;
    private Structure structure;
    private int atomSerialNumber;
    private String atomName;
    private Residue residue;
    private Chain chain;
    private ArrayList<Residue> residues;

    @Override
    protected List<Structure> loadStructureImpl(File sourceFile) throws StructureLoaderException {

        List<Structure> structures = new ArrayList<>();
        resetValues(sourceFile);

        // Reset on every load so atom ids restart at 1.
        atomSerialNumber = 0;
        Map<String, List<String>> sections = new HashMap<>();
        try {
            BufferedReader br = new BufferedReader(new FileReader(sourceFile));
            String molLine;
            List<String> section = null;
            // Lines that come before the first header are dropped because section is still null.
            while ((molLine = br.readLine()) != null) {
                molLine = molLine.trim();
                if(molLine.startsWith("#")) {
                    // komentare ignorovat
                    continue;
                }
                
                // The key is the whole trimmed header line, so later lookups match only headers
                // with no trailing text. A repeated header replaces the earlier list in the map,
                // so the last section of that name wins.
                if(molLine.startsWith("@<TRIPOS>")) {
                    // nova sekce
                    section = new ArrayList<>();                    
                    sections.put(molLine, section);
                    continue;
                }
                
                if(section != null && !molLine.isEmpty()) {
                    section.add(molLine);
                }
            }            
        } catch (IOException ex) {
            // A read error fails the load.
            throw new StructureLoaderException("Failed to read " + sourceFile, ex);
        }
        
        // Zpracovani jednotlivych sekci
        
        // Substructure
        String currentKey = "@<TRIPOS>SUBSTRUCTURE";
        // SUBSTRUCTURE may be absent. If ATOM or BOND is absent, the result is an empty list.
        // Keyed by subst id, so same-named substructures such as several LEU each keep their own
        // entry in the map, and all are added to the chain.
        Map<String, Residue> substructures = new HashMap<>();
        // The first field of each line is the subst id. If two lines share an id, the later
        // residue replaces the earlier one in the map, but both are still added to the chain.
        for(String line : sections.getOrDefault(currentKey, new ArrayList<>())) {
            addSubstructure(substructures, line.split("\\s+")[0], parseSubstructureLine(line));
        }
        
        
        // Atoms
        currentKey = "@<TRIPOS>ATOM";
        // With no ATOM section the list comes back empty, and the structure built by resetValues
        // is not returned.
        if(!sections.containsKey(currentKey)) {
            return structures;
        }
        for(String line : sections.get(currentKey)) {
            // A subst id without a SUBSTRUCTURE line gets its residue from the atom line's id and name.
            String[] splitted = line.split("\\s+");
            // For example, the atom line "5 O 15.0760 47.7510 23.1220 O.2 1 LEU -0.5320" has subst
            // id "1" and name "LEU". If no residue "1" exists yet, parsing "1 LEU" creates one
            // with sequence number 1 and identifier LEU. A line with fewer than eight fields
            // throws ArrayIndexOutOfBoundsException.
            if(!substructures.containsKey(splitted[6])) {
                addSubstructure(substructures, splitted[6], parseSubstructureLine(splitted[6] + " " + splitted[7]));
            }
            parseAtomLine(line, substructures);
        }
        
        // Bonds
        currentKey = "@<TRIPOS>BOND";
        // A file with atoms but no BOND section also returns an empty list, and the parsed atoms
        // are not returned.
        if(!sections.containsKey(currentKey)) {
            return structures;
        }
        for(String line : sections.get(currentKey)) {
            parseBondLine(line);
        }
        structure.addSnapshot(atomPositions);
        
        structures.add(structure);
        return structures;
    }

    /**
     * Every call adds the residue to the list and the chain, even when substId is already a key in
     * the map.
     */
    private void addSubstructure(Map<String, Residue> substructures, String substId, Residue r) {
        substructures.put(substId, r);
        r.setChain(chain);
        residues.add(r);
        chain.addResidue(r);
    }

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
     * The serial number comes from field 0 of the file, while the id comes from the running
     * counter. Bond lines are resolved against the file serials, not the ids.
     */
    private void parseAtomLine(String molLine, Map<String, Residue> substructures) {
/*
@<TRIPOS>ATOM
      1 N           12.3300   47.7200   22.3500 N.3       1 LEU           -0.4700
      2 C1          13.4070   47.7470   21.3080 C.3       1 LEU            0.0253
      3 C2          14.8180   47.7710   21.8750 C.3       1 LEU            0.2470
      4 C3          12.1390   47.6820   20.8060 C.3       1 LEU            0.1970
      5 O           15.0760   47.7510   23.1220 O.2       1 LEU           -0.5320
 */
        String[] splitted = molLine.split("\\s+");
        String substId = splitted[6];
        String substName = splitted[7];
        Atom atom = new Atom();

        int newSerialNumber = getNewSerialNumber();
        atom.setSerialNumber(Integer.parseInt(splitted[0]));
        atom.setId(newSerialNumber);

        // The residue is found by the subst id in field 6, not by name.
        atom.setResidue(substructures.get(substId));
        
        atomName = splitted[1];
        atom.setName(atomName.trim());

        String atomElement = splitted[5];
        // Field 5 is the SYBYL type, for example "N.3". A type missing from Mol2AtomTypes makes
        // getType return null, so this line throws NullPointerException.
        atom.setElement((byte) (Mol2AtomTypes.getType(atomElement)).getAtomicNumber());
        
        // The charge is stored as the raw text of field 8. A line without that field throws
        // ArrayIndexOutOfBoundsException.
        atom.setCharge(splitted[8]);
        
        Vector3f position = new Vector3f(Float.parseFloat(splitted[2]), Float.parseFloat(splitted[3]), Float.parseFloat(splitted[4]));
        substructures.get(substId).addAtom(atom);
        atomPositions.add(position);
    }

    /**
     * Fields are bond id, first atom serial, second atom serial and bond type; the bond id is
     * parsed but not used further. For example, "4 2 5 2" joins atoms 2 and 5 with arity 2.
     */
    private void parseBondLine(String molLine) {
        /*
@<TRIPOS>BOND
     1     1     2    1
     2     2     3    1
     3     2     4    1
     4     2     5    2
         */
        String[] splitted = molLine.split("\\s+");
        int bondSerialNumber = Integer.parseInt(splitted[0]);
        int firstAtomId = Integer.parseInt(splitted[1]);
        int secondAtomId = Integer.parseInt(splitted[2]);
        String bondType = splitted[3];
        
        // The lookup uses the serial numbers that parseAtomLine copied from the atom lines.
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

                // Only types "1", "2" and "3" set an arity. Other types, such as "ar" or "am",
                // leave the arity as the Bond constructor set it.
                switch (bondType) {
                    case "1":
                        bond.setArity((byte) 1);
                        break;
                    case "2":
                        bond.setArity((byte) 2);
                        break;
                    case "3":
                        bond.setArity((byte) 3);
                        break;
                }
            }
        }
    }
    
    /**
     * Uses only the first two fields: field 0 is parsed as the sequence number and also kept as
     * text for the sequence identifier, and field 1 becomes the identifier. As a side effect it
     * overwrites the shared residue field. A non-integer first field throws NumberFormatException.
     */
    private Residue parseSubstructureLine(String line) {
        /*
        serial_num subst_name root_atom subst_type dict_type chain sub_type inter_bonds status
         1 LEU            1 RESIDUE    1 A     LEU     1       INTERNAL ****
         2 LEU           17 RESIDUE    1 A     LEU     2       INTERNAL ****
         3 LEU           21 RESIDUE    1 A     LEU     2       INTERNAL ****
         4 LEU           39 RESIDUE    1 A     LEU     3       INTERNAL ****
        */
        String[] splitted = line.split("\\s+");

        residue = new Residue();
        residue.setSequenceNumber(Integer.parseInt(splitted[0]));
        residue.setSequenceIdef(splitted[0]);
        residue.setIdentifier(splitted[1]);
        
        return residue;
    }

    /**
     * Pre-increments, so the first atom of a load gets id 1.
     */
    private int getNewSerialNumber() {
        atomSerialNumber++;
        return atomSerialNumber;
    }
}
