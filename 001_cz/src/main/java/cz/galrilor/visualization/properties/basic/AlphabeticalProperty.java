/*
 * Categorizes string data items by their name, so each distinct name that computeValue returns
 * becomes its own category under the ALPHABETICAL identifier.
 */
package cz.galrilor.visualization.properties.basic;

import cz.galrilor.visualization.data.interfaces.IStringDataItem;
import cz.galrilor.visualization.properties.CategoricalProperty;

public class AlphabeticalProperty extends CategoricalProperty<IStringDataItem> {

    public AlphabeticalProperty() {
        super(PropertyID.ALPHABETICAL);
    }

    @Override
    public String computeValue(IStringDataItem dataItem) {
        return dataItem.getName();
    }

}
