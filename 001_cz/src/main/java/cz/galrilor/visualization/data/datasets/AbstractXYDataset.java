package cz.galrilor.visualization.data.datasets;

import com.altanor.core.utilities.CodeUtils;

import cz.galrilor.visualization.data.interfaces.IDataItem;
import cz.galrilor.visualization.properties.GenericProperty;
import cz.galrilor.visualization.properties.QuantitativeProperty;

import java.util.List;

import org.jfree.data.DomainOrder;
import org.jfree.data.xy.XYDataset;

/**
 * A simple implementation of a data set interface - a collection of data items
 * with properties. The data set notifies the listeners about any important and
 * registered change of the content.
 *
 */
public class AbstractXYDataset<T extends IDataItem> extends AbstractVisDataset<T> implements XYDataset {
    
    /**
     * Supplies X for every series; it is excluded from the series list.
     */
    protected final QuantitativeProperty<IDataItem> domainProperty;
    
    // <editor-fold defaultstate="collapsed" desc="********* CONSTRUCTORS **********">
    /**
     * Creates a new instance of quantitative XY plot.
     *
     * @param data default data used to initialize the data set
     * @param domainProperty a reference property for the domain axis of this
     * plot.
     * @throws IllegalArgumentException in case of a null or empty reference in
     * any of the argument variables
     */
    public AbstractXYDataset(QuantitativeProperty<IDataItem> domainProperty, List<T> data) throws IllegalArgumentException {
        // The data set is built before domainProperty is assigned, so nothing during super
        // construction may rely on it.
        super(data);
        this.domainProperty = CodeUtils.checkNull(domainProperty, "domainProperty");
    }
    // </editor-fold>
    
    // <editor-fold defaultstate="collapsed" desc="********* XYDataset Implementation **********">
    @Override
    public DomainOrder getDomainOrder() {
        // Reports the property's declared direction only when the data follows it; the data is not sorted here.
        if (domainProperty.isAscending()) {
            return isDomainSorted(true) ? DomainOrder.ASCENDING : DomainOrder.NONE;
        } else {
            return isDomainSorted(false) ? DomainOrder.DESCENDING : DomainOrder.NONE;
        }
    }
    
    private boolean isDomainSorted(boolean ascending) {
        for (int i = 1; i < data.size(); i++) {
            double previous = getXValue(0, i - 1);
            double current = getXValue(0, i);
            if (ascending ? current < previous : current > previous) {
                return false;
            }
        }
        return true;
    }
    
    /**
     * Series are the quantitative properties other than the domain one, counted in key-set order.
     */
    @Override
    public int getSeriesCount() {
        int count = 0;
        
        for (GenericProperty<IDataItem> property : getDatasetPropertiesSet()) {
            if (isPropertyValidSeries(property)) {
                ++count;
            }
        }
        
        return count;
    }
    
    /**
     * Series index i is the i-th valid property in key-set order; it must match indexOf.
     */
    @Override
    public Comparable getSeriesKey(int series) {
        int i = 0;
        
        for (GenericProperty<IDataItem> property : getDatasetPropertiesSet()) {
            if (isPropertyValidSeries(property)) {
                if (i == series) {
                    return property;
                } else {
                    ++i;
                }
            }
        }
        
        // Out-of-range index returns the Integer -1, not a property; getYValue would then fail on
        // the cast.
        return -1;
    }
    
    /**
     * Returns -1 when the key is not a valid series.
     */
    @Override
    public int indexOf(Comparable seriesKey) {
        int i = 0;
        
        for (GenericProperty<IDataItem> property : getDatasetPropertiesSet()) {
            if (isPropertyValidSeries(property)) {
                if (seriesKey.equals(property)) {
                    return i;
                } else {
                    ++i;
                }
            }
        }
        
        return -1;
    }
    
    protected boolean isPropertyValidSeries(GenericProperty<IDataItem> property) {
        return !property.equals(domainProperty) && property instanceof QuantitativeProperty;
    }
    
    /**
     * Every series covers all items, hidden ones included; items lacking a property read as 0 in
     * getYValue.
     */
    @Override
    public int getItemCount(int series) {
        return data.size();
    }
    
    @Override
    public Number getX(int series, int item) {
        return getXValue(series, item);
    }
    
    @Override
    public Number getY(int series, int item) {
        return getYValue(series, item);
    }
    
    @Override
    public double getXValue(int series, int item) {
        // Assumes every item holds the domain property.
        return data.get(item).getPropertyValue(domainProperty);
    }
    
    @Override
    public double getYValue(int series, int item) {
        //we do not check seriesKey cast exception because there is a check stuff
        //in a direct way so there is no way to pass other element then GenericProperty
        GenericProperty<IDataItem> property = (GenericProperty) getSeriesKey(series);
        
        //a check is necessary here - otherwise a valid property can match an invalid data item
        if (data.get(item).getProperties().contains(property)) {
            return data.get(item).getPropertyValue(property).doubleValue();
        } else {
            // Items without the series property plot at Y = 0.
            return 0;
        }
    }
    // </editor-fold>
}
