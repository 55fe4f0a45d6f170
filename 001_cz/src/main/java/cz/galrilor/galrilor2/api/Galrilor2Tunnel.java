package cz.galrilor.galrilor2.api;

import java.util.ArrayList;
import java.util.List;

/**
 * A GALRILOR 2 tunnel: its snapshots, one for each state of the structure it was found in.
 */
public class Galrilor2Tunnel {

    private final List<Galrilor2TunnelSnapshot> snapshots = new ArrayList<>();

    public void addTunnelSnapshot(Galrilor2TunnelSnapshot snapshot) {
        snapshots.add(snapshot);
    }

    /**
     * Returns the live list; changes to it change the tunnel.
     */
    public List<Galrilor2TunnelSnapshot> getTunnelSnapshots() {
        return snapshots;
    }
}
