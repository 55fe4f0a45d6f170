package com.altanor.structure.secondary;

/**
 * Marks where a residue sits within a structural motif.
 */
public enum SecondaryStructureElementPart {

  /**
   * The first element of a structural motif
   */
  START,

  /**
   * The center of a structural motif
   */
  CENTER,

  /**
   * The last element of a structural motif
   */
  END

}
