/*
 * Reports each residue's hydrophobicity as a quantitative value, colored from the hydrophilic
 * default through neutral to the hydrophobic default.
 */
package cz.galrilor.visualization.properties.basic;

import cz.galrilor.visualization.DefaultColors;
import cz.galrilor.visualization.data.interfaces.IResidueDataItem;
import cz.galrilor.visualization.properties.QuantitativeProperty;

public class HydrophobicityProperty extends QuantitativeProperty<IResidueDataItem> {


    public HydrophobicityProperty() {
        super(PropertyID.HYDROPHOBICITY, DefaultColors.HYDROPHILIC, DefaultColors.HYDROPHOBICITY_NEUTRAL, DefaultColors.HYDROPHOBIC);
    }

    @Override
    public double computeValue(IResidueDataItem dataItem) {
        // A residue with no type gets 0 here, so the type is never read while it is null.
        if (dataItem.getResidue().getType() == null){
            return 0;
        }
        return dataItem.getResidue().getType().getHydrophobicity();
    }

}
