/*
 * Picker limited to residues that names the generic element accessors after residues and shows
 * each residue by its chain-sequence identifier.
 */
package cz.galrilor.gui.pick;

import com.altanor.structure.primary.Residue;

public class ResiduePicker extends StructureElementPicker<Residue> {
    public ResiduePicker() {
        super(Residue.class);
    }

    public Residue getResidue() {
        return getElement();
    }

    public void setResidue(Residue residue) {
        setElement(residue);
    }

    public void clearResidue() {
        setElement(null);
    }

    @Override
    protected String getIdentifier(Residue element) {
        return element.getChainSequenceIdef();
    }
}
