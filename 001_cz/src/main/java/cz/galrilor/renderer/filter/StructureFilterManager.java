package cz.galrilor.renderer.filter;

import com.altanor.structure.Structure;
import com.altanor.structure.StructureElement;
import com.altanor.structure.controller.StructureController;
import com.altanor.structure.controller.StructureEvent;
import com.altanor.structure.controller.StructureListener;
import com.altanor.structure.controller.StructureModificationListener;
import com.altanor.structure.primary.Atom;
import com.altanor.structure.primary.Bond;
import com.altanor.structure.primary.Chain;

import cz.galrilor.renderer.RenderingRefresher;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.openide.util.Lookup;

/**
 * Manager that manages filtered-out atoms in structures.
 */
public class StructureFilterManager implements StructureListener, StructureModificationListener {

    /** Filtered structures. */
    private Map<Structure, Set<AtomFilter>> filters = new HashMap<>();
    /** Cache for filter results. */
    private Map<Structure, Set<Atom>> filteredAtomsCache = new HashMap<>();
    /** Registered listeners. */
    private List<StructureFilterListener> listeners = new ArrayList<>();

    /**
     * Creates new StructureFilterManager.
     */
    public StructureFilterManager() {
        // Structures loaded before this manager exists are picked up here; later ones come through
        // structureAdded.
        StructureController sc = Lookup.getDefault().lookup(StructureController.class);
        sc.addStructureListener(this);
        sc.addStructureModificationListener(this);
        for (Structure s : sc.getStructures()) {
            // Every known structure starts with no filters, so no atoms are rejected.
            this.filters.put(s, EnumSet.noneOf(AtomFilter.class));
        }
    }

    /**
     * Returns `true` if the specified filter is enabled for the structure.
     *
     * @param structure to check
     * @param filter to check
     * @return `true` if filter is enabled
     */
    public boolean isFilterEnabled(Structure structure, AtomFilter filter) {
        // Throws for a structure the manager has never registered.
        return this.filters.get(structure).contains(filter);
    }

    /**
     * Enables or disables the specified filter for the structure.
     *
     * @param structure to use
     * @param filter to apply
     * @param enabled `true` to enable, `false` to remove the filter
     */
    public void setFilterEnabled(Structure structure, AtomFilter filter, boolean enabled) {
        Set<AtomFilter> sf = this.filters.get(structure);
        // The size comparison tells whether the set changed, so repeated calls with the same state
        // do not clear the cache or notify listeners.
        int oldSize = sf.size();
        if (enabled) {
            sf.add(filter);
        } else {
            sf.remove(filter);
        }
        if (oldSize != sf.size()) {
            this.clearFilteredAtomsCache(structure);
            this.fireFiltersChanged(structure);
        }
        // A refresh is requested even when nothing changed.
        RenderingRefresher.requestRefresh();
    }

    /**
     * Filters the structure atoms and returns the atoms that are passed by the filters.
     *
     * @param structure to filter
     * @return list of filtered atoms
     */
    public List<Atom> filterAtoms(Structure structure) {
        return this.filterAtoms(structure, structure.getAtoms());
    }

    /**
     * Filters the specified list of atoms and returns the atoms that are passed by the filters.
     *
     * @param structure to filter
     * @param atoms to filter
     * @return list of filtered atoms
     */
    public List<Atom> filterAtoms(Structure structure, Collection<Atom> atoms) {
        Set<Atom> filtered = this.getFilteredAtoms(structure);
        // A filter rejects matching atoms; the result keeps only atoms in no enabled filter, in
        // the input order.
        return atoms.stream().filter(a -> !filtered.contains(a)).collect(Collectors.toList());
    }

    /**
     * Filters the structure bonds and returns the bonds that are left after filtering.
     *
     * @param structure to filter
     * @return map of filtered bonds
     */
    public Map<Chain, Set<Bond>> filterBonds(Structure structure) {
        Set<Atom> filtered = this.getFilteredAtoms(structure);
        Map<Chain, Set<Bond>> bonds = new LinkedHashMap<>();
        for (Chain ch : structure.getChains()) {
            Set<Bond> chb = new LinkedHashSet<>();
            for (Bond b : ch.getBonds()) {
                // A bond is kept only when neither end atom is rejected.
                if (!filtered.contains(b.getFirstAtom()) && !filtered.contains(b.getSecondAtom())) {
                    chb.add(b);
                }
            }
            // Chains with every bond rejected still get an empty set, so every chain appears as a
            // key.
            bonds.put(ch, chb);
        }
        return bonds;
    }

    /**
     * Filters the specified set of bonds and returns the bonds that are left after filtering.
     *
     * @param structure to filter
     * @param bonds to filter
     * @return set of filtered bonds
     */
    public Set<Bond> filterBonds(Structure structure, Set<Bond> bonds) {
        final Set<Atom> filtered = this.getFilteredAtoms(structure);
        // The result set does not keep the input order.
        return bonds.stream().filter(b -> !filtered.contains(b.getFirstAtom()) && !filtered.contains(b.getSecondAtom())).collect(Collectors.toSet());
    }

    /**
     * Returns set of atoms that are rejected via current atom filters.
     *
     * @param structure to filter
     * @return set of rejected atoms
     */
    public Set<Atom> getFilteredAtoms(Structure structure) {
        // The cached set is returned as is, so callers must not change it.
        Set<Atom> filtered = this.filteredAtomsCache.get(structure);
        if (filtered != null) {
            return filtered;
        }
        filtered = new HashSet<>();
        // Filters are combined by union: an atom is rejected when any enabled filter matches it.
        for (AtomFilter f : this.filters.get(structure)) {
            structure.getAtoms().stream().filter(f).forEach(filtered::add);
        }
        // Stays valid until a filter change or an element addition or removal clears it.
        this.filteredAtomsCache.put(structure, filtered);
        return filtered;
    }

    /**
     * Adds listener for atom filter changes.
     *
     * @param l listener to add
     */
    public void addFilterListener(StructureFilterListener l) {
        this.listeners.add(l);
    }

    /**
     * Removes listener for atom filter changes.
     *
     * @param l listener to remove
     */
    public void removeFilterListener(StructureFilterListener l) {
        this.listeners.remove(l);
    }

    /**
     * Clears the cache for the specified structure.
     *
     * @param structure of interest
     */
    private void clearFilteredAtomsCache(Structure structure) {
        this.filteredAtomsCache.remove(structure);
    }

    /**
     * Notifies the listeners on the atom filter change.
     *
     * @param structure of interest
     */
    private void fireFiltersChanged(Structure structure) {
        // Listeners run in the order they were added.
        for (StructureFilterListener l : this.listeners) {
            l.structureFiltersChanged(structure);
        }
    }

    @Override
    public void structureAdded(StructureEvent e) {
        // Re-adding a known structure resets its filters to none.
        this.filters.put(e.getStructure(), EnumSet.noneOf(AtomFilter.class));
    }

    @Override
    public void structureRemoved(StructureEvent e) {
        this.filters.remove(e.getStructure());
        // The cache is cleared too, so a removed structure leaves no entries.
        this.clearFilteredAtomsCache(e.getStructure());
    }

    @Override
    public void structureChanged(StructureEvent e) {
        // do nothing
    }

    @Override
    public void structureElementsAdded(Structure structure, List<? extends StructureElement> addedElements) {
        // New atoms may match enabled filters, so the cached set must be rebuilt.
        this.clearFilteredAtomsCache(structure);
    }

    @Override
    public void structureElementsRemoved(Structure structure, List<? extends StructureElement> removedElements) {
        // Removed atoms must not stay in the cached set.
        this.clearFilteredAtomsCache(structure);
    }

}
