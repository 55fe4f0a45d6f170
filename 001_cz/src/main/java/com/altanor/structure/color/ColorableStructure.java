package com.altanor.structure.color;

import com.altanor.color.Colorable;
import com.altanor.color.ColoringType;
import com.altanor.structure.StructureHelper;
import com.altanor.structure.primary.Atom;
import com.altanor.structure.primary.Chain;
import com.altanor.structure.primary.Residue;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class ColorableStructure implements Colorable {

    /** Map of atom elements present in the structure, keys representing atom element IDs, values representing atom element identifiers. */
    protected Map<Integer, String> presentAtomElements = new HashMap<>();

    /** Map of residue types present in the structure, keys representing residue type IDs, values representing  residue type identifiers. */
    protected Map<Integer, String> presentResidueTypes = new HashMap<>();

    /** Map of unknown residue types present in the structure, keys representing as residue type identifiers, values representing residue type IDs. */
    protected Map<String, Integer> presentUnknownResidueTypes = new HashMap<>();

    /** Map of chains present in the structure, keys representing chain IDs, values representing chain identifiers. */
    protected Map<Integer, String> presentChains = new HashMap<>();

    /**
     * Element number 1 is hydrogen.
     */
    public boolean isHydrogenPresent() {
        return this.presentAtomElements.containsKey(1);
    }

    public void addPresentAtomElement(final Atom atom) {
        // Keeps the first type identifier seen for each element number; later atoms of the same
        // element never overwrite it.
        if (!this.presentAtomElements.containsKey(new Integer(atom.getElement()))) { // element not yet in map
            this.presentAtomElements.put(new Integer(atom.getElement()), atom.getType().getIdentifier());
        }
     }

    public void addPresentResidueType(final Residue residue) {
        // Duplicates are detected by identifier, not type ID, so two identifiers sharing a type ID
        // still overwrite each other's entry.
        if (!this.presentResidueTypes.containsValue(residue.getIdentifier())) { // residue type not yet in map
            this.presentResidueTypes.put(residue.getTypeId(), residue.getIdentifier());
        }
    }

    public void addPresentChain(final Chain chain) {
        // Chains are keyed by the index derived from their identifier, so two chains with the same
        // identifier share one entry.
        final int chainIdx = StructureHelper.toChainIdentifierIndex(chain.getIdentifier());
        if (!this.presentChains.containsKey(chainIdx)) {
            this.presentChains.put(chainIdx, String.valueOf(chain.getIdentifier()));
        }
    }

    public void removePresentChain(final Chain chain) {
        this.presentChains.remove(StructureHelper.toChainIdentifierIndex(chain.getIdentifier()));
    }

    /**
     * Clears information about present elements (e.g., atoms or residues).
     */
    protected void clearPresentElementTypes() {
        this.presentAtomElements.clear();
        this.presentResidueTypes.clear();
        this.presentUnknownResidueTypes.clear();
        this.presentChains.clear();
    }

    /**
     * Refreshes information about present elements (e.g., atoms or residues).
     */
    public void refreshPresentElementTypes(final Collection<Residue> residuesCollection) {
        // Chains are not cleared here, unlike clearPresentElementTypes, so chain entries survive a
        // refresh.
        this.presentAtomElements.clear();
        this.presentResidueTypes.clear();
        this.presentUnknownResidueTypes.clear();
        final List<Residue> residues = new ArrayList<>(residuesCollection);
        for (int r = 0; r < residues.size(); r++) {
            final Residue residue = residues.get(r);
            for (int a = 0; a < residue.getAtoms().size(); a++) {
                final Atom atom = residue.getAtoms().get(a);
                this.addPresentAtomElement(atom);
            }
            // Unknown residue types are cleared but never refilled by this method.
            addPresentResidueType(residue);
        }
    }

    public Map<Integer, String> getPresentAtomElements() {
        return Collections.unmodifiableMap(this.presentAtomElements);
    }

    public Map<Integer, String> getPresentResidueTypes() {
        return Collections.unmodifiableMap(this.presentResidueTypes);
    }

    public Map<String, Integer> getPresentUnknownResidueTypes() {
        return Collections.unmodifiableMap(this.presentUnknownResidueTypes);
    }

    public Map<Integer, String> getPresentChains() {
        return Collections.unmodifiableMap(this.presentChains);
    }

    @Override
    public Map<Integer, String> getPresentElements(ColoringType type) {
        // Returns null for any coloring type other than atom, residue or chain.
        if(type.equals(StructureColorController.getDefault().ATOM_COLORING_TYPE)) return getPresentAtomElements();
        if(type.equals(StructureColorController.getDefault().RESIDUE_COLORING_TYPE)) return getPresentResidueTypes();
        if(type.equals(StructureColorController.getDefault().CHAIN_COLORING_TYPE)) return getPresentChains();

        return null;
    }
}
