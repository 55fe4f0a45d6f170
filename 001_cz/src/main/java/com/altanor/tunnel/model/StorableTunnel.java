/*
 * Holds the XStream-aliased persistent form of a tunnel: priority, id, name, included items,
 * merged tunnel priorities and snapshots.
 */
package com.altanor.tunnel.model;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class StorableTunnel {

    @XStreamAlias("priority")
    public int priority;
    @XStreamAlias("id")
    public int id;
    @XStreamAlias("name")
    public String name;
    @XStreamAlias("tunnelSnapshots")
    public List<StorableTunnelSnapshot> tunnelSnapshots;
    @XStreamAlias("includedItems")
    public Set<String> includedItems;
    @XStreamAlias("mergedTunnelsPriorities")
    public List<Integer> mergedTunnelsPriorities;

    public StorableTunnel() {
    }

    public StorableTunnel(Tunnel tunnel) {
        this.priority = tunnel.getPriority();
        this.name = tunnel.getName();
        // The snapshot list starts empty; this constructor does not convert the tunnel's
        // snapshots. The set and list below are assigned from the tunnel's getters without being
        // rebuilt here.
        this.tunnelSnapshots = new ArrayList<>();
        this.includedItems = tunnel.getIncludedItems();
        this.mergedTunnelsPriorities = tunnel.getMergedTunnelsPriorities();
        this.id = tunnel.getId();
    }
}
