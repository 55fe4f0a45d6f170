/*
 * Holds one numbered, named selection across every structure the structure controller reports at
 * construction time, by keeping one StructureSelection per structure in a map. The constructor
 * creates those per-structure selections, stores them here and registers each with the selection
 * controller under this selection's id. Mutating calls (select, deselect, invert, clear and their
 * variants) check the lock inherited from SimpleLockable and do nothing while locked. Otherwise
 * they send each element to the entry for its own structure. Queries merge the per-structure
 * results, and equality and hashing depend only on the id.
 */
package cz.galrilor.controller.selection;

import com.altanor.color.Colorable;
import com.altanor.color.ColoringType;
import com.altanor.core.lock.SimpleLockable;
import com.altanor.sites.Site;
import com.altanor.sites.SiteSource;
import com.altanor.structure.Structure;
import com.altanor.structure.StructureElement;
import com.altanor.structure.controller.StructureController;
import com.altanor.structure.primary.Atom;
import com.altanor.structure.primary.Chain;
import com.altanor.structure.primary.Residue;

import cz.galrilor.controller.selection.color.SelectionColorController;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import org.openide.util.Lookup;

public class GlobalSelection extends SimpleLockable implements Selection, Colorable {

    private StructureController structureController;
    /**
     * Set by the field initializer, so it is ready before the constructor body registers the
     * per-structure selections with it.
     */
    private SelectionController selectionController = Lookup.getDefault().lookup(SelectionController.class);
    private int id;
    private String name;
    private boolean visible;
    /**
     * One entry per structure, looked up by element.getStructure(). The mutators use the looked-up
     * entry without a null check, so the element's structure must have an entry here.
     */
    private Map<Structure, StructureSelection> structureSelections;

    public GlobalSelection(int id, String name) {
        // init must run first: it creates the map and looks up the structure controller that the
        // loop below reads.
        init(id);
        this.name = name;
        this.visible = true;
        for (Structure structure : structureController.getStructures()) {
            StructureSelection ss = new StructureSelection(structure, this);
            addStructureSelection(structure, ss);
            
            selectionController.addStructureSelection(structure, id, ss);
        }
    }
        
    /**
     * Public and final so the constructor can call it; calling it again replaces the map with an
     * empty one and drops all per-structure selections.
     */
    public final void init(int id) {
        structureController = Lookup.getDefault().lookup(StructureController.class);
        structureSelections = new HashMap<>();
        this.id = id;
    }
    
    /**
     * True as soon as any structure's selection reports a change; false when the map is empty.
     */
    public boolean isChanged() {
        for (StructureSelection ss : structureSelections.values()) {
            if (ss.isChanged()) {
                return true;
            }
        }
        return false;
    }
    
    /**
     * True only when every per-structure selection is empty, including the case of no structures
     * at all.
     */
    public boolean isEmpty() {
        for (StructureSelection ss : structureSelections.values()) {
            if (!ss.isEmpty()) {
                return false;
            }
        }
        return true;
    }
    
    public int getId() {
        return id;
    }
    
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
    
    public boolean isVisible() {
        return visible;
    }
    
    public void setVisible(boolean visible) {
        this.visible = visible;
    }
    
    /**
     * Returns the internal map itself, so a caller that modifies it changes which entry each
     * structure's elements are sent to.
     */
    public Map<Structure, StructureSelection> getStructureSelections() {
        return structureSelections;
    }
    
    public final void addStructureSelection(Structure structure, StructureSelection selection) {
        structureSelections.put(structure, selection);
    }
    
    public final void removeStructureSelection(Structure structure) {
        structureSelections.remove(structure);
    }

    
    @Override
    public void select(StructureElement element) {
        // While locked, the call is ignored and the caller gets no signal; the other mutators
        // below follow the same rule.
        if (!isLocked()) {                      
            structureSelections.get(element.getStructure()).select(element);
        }
    }
    @Override
    public void select(Collection<? extends StructureElement> elements) {
        if (!isLocked()) {
            for (StructureElement element : elements) {
                structureSelections.get(element.getStructure()).select(element);
            }
        }
    }
    /**
     * Unions atoms, residues and chains into one hash set; each kind is first collected through
     * the sorted getters below.
     */
    public Set<StructureElement> getSelectedElements() {
        Set<StructureElement> elements = new HashSet<>();        
        elements.addAll(getAtoms());
        elements.addAll(getResidues());
        elements.addAll(getChains());
        
        return elements;
    }
    
    /**
     * Selects everything in one structure, which must have an entry in the map.
     */
    public void select(Structure structure) {
        if (!isLocked()) {
            structureSelections.get(structure).selectAll();
        }
    }
    @Override
    public void selectAll() {
        if (!isLocked()) {
            for (StructureSelection structureSelection : structureSelections.values()) {
                structureSelection.selectAll();
            }
        }
    }

    @Override
    public void deselect(StructureElement element) {
        if (!isLocked())
            structureSelections.get(element.getStructure()).deselect(element);
    }
    @Override
    public void deselect(Collection<? extends StructureElement> elements) {
        if (!isLocked()) {
            for (StructureElement element : elements) {
                structureSelections.get(element.getStructure()).deselect(element);
            }
        }
    }
    public void deselect(Structure structure) {
        if (!isLocked()) {
            structureSelections.get(structure).deselectAll();
        }
    }
    @Override
    public void deselectAll() {
        if (!isLocked()) {
            for (StructureSelection ss : structureSelections.values()) {
                ss.deselectAll();
            }
        }
    }
    
    @Override
    public boolean isSelected(StructureElement element) {
        // Unlike the mutators, this accepts a structure with no entry and reports the element as
        // not selected.
        StructureSelection ss = structureSelections.get(element.getStructure());
        if (ss == null) {
            return false;
        }
        return ss.isSelected(element);
    }
    /**
     * Requires an entry for the residue's structure, because the lookup result is used directly.
     */
    public boolean isPartiallySelected(Residue residue) {
        return structureSelections.get(residue.getStructure()).isPartiallySelected(residue);
    }
    
    @Override
    public void invert() {
        if (!isLocked()) {
            for (StructureSelection structureSelection : structureSelections.values()) {
                structureSelection.invert();
            }
        }
    }
    public void invert(Structure structure) {
        if (!isLocked()) {
            structureSelections.get(structure).invert();
        }
    }
    
    public void clear() {
        if (!isLocked()) {
            for (StructureSelection ss : structureSelections.values()) {
                ss.clear();
            }
        }
    }
    
    /**
     * Adds up each structure's own count; no merging across structures happens here.
     */
    public int getAtomCount() {
        int atomCount = 0;
        for (StructureSelection ss : structureSelections.values()) {
            atomCount += ss.getAtomCount();
        }
        return atomCount;
    }
    
    @Deprecated
    public void refreshSelection() {
        // Copies are taken before clear() so the previous contents survive the reset; the elements
        // are then reselected from chains down to atoms.
        Set<Atom> selectedAtoms = new HashSet<>(getAtoms());
        Set<Residue> selectedResidues = new HashSet<>(getResidues());
        Set<Chain> selectedChains = new HashSet<>(getChains());
        // If the selection is locked, clear() and every select call below are ignored, so the
        // whole method has no effect.
        clear();
        
        for (Chain chain : selectedChains) {
            select(chain);
        }
        for (Residue residue : selectedResidues) {
            select(residue);
        }
        for (Atom atom : selectedAtoms) {
            select(atom);
        }
    }
    
    public String getToolTipText() {
        // For the name A the result is an html-wrapped bold line with the word Selection in
        // italics followed by A; a null name appears as the text null.
        String toolTipText = "<html>";
        toolTipText += "<b><i>Selection</i> " + name + "</b>";
        toolTipText += "</html>";
        return toolTipText;
    }
    
    @Override
    public String toString() {
        return name;
    }
    

    
    @Override
    public Set<Atom> getAtoms() {
        // A TreeSet keeps the result in Atom's natural order and treats atoms that compare equal
        // as one, so Atom must be comparable; residues and chains below are collected the same
        // way.
        Set<Atom> atoms = new TreeSet<>();
        for (StructureSelection structureSelection : structureSelections.values()) {
            atoms.addAll(structureSelection.getAllAtoms());
        }
        return atoms;
    }
    @Override
    public Set<Residue> getResidues() {
        Set<Residue> residues = new TreeSet<>();
        for (StructureSelection structureSelection : structureSelections.values()) {
            residues.addAll(structureSelection.getResidues());
        }        
        return residues;
    }
    @Override
    public Set<Chain> getChains() {
        Set<Chain> molecules = new TreeSet<>();
        for (StructureSelection structureSelection : structureSelections.values()) {
            molecules.addAll(structureSelection.getChains());
        }        
        return molecules;
    }

    /**
     * Merges the per-structure maps with putAll. When two structures share a key the later one
     * wins, and the iteration order of the structure map is unspecified. The same holds for the
     * three methods below.
     */
    public Map<Integer, String> getPresentAtomElements() {
        Map<Integer, String> atomElements = new HashMap<>();
        for (StructureSelection ss : structureSelections.values()) {
            atomElements.putAll(ss.getPresentAtomElements());
        }
        return atomElements;
    }

    public Map<Integer, String> getPresentResidueTypes() {
        Map<Integer, String> residueTypes = new HashMap<>();
        for (StructureSelection ss : structureSelections.values()) {
            residueTypes.putAll(ss.getPresentResidueTypes());
        }
        return residueTypes;
    }

    public Map<String, Integer> getPresentUnknownResidueTypes() {
        Map<String, Integer> unknownResidueTypes = new HashMap<>();
        for (StructureSelection ss : structureSelections.values()) {
            unknownResidueTypes.putAll(ss.getPresentUnknownResidueTypes());
        }
        return unknownResidueTypes;
    }
    
    public Map<Integer, String> getPresentChainTypes() {
        Map<Integer, String> chainTypes = new HashMap<>();
        for (StructureSelection ss : structureSelections.values()) {
            chainTypes.putAll(ss.getPresentChains());
        }
        return chainTypes;
    }
    
    @Override
    public Map<Integer, String> getPresentElements(ColoringType type) {
        // Each branch compares against the coloring types held by the SelectionColorController
        // default instance; an unrecognised type yields null, which callers must handle.
        if (type.equals(SelectionColorController.getDefault().ATOM_COLORING_TYPE)) {
            return getPresentAtomElements();
            
        } else if (type.equals(SelectionColorController.getDefault().RESIDUE_COLORING_TYPE)) {
            return getPresentResidueTypes();
            
        } else if (type.equals(SelectionColorController.getDefault().CHAIN_COLORING_TYPE)) {
            return getPresentChainTypes();
            
        } else if (type.equals(SelectionColorController.getDefault().UNIFORM_COLORING_TYPE)) {
            // Uniform coloring treats the whole selection as one element: for example, id 4 named
            // Pocket gives the single entry 4 mapped to Pocket.
            Map<Integer, String> presentElements = new HashMap<>();
            presentElements.put(id, getName());
            return presentElements;
        }
        
        return null;
    }

    @Override
    public Site toSite(Structure relatedStructure) {
        Site site = new Site(relatedStructure, SiteSource.CUSTOM);

        // Records the atoms covered by an added residue, so the atom loop below does not add them
        // a second time.
        List<Atom> alreadyAddedAtoms = new ArrayList<>();
        for (Residue residue : getResidues()) {
            // Identity comparison: only elements belonging to exactly the given structure object
            // are included.
            if (residue.getStructure() == relatedStructure) {
                site.addResidue(residue);
                alreadyAddedAtoms.addAll(residue.getAtoms());
            }
        }
        // Example: residue R with atoms a1 and a2 is selected, and so is atom a3 of an unselected
        // residue. The site gets R plus a3, and a1 and a2 are skipped here if getAtoms also
        // returns them.
        for (Atom atom : getAtoms()) {
            if (atom.getStructure() == relatedStructure && !alreadyAddedAtoms.contains(atom)) {
                site.addAtom(atom);
            }
        }
        
        return site;
    }
    
    @Override
    public int hashCode() {
        // Depends only on id, matching equals; for id 3 the result is 67 times 5 plus 3, which is
        // 338.
        int hash = 5;
        hash = 67 * hash + this.id;
        return hash;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        // Requires an exact class match, so a subclass instance never equals a GlobalSelection
        // even when the ids match.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final GlobalSelection other = (GlobalSelection )obj;
        // Name, visibility and contents are ignored; two selections with the same id are equal.
        if (this.id != other.id) {
            return false;
        }
        return true;
    }
    
}
