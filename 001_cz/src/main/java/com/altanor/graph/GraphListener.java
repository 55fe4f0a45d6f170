/*
 * Lets observers learn which tunnels enter or leave the active graph.
 */
package com.altanor.graph;

import com.altanor.tunnel.model.Tunnel;

import java.util.List;

public interface GraphListener {
    public void tunnelsAddedToGraph(List<Tunnel> tunnels);
    public void tunnelsRemovedFromGraph(List<Tunnel> tunnels);    
}
