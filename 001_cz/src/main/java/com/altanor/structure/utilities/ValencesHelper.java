/*
 * Decides whether a bond carries an additional valence by looking up both atom names in a static
 * table of unordered atom-name pairs, keyed by residue type shortcut. The static block builds the
 * table once, and isAdditionalValencePresent only reads it afterwards.
 */
package com.altanor.structure.utilities;

import com.altanor.structure.chemistry.ResidueType;
import com.altanor.structure.primary.Bond;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class ValencesHelper {

    // Pairs of atom names, keyed by residue type shortcut, that share an additional valence
    private static final Map<String, Set<Set<String>>> connectedPairs = new HashMap<>();
    static {
        // Both locals are reused for every residue, and each map entry and each pair is a new
        // HashSet. Because pairs are Sets, order does not matter: CZ3 with CE3 matches the same
        // pair as CE3 with CZ3.
        Set<Set<String>> pairs;
        Set<String> pair;
        // TRP:
        pairs = new HashSet<>();
        connectedPairs.put("W", pairs);
        pair = new HashSet<>();
        pairs.add(pair);
        pair.add("CE3");
        pair.add("CZ3");
        pair = new HashSet<>();
        pairs.add(pair);
        pair.add("CD2");
        pair.add("CE2");
        pair = new HashSet<>();
        pairs.add(pair);
        pair.add("CG");
        pair.add("CD1");
        // HIS:
        pairs = new HashSet<>();
        connectedPairs.put("H", pairs);
        pair = new HashSet<>();
        pairs.add(pair);
        pair.add("CG");
        pair.add("CD2");
        // PHE:
        pairs = new HashSet<>();
        connectedPairs.put("F", pairs);
        pair = new HashSet<>();
        pairs.add(pair);
        pair.add("CD2");
        pair.add("CE2");
        pair = new HashSet<>();
        pairs.add(pair);
        pair.add("CG");
        pair.add("CD1");
        // TYR:
        pairs = new HashSet<>();
        connectedPairs.put("Y", pairs);
        pair = new HashSet<>();
        pairs.add(pair);
        pair.add("CD2");
        pair.add("CE2");
        pair = new HashSet<>();
        pairs.add(pair);
        pair.add("CG");
        pair.add("CD1");
    }

    /**
     * The first atom's residue alone picks the table entry, and a null type or a shortcut with no
     * entry gives false. Both names must fall in one pair, so under W the bond CG-CD1 gives true
     * while CG-CE2 gives false.
     */
    public static boolean isAdditionalValencePresent(Bond bond) {
        ResidueType type = bond.getFirstAtom().getResidue().getType();
        if (type == null) return false;
        String fan = bond.getFirstAtom().getName();
        String san = bond.getSecondAtom().getName();

        if (connectedPairs.containsKey(type.getShortcut())) {
            for (Set<String> pair : connectedPairs.get(type.getShortcut())) {
                if (pair.contains(fan) && pair.contains(san)) return true;
            }
        }
        return false;
    }
}
