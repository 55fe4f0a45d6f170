/*
 * Channel computation that inherits the active site and triangulator; a private helper turns a
 * Dijkstra node path into a one-snapshot tunnel and also writes that snapshot out for PyMOL.
 */
package cz.galrilor.galrilor2.computation;

import cz.galrilor.galrilor2.api.Galrilor2Tunnel;
import cz.galrilor.galrilor2.api.Galrilor2TunnelResult;
import cz.galrilor.galrilor2.api.Galrilor2TunnelSnapshot;
import cz.galrilor.galrilor2.channels.ChannelFactory;
import cz.galrilor.galrilor2.graphs.NodeDijkstra;

import java.util.List;

/**
 * Dynamic Channel computation
 */
public class DynamicChannelComputation extends ChannelComputation {
    
    
    /**
     * Create dynamic channel computation
     */
    public DynamicChannelComputation() {
        super();

    }

    /**
     * Calculate simple channel from active site to defined destination.
     * @return Calculated tunnel
     */
    @Override
    public Galrilor2TunnelResult compute( ) {
        return null;
    }
    
    /**
     * ChannelFactory.createFrom adds one sphere and gate per consecutive pair of path nodes whose
     * tetrahedra share a hole, so a path of n nodes yields at most n-1 spheres.
     */
    private Galrilor2Tunnel saveToPyMol(List<NodeDijkstra> result, String path ) {

        Galrilor2TunnelSnapshot rc = ChannelFactory.createFrom(result);
        Galrilor2Tunnel resultingGroup = new Galrilor2Tunnel();
        resultingGroup.addTunnelSnapshot(rc);
        rc.savePyMol(path, "tun");
        return resultingGroup;
    }
}
