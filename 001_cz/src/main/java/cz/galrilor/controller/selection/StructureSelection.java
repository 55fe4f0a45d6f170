package cz.galrilor.controller.selection;

import com.altanor.structure.Structure;
import com.altanor.structure.StructureElement;
import com.altanor.structure.color.ColorableStructure;
import com.altanor.structure.primary.Atom;
import com.altanor.structure.primary.Bond;
import com.altanor.structure.primary.Chain;
import com.altanor.structure.primary.Residue;

import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.TreeSet;

/**
 * The part of one structure that a {@link GlobalSelection} holds. The selection is a set of atoms;
 * selecting a residue or a chain selects all its atoms (alternate locations included), and a
 * residue or chain counts as selected when all its atoms are. Like a structure, it lists the
 * element, residue and chain types present in it for coloring.
 */
public class StructureSelection extends ColorableStructure {

    private final Structure structure;
    private final GlobalSelection globalSelection;
    /**
     * Every access takes this set's own monitor; methods that return sets return copies made under
     * it.
     */
    private final Set<Atom> atoms = new HashSet<>();
    /**
     * Set on every change and by {@link #selectionChanged()}; the views that rebuild from the
     * selection clear it with {@link #cancelChanged()}.
     */
    private volatile boolean changed = true;

    public StructureSelection(Structure structure, GlobalSelection globalSelection) {
        this.structure = structure;
        this.globalSelection = globalSelection;
    }

    public Structure getStructure() {
        return structure;
    }

    public GlobalSelection getGlobalSelection() {
        return globalSelection;
    }

    private static Collection<Atom> getElementAtoms(StructureElement element) {
        if (element instanceof Atom) {
            return java.util.Collections.singleton((Atom) element);
        } else if (element instanceof Residue) {
            // getAllAtoms, not getAtoms, so every alternate location is selected too.
            return ((Residue) element).getAllAtoms();
        } else if (element instanceof Chain) {
            Set<Atom> chainAtoms = new HashSet<>();
            for (Residue residue : ((Chain) element).getResidues()) {
                chainAtoms.addAll(residue.getAllAtoms());
            }
            return chainAtoms;
        } else if (element instanceof Structure) {
            return ((Structure) element).getAllAtoms();
        }
        // Any other element, null included, gives no atoms; select and deselect then still call
        // update.
        return java.util.Collections.emptySet();
    }

    public void select(StructureElement element) {
        synchronized (atoms) {
            atoms.addAll(getElementAtoms(element));
        }
        // update runs after the lock is released and takes it again itself.
        update();
    }

    public void select(Collection<? extends StructureElement> elements) {
        synchronized (atoms) {
            for (StructureElement element : elements) {
                // Null elements are skipped.
                if (element != null) {
                    atoms.addAll(getElementAtoms(element));
                }
            }
        }
        update();
    }

    public void selectAll() {
        synchronized (atoms) {
            atoms.addAll(structure.getAllAtoms());
        }
        update();
    }

    public void deselect(StructureElement element) {
        synchronized (atoms) {
            atoms.removeAll(getElementAtoms(element));
        }
        update();
    }

    public void deselect(Collection<? extends StructureElement> elements) {
        synchronized (atoms) {
            for (StructureElement element : elements) {
                atoms.removeAll(getElementAtoms(element));
            }
        }
        update();
    }

    public void deselectAll() {
        synchronized (atoms) {
            atoms.clear();
        }
        update();
    }

    public void clear() {
        deselectAll();
    }

    /**
     * Selects exactly the atoms of the structure that were not selected.
     */
    public void invert() {
        synchronized (atoms) {
            // Atoms held that are not among the structure's atoms are dropped by the inversion.
            Set<Atom> inverted = new HashSet<>(structure.getAllAtoms());
            inverted.removeAll(atoms);
            atoms.clear();
            atoms.addAll(inverted);
        }
        update();
    }

    public boolean isSelected(StructureElement element) {
        // Any other element, a Structure included, reports false.
        if (element instanceof Atom) {
            synchronized (atoms) {
                return atoms.contains(element);
            }
        } else if (element instanceof Residue) {
            return isSelected((Residue) element);
        } else if (element instanceof Chain) {
            Chain chain = (Chain) element;
            for (Residue residue : chain.getResidues()) {
                if (!isSelected(residue)) {
                    return false;
                }
            }
            // A chain with no residues is never selected.
            return !chain.getResidues().isEmpty();
        }
        return false;
    }

    private boolean isSelected(Residue residue) {
        synchronized (atoms) {
            // Only the residue's current alternate locations must be selected, and a residue with
            // no atoms is never selected.
            return !residue.getAtoms().isEmpty() && atoms.containsAll(residue.getAtoms());
        }
    }

    /**
     * Some but not all atoms of the residue are selected.
     */
    public boolean isPartiallySelected(Residue residue) {
        // Checks the current alternate locations only; a residue with no atoms gives false.
        synchronized (atoms) {
            boolean any = false;
            boolean all = true;
            for (Atom atom : residue.getAtoms()) {
                if (atoms.contains(atom)) {
                    any = true;
                } else {
                    all = false;
                }
            }
            return any && !all;
        }
    }

    public boolean isEmpty() {
        synchronized (atoms) {
            return atoms.isEmpty();
        }
    }

    public int getAtomCount() {
        synchronized (atoms) {
            return atoms.size();
        }
    }

    /**
     * The selected atoms in their residues' current alternate locations, in atom order.
     */
    public Set<Atom> getAtoms() {
        // A TreeSet gives atom order and a new set the caller may change.
        Set<Atom> result = new TreeSet<>();
        synchronized (atoms) {
            for (Atom atom : atoms) {
                // '\0' marks an atom with no alternate location; any other atom is kept only while
                // it is among its residue's current atoms.
                if (atom.getAlternateLocation() == '\0' || atom.getResidue().getAtoms().contains(atom)) {
                    result.add(atom);
                }
            }
        }
        return result;
    }

    /**
     * All selected atoms, every alternate location included.
     */
    public Set<Atom> getAllAtoms() {
        synchronized (atoms) {
            // The copy is made under the lock, so callers can iterate it without one.
            return new TreeSet<>(atoms);
        }
    }

    /**
     * The residues whose atoms are all selected.
     */
    public Set<Residue> getResidues() {
        Set<Residue> residues = new TreeSet<>();
        // Only residues with at least one selected atom are checked, not every residue of the
        // structure.
        for (Residue residue : getTouchedResidues()) {
            if (isSelected(residue)) {
                residues.add(residue);
            }
        }
        return residues;
    }

    public Set<Residue> getPartiallySelectedResidues() {
        Set<Residue> residues = new TreeSet<>();
        for (Residue residue : getTouchedResidues()) {
            if (isPartiallySelected(residue)) {
                residues.add(residue);
            }
        }
        return residues;
    }

    /**
     * The chains whose atoms are all selected.
     */
    public Set<Chain> getChains() {
        Set<Chain> chains = new TreeSet<>();
        // The LinkedHashSet keeps each chain once, however many of its residues are touched.
        Set<Chain> touched = new LinkedHashSet<>();
        for (Residue residue : getTouchedResidues()) {
            touched.add(residue.getChain());
        }
        for (Chain chain : touched) {
            if (isSelected(chain)) {
                chains.add(chain);
            }
        }
        return chains;
    }

    private Set<Residue> getTouchedResidues() {
        Set<Residue> residues = new LinkedHashSet<>();
        synchronized (atoms) {
            for (Atom atom : atoms) {
                residues.add(atom.getResidue());
            }
        }
        return residues;
    }

    /**
     * The bonds between two selected atoms.
     */
    public Set<Bond> getBonds() {
        Set<Bond> bonds = new HashSet<>();
        synchronized (atoms) {
            // The lock is held while every bond of the structure is checked; a bond with only one
            // selected end is left out.
            for (Chain chain : structure.getChains()) {
                for (Bond bond : chain.getBonds()) {
                    if (atoms.contains(bond.getFirstAtom()) && atoms.contains(bond.getSecondAtom())) {
                        bonds.add(bond);
                    }
                }
            }
        }
        return bonds;
    }

    public boolean isChanged() {
        return changed;
    }

    public void selectionChanged() {
        changed = true;
    }

    public void cancelChanged() {
        changed = false;
    }

    /**
     * Marks the selection changed and lists again the atom elements, residue types and chains
     * present in it.
     */
    private void update() {
        // The present types are cleared and listed again from scratch, so types no longer selected
        // disappear.
        clearPresentElementTypes();
        Set<Residue> residues = getTouchedResidues();
        synchronized (atoms) {
            for (Atom atom : atoms) {
                addPresentAtomElement(atom);
            }
        }
        for (Residue residue : residues) {
            addPresentResidueType(residue);
            addPresentChain(residue.getChain());
        }
        // changed is set after the types are listed again.
        changed = true;
    }

    @Override
    public String toString() {
        return globalSelection + " [" + structure + "]";
    }
}
