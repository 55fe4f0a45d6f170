package cz.galrilor.controller.info;

import com.altanor.structure.primary.Residue;

import cz.galrilor.controller.selection.SelectionController;

import org.openide.util.Lookup;

/**
 * Pair residue abbreviation - residue identifier.
 */
public class ResidueLabel extends ItemLabel {

    private Residue residue = null;

    public Residue getResidue() {
        return residue;
    }

    public void setResidue(Residue residue) {
        this.residue = residue;
    }

    public ResidueLabel(int id, Residue residue) {
        super(id);
        // Repeats the lookup that the superclass constructor has already done.
        selectionController = Lookup.getDefault().lookup(SelectionController.class);

        this.residue = residue;
        // Replaces the superclass text "id - " with the residue identifier added; residue must not
        // be null or this throws.
        itemLBL.setText(id + " - " + residue.getIdentifier());
    }

    /**
     * Select the residue (in from of the program and also in the info panel label).
     */
    @Override
    public void select() {
        // The label color changes first, then the selection controller is told, so the display and
        // the label match.
        super.select();
        selectionController.select(residue);
    }

    /**
     * Deselect the residue (in from of the program and also in the info panel label).
     */
    @Override
    public void deselect() {
        super.deselect();
        selectionController.deselect(residue);
    }
}
