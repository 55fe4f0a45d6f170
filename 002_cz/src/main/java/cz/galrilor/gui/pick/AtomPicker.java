/*
 * Picker limited to atoms, each shown as chain identifier, colon, then serial number directly
 * followed by atom name.
 */
package cz.galrilor.gui.pick;

import com.altanor.structure.primary.Atom;

public class AtomPicker extends StructureElementPicker<Atom> {
    public AtomPicker() {
        super(Atom.class);
    }

    @Override
    protected String getIdentifier(Atom element) {
        return element.getChain().getIdentifier() + ":" + element.getSerialNumber() + element.getName();
    }
}
