/*
 * Carries, in final fields, the TunnelGraphController that fired a notification and the tunnel
 * that was added, removed or changed in its graph.
 */
package cz.galrilor.tunnelgraph.tunnels;

import com.altanor.tunnel.model.Tunnel;

public class GraphTunnelEvent {
    
    private final TunnelGraphController source;

    private final Tunnel tunnel;
    
    public GraphTunnelEvent(TunnelGraphController source, Tunnel tunnel) {
        this.source = source;
        this.tunnel = tunnel;
    }

    public TunnelGraphController getSource() {
        return source;
    }

    public Tunnel getTunnel() {
        return tunnel;
    }
    
}
