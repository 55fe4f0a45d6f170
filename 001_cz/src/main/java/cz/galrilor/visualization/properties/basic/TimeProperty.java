/*
 * Uses each item's keyframe as a quantitative value, colored from black to the RGB color
 * (255,100,0), and labels the property "TIME STEP".
 */
package cz.galrilor.visualization.properties.basic;

import com.altanor.color.Color;

import cz.galrilor.visualization.data.interfaces.ITimeDataItem;
import cz.galrilor.visualization.properties.QuantitativeProperty;

public class TimeProperty extends QuantitativeProperty<ITimeDataItem> {


    public TimeProperty() {
        super(PropertyID.TIME, new Color(0,0,0), new Color(255,100,0));
    }

    @Override
    public double computeValue(ITimeDataItem dataItem) {
        return dataItem.getKeyframe();
    }

    @Override
    public String getName() {
        return "TIME STEP";
    }

}
