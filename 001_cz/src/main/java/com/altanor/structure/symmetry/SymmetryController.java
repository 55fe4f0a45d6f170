/*
 * Creates and removes symmetry copies of a structure's chains and keeps per-structure records of
 * them. Enabling copies each symmetry base chain for every non-identity symmetry index, moves the
 * copied atoms by that index's matrix and maps each copy back to its original chain and residues;
 * disabling forgets an index's copies and deletes their atoms. These maps let
 * applySymmetryOnSecondaryStructures give a copy its original's secondary structure, and listeners
 * hear of each finished toggle once the UI is ready.
 */
package com.altanor.structure.symmetry;

import com.altanor.core.collection.ListUtils;
import com.altanor.core.math.utilities.MathUtilities;
import com.altanor.structure.Structure;
import com.altanor.structure.StructureElement;
import com.altanor.structure.StructureHelper;
import com.altanor.structure.controller.StructureController;
import com.altanor.structure.controller.StructureEvent;
import com.altanor.structure.controller.StructureListener;
import com.altanor.structure.primary.Atom;
import com.altanor.structure.primary.Chain;
import com.altanor.structure.primary.Residue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.function.Supplier;

import javax.vecmath.Matrix4f;
import javax.vecmath.Vector3f;

import org.openide.util.Lookup;
import org.openide.windows.WindowManager;

/**
 * Implements the symmetry transformations on structures.
 *
 */
public class SymmetryController implements StructureListener {

  /**
   * Per structure, each symmetry index mapped to its chain copies; an index present here counts as
   * active even when its set is empty.
   */
  private final Map<Structure, Map<Integer, Set<Chain>>> symmetryChains;
  /**
   * Per structure, each copied chain mapped to the base chain it was copied from.
   */
  private final Map<Structure, Map<Chain, Chain>> chainCrossReferences;
  /**
   * Per structure and copied chain, each copied residue mapped to its original residue.
   */
  private final Map<Structure, Map<Chain, Map<Residue, Residue>>> residueCrossReferences;

  private StructureController structureController;
  /**
   * Structures with a toggle in progress, so a second toggle on the same structure is turned away.
   */
  private Set<Structure> runningComputations;

  private final List<SymmetryListener> listeners = new ArrayList<>();

  public SymmetryController() {
    symmetryChains = new HashMap<>();
    chainCrossReferences = new HashMap<>();
    residueCrossReferences = new HashMap<>();

    runningComputations = new HashSet<>();

    // The structure controller comes from the global lookup, and init registers this object as its
    // listener.
    structureController = Lookup.getDefault().lookup(StructureController.class);
    init();
  }

  private void init() {
    structureController.addStructureListener(this);
  }

  /**
   *
   * @param structure the structure for which data is requested
   * @return the mapping of active symmetry indices and the corresponding chains
   */
  public Map<Integer, Set<Chain>> getSymmetryChains(Structure structure) {
    final Map<Integer, Set<Chain>> chains = symmetryChains.get(structure);
    if (chains == null)
      return Collections.emptyMap();
    // The wrapper blocks changes to the map itself, but the chain sets inside are the live ones
    // and reflect later additions.
    return Collections.unmodifiableMap(chains);
  }

  public boolean isActiveSymmetry(Structure structure, int index) {
    return symmetryChains.containsKey(structure)
           && symmetryChains.get(structure).containsKey(index);
  }

  /**
   *
   * @param structure
   * @return True if a symmetry-related computation on {@code structure} is currently running,
   *         false otherwise.
   */
  public boolean isComputationRunning(Structure structure) {
    return runningComputations.contains(structure);
  }

  /**
   *
   * @param structure the structure on which to toggle all symmetries
   * @param enabled whether the symmetries should be enabled or disabled
   * @return The list of structure elements that were modified while applying the operation
   */
  public Set<StructureElement> toggleAllStructureSymmetry(Structure structure, boolean enabled) {
    // A nested or repeated call while this structure is being toggled returns an empty set and
    // does nothing.
    if (runningComputations.contains(structure))
      return Collections.<StructureElement>emptySet();

    runningComputations.add(structure);
    Set<StructureElement> modifiedElements = new HashSet<>();
    try {
      Set<Chain> chainsToRemove = new LinkedHashSet<>();
      final int symmetryCount = structure.getSymmetryCount();
      // Index 0 is never touched. With symmetryCount 4, enabling adds indices 1, 2, 3 while
      // disabling removes 3, 2, 1.
      for (int index = 1; index < symmetryCount; ++index) {
        if (enabled) {
          modifiedElements.addAll(addStructureSymmetry(structure, index));
        }
        else {
          chainsToRemove.addAll(removeStructureSymmetry(structure, symmetryCount - index));
        }
      }
      if (!enabled) {
        Set<Atom> atomsToRemove = new HashSet<>();
        for (Chain chain : chainsToRemove) {
          atomsToRemove.addAll(chain.getAtoms());
        }
        // Atoms of all removed chains are gathered first and removed in one call.
        structure.removeAtoms(atomsToRemove);
        modifiedElements.addAll(chainsToRemove);
      }
      structure.refreshPresentElementTypes();
    }
    finally {
      // Cleared in finally so an exception cannot block later toggles; listeners are then not
      // notified.
      runningComputations.remove(structure);
    }

    WindowManager.getDefault().invokeWhenUIReady(() -> {
      if (enabled)
        fireSymmetriesAdded(structure);
      else
        fireSymmetriesRemoved(structure);
    });

    return modifiedElements;
  }

  private Set<StructureElement> addStructureSymmetry(Structure structure, int index) {
    if (index < 0 || index >= structure.getSymmetryCount())
      return Collections.emptySet();

    Matrix4f symmetry = structure.getSymmetry(index).getMatrix();

    // Do not add symmetry data for the identity matrix.
    if (MathUtilities.isIdentityMatrix(symmetry))
      return Collections.emptySet();

    if (!symmetryChains.containsKey(structure)) {
      symmetryChains.put(structure, new HashMap<>());
    }
    if (!symmetryChains.get(structure).containsKey(index)) {
      // A TreeSet keeps the copies of one index in the chains' natural order.
      symmetryChains.get(structure).put(index, new TreeSet<>());
    }

    Set<StructureElement> addedChains = new HashSet<>();
    // Serial numbers for all copies of this index continue from the last atom's serial: if it is
    // 1500, copied atoms get 1501, 1502 and so on.
    SerialNumberGenerator generator = new SerialNumberGenerator(ListUtils.getLast(
            structure.getAtoms()).getSerialNumber() + 1);

    for (Chain chain : structure.getChains()) {
      // Only base chains are copied, and copies are marked non-base, so copies made for earlier
      // indices are never copied again.
      if (!chain.isSymmetryBaseChain()) {
        continue;
      }

      // Copy the chain.
      Map<Residue, Residue> references = new HashMap<>();
      Chain newChain = StructureHelper.deeplyCopyChain(chain, generator, references);
      newChain.setSymmetryBaseChain(false);
      structure.addChain(newChain);
      addedChains.add(newChain);

      // Update positions.
      for (Atom a : newChain.getAtoms()) {
        Vector3f p = new Vector3f(a.getPosition());
        // Matrix4f.transform on a Vector3f applies only the 3x3 part, so the translation column is
        // added next; an identity rotation with translation (10, 0, 0) moves (1, 2, 3) to (11, 2,
        // 3).
        symmetry.transform(p);
        p.add(new Vector3f(symmetry.m03, symmetry.m13, symmetry.m23));
        structure.getAtomPositions().setPosition(
                a.getId(), a.getStructure().getCurrentKeyFrameSafe(), p);
      }

      symmetryChains.get(structure).get(index).add(newChain);

      // Update the cross-referencing data structures.
      Map<Chain, Chain> chainReferences = chainCrossReferences.get(structure);
      if (chainReferences == null) {
        chainReferences = new HashMap<>();
        chainCrossReferences.put(structure, chainReferences);
      }
      // Key is the copy, value the base chain, which getOriginalChain reads back.
      chainReferences.put(newChain, chain);

      Map<Chain, Map<Residue, Residue>> residueReferences = residueCrossReferences.get(structure);
      if (residueReferences == null) {
        residueReferences = new HashMap<>();
        residueCrossReferences.put(structure, residueReferences);
      }
      // The residue map filled by deeplyCopyChain is stored under the copy; getOriginalResidue
      // reads it as copy residue to original residue.
      residueReferences.put(newChain, references);
    }

    return addedChains;
  }

  /**
   * Returns the chains recorded for the index and forgets the index; the caller must still remove
   * their atoms from the structure.
   */
  private Set<Chain> removeStructureSymmetry(Structure structure, int index) {
    if (!isActiveSymmetry(structure, index))
      return Collections.emptySet();

    return symmetryChains.get(structure).remove(index);
  }

  public Chain getOriginalChain(Chain chain) {
    // Returns null for a chain that is not a recorded copy.
    Map<Chain, Chain> references = chainCrossReferences.get(chain.getStructure());
    if (references == null)
      return null;
    return references.get(chain);
  }

  public Residue getOriginalResidue(Residue residue) {
    Map<Chain, Map<Residue, Residue>> structureReferences
            = residueCrossReferences.get(residue.getStructure());
    if (structureReferences == null)
      return null;

    // The residue's own chain selects the map, so only residues of copied chains resolve; others
    // yield null.
    Map<Residue, Residue> references = structureReferences.get(residue.getChain());
    if (references == null)
      return null;

    return references.get(residue);
  }

  public void applySymmetryOnSecondaryStructures(Chain chain) {
    // First obtain the original chain.
    Chain originalChain = getOriginalChain(chain);
    if (originalChain == null)
      return;

    // Then take the secondary structures over.
    for (Residue residue : chain.getResidues()) {
      Residue original = getOriginalResidue(residue);

      residue.setSecondaryStructureFamily(original.getSecondaryStructureFamily());
    }
    // Secondary structure is taken over for every key frame of the original structure, from 0 up
    // to the key frame count minus one.
    for (int snapshotId = 0; snapshotId < originalChain.getStructure().getKeyframeCount(); ++snapshotId) {
      chain.addSecondaryStructure(snapshotId, originalChain.getSecondaryStructure(snapshotId));
    }
  }

  public void addSymmetryListener(SymmetryListener l) {
    listeners.add(l);
  }

  public void removeSymmetryListener(SymmetryListener l) {
    listeners.remove(l);
  }

  private void fireSymmetriesAdded(Structure structure) {
    for (SymmetryListener l : listeners)
      l.symmetriesAdded(structure);
  }

  private void fireSymmetriesRemoved(Structure structure) {
    for (SymmetryListener l : listeners)
      l.symmetriesRemoved(structure);
  }

  /**
   * Structure events are received but ignored, so the maps above are not updated by them.
   */
  @Override
  public void structureAdded(StructureEvent e) {}

  @Override
  public void structureRemoved(StructureEvent e) {}

  @Override
  public void structureChanged(StructureEvent e) {}

  private static class SerialNumberGenerator implements Supplier<Integer> {
    private int next;

    public SerialNumberGenerator(int first) {
      next = first;
    }

    @Override
    public Integer get() {
      // Returns the current number, then advances: started at 1501, calls yield 1501, 1502, 1503.
      return next++;
    }
  }
}
