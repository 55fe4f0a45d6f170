package cz.galrilor.tunnelgraph.tunneldata;

/**
 * Listener of {@link TunnelDataSet} changes.
 *
 */
public interface TunnelDataSetListener {
    
    /**
     * Visibility of item with 'key' is changed.
     * 
     * @param evt event
     */
    void visibilityChanged(TunnelDataSetEvent evt);
}
