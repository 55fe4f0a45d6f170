/*
 * Holds the tunnels of one computation in the order they are added; getTunnels returns this live
 * list itself.
 */
package cz.galrilor.galrilor2.api;

import java.util.ArrayList;
import java.util.List;

/**
 * The tunnels a GALRILOR 2 computation found.
 */
public class Galrilor2TunnelResult {

    private final List<Galrilor2Tunnel> tunnels = new ArrayList<>();

    public void addTunnel(Galrilor2Tunnel tunnel) {
        tunnels.add(tunnel);
    }

    public List<Galrilor2Tunnel> getTunnels() {
        return tunnels;
    }
}
