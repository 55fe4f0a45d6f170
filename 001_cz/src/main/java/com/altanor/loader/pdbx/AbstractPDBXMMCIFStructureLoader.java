/*
 * Shared base for structure loaders that turns scheme residues plus per-model atom lists into one
 * Structure per model. A caller builds a template Residue for each scheme row. It passes the
 * template with atom lists keyed first by ModelId and then by the residue's sequence id.
 * addResidueIfAtomsPresent places the residue into the structure of each model that has atoms for
 * it, creating structures and chains on demand. processAtomAlternateLocations then runs over the
 * finished structures.
 */
package com.altanor.loader.pdbx;

import com.altanor.core.utilities.file.FileUtilities;
import com.altanor.loader.AbstractStructureLoader;
import com.altanor.structure.Structure;
import com.altanor.structure.primary.Atom;
import com.altanor.structure.primary.Chain;
import com.altanor.structure.primary.Residue;

import java.io.File;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;

public abstract class AbstractPDBXMMCIFStructureLoader extends AbstractStructureLoader
{
  /**
   * Wraps an optional PDB model number; the empty form stands for atoms that carry no model
   * number. Equality follows Optional equality, so every empty ModelId equals DEFAULT_MODEL_ID,
   * and ModelId.of(3) equals any other ModelId.of(3).
   */
  protected static class ModelId {
    Optional<Integer> pdbModelNum;

    ModelId(Integer value) {
      pdbModelNum = Optional.ofNullable(value);
    }
      
    public static ModelId empty() {
      return new ModelId(null);
    }

    public static ModelId of(int value) {
      return new ModelId(value);
    }

    /**
     * Throws NoSuchElementException for an empty id, so callers must first rule out
     * DEFAULT_MODEL_ID, as newStructure does.
     */
    public int get() {
      return pdbModelNum.get();
    }

    @Override
    public boolean equals(Object obj) {
      if (this == obj)
      {
        return true;
      }
      if (obj == null)
      {
        return false;
      }
      if (getClass() != obj.getClass())
      {
        return false;
      }
      ModelId other = (ModelId) obj;
      return Objects.equals(pdbModelNum, other.pdbModelNum);
    }

    @Override
    public int hashCode() {
      // An empty id hashes to 0, the same as ModelId.of(0); equals still tells the two apart.
      return pdbModelNum.hashCode();
    }
  }

  protected static final ModelId DEFAULT_MODEL_ID = ModelId.empty();

  protected void addResidueIfAtomsPresent(Residue residue, Map<ModelId, Structure> structures, Map<ModelId, Map<String, List<Atom>>> atoms, final File file)
  {
    atoms.forEach((modelId, modelAtoms) ->
    {
      // Atoms are matched by the residue's sequence id string, so the caller must build it in the
      // same form as the atom map keys. A residue with no atoms in a model adds nothing to that
      // model.
      List<Atom> residueAtoms = modelAtoms.getOrDefault(residue.getSequenceIdef(), Collections.EMPTY_LIST);
      if (residueAtoms.isEmpty())
      {
        return;
      }
      // Structures are created lazily, so a model gets a Structure only once some residue has
      // atoms in it.
      Structure s = structures.computeIfAbsent(modelId, mId -> newStructure(mId, file));

      // Only the template's chain identifier is used. The template's chain object never enters the
      // structure; the chain for this model is found or created here.
      Chain ch = s.getChain(residue.getChain().getIdentifier());
      if (ch == null)
      {
        ch = new Chain();
        ch.setIdentifier(residue.getChain().getIdentifier());
        s.addChain(ch);
      }

      // Each model gets its own residue made from the template by Residue.newInstance, placed in
      // that model's chain, so one template can appear in several models.
      Residue copy = Residue.newInstance(residue, ch, false);
      ch.addResidue(copy);

      residueAtoms.forEach(copy::addAtom);
    });
  }

  protected void processAtomAlternateLocations(Collection<Structure> structures)
  {
    structures.forEach(s ->
    {
      for (Residue r : s.getResidues())
      {
        r.processAlternateLocations();
        if (!r.getRemovedAlternateLocations().isEmpty())
        {
          log.info(s.getPDBId() + ": removed atoms with alternate locations " + r.getRemovedAlternateLocations().toString() + " in residue " + r.getSequenceNumber() + " " + r.getIdentifier());
        }
      }
    });
  }

  /**
   * Names the structure after the file name as returned by FileUtilities.getFileNameZip, and sets
   * a model id only for a real model number.
   */
  private Structure newStructure(ModelId modelId, final File file)
  {
    Structure s = new Structure();

    s.setPDBId(FileUtilities.getFileNameZip(file.getName()));
    s.setName(s.getPDBId());
    s.setSources(Arrays.asList(file));

    if (!modelId.equals(DEFAULT_MODEL_ID)) {
      s.setModelId(modelId.get());
    }
    return s;
  }
}
