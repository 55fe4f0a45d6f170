package cz.galrilor.tunnelgraph.tunnels;

/**
 * Listens to added, removed or changed tunnels.
 */
public interface GraphTunnelListener {
    
    /**
     * Called after the tunnel has been added to the controller's graph set.
     */
    public void tunnelAdded(GraphTunnelEvent evt);

    public void tunnelRemoved(GraphTunnelEvent evt);

    public void tunnelChanged(GraphTunnelEvent evt);
}
