/*
 * Exposes a list of XYZSeries to JFreeChart as an XYZDataset. Each per-series, per-item query is
 * delegated to the series at that index. Series are indexed in the order they were added, and
 * adding one fires a dataset change event to registered listeners. The domain is reported
 * ascending only when every series autosorts.
 */
package cz.galrilor.graph.series;

import java.util.ArrayList;
import java.util.List;

import org.jfree.data.DomainOrder;
import org.jfree.data.general.AbstractDataset;
import org.jfree.data.xy.XYZDataset;

public class XYZSeriesCollection extends AbstractDataset implements XYZDataset {
    
    private List<XYZSeries> seriesList;
    
    public XYZSeriesCollection() {
        this.seriesList = new ArrayList<XYZSeries>();
    }
    
    public XYZSeriesCollection(XYZSeries series) {
        this.seriesList = new ArrayList<XYZSeries>();
        if(series==null) throw new IllegalArgumentException("series");
        addSeries(series);
    }
    
    public void addSeries(XYZSeries series) {
        if(series==null) throw new IllegalArgumentException("series");
        seriesList.add(series);
        fireDatasetChanged();
    }
    
    @Override
    public Number getZ(int seriesIndex, int itemIndex) {
        return getSeries(seriesIndex).getZ(itemIndex);
    }

    @Override
    public double getZValue(int seriesIndex, int itemIndex) {
        return getSeries(seriesIndex).getZ(itemIndex).doubleValue();
    }

    /**
     * One series without autosort makes the whole dataset unordered. An empty collection reports
     * ASCENDING.
     */
    @Override
    public DomainOrder getDomainOrder() {
        for(int i=0;i<getSeriesCount();i++) {
            if(!getSeries(i).getAutosort()) {
                return DomainOrder.NONE;
            }
        }
        return DomainOrder.ASCENDING;
    }

    @Override
    public int getItemCount(int seriesIndex) {
        return getSeries(seriesIndex).getItemCount();
    }

    @Override
    public Number getX(int seriesIndex, int itemIndex) {
        return getSeries(seriesIndex).getX(itemIndex);
    }

    @Override
    public double getXValue(int seriesIndex, int itemIndex) {
        return getSeries(seriesIndex).getX(itemIndex).doubleValue();
    }

    @Override
    public Number getY(int seriesIndex, int itemIndex) {
        return getSeries(seriesIndex).getY(itemIndex);
    }

    @Override
    public double getYValue(int seriesIndex, int itemIndex) {
        return getSeries(seriesIndex).getY(itemIndex).doubleValue();
    }

    @Override
    public int getSeriesCount() {
        return seriesList.size();
    }

    @Override
    public Comparable getSeriesKey(int seriesIndex) {
        return getSeries(seriesIndex).getKey();
    }

    /**
     * Compares keys with equals and returns the first match, so a repeated key resolves to the
     * earliest series. Returns -1 when no key matches.
     */
    public int indexOf(Comparable key) {
        if(key==null) throw new IllegalArgumentException("cmprbl");
        for(int i=0;i<getSeriesCount();i++) {
            if(getSeries(i).getKey().equals(key)) {
                return i;
            }
        }
        return -1;
    }
    
    /**
     * An index outside the list throws from List.get, and every dataset query inherits that.
     */
    private XYZSeries getSeries(int seriesIndex) {
        return seriesList.get(seriesIndex);
    }

   
   
}
