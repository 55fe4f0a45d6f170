/*
 * Supplies the y coordinate of a data item's position as this property's quantitative value, read
 * anew on each call, so a later change of position shows up the next time.
 */
package cz.galrilor.visualization.properties.spatial;

import com.altanor.color.Color;

import cz.galrilor.visualization.data.interfaces.IPositionDataItem;
import cz.galrilor.visualization.properties.QuantitativeProperty;
import cz.galrilor.visualization.properties.basic.PropertyID;

/**
 * Property representing the y-coordinate a data item position.
 */
public class PositionYProperty extends QuantitativeProperty<IPositionDataItem> {

    @SuppressWarnings("LeakingThisInConstructor")
    public PositionYProperty() {
        super(PropertyID.POSITION_Y, Color.randomBright(), Color.randomBright(), true);
    }

    @Override
    public double computeValue(IPositionDataItem dataItem) {
        // The value is passed on unchanged, not scaled.
        return dataItem.getPosition().y;
    }
    
}
