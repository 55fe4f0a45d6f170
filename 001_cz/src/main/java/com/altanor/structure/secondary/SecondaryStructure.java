package com.altanor.structure.secondary;

import com.altanor.structure.primary.Chain;
import com.altanor.structure.primary.Residue;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the secondary structure elements of one chain, kept in the order they were added.
 */
public class SecondaryStructure {

  private List<SecondaryStructureElement> elements = new ArrayList<>();
  private Chain chain;

  public SecondaryStructure(Chain chain) {
    this.chain = chain;
  }

  public void addElement(SecondaryStructureElement element) {
    elements.add(element);
  }

  /**
   *
   * @return a list of the semantic elements of the secondary structure.
   */
  public List<SecondaryStructureElement> getSecondaryStructureElements() {
    // Returns the live list, so changes made by callers show up here.
    return elements;
  }

  /**
   * @param r
   * @return the secondary structure element that the residue belongs to (if any). This method is not thread safe.
   */
  public SecondaryStructureElement getSecondaryStructureElement(Residue r) {

    // indexOf scans the chain's residue list, so each call costs linear time; a residue not in the
    // list gives -1 and matches no element.
    int index = r.getChain().getResidues().indexOf(r);
    for (SecondaryStructureElement elem : elements) {
      // Start and end indices are both inclusive; the first element in insertion order that covers
      // the index wins.
      if (elem.getStartIndex() <= index && index <= elem.getEndIndex())
        return elem;
    }

    return null;
  }

  public Chain getChain() {
    return chain;
  }
}
