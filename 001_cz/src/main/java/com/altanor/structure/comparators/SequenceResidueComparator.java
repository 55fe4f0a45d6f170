/*
 * Orders residues first by where their chain sits in a chain list given at construction, then by
 * sequence number within one chain. Residues whose chain identifier is not in that list sort after
 * all listed ones, and among themselves they fall back to chain-sequence identifier order.
 */
package com.altanor.structure.comparators;

import com.altanor.structure.primary.Chain;
import com.altanor.structure.primary.Residue;

import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SequenceResidueComparator implements Comparator<Residue> {

    /**
     * Maps each chain identifier to its list index; a repeated identifier keeps the index of its
     * last occurrence.
     */
    private Map<String, Integer> chainIndices = new HashMap<>();
    
    public SequenceResidueComparator(List<Chain> chains) {
        for (int i = 0; i < chains.size(); i++) {
            chainIndices.put(chains.get(i).getIdentifier(), i);
        }
    }
    
    @Override
    public int compare(Residue o1, Residue o2) {
        Integer chainIdx1 = chainIndices.get(o1.getChain().getIdentifier());
        Integer chainIdx2 = chainIndices.get(o2.getChain().getIdentifier());
        
        // Example: chains [B, A] give B index 0, so any residue of B sorts before any residue of
        // A, whatever their sequence numbers.
        if (chainIdx1 != null) {
            if (chainIdx2 != null) {
                int result = Integer.compare(chainIdx1, chainIdx2);
                if (result == 0) {
                    return Integer.compare(o1.getSequenceNumber(), o2.getSequenceNumber());
                }
                return result;
            } else {
                return -1;
            }
        } else {
            if (chainIdx2 != null) {
                return 1;
            } else {
                return o1.getChainSequenceIdef().compareTo(o2.getChainSequenceIdef());
            }
        }
    }
    
}
