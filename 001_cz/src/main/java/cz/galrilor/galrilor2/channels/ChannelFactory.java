package cz.galrilor.galrilor2.channels;

import cz.galrilor.galrilor2.api.Galrilor2Gate;
import cz.galrilor.galrilor2.api.Galrilor2TunnelSnapshot;
import cz.galrilor.galrilor2.graphs.EdgeOriented;
import cz.galrilor.galrilor2.graphs.Node;
import cz.galrilor.galrilor2.triangulations.Tetrahedron;

import java.util.List;

import javax.vecmath.Vector4f;

public class ChannelFactory {


    ///// METHODS SECTION /////
    
    /**
     * Creates tunnel snapshot from a path of nodes referencing tetrahedra
     * @param path - list of nodes
     * @return Channel from path
     */
    public static Galrilor2TunnelSnapshot createFrom ( List<? extends Node> path ) {
        // A path of n nodes gives at most n-1 spheres and gates, one for each consecutive pair of
        // nodes.
        Galrilor2TunnelSnapshot rc = new Galrilor2TunnelSnapshot(0);
        Node previous = null;
        for (Node n : path) {
            if(previous != null) {
                // Every node's reference object must be a Tetrahedron, or the cast throws
                // ClassCastException.
                Tetrahedron t1 = (Tetrahedron)previous.getReferenceObject();
                Tetrahedron t2 = (Tetrahedron)n.getReferenceObject();
                Vector4f hole = t1.getHole(t2);
                // When a pair has no hole, it is skipped with only a console message, so the
                // snapshot can hold fewer spheres than pairs.
                if(hole != null) {
                    rc.addSphere(t1.getHole(t2));
                    Galrilor2Gate gate = new Galrilor2Gate();
                    gate.setVertices(t1.getHoleVertices(t2));
                    rc.addGate(gate);
                } else {
                    System.out.println("ERROR: Galrilor2TunnelSnapshot.createFrom");
                }
            }
            // The first node only seeds previous and adds nothing on its own.
            previous = n;
        }
        return rc;
    }

    /**
     * Creates Channel from list of EdgeOriented
     * @param edges
     * @return Channel from list of EdgeOriented
     */
    public static Galrilor2TunnelSnapshot createFromEdges ( List<? extends EdgeOriented> edges ) {
        Galrilor2TunnelSnapshot rc = new Galrilor2TunnelSnapshot(0);
        // Unlike createFrom, there is no null check on the hole, so every edge adds one sphere and
        // one gate.
        for (EdgeOriented e : edges) {
            Tetrahedron t1 = (Tetrahedron)e.getStartNode().getReferenceObject();
            Tetrahedron t2 = (Tetrahedron)e.getEndNode().getReferenceObject();
            rc.addSphere(t1.getHole(t2));
            Galrilor2Gate gate = new Galrilor2Gate();
            gate.setVertices(t1.getHoleVertices(t2));
            rc.addGate(gate);
        }
        return rc;
    }

    
      /**
     * Creates Channel from list of spheres
     * @param tracked
     * @return Channel from list of spheres 
     */
    public static Galrilor2TunnelSnapshot createFromVertices ( List<Vector4f> tracked ) {
        // Only spheres are added, so the resulting snapshot has no gates.
        Galrilor2TunnelSnapshot rc = new Galrilor2TunnelSnapshot(0);
        for (Vector4f v : tracked) {
            rc.addSphere(v);
        }
        return rc;
    }
    
}
