package galrilor.api.io;

import java.util.List;

/**
 * Stand-in for the tunnel core library's row of analysis/ids_and_clusters.csv: a cluster's id,
 * its priority and the ids of its tunnels.
 */
public class ClusterIdPriorityEntry {

    private final int id;
    private final int priority;
    private final List<Integer> tunnelIds;

    public ClusterIdPriorityEntry(int id, int priority, List<Integer> tunnelIds) {
        this.id = id;
        this.priority = priority;
        this.tunnelIds = tunnelIds;
    }

    public int getId() {
        return id;
    }

    public int getPriority() {
        return priority;
    }

    public List<Integer> getTunnelIds() {
        return tunnelIds;
    }
}
