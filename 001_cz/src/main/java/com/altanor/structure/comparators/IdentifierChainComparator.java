/*
 * Orders chains by the natural compareTo ordering of their identifiers.
 */
package com.altanor.structure.comparators;

import com.altanor.structure.primary.Chain;

import java.util.Comparator;

public class IdentifierChainComparator implements Comparator<Chain> {

    @Override
    public int compare(Chain c1, Chain c2) {
        return c1.getIdentifier().compareTo(c2.getIdentifier());
    }
    
}
