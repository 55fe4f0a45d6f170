/*
 * Orders residues by their chain-sequence identifiers, using the natural compareTo ordering of
 * those identifiers.
 */
package com.altanor.structure.comparators;

import com.altanor.structure.primary.Residue;

import java.util.Comparator;

public class ChainSequenceIdentifierResidueComparator implements Comparator<Residue> {
    
    @Override
    public int compare(Residue r1, Residue r2) {
        return r1.getChainSequenceIdef().compareTo(r2.getChainSequenceIdef());
    }
}
