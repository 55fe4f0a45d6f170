/*
 * Builds small graphs keyed by integers, with NodeDijkstra nodes flagged as borders and edges
 * carrying a value or a weight, and checks the neighbour sort and three searches on them. The
 * Dijkstra tests expect the path from the start to a border node, start excluded, whose narrowest
 * edge is widest. Two tests run a second search on the same search object from another start, so
 * state from the first run must not change the second result; these carry timeouts.
 */
package cz.galrilor.galrilor2.graphs;

import static org.junit.Assert.assertEquals;

import cz.galrilor.galrilor2.graphs.algorithms.AStarSearch;
import cz.galrilor.galrilor2.graphs.algorithms.Dijkstra;
import cz.galrilor.galrilor2.graphs.algorithms.DijkstraSearchCustom;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/**
 * The tunnel graph and its searches on small graphs whose nodes carry Integer keys.
 */
public class GraphSearchTest {

    /** Nodes 1..count, each referencing its own key; the listed keys are border nodes. */
    private static Graph<NodeDijkstra, EdgeBlockable> graph(int count, Integer... borders) {
        Graph<NodeDijkstra, EdgeBlockable> g = new Graph<>(NodeDijkstra.class);
        for (int i = 1; i <= count; i++) {
            NodeDijkstra node = g.addAndGetNode(i);
            node.setReferenceObject(i);
            // i is boxed to Integer, so contains compares it by value with the listed border keys.
            node.setBorder(Arrays.asList(borders).contains(i));
        }
        return g;
    }

    private static void edge(Graph<NodeDijkstra, EdgeBlockable> g, int a, int b, float value) {
        EdgeBlockable edge = new EdgeBlockable();
        edge.setValue(value);
        g.addEdge(a, b, edge);
    }

    private static List<NodeDijkstra> nodes(Graph<NodeDijkstra, EdgeBlockable> g, int... keys) {
        NodeDijkstra[] result = new NodeDijkstra[keys.length];
        for (int i = 0; i < keys.length; i++) {
            result[i] = g.getNode(keys[i]);
        }
        // Expected paths hold the graph's own node objects, compared with the search result
        // element by element.
        return Arrays.asList(result);
    }

    @Test
    public void sortedNeighboursKeepEdgesOfEqualValue() {
        Graph<NodeDijkstra, EdgeBlockable> g = graph(4);
        edge(g, 1, 2, 1f);
        edge(g, 1, 3, 1f);
        edge(g, 1, 4, 0.5f);

        List<NodeDijkstra> sorted = g.getSortedNeighbours(g.getNode(1));

        assertEquals(3, sorted.size());
        // All three neighbours remain although two edges share the value 1; node 4, on the 0.5
        // edge, comes first, so the order is ascending by edge value.
        assertEquals(g.getNode(4), sorted.get(0));
    }

    /** 1-3-4 (6, 5) is the widest way out; 1-3-2 (6, 3) and 1-2 (2) are narrower. */
    @Test
    public void dijkstraFindsTheWidestWayToTheBorder() {
        Graph<NodeDijkstra, EdgeBlockable> g = graph(4, 2, 4);
        edge(g, 1, 2, 2f);
        edge(g, 1, 3, 6f);
        edge(g, 1, 4, 1f);
        edge(g, 2, 3, 3f);
        edge(g, 2, 4, 5f);
        edge(g, 3, 4, 5f);

        // Route 1-3-4 has narrowest edge min(6, 5) = 5, against min(6, 3) = 3 for 1-3-2, 2 for 1-2
        // and 1 for 1-4; the start node 1 is not in the expected list.
        assertEquals(nodes(g, 3, 4), new Dijkstra<NodeDijkstra, EdgeBlockable>().search(g, g.getNode(1)));
    }

    @Test(timeout = 10000)
    public void dijkstraFromAnotherStartEndsAtThatStart() {
        Graph<NodeDijkstra, EdgeBlockable> g = graph(3, 3);
        edge(g, 1, 2, 5f);
        edge(g, 2, 3, 5f);
        Dijkstra<NodeDijkstra, EdgeBlockable> dijkstra = new Dijkstra<>();
        dijkstra.search(g, g.getNode(1));

        // From node 2 the only border node, 3, is one edge away, so the path is node 3 alone.
        assertEquals(nodes(g, 3), dijkstra.search(g, g.getNode(2)));
    }

    /** The border edge (2) is narrower than the way to node 2 (5); the path must still reach it. */
    @Test
    public void customSearchReachesTheBorderOverItsNarrowEdge() {
        Graph<NodeDijkstra, EdgeBlockable> g = graph(3, 3);
        edge(g, 1, 2, 5f);
        edge(g, 2, 3, 2f);

        assertEquals(nodes(g, 2, 3), new DijkstraSearchCustom<NodeDijkstra, EdgeBlockable>().search(g, g.getNode(1)));
    }

    @Test(timeout = 10000)
    public void aStarFromAnotherStartEndsAtThatStart() {
        Graph<NodeDijkstra, EdgeWeighted> g = new Graph<>(NodeDijkstra.class);
        for (int i = 1; i <= 3; i++) {
            g.addAndGetNode(i).setReferenceObject(i);
        }
        for (int i = 1; i < 3; i++) {
            EdgeWeighted edge = new EdgeWeighted();
            edge.setWeight(1f);
            g.addEdge(i, i + 1, edge);
        }
        AStarSearch<NodeDijkstra, EdgeWeighted> astar = new AStarSearch<>();
        // search2 gets null for its second and third arguments; from start 2 the expected result
        // again leaves out the start and holds only goal node 3.
        astar.search2(g, null, null, g.getNode(1), g.getNode(3));

        assertEquals(Arrays.asList(g.getNode(3)), astar.search2(g, null, null, g.getNode(2), g.getNode(3)));
    }
}
