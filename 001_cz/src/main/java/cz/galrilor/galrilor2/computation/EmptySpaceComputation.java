/*
 * Picks points in a molecule's empty space near a chosen centre. compute triangulates atom
 * positions, computes holes from atom radii, refines the triangulation, converts it to a graph and
 * keeps oriented edges between non-border nodes; evaluateDistToCenter ranks them by centre
 * distance plus edge value, and compute returns centres of ranked edges within the limits. Graph,
 * edges and ranking stay in fields, so a call with null atoms reuses the previous graph and
 * re-ranks only after the centre changes; the first call therefore needs atoms.
 */
package cz.galrilor.galrilor2.computation;

import com.altanor.structure.primary.Atom;

import cz.galrilor.galrilor2.graphs.EdgeBlockable;
import cz.galrilor.galrilor2.graphs.EdgeOriented;
import cz.galrilor.galrilor2.graphs.EdgeOrientedDistanceComparator;
import cz.galrilor.galrilor2.graphs.Graph;
import cz.galrilor.galrilor2.graphs.NodeDijkstra;
import cz.galrilor.galrilor2.graphs.convertor.GraphDTConvertor;
import cz.galrilor.galrilor2.holecomputation.HoleComputation;
import cz.galrilor.galrilor2.math.Distance;
import cz.galrilor.galrilor2.math.Geometry;
import cz.galrilor.galrilor2.math.VectorMath;
import cz.galrilor.galrilor2.triangulations.DelaunayTriangulatorOld;
import cz.galrilor.galrilor2.triangulations.Tetrahedron;
import cz.galrilor.galrilor2.triangulations.Triangulation;
import cz.galrilor.galrilor2.triangulations.TriangulationRefinement;
import cz.galrilor.galrilor2.triangulations.Triangulator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.vecmath.Vector3f;
import javax.vecmath.Vector4f;

/**
 * 
 * Selects centres of empty space edges near the centre of a molecule
 * 
 */
public class EmptySpaceComputation {

    private int numberOfChannels = 10;
    /**
     * Inclusive width bounds: compute keeps an edge only when its value lies between minEdgeWidth
     * and maxEdgeWidth, 1.2 to 4 by default.
     */
    private float maxEdgeWidth = 4f;
    private float minEdgeWidth = 1.2f;
    /**
     * Cutoff on each edge's dist, its centre's distance to the molecule centre plus its value; the
     * selection loop stops at the first edge beyond it.
     */
    private float maxDistance = 5f;

    /**
     * Static, so shared by every instance; compute with atoms clears both lists, and renderTetras
     * appends to them in step.
     */
    public static List<Vector4f> SPHERES = new ArrayList<>();  //these two lists are for rendering
    public static List<Vector3f> COLORS = new ArrayList<>();

    private List<EdgeOriented> edges = null;
    private Map<EdgeOriented, Vector4f> edgesByDistance = null;
    /**
     * Cache of edge centres for the current graph; reset to null whenever a new graph is built so
     * centres are recomputed for its edges.
     */
    private Map<EdgeOriented, Vector4f> centersOfEdges = null;
    private Vector4f centres[] = null;
    private Graph<NodeDijkstra, EdgeBlockable> graph = null;
    private Vector4f centerOfMolecule = null;
    /**
     * True means the ranking is stale and the next compute must call evaluateDistToCenter.
     */
    private boolean centerPointChanged = true;
    private Vector3f atomsPositions[] = null;
    private float atomsRadii[] = null;

    public Vector4f getCenterOfMolecule() {
        return centerOfMolecule;
    }

    public Vector4f getCenter() {
        return centerOfMolecule;
    }

    public void setCenterOfMolecule(Vector4f center) {
        centerOfMolecule = center;
    }

    public float getMaxEdgeWidth() {
        return maxEdgeWidth;
    }

    public void setMaxEdgeWidth(float maxEdgeWidth) {
        this.maxEdgeWidth = maxEdgeWidth;
    }

    public void setMinEdgeWidth(float minEdgeWidth) {
        this.minEdgeWidth = minEdgeWidth;
    }

    public void setMaxDistance(float maxDistance) {
        this.maxDistance = maxDistance;
    }

    public int getNumberOfChannels() {
        return numberOfChannels;
    }

    public void setNumberOfChannels(int numberOfChannels) {
        this.numberOfChannels = numberOfChannels;
    }

    /**
     * Coordinates are compared exactly; an equal centre keeps the stored one and clears the flag,
     * any other centre replaces it and marks the ranking stale.
     */
    public void setCenter(Vector3f center) {
        if (centerOfMolecule != null && centerOfMolecule.x == center.x && centerOfMolecule.y == center.y && centerOfMolecule.z == center.z) {
            centerPointChanged = false;
        } else {
            centerPointChanged = true;
            centerOfMolecule = new Vector4f(center.x, center.y, center.z, 1f);   //must not be important the last coordinate
        }
    }

    /**
     * Gets result
     *
     * @param atoms
     * @param center center of molecule
     * @return Centres of edges within the distance and width limits
     */
    public List<Vector4f> compute(List<Atom> atoms, Vector3f center) {

        if (atoms != null) {

            if (center == null) {
                centerOfMolecule = getCenterOfMolecule(atoms);
            } else {
                centerOfMolecule = new Vector4f(center.x, center.y, center.z, 0f);
            }

            System.out.println("computing triangulation");
            Triangulator triangulator = new DelaunayTriangulatorOld();

            // Positions and radii stay in fields because later calls with null atoms pass them to
            // evaluateDistToCenter.
            atomsPositions = Geometry.getPositions(atoms);
            Triangulation triangulation = triangulator.computeTriangulation(atomsPositions);

            System.out.println("computing holes");
            atomsRadii = Geometry.getRadii(atoms);
            HoleComputation.computeHoles(triangulation, atomsRadii);

            SPHERES.clear();
            COLORS.clear();
            TriangulationRefinement.refineBySurface(triangulation, 2.8f);

            System.out.println("converting to graph");
            graph = GraphDTConvertor.convert(triangulation, EdgeBlockable.class);
            edges = getOrientedEdges(graph);
            // A new graph has new edge objects, so cached centres are dropped and a re-ranking is
            // forced.
            centersOfEdges = null;
            centerPointChanged = true;

        }

        if (centerPointChanged) {
            evaluateDistToCenter(edges, atomsPositions, atomsRadii);
            centerPointChanged = false;
        }

        List<Vector4f> selected = new LinkedList<>();

        // Example with maxDistance 5 and widths 1.2 to 4: edges in order with dist 3.1 (value
        // 1.0), 4.6 (value 2.0) and 5.3 give only the 4.6 edge's centre, the first failing the
        // width test and the loop returning at 5.3.
        if (edgesByDistance != null) {
            for (Map.Entry<EdgeOriented, Vector4f> pair : edgesByDistance.entrySet()) {

                // edges are sorted by distance, so the rest is farther away
                if (pair.getKey().getDist() > maxDistance) {
                    return selected;
                }
                if (pair.getKey().getEdge().getValue() >= minEdgeWidth && pair.getKey().getEdge().getValue() <= maxEdgeWidth) {
                    selected.add(pair.getValue());
                }
            }
        } else {
            return selected;
        }
       
        return selected;
        
    }

    /**
     * Calculates center of molecule.
     * @param atoms
     * @return Center of molecule
     */
    private Vector4f getCenterOfMolecule(List<Atom> atoms) {
        // Sums coordinates and divides by the atom count, leaving w at 0; an empty list gives NaN
        // coordinates, as 0f divided by 0 is NaN.
        Vector4f v = new Vector4f();
        for (Atom a : atoms) {
            v.x += a.getPosition().x;
            v.y += a.getPosition().y;
            v.z += a.getPosition().z;
        }
        v.x /= atoms.size();
        v.y /= atoms.size();
        v.z /= atoms.size();
        return v;
    }

    
    /**
     * getEdges maps each edge to one of its nodes, taken as the start; the other end comes from
     * getNeighbor, and an edge touching any border node is skipped.
     */
    private List<EdgeOriented> getOrientedEdges(Graph<NodeDijkstra, EdgeBlockable> g) {
        List<EdgeOriented> resultEdges = new ArrayList<>();
        Map<EdgeBlockable, NodeDijkstra> gedges = g.getEdges();
        for (EdgeBlockable e : gedges.keySet()) {
            NodeDijkstra startN = gedges.get(e);
            NodeDijkstra endN;
            endN = g.getNeighbor(startN, e);
            if (startN.isBorder() || endN.isBorder()) {
                continue;
            }
            resultEdges.add(new EdgeOriented(e, startN, endN));
        }
        return resultEdges;
    }

    private void evaluateDistToCenter(List<EdgeOriented> edges, Vector3f[] positions, float[] radii) {

        EdgeOrientedDistanceComparator comp = new EdgeOrientedDistanceComparator(true);
        edgesByDistance = new TreeMap<>(comp);
        if (centres == null) {
            centres = new Vector4f[edges.size()];
        }
        // Edge centres are computed only on the first evaluation for a graph and are then looked up by edge.
        if (centersOfEdges == null) {
            centersOfEdges = new HashMap<>();
            for (int i = 0; i < edges.size(); i++) {
                EdgeOriented edge = edges.get(i);
                Vector4f center = Geometry.getEdgeCenter(edge, positions, radii);
                centersOfEdges.put(edge, center);
                // dist is set before the edge is put in the map, which orders keys through its
                // comparator; a centre 3.0 from the molecule centre on an edge of value 1.5 gets
                // dist 4.5.
                edge.setDist(Distance.dist(center, centerOfMolecule) + edge.getEdge().getValue());
                edgesByDistance.put(edge, center);
            }
        } else {
            for (int i = 0; i < edges.size(); i++) {
                EdgeOriented edge = edges.get(i);
                // Lookup works because centersOfEdges was filled from this same edge list and is
                // reset whenever that list is rebuilt.
                Vector4f center = centersOfEdges.get(edge);
                edge.setDist(Distance.dist(center, centerOfMolecule) + edge.getEdge().getValue());
                edgesByDistance.put(edge, center);
            }
        }
    }
    
    /**
     * True if node or any node reached within deep steps through graph neighbours is a border
     * node; deep 0 checks only node, deep 1 adds its direct neighbours.
     */
    private boolean isBorder(NodeDijkstra node, int deep) {
        boolean result = false;
        if (deep > 0) {
            for (NodeDijkstra n : graph.getNeighbours(node).keySet()) {
                result = result || isBorder(n, deep - 1);
            }
        }
        result = result || node.isBorder();
        return result;
    }
    
    /**
     * Adds one sphere of the given radius at each tetrahedron's gravity centre, with the same
     * colour added to COLORS so both lists stay aligned.
     */
    private void renderTetras(List<Tetrahedron> tetras, Vector3f[] points, Vector3f color, float radius) {
        for (Tetrahedron t : tetras) {
            SPHERES.add(VectorMath.toVector4f(Geometry.getGravityCenter(t, points), radius));
            COLORS.add(color);
        }
    }
}
