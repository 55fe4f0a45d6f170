/*
 * Defines what a selection of structure elements offers: selecting and deselecting single
 * elements, collections or everything; inverting; testing membership; listing the selected atoms,
 * residues and chains; and turning the selection into a site for one structure. GlobalSelection is
 * one implementation.
 */
package cz.galrilor.controller.selection;

import com.altanor.sites.Site;
import com.altanor.structure.Structure;
import com.altanor.structure.StructureElement;
import com.altanor.structure.primary.Atom;
import com.altanor.structure.primary.Chain;
import com.altanor.structure.primary.Residue;

import java.util.Collection;

public interface Selection {
    
    public void select(StructureElement element);
    public void select(Collection<? extends StructureElement> elements);
    public void selectAll();
    public void deselect(StructureElement element);
    public void deselect(Collection<? extends StructureElement> elements);
    public void deselectAll();
    public void invert();
    public boolean isSelected(StructureElement element);
    
    public Collection<Atom> getAtoms();
    public Collection<Residue> getResidues();
    public Collection<Chain> getChains();
    
    public Site toSite(Structure relatedStructure);

}
