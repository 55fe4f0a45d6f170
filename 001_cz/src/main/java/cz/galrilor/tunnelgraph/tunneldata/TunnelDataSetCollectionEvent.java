package cz.galrilor.tunnelgraph.tunneldata;

/**
 * Event thrown by {@link TunnelDataSetCollection}.
 *
 */
public class TunnelDataSetCollectionEvent {
    private final TunnelDataSetCollection collection;
    private final TunnelDataSet tunnelDataSet;
    /**
     * The data set's index at the time of the event. For removals it is the index it held before
     * removal.
     */
    private final int tunnelDataSetId;
    /**
     * The data set that was replaced, for change events; null otherwise.
     */
    private final TunnelDataSet replacedTunnelDataSet;
    
    
    /**
     * Create new event.
     * 
     * @param collection collection
     * @param tunnelDataSet tunnel data set added, removed or changed
     * @param tunnelDataSetId index of the data set in the collection
     */
    public TunnelDataSetCollectionEvent(TunnelDataSetCollection collection, TunnelDataSet tunnelDataSet, int tunnelDataSetId) {
        this(collection, tunnelDataSet, tunnelDataSetId, null);
    }

    /**
     * Create new change event.
     * 
     * @param replacedTunnelDataSet tunnel data set that 'tunnelDataSet' replaced
     */
    public TunnelDataSetCollectionEvent(TunnelDataSetCollection collection, TunnelDataSet tunnelDataSet, int tunnelDataSetId, TunnelDataSet replacedTunnelDataSet) {
        this.collection = collection;
        this.tunnelDataSet = tunnelDataSet;
        this.tunnelDataSetId = tunnelDataSetId;
        this.replacedTunnelDataSet = replacedTunnelDataSet;
    }

    public TunnelDataSetCollection getCollection() {
        return collection;
    }

    public TunnelDataSet getTunnelDataSet() {
        return tunnelDataSet;
    }

    public int getTunnelDataSetId() {
        return tunnelDataSetId;
    }

    public TunnelDataSet getReplacedTunnelDataSet() {
        return replacedTunnelDataSet;
    }

   
}
