/*
 * Exposes a list of XYZSeries to JFreeChart as an XYZDataset, with each series index choosing a
 * series and each item index a point within it. Value getters pass straight through to the chosen
 * series. AbstractDataset supplies change listeners, and adding a series notifies them so that
 * charts redraw.
 */
package cz.galrilor.tunnelgraph.series;

import java.util.ArrayList;
import java.util.List;

import org.jfree.data.DomainOrder;
import org.jfree.data.general.AbstractDataset;
import org.jfree.data.xy.XYZDataset;

/**
 * @see XYZDataset
 */
public class XYZSeriesCollection extends AbstractDataset implements XYZDataset {
    
    private List<XYZSeries> seriesList;
    
    public XYZSeriesCollection() {
        this.seriesList = new ArrayList<XYZSeries>();
    }
    
    public XYZSeriesCollection(XYZSeries series) {
        if (series == null) {
            throw new IllegalArgumentException("series");
        }
        
        this.seriesList = new ArrayList<XYZSeries>();
        // Goes through addSeries, so listeners registered later are not notified of this first
        // series.
        addSeries(series);
    }
    
    public void addSeries(XYZSeries series) {
        
        // check series is not null..
        if (series == null) {
            throw new IllegalArgumentException("series");
        }
        
        this.seriesList.add(series);
        // Fired on each add, so listeners see the new series count right away.
        fireDatasetChanged();
        
    }
    
    @Override
    public Number getZ(int series, int item) {
        
        return getSeries(series).getZ(item);
        
    }
    
    @Override
    public double getZValue(int series, int item) {
        
        // Unboxes the stored Number, so a null z fails here with a NullPointerException.
        return getSeries(series).getZ(item).doubleValue();
        
    }
    
    @Override
    public org.jfree.data.DomainOrder getDomainOrder() {
        // Reports ASCENDING only when every series is autosorted; a single unsorted series makes
        // it NONE, and an empty collection counts as ascending.
        for (int i = 0; i < getSeriesCount(); i++) {
            if (!(getSeries(i)).getAutosort()) {
                return DomainOrder.NONE;
            }
        }
        return DomainOrder.ASCENDING;
    }
    
    @Override
    public int getItemCount(int series) {
        return getSeries(series).getItemCount();
    }
    
    @Override
    public Number getX(int series, int item) {
        return getSeries(series).getX(item);
    }
    
    @Override
    public double getXValue(int series, int item) {
        return getSeries(series).getX(item).doubleValue();
    }
    
    @Override
    public Number getY(int series, int item) {
        return getSeries(series).getY(item);
    }
    
    @Override
    public double getYValue(int series, int item) {
        return getSeries(series).getY(item).doubleValue();
    }
    
    @Override
    public int getSeriesCount() {
        return this.seriesList.size();
    }
    
    @Override
    public Comparable<?> getSeriesKey(int series) {
        return getSeries(series).getKey();
    }
    
    @Override
    public int indexOf(Comparable seriesKey) {
        if (seriesKey == null) {
            throw new IllegalArgumentException("cmprbl");
        }
        // Linear search by key equality; the first series with a matching key wins if several
        // share one.
        for (int i = 0; i < getSeriesCount(); i++) {
            if (getSeries(i).getKey().equals(seriesKey)) {
                return i;
            }
        }
        return -1;
    }
    
    private XYZSeries getSeries(int seriesIndex) {
        // An out-of-range index throws IndexOutOfBoundsException from ArrayList, which every
        // getter here passes on.
        return this.seriesList.get(seriesIndex);
    }

}
