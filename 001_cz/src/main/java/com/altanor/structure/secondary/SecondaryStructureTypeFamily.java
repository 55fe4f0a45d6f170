/*
 * Coarse secondary structure families, each XStream alias matching its constant name.
 */
package com.altanor.structure.secondary;

import com.thoughtworks.xstream.annotations.XStreamAlias;

public enum SecondaryStructureTypeFamily {
  @XStreamAlias("HELIX") HELIX,
  @XStreamAlias("STRAND") STRAND,
  @XStreamAlias("COIL") COIL,
  @XStreamAlias("UNDEFINED") UNDEFINED
}
