/*
 * Orders tunnels by ascending internal id; tunnels sharing an id compare as equal.
 */
package cz.galrilor.tunnelgraph.tunnels;

import com.altanor.tunnel.model.Tunnel;

import java.util.Comparator;

public class TunnelComparator implements Comparator<Tunnel> {

    public int compare(Tunnel t1, Tunnel t2) {
        return t1.getInternalId() - t2.getInternalId();
    }
}
