/*
 * Finds tunnels in a single static structure. Atom positions and radii either come from the
 * setters or are fetched from the producer for snapshot 0. compute then triangulates the
 * positions, computes holes on the triangulation and converts it into a graph whose nodes wrap
 * tetrahedra. It picks the node whose tetrahedron contains the active site as the start and passes
 * the graph and that node to the adaptive Dijkstra computation. Each snapshot that comes back is
 * wrapped in its own tunnel.
 */
package cz.galrilor.galrilor2.computation;

import cz.galrilor.galrilor2.api.Galrilor2Tunnel;
import cz.galrilor.galrilor2.api.Galrilor2TunnelResult;
import cz.galrilor.galrilor2.api.Galrilor2TunnelSnapshot;
import cz.galrilor.galrilor2.blocking.AdaptiveComputation;
import cz.galrilor.galrilor2.computation.exceptions.StartingPointOutsideStructureException;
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

import javax.vecmath.Vector3f;

public class StaticChannelComputation extends ChannelComputation {

    /**
     * Atom centres to triangulate; when still null at compute time they are taken from the
     * producer and then kept for later calls.
     */
    protected Vector3f[] positions = null;
    protected float[] radii = null;
    protected int[] snapIDs = null;

    /**
     * Computes a triangulation of the positions, using a Delaunay
     * triangulator when none is set
     *
     * @return the triangulation
     */
    public Triangulation calculateTriangulation() {
        // The triangulator is created lazily and kept, so a triangulator set beforehand takes
        // precedence over the Delaunay default.
        if (triangulator == null) {            
            setTriangulator(new DelaunayTriangulator());
        }
        Triangulation triangulation = triangulator.computeTriangulation(positions);

        return triangulation;
    }

    public void setPositions(Vector3f[] positions) {
        this.positions = positions;
    }

    public void setRadii(float[] radii) {
        this.radii = radii;
    }

    public void setSnapshotIDs(int[] snapIDs) {
       this.snapIDs = snapIDs;
    }

    @Override
    public Galrilor2TunnelResult compute() throws StartingPointOutsideStructureException {
        int internalSnapshot = 0;
        // Values set through the setters win; the producer is consulted only for fields that are
        // still null.
        if (positions == null) {
            positions = producer.getPositions(internalSnapshot);
        }
        if (radii == null) {
            radii = producer.getRadii();
        }

        System.out.println("STATIC CHANNEL COMPUTATION");
        System.out.println("number of atoms: "+positions.length);
        System.out.println("computing triangulation");
        Triangulation triangulation = calculateTriangulation();

        System.out.println("computing holes");
        HoleComputation.computeHoles(triangulation, radii);

        System.out.println("converting to graph");
        // Each node's reference object is a Tetrahedron, which the cast in the loop below relies
        // on.
        Graph<NodeDijkstra, EdgeBlockable> g = GraphDTConvertor.convert(triangulation, EdgeBlockable.class);

        System.out.println("setting active site");
        NodeDijkstra activeSiteNode = null;
        // The scan never stops early, so if several tetrahedra contain the active site, the last
        // one in the graph's iteration order becomes the start node.
        for (NodeDijkstra n : g) {
            Tetrahedron t = (Tetrahedron)n.getReferenceObject();
            if (triangulation.vertexInside(t,getActiveSite()) ) {
                activeSiteNode = n;
            }
        }

        // With no containing tetrahedron there is no start node, so the search cannot begin.
        if (activeSiteNode == null) {
            throw new StartingPointOutsideStructureException();
        }
        
        
        System.out.println("starting dijkstra");
        Dijkstra ds = new Dijkstra();
        List<Galrilor2TunnelSnapshot> resultChannels = AdaptiveComputation.compute(g,ds,positions,activeSiteNode,params);

        Galrilor2TunnelResult result = new Galrilor2TunnelResult();
        // Each snapshot becomes a separate tunnel holding only that snapshot, giving one tunnel
        // per returned snapshot.
        for (Galrilor2TunnelSnapshot rc : resultChannels) {
            Galrilor2Tunnel rg = new Galrilor2Tunnel();
            rg.addTunnelSnapshot(rc);
            result.addTunnel(rg);
        }

        return result;
    }
    
}
