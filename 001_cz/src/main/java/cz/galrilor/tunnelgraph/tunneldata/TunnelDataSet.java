/*
 * Keeps the XY series for one pair of parameters together with a look and a visibility flag for
 * each series, and serves as a JFreeChart legend source. The constructor asks the tunnel graph
 * controller from the default Lookup for its tunnels. It registers a look and a visible flag for
 * each tunnel whose internal id is a series key. Visibility changes go through setVisibility,
 * which logs them and notifies listeners only when the flag really changes. getLegendItems reads
 * the same maps, so hidden series drop out of the legend.
 */
package cz.galrilor.tunnelgraph.tunneldata;

import com.altanor.log.Log;
import com.altanor.tunnel.model.Tunnel;

import cz.galrilor.tunnelgraph.calculators.Param;
import cz.galrilor.tunnelgraph.tunnels.TunnelGraphController;
import cz.galrilor.tunnelgraph.tunnels.TunnelItemLook;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Paint;
import java.awt.Shape;
import java.awt.geom.Line2D;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.jfree.chart.LegendItem;
import org.jfree.chart.LegendItemCollection;
import org.jfree.chart.LegendItemSource;
import org.jfree.data.xy.XYSeries;
import org.jfree.data.xy.XYSeriesCollection;
import org.openide.util.Lookup;

/**
 * Series data set with info about chart representation.
 *
 *
 */
public class TunnelDataSet implements LegendItemSource {
    private final static Log log = new Log(TunnelDataSet.class.getName());
    /**
     * Initialised before the constructor body runs, so the loop there can already query it.
     */
    private final TunnelGraphController graphTunnelController = Lookup.getDefault().lookup(TunnelGraphController.class);
    
    private final XYSeriesCollection seriesCollection;
    private final Param firstParam;
    private final Param secondParam;
    private final String name;
    /**
     * Keyed by series key and filled only in the constructor; keys absent here make getShape and
     * getPaint throw.
     */
    private Map<Comparable, TunnelItemLook> looks = new HashMap<Comparable, TunnelItemLook>();
    /**
     * Holds entries only for keys registered by the constructor; isVisible and setVisibility
     * reject every other key.
     */
    private Map<Comparable, Boolean> visibility = new HashMap<Comparable, Boolean>();
    
    private Set<TunnelDataSetListener> listeners = new HashSet<TunnelDataSetListener>();    
    
    public TunnelDataSet(XYSeriesCollection seriesCollection, Param firstParam, Param secondParam) {
        // The default name joins the two parameters' string forms, e.g. "A - B" for parameters
        // that print as A and B.
        this(seriesCollection, firstParam, secondParam, firstParam + " - " + secondParam);
    }
    
    public TunnelDataSet(XYSeriesCollection seriesCollection, Param firstParam, Param secondParam, String name) {
        super();
        this.seriesCollection = seriesCollection;
        this.firstParam = firstParam;
        this.secondParam = secondParam;
        this.name = name;
        
        // Tunnels without a matching series are skipped, and series without a matching tunnel get
        // no look or flag.
        for (Tunnel tunnel : graphTunnelController.getTunnels()) {
            final int i = seriesCollection.indexOf(tunnel.getInternalId());
            if (i >= 0) {
                //nalezen koridor            
                looks.put(tunnel.getInternalId(), graphTunnelController.getLook(tunnel));
                visibility.put(tunnel.getInternalId(), true);
            }
        }
        
    }

    public Param getFirstParam() {
        return firstParam;
    }

    public Param getSecondParam() {
        return secondParam;
    }

    public XYSeriesCollection getSeriesCollection() {
        return seriesCollection;
    }
    
    public int getSeriesCount() {
        return seriesCollection.getSeriesCount();
    }
    
    public boolean isVisible(Comparable tunnelIndex) {
        final Boolean visible = visibility.get(tunnelIndex);
        // Null means the key was never registered, not that the series is hidden.
        if (visible == null) {
            throw new IllegalArgumentException("There isn't series with key "+tunnelIndex+".");
        }
        return visible;
    }
    
    public void setVisibility(Comparable tunnelIndex, boolean selected) {
        final Boolean visible = visibility.get(tunnelIndex);
        if (visible == null) {
            throw new IllegalArgumentException("There isn't series with key "+tunnelIndex+".");
        }
        
        // An equal value leaves the map untouched and fires nothing, so setting the same value
        // twice gives at most one event.
        if (visible != selected) {
            visibility.put(tunnelIndex, selected);
            log.info("Visibility of series ["+tunnelIndex+"] change to "+selected+" in data set '"+toString()+"'" + 
                    " ["+seriesCollection.toString()+"].");
            fireVisibilityChanged(tunnelIndex);
        }
    }
    
    /**
     * True when at least one series is both visible and has data points; a visible but empty
     * series does not count.
     */
    public boolean someDataVisible() {
        for (int i = 0; i < seriesCollection.getSeriesCount(); i++) {
            XYSeries series = seriesCollection.getSeries(i);
            if (visibility.get(series.getKey()) && !series.isEmpty()) {
                return true;
            }
        }
        return false;
    }
    
    /**
     * Delegating to setVisibility means only series whose flag actually changes fire an event, one
     * each.
     */
    public void setVisibilityForAll(boolean selected) {
        for (int i = 0; i < getSeriesCount(); i++) {
            XYSeries series = seriesCollection.getSeries(i);
            setVisibility(series.getKey(), selected);
        }
    }

    public Shape getShape(Comparable key) {
        final TunnelItemLook look = getLook(key);
        if (look == null) {
            throw new IllegalArgumentException("There isn't series with key "+key+".");
        }
        return look.getShape();
    }

    public Paint getPaint(Comparable key) {
        final TunnelItemLook look = getLook(key);
        if (look == null) {
            throw new IllegalArgumentException("There isn't series with key "+key+".");
        }
        return look.getPaint();
    }

    private TunnelItemLook getLook(Comparable key) {
        return looks.get(key);
    }
    
    public void addListener(TunnelDataSetListener listener) {
        // Null listeners are ignored, and the set drops duplicate registrations.
        if (listener != null) {
            listeners.add(listener);
        }
    }
    
    public void removeListener(TunnelDataSetListener listener) {
        if (listener != null) {
            listeners.remove(listener);
        }        
    }
    
    /**
     * All listeners share one event object; HashSet iteration gives no fixed call order.
     */
    protected void fireVisibilityChanged(Comparable key) {
        TunnelDataSetEvent evt = new TunnelDataSetEvent(this, key);
        for (TunnelDataSetListener listener : listeners) {
            listener.visibilityChanged(evt);
        }
    }

    @Override
    public String toString() {
        return name;
    }

    @Override
    public LegendItemCollection getLegendItems() {
        LegendItemCollection items = new LegendItemCollection();
        
        // The header is a name-only item with a zero-length white line, added only when something
        // visible has data. With two series, one hidden and one with points, the result is the
        // header plus one series item.
        if (someDataVisible()) {
            //pridam hlavicku
            LegendItem item = new LegendItem(name+":", null, null, null, false,  
                new Line2D.Double(0,0,0,0), false, Color.WHITE, false, Color.WHITE, new BasicStroke(), 
                false, new Line2D.Double(0,0,0,0), new BasicStroke(), Color.WHITE);
            items.add(item);
        }
        
        for (int i = 0; i < seriesCollection.getSeriesCount(); i++) {
            XYSeries series = seriesCollection.getSeries(i);
            // Series keys are cast to Integer here, so this method expects integer keys.
            Integer key = (Integer) series.getKey();
            if (isVisible(key)) {
                // Each visible series uses its description as the label, the look's shape and
                // paint, and a horizontal line from -5 to 5 in the same paint.
                LegendItem item = new LegendItem(series.getDescription(), 
                        null, null, null, true,  getShape(key), true, getPaint(key), false, Color.BLACK, new BasicStroke(), 
                        true, new Line2D.Double(-5,0,5,0), new BasicStroke(), getPaint(key));
                items.add(item);
            }
        }
        return items;
    }

}
