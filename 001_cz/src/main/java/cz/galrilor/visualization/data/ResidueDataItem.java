package cz.galrilor.visualization.data;

import com.altanor.core.utilities.CodeUtils;
import com.altanor.structure.StructureElement;
import com.altanor.structure.primary.Atom;
import com.altanor.structure.primary.Residue;

import cz.galrilor.controller.selection.GlobalSelection;
import cz.galrilor.controller.selection.SelectionChangeListener;
import cz.galrilor.controller.selection.SelectionController;
import cz.galrilor.visualization.data.interfaces.IResidueDataItem;
import cz.galrilor.visualization.data.interfaces.IStringDataItem;
import cz.galrilor.visualization.properties.IPropertyID;
import cz.galrilor.visualization.properties.basic.PropertyID;

import java.util.Collection;
import java.util.Objects;

import javax.vecmath.Vector3f;

import org.apache.commons.lang3.ArrayUtils;

/**
 *
 * VisDataItem for residues
 *
 */
public class ResidueDataItem extends AbstractDataItem implements IResidueDataItem, IStringDataItem,
        SelectionChangeListener {

    protected final Residue residue;

    public ResidueDataItem(Residue residue) throws IllegalArgumentException {
        this(residue, new IPropertyID[0]);
    }

    public ResidueDataItem(Residue residue, IPropertyID... additionalPropertyIDs) throws IllegalArgumentException {
        // The four residue property IDs always come first; any additional IDs are appended after
        // them in the given order.
        super(ArrayUtils.addAll(new IPropertyID[]{PropertyID.HYDROPHOBICITY, PropertyID.PARTIAL_CHARGE,
            PropertyID.DONORS_ACCEPTORS, PropertyID.RESIDUE_SEQUENCE_NUMBER}, additionalPropertyIDs));
        this.residue = CodeUtils.checkNull(residue, "residue");
        // Registers with the selection controller singleton so that global selection changes for
        // this residue are mirrored into this item's selected state.
        SelectionController.getInstance().addSelectionChangeListener(this);
    }

    /**
     * For residues, the short residue name followed by the sequence number is returned as name,
     * prefixed by the chain identifier when the structure has more chains.
     * @return the name of the residue, or "N/A" if the residue type is unknown
     */
    @Override
    public String getName() {
        if (residue.getType() != null) {
            StringBuilder name = new StringBuilder();
            // The chain prefix is added only when the structure has more than one chain. For
            // example, chain A and sequence number 12 give "A:" followed by the type shortcut and
            // "12".
            if (residue.getStructure().getChainCount() > 1) {
                name.append(residue.getChain().getIdentifier()).append(":");
            }
            name.append(residue.getType().getShortcut()).append(residue.getSequenceNumber());
            return name.toString();
        }
        return "N/A";
    }

    /**
     * Also show information about residue selection.
     * @return the tooltip to be displayed for this data item
     */
    @Override
    public String getToolTipText() {
        // The residue's own html wrapper is stripped so its text can be joined with the base
        // tooltip into a single text.
        return residue.getToolTipText().replace("<html>", "").replace("</html>", "")
                + "<HR>"
                + super.getToolTipText()
                + "<BR>When selected, the residue will be highlighted in 3D.";
    }

    /**
     *
     * @return the residue this item represents
     */
    @Override
    public Residue getResidue() {
        return residue;
    }

    /**
     * Gets the residue position as the centroid of its atoms.
     * @param keyframe the keyframe from which the residue position should be retrieved
     * @return the position of the centroid of all atoms of the residue
     */
    public Vector3f getPosition(int keyframe) {
        Vector3f center = new Vector3f();
        for (Atom atom : residue.getAtoms()) {
            Vector3f atomPosition = atom.getPosition(keyframe);
            center.add(atomPosition);
        }
        // This is the arithmetic mean of the atom positions: atoms at (0,0,0) and (2,4,6) give
        // (1,2,3). With no atoms the scale factor is infinite and the components become NaN.
        center.scale(1.0f / residue.getAtoms().size());
        return center;
    }

    /**
     * Request residue selection.
     */
    @Override
    protected void onSelectionChanged() {
        // Pushes this item's selection state to the global selection, so the residue is
        // highlighted or cleared in 3D.
        if (isSelected()) {
            SelectionController.getInstance().select(residue);
        } else {
            SelectionController.getInstance().deselect(residue);
        }
    }

    @Override
    public void selectionElementsAdded(GlobalSelection selection, Collection<StructureElement> elements) {
        // This reacts only when this residue is among the added elements; other residues leave the
        // state unchanged.
        if (elements.contains(residue)) {
            setSelected(true);
        }
    }

    @Override
    public void selectionElementsRemoved(GlobalSelection selection, Collection<StructureElement> elements) {
        if (elements.contains(residue)) {
            setSelected(false);
        }
    }

    @Override
    public void selectionChanged(GlobalSelection selection) {
        // nothing to do, we update only when a part of our selection has been selected/deselected
    }

    @Override
    public String toString() {
        // Unlike getName, this requires a non-null residue type.
        return residue.getType().getShortcut() + " " + residue.getSequenceNumber();
    }

    @Override
    public int hashCode() {
        // Both the residue and its chain are combined here, matching the two fields that equals
        // compares.
        int hash = 91;
        hash += Objects.hashCode(this.residue);
        hash += Objects.hashCode(this.residue.getChain());
        return hash;
    }

    /**
     * Two VisDataItems are equal if they contain the same residue of the same chain.
     * @return true if the other object is an item of the same class with an equal residue and chain
     */
    @Override
    public boolean equals(Object object) {
        if (object == null) {
            return false;
        }

        // The exact class must match, so an instance of a subclass never equals a plain
        // ResidueDataItem.
        if (getClass() != object.getClass()) {
            return false;
        }

        ResidueDataItem other = (ResidueDataItem) object;
        if (Objects.equals(this.residue, other.residue)) {
            return Objects.equals(this.residue.getChain(), other.residue.getChain());
        }

        return false;
    }

}
