/*
 * Maps area data items to a quantitative value, their area, colored on a range from black to the
 * RGB color (255,100,0) under the AREA identifier.
 */
package cz.galrilor.visualization.properties.basic;

import com.altanor.color.Color;

import cz.galrilor.visualization.data.interfaces.IAreaDataItem;
import cz.galrilor.visualization.properties.QuantitativeProperty;

public class AreaProperty extends QuantitativeProperty<IAreaDataItem> {


    public AreaProperty() {
        super(PropertyID.AREA, new Color(0,0,0), new Color(255,100,0));
    }

    @Override
    public double computeValue(IAreaDataItem dataItem) {
        return dataItem.getArea();
    }
    
    @Override
    public String getName() {
        return "SECTION AREA [\u00c5\u00b2]";
    }

}
