/*
 * Deletes atoms from structures. The first remove keeps only the elements that belong to one
 * structure and forwards them to the map-based remove. That method expands residues into their
 * atoms and removes the atoms under each structure's write lock. It then reports the removed atoms
 * to the structure controller and asks for one rendering refresh after all structures are done.
 */
package cz.galrilor.gui.search;

import com.altanor.structure.Structure;
import com.altanor.structure.StructureElement;
import com.altanor.structure.controller.StructureController;
import com.altanor.structure.primary.Atom;
import com.altanor.structure.primary.Residue;

import cz.galrilor.renderer.RenderManager;
import cz.galrilor.renderer.RenderingRefresher;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.openide.util.Lookup;

public class RemoveHelper {

    private static RenderManager renderManager = Lookup.getDefault().lookup(RenderManager.class);

    private static StructureController structureController = Lookup.getDefault().lookup(StructureController.class);

    /**
     * Removes given input from given structure
     * @param structure
     * @param elements
     */
    public static void remove(Structure structure, Set<StructureElement> elements) {
        // Elements whose getStructure() does not equal the given structure are dropped. An empty
        // result still passes through the locking, controller notification and refresh.
        Set<StructureElement> structureElements = new HashSet<StructureElement>();
        for (StructureElement e : elements) {
            if (e.getStructure().equals(structure)) {
                structureElements.add(e);
            }
        }
        
        remove(Collections.singletonMap(structure, structureElements));
    }

    /**
     * Removes given input from structure (calls RenderingRefresher.requestRefresh();)
     * @param elements
     */
    public static void remove(Map<Structure, ? extends Set<? extends StructureElement>> elements) {
        elements.forEach((s, se) -> {
            structureController.lockStructureWrite(s);
            try {

                // Residues contribute all their atoms and atoms contribute themselves; other
                // element kinds are ignored. The set merges an atom named both directly and
                // through its residue.
                Set<Atom> atoms = new HashSet<Atom>();
                for (StructureElement element : se) {
                    if (element instanceof Residue) {
                        atoms.addAll(((Residue) element).getAllAtoms());
                    } else if (element instanceof Atom) {
                        atoms.add((Atom) element);
                    }
                }

                s.removeAtoms(atoms);
                // The controller receives a list copy of exactly the atom set that was passed to
                // removeAtoms.
                structureController.updateStructureRemovedElements(s, new ArrayList<>(atoms));
            } finally {
                // Unlocking in finally keeps an exception during removal or notification from
                // leaving the structure write-locked.
                structureController.unlockStructureWrite(s);
            }
        });

        // request to refresh the rendering
        RenderingRefresher.requestRefresh();
    }
}
