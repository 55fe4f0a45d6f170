/*
 * Maps the SYBYL atom-type strings found in MOL2 ATOM lines to element AtomType objects taken from
 * Chemistry. Hybridisation and environment suffixes such as ".3", ".ar" or ".t3p" all resolve to
 * the same element; "C.2" and "C.ar", for example, both give carbon. The table is filled once when
 * the class is initialised. Lookups match the exact, case-sensitive string.
 */
package com.altanor.loader.mol2;

import com.altanor.structure.chemistry.AtomType;
import com.altanor.structure.chemistry.Chemistry;

import java.util.HashMap;
import java.util.Map;

public class Mol2AtomTypes {

  /**
   * Written only in the static block below; after class initialisation it is only read.
   */
  private final static Map<String, AtomType> table =
      new HashMap<String, AtomType>();

  static {
      // Each element's AtomType is fetched from Chemistry once here, when the class is
      // initialised.
      table.put("C.1", Chemistry.getAtomType("C"));
      table.put("C.2", Chemistry.getAtomType("C"));
      table.put("C.3", Chemistry.getAtomType("C"));
      table.put("C.ar", Chemistry.getAtomType("C"));
      table.put("C.cat", Chemistry.getAtomType("C"));
      table.put("N.1", Chemistry.getAtomType("N"));
      table.put("N.2", Chemistry.getAtomType("N"));
      table.put("N.3", Chemistry.getAtomType("N"));
      table.put("N.ar", Chemistry.getAtomType("N"));
      table.put("N.am", Chemistry.getAtomType("N"));
      table.put("N.pl3", Chemistry.getAtomType("N"));
      table.put("N.4", Chemistry.getAtomType("N"));
      table.put("O.3", Chemistry.getAtomType("O"));
      table.put("O.2", Chemistry.getAtomType("O"));
      table.put("O.co2", Chemistry.getAtomType("O"));
      table.put("O.spc", Chemistry.getAtomType("O"));
      table.put("O.t3p", Chemistry.getAtomType("O"));
      table.put("S.3", Chemistry.getAtomType("S"));
      table.put("S.2", Chemistry.getAtomType("S"));
      table.put("S.O", Chemistry.getAtomType("S"));
      table.put("S.O2", Chemistry.getAtomType("S"));
      table.put("P", Chemistry.getAtomType("P"));
      table.put("P.3", Chemistry.getAtomType("P"));
      table.put("F", Chemistry.getAtomType("F"));
      table.put("Cl", Chemistry.getAtomType("Cl"));
      table.put("Br", Chemistry.getAtomType("Br"));
      table.put("I", Chemistry.getAtomType("I"));
      table.put("H", Chemistry.getAtomType("H"));
      table.put("H.spc", Chemistry.getAtomType("H"));
      table.put("H.t3p", Chemistry.getAtomType("H"));
  }
  
  /**
   * Returns the element for a known type, such as "O.co2" giving oxygen. Any string not in the
   * table, including a differently cased one, gives null, and callers must handle that.
   */
  public static AtomType getType(String sybylType) {
    if (table.containsKey(sybylType)) {
      return table.get(sybylType);
    }
    
    return null;
  }
}
