/*
 * Enumerates secondary structure element kinds; each XStream alias repeats its constant name, so
 * serialized XML uses the names unchanged.
 */
package com.altanor.structure.secondary;

import com.thoughtworks.xstream.annotations.XStreamAlias;

public enum SecondaryStructureElementType {
  @XStreamAlias("ALPHA_HELIX") ALPHA_HELIX,
  @XStreamAlias("BETA_STRAND") BETA_STRAND,
  @XStreamAlias("EXTENDED_STRAND") EXTENDED_STRAND,
  @XStreamAlias("HELIX_3") HELIX_3,
  @XStreamAlias("HELIX_PI") HELIX_PI,
  @XStreamAlias("TURN") TURN,
  @XStreamAlias("BEND") BEND,
  @XStreamAlias("COIL") COIL;
}
