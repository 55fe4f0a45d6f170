package cz.galrilor.galrilor2.blocking;

import cz.galrilor.galrilor2.api.Galrilor2Params;
import cz.galrilor.galrilor2.api.Galrilor2TunnelSnapshot;
import cz.galrilor.galrilor2.channels.ChannelFactory;
import cz.galrilor.galrilor2.graphs.EdgeBlockable;
import cz.galrilor.galrilor2.graphs.Graph;
import cz.galrilor.galrilor2.graphs.NodeDijkstra;
import cz.galrilor.galrilor2.graphs.algorithms.Dijkstra;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.vecmath.Vector3f;

/**
 * Finds several tunnels from one starting node: after each tunnel is found, the narrowest edge of
 * its path is blocked, so that the next search has to leave by another way. The search stops when
 * no path is left, the tunnel is narrower than the minimal probe radius, or the maximal number of
 * tunnels is reached. The blocked edges are released at the end.
 */
public class AdaptiveComputation {

    private AdaptiveComputation() {
    }

    public static List<Galrilor2TunnelSnapshot> compute(Graph<NodeDijkstra, EdgeBlockable> graph, Dijkstra dijkstra,
            Vector3f[] positions, NodeDijkstra start, Galrilor2Params params) {
        List<Galrilor2TunnelSnapshot> tunnels = new ArrayList<>();
        List<EdgeBlockable> blocked = new ArrayList<>();
        try {
            while (tunnels.size() < params.getMaxTunnels()) {
                @SuppressWarnings("unchecked")
                List<NodeDijkstra> path = dijkstra.search(graph, start);
                // no way out to the border is left
                if (path.isEmpty() || !path.get(path.size() - 1).isBorder()) {
                    break;
                }
                List<NodeDijkstra> nodes = new ArrayList<>(path.size() + 1);
                nodes.add(start);
                nodes.addAll(path);

                Galrilor2TunnelSnapshot tunnel = ChannelFactory.createFrom(nodes);
                // the narrowest edge holds the path's hole in its narrowest snapshot
                EdgeBlockable narrowest = narrowestEdge(graph, nodes);
                if (tunnel.getSpheres().isEmpty() || (narrowest != null && narrowest.getValue() < params.getMinProbeRadius())) {
                    break;
                }
                tunnels.add(tunnel);

                if (narrowest == null) {
                    break;
                }
                narrowest.setBlocked(true);
                blocked.add(narrowest);
            }
        } finally {
            for (EdgeBlockable edge : blocked) {
                edge.setBlocked(false);
            }
        }
        return tunnels;
    }

    private static EdgeBlockable narrowestEdge(Graph<NodeDijkstra, EdgeBlockable> graph, List<NodeDijkstra> nodes) {
        EdgeBlockable narrowest = null;
        for (int i = 1; i < nodes.size(); i++) {
            EdgeBlockable edge = edgeBetween(graph, nodes.get(i - 1), nodes.get(i));
            if (edge != null && (narrowest == null || edge.getValue() < narrowest.getValue())) {
                narrowest = edge;
            }
        }
        return narrowest;
    }

    private static EdgeBlockable edgeBetween(Graph<NodeDijkstra, EdgeBlockable> graph, NodeDijkstra a, NodeDijkstra b) {
        for (Map.Entry<NodeDijkstra, EdgeBlockable> entry : graph.getNeighbours(a).entrySet()) {
            if (entry.getKey() == b) {
                return entry.getValue();
            }
        }
        return null;
    }
}
