/*
 * A chemistry data type for secondary structures whose text form is its identifier and whose
 * natural order follows the numeric id alone, so equal ids rank equal.
 */
package com.altanor.structure.secondary;

import com.altanor.structure.chemistry.ChemistryDataType;

public class SecondaryStructureType extends ChemistryDataType implements Comparable<SecondaryStructureType>{

  public SecondaryStructureType(int id, String identifier) {
    super(id, identifier);
  }

  @Override
  public String toString() {
    return identifier;
  }

  @Override
  public int compareTo(SecondaryStructureType o) {
    if(id<o.getId()){
      return -1;
    }else if(id==o.getId()){
      return 0;
    }else{
      return 1;
    }
  }
}
