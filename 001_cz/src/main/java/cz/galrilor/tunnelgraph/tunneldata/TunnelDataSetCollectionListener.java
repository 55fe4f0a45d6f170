package cz.galrilor.tunnelgraph.tunneldata;

/**
 * Tunnel collection listener.
 * 
 *
 */
public interface TunnelDataSetCollectionListener {
    
    /**
     * Thrown when 'tunnelDataSet' is added to 'collection'.
     * 
     * @param evt event
     */
    void tunnelDataSetAdded(TunnelDataSetCollectionEvent evt);
    
    /**
     * The event id is the index the data set held before it was removed.
     */
    void tunnelDataSetRemoved(TunnelDataSetCollectionEvent evt);
    
    /**
     * Called after the data set at the event id has been replaced by a new one.
     */
    void tunnelDataSetChanged(TunnelDataSetCollectionEvent evt);
}
