/*
 * Callbacks for a tunnel being added to or removed from the graph view.
 */
package com.altanor.tunnel.controller;

public interface TunnelGraphSelectionListener {

    public void tunnelAddedToGraph(TunnelEvent e);

    public void tunnelRemovedFromGraph(TunnelEvent e);
}
