/*
 * An info-panel item tied to one residue, whose highlight also adds or removes that residue in the
 * shared selection controller, so clicking the label changes the global selection.
 */
package cz.galrilor.controller.info;

import com.altanor.structure.primary.Residue;

import cz.galrilor.controller.selection.SelectionController;

import org.openide.util.Lookup;

public class ResidueLabel extends ItemLabel
{
    private Residue residue = null;
    
    public Residue getResidue()
    {
        return residue;
    }
    
    public void setResidue(Residue residue)
    {
        this.residue = residue;
    }
    
    public ResidueLabel(int id, Residue residue)
    {
        super(id);
        selectionController = (SelectionController)Lookup.getDefault().lookup(SelectionController.class);
        this.residue = residue;
        // The residue must not be null here; the text becomes the id, " - " and the residue
        // identifier.
        this.itemLBL.setText(id + " - " + residue.getIdentifier());
    }
    
    @Override
    public void select()
    {
        super.select();
        selectionController.select(residue);
    }
    
    @Override
    public void deselect()
    {
        super.deselect();
        selectionController.deselect(residue);
    }
    
}
