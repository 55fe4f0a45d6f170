/*
 * Gives the z coordinate of a data item's position as this property's quantitative value, read
 * from the item on every call, so the result follows any change of its position.
 */
package cz.galrilor.visualization.properties.spatial;

import com.altanor.color.Color;

import cz.galrilor.visualization.data.interfaces.IPositionDataItem;
import cz.galrilor.visualization.properties.QuantitativeProperty;
import cz.galrilor.visualization.properties.basic.PropertyID;

/**
 * Property representing the z-coordinate a data item position.
 */
public class PositionZProperty extends QuantitativeProperty<IPositionDataItem>{

    @SuppressWarnings("LeakingThisInConstructor")
    public PositionZProperty() {
         super(PropertyID.POSITION_Z, Color.randomBright(), Color.randomBright(), true);
    }

    @Override
    public double computeValue(IPositionDataItem dataItem) {
       // A null data item makes this line throw a NullPointerException.
       return dataItem.getPosition().z;
    }
}
