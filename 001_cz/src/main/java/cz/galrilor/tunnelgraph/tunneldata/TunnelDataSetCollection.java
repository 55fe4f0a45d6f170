/*
 * Holds an ordered list of tunnel data sets addressed by index and tells registered listeners
 * about each addition, removal and replacement. The id in each event is the position the set had,
 * or now has, in the list. A replacement keeps that position. When the series counts match, it
 * also copies the visibility flags across by position before the old set leaves the list.
 */
package cz.galrilor.tunnelgraph.tunneldata;

import com.altanor.log.Log;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.jfree.data.xy.XYSeriesCollection;

/**
 * Collection of {@link TunnelDataSet}.
 * 
 *
 */
public class TunnelDataSetCollection {
    /**
     * As a HashSet it ignores duplicate listeners and gives no fixed notification order.
     */
    private Set<TunnelDataSetCollectionListener> listeners = new HashSet<TunnelDataSetCollectionListener>();    
    private List<TunnelDataSet> dataSets= new ArrayList<TunnelDataSet>();
    private static final Log LOGGER = new Log(TunnelDataSetCollection.class.getName());
    private final String collectionKey;
    
    public TunnelDataSetCollection(String key) {
        this.collectionKey = key;
    }
    
    public void addDataSet(TunnelDataSet dataSet) {
        dataSets.add(dataSet);
        // The set is appended, so its index is the last one, e.g. 2 when the list now holds three
        // sets.
        int id = dataSets.size() - 1;
        LOGGER.info("Dataset '" + dataSet.toString() + "' ["+id+"] added to collection '"+collectionKey+"'.");
        
        fireDataSetAdded(dataSet, id);
        
    }
    
    public void replaceDataSet(TunnelDataSet dataSet, int id) {
        if (id>= 0 && id < dataSets.size()) {
            XYSeriesCollection data = dataSet.getSeriesCollection();
            TunnelDataSet oldDataSet = getDataSet(id);
            
            //překopíruju visibility serie
            if (data.getSeriesCount() == oldDataSet.getSeriesCount()) {
                for (int i = 0; i < oldDataSet.getSeriesCount(); i++) {
                    Comparable key = data.getSeriesKey(i);
                    Comparable keyOld = oldDataSet.getSeriesCollection().getSeriesKey(i);
                    // This goes through setVisibility, so it throws for a key the new set did not
                    // register and notifies the new set's listeners of each changed flag.
                    dataSet.setVisibility(key, oldDataSet.isVisible(keyOld));
                }
            } 
           
            // Removing and then inserting at the same index keeps every other set at its position.
            dataSets.remove(id);            
            dataSets.add(id, dataSet);
            
            LOGGER.info("Dataset at index "+id+" replaced by '" + dataSet.toString() + "' in collection '"+collectionKey+"'.");
            fireDataSetChanged(dataSet, oldDataSet, id);
        } else {
            throw new IndexOutOfBoundsException("Data set index out of bounds.");
        }
    }
    
    public TunnelDataSet getDataSet(int id) {
        if (id>= 0 && id < dataSets.size()) {
            return dataSets.get(id);
        } else {
            throw new IndexOutOfBoundsException("Data set index out of bounds.");
        }
    }
    
    public void removeDataSet(TunnelDataSet dataSet) {
        // indexOf relies on equals, which TunnelDataSet does not override, so only the same
        // instance is found.
        final int index = dataSets.indexOf(dataSet);
        if (index < 0) {
            throw new IndexOutOfBoundsException("Data was not found in the collection.");
        }
        removeDataSet(index);
    }

    public void removeAllDataSets() {
        Iterator<TunnelDataSet> dataSetIter = dataSets.iterator();
        while (dataSetIter.hasNext()) {
            final TunnelDataSet datSet = dataSetIter.next();
            // The iterator always removes the current first element, so each removed set was at
            // index 0 when its event fires.
            dataSetIter.remove();
            fireDataSetRemoved(datSet, 0);
        }
    }
    
    public void removeDataSet(int id) {
        if (id>= 0 && id < dataSets.size()) {
            // Logged before removal because getDataSet needs the set still in the list.
            LOGGER.info("Dataset '" + getDataSet(id).toString() + "' ["+id+"] removed from collection '"+collectionKey+"'.");
            final TunnelDataSet dataSet = dataSets.get(id);
            dataSets.remove(id);
            
            fireDataSetRemoved(dataSet, id);
        } else {
            throw new IndexOutOfBoundsException("Data set index out of bounds.");
        }
    }
    
    public int indexOf(TunnelDataSet dataSet) {
        return dataSets.indexOf(dataSet);
    }
    
    public int size() {
        return dataSets.size();
    }
    
    public void addListener(TunnelDataSetCollectionListener listener) {
        if (listener != null) {
            listeners.add(listener);
        }
    }
    
    public void removeListener(TunnelDataSetCollectionListener listener) {
        if (listener != null) {
            listeners.remove(listener);
        }        
    }
    
    /**
     * Every listener receives the same event object.
     */
    protected void fireDataSetAdded(TunnelDataSet dataSet, Integer id) {
        TunnelDataSetCollectionEvent evt = new TunnelDataSetCollectionEvent(this, dataSet, id);
        for (TunnelDataSetCollectionListener listener : listeners) {
            listener.tunnelDataSetAdded(evt);
        }
        
    }
    
    protected void fireDataSetRemoved(TunnelDataSet dataSet, Integer id) {
        TunnelDataSetCollectionEvent evt = new TunnelDataSetCollectionEvent(this, dataSet, id);
        for (TunnelDataSetCollectionListener listener : listeners) {
            listener.tunnelDataSetRemoved(evt);
        }        
    }
    
    protected void fireDataSetChanged(TunnelDataSet dataSet, TunnelDataSet oldDataSet, Integer id) {
        TunnelDataSetCollectionEvent evt = new TunnelDataSetCollectionEvent(this, dataSet, id, oldDataSet);
        for (TunnelDataSetCollectionListener listener : listeners) {
            listener.tunnelDataSetChanged(evt);
        }            
    }

   
}
