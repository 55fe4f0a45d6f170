package cz.galrilor.galrilor2.computation;

import cz.galrilor.galrilor2.api.Galrilor2Gate;
import cz.galrilor.galrilor2.api.Galrilor2Tunnel;
import cz.galrilor.galrilor2.api.Galrilor2TunnelResult;
import cz.galrilor.galrilor2.api.Galrilor2TunnelSnapshot;
import cz.galrilor.galrilor2.blocking.AdaptiveComputation;
import cz.galrilor.galrilor2.graphs.EdgeBeam;
import cz.galrilor.galrilor2.graphs.EdgeBlockable;
import cz.galrilor.galrilor2.graphs.Graph;
import cz.galrilor.galrilor2.graphs.NodeDijkstra;
import cz.galrilor.galrilor2.graphs.algorithms.Dijkstra;
import cz.galrilor.galrilor2.graphs.convertor.GraphDTConvertor;
import cz.galrilor.galrilor2.holecomputation.HoleComputation;
import cz.galrilor.galrilor2.triangulations.DelaunayTriangulator;
import cz.galrilor.galrilor2.triangulations.Tetrahedron;
import cz.galrilor.galrilor2.triangulations.Triangulation;

import java.util.List;
import java.util.Map;

import javax.vecmath.Vector3f;
import javax.vecmath.Vector4f;

/**
 * Channels over all snapshots of the producer (a trajectory): the structure is triangulated in its
 * first snapshot and this topology is kept, so each edge of the graph has a beam of hole radii, one
 * for every snapshot. A channel may pass an edge only as wide as the edge is in its narrowest
 * snapshot, so the channels found are open in every snapshot. Each channel is reported with one
 * snapshot per state of the structure, its spheres being the holes of the same faces in that state.
 * The channels start at the active site, or at the centre of the structure when none is set.
 */
public class ConstrainedDynamicChannelComputation extends ChannelComputation {

    @Override
    public Galrilor2TunnelResult compute() {
        Galrilor2TunnelResult result = new Galrilor2TunnelResult();
        int snapshots = producer.getSnapshotCount();
        // With no snapshots the result is empty and nothing is triangulated.
        if (snapshots == 0) {
            return result;
        }
        float[] radii = producer.getRadii();
        // Index 0 is the snapshot with the lowest id, because Producer sorts by id. Its topology
        // is used for all snapshots.
        Vector3f[] first = producer.getPositions(0);

        if (triangulator == null) {
            setTriangulator(new DelaunayTriangulator());
        }
        Triangulation triangulation = triangulator.computeTriangulation(first);
        // Holes must be set before the conversion, which reads them as the edge values.
        HoleComputation.computeHoles(triangulation, radii);
        Graph<NodeDijkstra, EdgeBlockable> graph = GraphDTConvertor.convert(triangulation, EdgeBlockable.class);

        // the beam of each edge: its hole radius in every snapshot; the edge keeps the narrowest
        for (Map.Entry<EdgeBlockable, NodeDijkstra> entry : graph.getEdges().entrySet()) {
            Tetrahedron t1 = (Tetrahedron) entry.getValue().getReferenceObject();
            Tetrahedron t2 = (Tetrahedron) graph.getNeighbor(entry.getValue(), entry.getKey()).getReferenceObject();
            // The three atom ids of the face shared by the two tetrahedra of this edge.
            int[] face = t1.getHoleVertices(t2);
            EdgeBeam beam = new EdgeBeam();
            for (int s = 0; s < snapshots; s++) {
                // One hole radius for each snapshot, keyed by the snapshot id, all for the same
                // three atoms.
                beam.addValue(producer.getSnapshotId(s), HoleComputation.computeHole(producer.getPositions(s), radii, face).w);
            }
            float min = Float.MAX_VALUE;
            for (int i = 0; i < beam.getCount(); i++) {
                min = Math.min(min, beam.getValue(i));
            }
            // Replaces the first-snapshot value set by the convertor. For example, radii 1.4, 0.9
            // and 1.2 give the edge 0.9, so a channel passes only where it is open in every
            // snapshot.
            entry.getKey().setValue(min);
        }

        // The centre is the unweighted mean of the atom centres of the first snapshot.
        Vector3f start = getActiveSite() != null ? getActiveSite() : center(first);
        NodeDijkstra startNode = findStartNode(graph, triangulation, start);
        // Null only when the graph has no nodes.
        if (startNode == null) {
            return result;
        }

        List<Galrilor2TunnelSnapshot> channels = AdaptiveComputation.compute(graph, new Dijkstra(), first, startNode, params);
        for (int c = 0; c < channels.size(); c++) {
            Galrilor2Tunnel tunnel = new Galrilor2Tunnel();
            for (int s = 0; s < snapshots; s++) {
                Vector3f[] positions = producer.getPositions(s);
                // Channel ids start at 1. Each snapshot of a channel carries the id of its
                // structure state.
                Galrilor2TunnelSnapshot snapshot = new Galrilor2TunnelSnapshot(c + 1, producer.getSnapshotId(s));
                for (Galrilor2Gate gate : channels.get(c).getGates()) {
                    // Spheres are recomputed from each gate's atoms in this state, giving one
                    // sphere per gate.
                    snapshot.addSphere(HoleComputation.computeHole(positions, radii, gate.getVertices()));
                    // Each snapshot gets its own gate objects.
                    Galrilor2Gate g = new Galrilor2Gate();
                    g.setVertices(gate.getVertices());
                    snapshot.addGate(g);
                }
                tunnel.addTunnelSnapshot(snapshot);
            }
            result.addTunnel(tunnel);
        }
        return result;
    }

    private static Vector3f center(Vector3f[] positions) {
        Vector3f c = new Vector3f();
        for (Vector3f p : positions) {
            c.add(p);
        }
        c.scale(1f / positions.length);
        return c;
    }

    /**
     * The tetrahedron containing the point, or the one whose centre is nearest to it.
     */
    private static NodeDijkstra findStartNode(Graph<NodeDijkstra, EdgeBlockable> graph, Triangulation triangulation, Vector3f point) {
        Vector3f[] points = triangulation.getPoints();
        NodeDijkstra nearest = null;
        float nearestDistance = Float.MAX_VALUE;
        for (NodeDijkstra node : graph) {
            Tetrahedron t = (Tetrahedron) node.getReferenceObject();
            // The first tetrahedron found that contains the point is returned at once.
            if (triangulation.vertexInside(t, point)) {
                return node;
            }
            Vector3f c = new Vector3f();
            // Centroid of the four vertices.
            for (int i = 0; i < 4; i++) {
                c.add(points[t.getVertex(i)]);
            }
            c.scale(0.25f);
            c.sub(point);
            // A strict comparison keeps the first node met when distances are equal.
            if (c.length() < nearestDistance) {
                nearestDistance = c.length();
                nearest = node;
            }
        }
        return nearest;
    }
}
