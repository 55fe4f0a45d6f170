package algorithms.clustering;

import chemistry.pdb.SnapId;

import galrilor.tunnels.Tunnel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the tunnel core library's cluster: similar tunnels from all snapshots, grouped
 * around a representative tunnel (the first, cheapest one).
 */
public class Cluster {

    private final ClusterId id;
    private Tunnel representative;
    private final Map<SnapId, List<Tunnel>> tunnels = new LinkedHashMap<>();
    private int priority;

    /**
     * @param representative the tunnel the others are compared with, or null
     */
    public Cluster(ClusterId id, Tunnel representative) {
        this.id = id;
        if (representative != null) {
            addTunnel(representative, true);
        }
    }

    public ClusterId getId() {
        return id;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public Tunnel getRepresentative() {
        return representative;
    }

    /**
     * @param representative whether the tunnel becomes the one others are compared with
     */
    public void addTunnel(Tunnel tunnel, boolean representative) {
        tunnels.computeIfAbsent(tunnel.getSnapId(), s -> new ArrayList<>()).add(tunnel);
        if (representative) {
            this.representative = tunnel;
        }
    }

    /** The cluster's tunnels of a snapshot (empty if none). */
    public List<Tunnel> getTunnels(SnapId snap) {
        return tunnels.getOrDefault(snap, Collections.emptyList());
    }

    public Map<SnapId, List<Tunnel>> getAllTunnelsBySnapshots() {
        return tunnels;
    }

    public List<Tunnel> getAllTunnels() {
        List<Tunnel> all = new ArrayList<>();
        tunnels.values().forEach(all::addAll);
        return all;
    }

    /**
     * Puts the snapshots in the given order and each snapshot's tunnels by priority; with
     * cheapestOnly keeps just the cheapest tunnel of each snapshot.
     */
    void order(List<SnapId> snapshots, boolean cheapestOnly) {
        Map<SnapId, List<Tunnel>> ordered = new LinkedHashMap<>();
        for (SnapId s : snapshots) {
            List<Tunnel> list = tunnels.get(s);
            if (list != null) {
                list.sort(Comparator.comparingInt(Tunnel::getPriority));
                ordered.put(s, cheapestOnly ? new ArrayList<>(list.subList(0, 1)) : list);
            }
        }
        tunnels.clear();
        tunnels.putAll(ordered);
    }
}
