package cz.galrilor.galrilor2.graphs.convertor;

import cz.galrilor.galrilor2.graphs.EdgeBlockable;
import cz.galrilor.galrilor2.graphs.GenericFactory;
import cz.galrilor.galrilor2.graphs.Graph;
import cz.galrilor.galrilor2.graphs.NodeDijkstra;
import cz.galrilor.galrilor2.triangulations.Tetrahedron;
import cz.galrilor.galrilor2.triangulations.Triangulation;

import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Set;
import java.util.Collections;

import javax.vecmath.Vector4f;

/**
 * Converts a Delaunay triangulation to its dual graph: a node for each tetrahedron (border nodes
 * for those on the convex hull), an edge for each pair of neighbouring tetrahedra with the radius
 * of the hole between them as its value. The holes must be computed first
 * ({@code HoleComputation.computeHoles}).
 */
public class GraphDTConvertor {

    private GraphDTConvertor() {
    }

    public static <E extends EdgeBlockable> Graph<NodeDijkstra, E> convert(Triangulation triangulation, Class<E> edgeClass) {
        Graph<NodeDijkstra, E> graph = new Graph<>(NodeDijkstra.class);
        GenericFactory<E> edgeFactory = new GenericFactory<>(edgeClass);

        for (Tetrahedron t : triangulation) {
            // One node per tetrahedron, keyed by the tetrahedron.
            NodeDijkstra node = graph.addAndGetNode(t);
            node.setReferenceObject(t);
            node.setBorder(t.isBorder());
        }

        // An identity set, so tetrahedra that are equal by equals still count as different ones.
        Set<Tetrahedron> done = Collections.newSetFromMap(new IdentityHashMap<>());
        for (Tetrahedron t : triangulation) {
            for (int i = 0; i < 4; i++) {
                Tetrahedron neighbor = t.getNeighbor(i);
                // each pair once: from the tetrahedron met first
                if (neighbor == null || done.contains(neighbor)) {
                    continue;
                }
                E edge = edgeFactory.createInstance();
                Vector4f hole = t.getHole(i);
                // A face without a computed hole gets the value 0.
                edge.setValue(hole != null ? hole.w : 0f);
                graph.addEdge(t, neighbor, edge);
            }
            // Marked only after all its faces, so a later neighbour skips the shared face and each
            // pair gets one edge.
            done.add(t);
        }
        return graph;
    }
}
