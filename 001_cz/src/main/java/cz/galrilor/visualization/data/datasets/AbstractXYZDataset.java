/*
 * Adapts a list of data items to JFreeChart's XYZDataset, adding a z value to the inherited XY
 * dataset behaviour.
 */
package cz.galrilor.visualization.data.datasets;

import cz.galrilor.visualization.data.interfaces.IDataItem;

import java.util.List;

import org.jfree.data.xy.XYZDataset;

public abstract class AbstractXYZDataset<T extends IDataItem> extends AbstractXYDataset<T> implements XYZDataset {
    public AbstractXYZDataset(List<T> data) {
        super(null, data);
    }

    @Override
    public Number getZ(int series, int item) {
        // Autoboxes the primitive z value from getZValue, which XYZDataset declares as returning
        // double.
        return getZValue(series, item);
    }

}
