/*
 * Reads the x coordinate of a data item's position as this property's quantitative value, fresh on
 * every call, so an item that has moved yields its new coordinate.
 */
package cz.galrilor.visualization.properties.spatial;

import com.altanor.color.Color;

import cz.galrilor.visualization.data.interfaces.IPositionDataItem;
import cz.galrilor.visualization.properties.QuantitativeProperty;
import cz.galrilor.visualization.properties.basic.PropertyID;

/**
 * Property representing the x-coordinate a data item position.
 */
public class PositionXProperty extends QuantitativeProperty<IPositionDataItem> {

    @SuppressWarnings("LeakingThisInConstructor")
    public PositionXProperty() {
        super(PropertyID.POSITION_X, Color.randomBright(), Color.randomBright(), true);
    }

    @Override
    public double computeValue(IPositionDataItem dataItem) {
        // A null data item makes this line throw a NullPointerException.
        return dataItem.getPosition().x;
    }
    
}
