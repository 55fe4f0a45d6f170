/*
 * Orders tunnels by ascending priority, so lower priority values sort first.
 */
package com.altanor.tunnel.util;

import com.altanor.tunnel.model.Tunnel;

import java.util.Comparator;

public class TunnelPriorityComparator implements Comparator<Tunnel> {

    @Override
    public int compare(Tunnel t1, Tunnel t2) {
        return t1.getPriority() - t2.getPriority();
    }
}
