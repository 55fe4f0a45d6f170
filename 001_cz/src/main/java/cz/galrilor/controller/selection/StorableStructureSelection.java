package cz.galrilor.controller.selection;

import com.altanor.structure.primary.Atom;
import com.altanor.structure.primary.Chain;
import com.altanor.structure.primary.Residue;
import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.util.HashSet;
import java.util.Set;

/**
 * Structure selection in global group which is compatible to XStream
 * serialization.
 *
 */
public class StorableStructureSelection {
    
    /**
     * Serial numbers of selected atoms.
     */
    @XStreamAlias("atomSerialNumbers")
    public Set<Integer> atomSerialNumbers;
    
    /**
     * Chain-qualified sequence identifiers ("chain:idef") of selected residues.
     */
    @XStreamAlias("residueSequenceNumbers")
    public Set<String> residueSequenceNumbers;
    
    /**
     * Identifiers of selected chains.
     */
    @XStreamAlias("chainIdentifiers")
    public Set<String> chainIdentifiers;

    /**
     * Empty constructor for XStream.
     */
    public StorableStructureSelection() {
    }
    
    /**
     * Copy and reduce (to storable elements) structure group selection.
     * @param selection To be copied structure selection.
     */
    public StorableStructureSelection(StructureSelection selection) {
        // Atoms are stored by serial number only, so restoring them depends on serial numbers
        // staying stable within the structure.
        atomSerialNumbers = new HashSet();
        for (Atom atom : selection.getAtoms()) {
            atomSerialNumbers.add(atom.getSerialNumber());
        }
        
        residueSequenceNumbers = new HashSet();
        for (Residue residue : selection.getResidues()) {
            // Residues are stored as "chain:idef". This is the same chain-prefix form that
            // selectStructureElements parses.
            residueSequenceNumbers.add(residue.getChain().toString() + ":" +residue.getSequenceIdef());
        }
        
        chainIdentifiers = new HashSet();
        for (Chain chain : selection.getChains()) {
            // Chains are stored by identifier.
            chainIdentifiers.add(chain.getIdentifier());
        }
    }
}
