/*
 * Callbacks run once the UI is ready, after all symmetries of a structure are enabled or disabled.
 */
package com.altanor.structure.symmetry;

import com.altanor.structure.Structure;

import java.util.EventListener;

public interface SymmetryListener extends EventListener {

  public void symmetriesAdded(Structure structure);

  public void symmetriesRemoved(Structure structure);
}
