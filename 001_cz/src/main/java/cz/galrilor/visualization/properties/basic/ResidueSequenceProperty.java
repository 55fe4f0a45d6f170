/*
 * Uses each residue's sequence number as a quantitative value.
 */
package cz.galrilor.visualization.properties.basic;

import com.altanor.color.Color;

import cz.galrilor.visualization.data.interfaces.IResidueDataItem;
import cz.galrilor.visualization.properties.QuantitativeProperty;

public class ResidueSequenceProperty extends QuantitativeProperty<IResidueDataItem> {

    public ResidueSequenceProperty() {
        // Both range colors come from randomBright at construction, so each new instance may color
        // the range differently.
        super(PropertyID.RESIDUE_SEQUENCE_NUMBER, Color.randomBright(), Color.randomBright());
    }

    @Override
    public double computeValue(IResidueDataItem dataItem) {
        return dataItem.getResidue().getSequenceNumber();
    }
    
}
