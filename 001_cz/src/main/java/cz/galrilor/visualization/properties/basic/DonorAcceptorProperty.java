/*
 * Sorts residues into four categories by whether their residue type lists any donors, any
 * acceptors, both or neither, and registers a color for each category.
 */
package cz.galrilor.visualization.properties.basic;

import com.altanor.color.Color;

import cz.galrilor.visualization.DefaultColors;
import cz.galrilor.visualization.data.interfaces.IResidueDataItem;
import cz.galrilor.visualization.properties.CategoricalProperty;

public class DonorAcceptorProperty extends CategoricalProperty<IResidueDataItem> {

    /**
     * These strings are both the displayed category labels and the keys registered in the
     * constructor, so computeValue must return exactly one of them.
     */
    private static final String DONOR = "Donnor";
    private static final String ACCEPTOR_AND_DONOR = "Acc. & Don.";
    private static final String ACCEPTOR = "Acceptor";
    private static final String NONE = "None";

    public DonorAcceptorProperty() {
        super(PropertyID.DONORS_ACCEPTORS);
        addValue(DONOR, DefaultColors.DONOR);
        addValue(ACCEPTOR_AND_DONOR, DefaultColors.ACCEPTOR_AND_DONOR);
        addValue(ACCEPTOR, DefaultColors.ACCEPTOR);
        // Residues with no type, or with neither group, fall into NONE and are drawn in the
        // default color.
        addValue(NONE, Color.DEFAULT_COLOR);
    }

    @Override
    public String computeValue(IResidueDataItem dataItem) {
        if (dataItem.getResidue().getType() == null) {
            return NONE;
        }
        boolean donor = false;
        // A null list and an empty list both count as having no donors, and the acceptor check
        // below follows the same rule.
        if (dataItem.getResidue().getType().getDonors() != null && !dataItem.getResidue().getType().getDonors().isEmpty()) {
            donor = true;
        }
        boolean acceptor = false;
        if (dataItem.getResidue().getType().getAcceptors() != null && !dataItem.getResidue().getType().getAcceptors().isEmpty()) {
            acceptor = true;
        }
        if (donor && !acceptor) {
            return DONOR;
        } else if (!donor && acceptor) {
            return ACCEPTOR;
        } else if (donor && acceptor) {
            return ACCEPTOR_AND_DONOR;
        } else {
            // Reached when a residue has neither donors nor acceptors.
            return NONE;
        }
    }
}
