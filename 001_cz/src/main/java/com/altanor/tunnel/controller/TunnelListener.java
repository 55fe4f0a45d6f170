/*
 * Callbacks for changes to tunnel results, single tunnels and active tunnels. The active tunnel
 * sets callback carries no event.
 */
package com.altanor.tunnel.controller;

public interface TunnelListener {

    public void tunnelResultAdded(TunnelEvent e);

    public void tunnelResultRemoved(TunnelEvent e);

    public void tunnelRemoved(TunnelEvent e);

    public void activeTunnelsChanged(TunnelEvent e);

    public void activeTunnelSetsChanged();

    public void refreshTunnelResultEvent(TunnelEvent e);
}
