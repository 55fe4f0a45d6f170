package cz.galrilor.asymmetric.mesh;

import com.altanor.core.math.geometry.Face;
import com.altanor.core.math.geometry.Mesh;
import com.altanor.core.math.geometry.Vertex;
import com.altanor.core.vecmath.Plane3f;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;

import javax.vecmath.Point3f;

/**
 * Clippable version of the Mesh. This class makes use of Sutherland-Hodgman algorithm to be able to easily clip the mesh using
 * a plane.
 */
public class ClippableMesh {

    /**
     * Tolerance within which a vertex is treated as lying on the clipping plane.
     */
    public static final float EPS = 0.0001f;

    private List<ClippableVertex> vertices;
    private Map<Integer, ClippableEdge> edges;
    private Set<ClippableEdge> addedEdges;
    private Set<ClippableFace> faces;
    private Mesh mesh;

    /**
     * Creates the clippable mesh representation of a Mesh.
     *
     * @param mesh the mesh to make the representation for.
     */
    public ClippableMesh(Mesh mesh) {
        vertices = new ArrayList<>();
        edges = new HashMap<>();
        addedEdges = new HashSet<>();
        faces = new HashSet<>();
        for (Vertex vertex : mesh.getVertices()) {
            vertices.add(new ClippableVertex(vertex));
        }
        for (Face face : mesh.getFaces()) {
            int iv0 = face.vertices[0];
            int iv1 = face.vertices[1];
            int iv2 = face.vertices[2];
            ClippableVertex v0 = vertices.get(iv0);
            ClippableVertex v1 = vertices.get(iv1);
            ClippableVertex v2 = vertices.get(iv2);
            ClippableEdge e0 = getOrAddEdge(iv0, v0, iv1, v1);
            ClippableEdge e1 = getOrAddEdge(iv1, v1, iv2, v2);
            ClippableEdge e2 = getOrAddEdge(iv2, v2, iv0, v0);
            ClippableFace f = new ClippableFace(e0, e1, e2);
            e0.add(f);
            e1.add(f);
            e2.add(f);
            faces.add(f);
        }
        this.mesh = mesh;
    }

    /**
     * Adds or gets an edge by giving two vertex indices and reference to two vertices. Note that the indices shall check case
     * 0,1 and 1,0. The same edge between same vertices shall be obtained here.
     *
     * @param iv0 index 1
     * @param v0  vertex 1
     * @param iv1 index 2
     * @param v1  vertex 2
     * @return the edge between the two vertices.
     */
    private ClippableEdge getOrAddEdge(int iv0, ClippableVertex v0, int iv1, ClippableVertex v1) {
        // Key is row-major over a vertices-by-vertices grid with the smaller index as the row, so
        // (2,7) and (7,2) give the same key and a shared edge is stored once. The long product is
        // folded into an int; a key holding a different edge moves the search to the next key.
        long key = (long) Math.min(iv0, iv1) * vertices.size() + Math.max(iv0, iv1);
        int ie = (int) (key ^ (key >>> 32));
        ClippableEdge edge = edges.get(ie);
        while (edge != null && !((edge.v0 == v0 && edge.v1 == v1) || (edge.v0 == v1 && edge.v1 == v0))) {
            ie++;
            edge = edges.get(ie);
        }
        if (edge == null) {
            edge = new ClippableEdge(v0, v1);
            edges.put(ie, edge);
        }
        return edge;
    }

    /**
     * Will generate cappings for the mesh from all intersections of the plane with the model edges.
     *
     * @param p plane to cut the mesh with
     * @return list of capping polygons
     */
    public List<List<Point3f>> generateCappings(Plane3f p) {
        // Added edges from an earlier call must not leak into this capping.
        addedEdges.clear();
        clip(p);
        Queue<ClippableVertex> graphVertices = new LinkedList<>();
        for (ClippableEdge e : addedEdges) {
            // All endpoints are cleared before numbering so each distinct vertex gets exactly one
            // dense index, which detectCycle uses to size its visited array.
            e.v0.index = -1;
            e.v1.index = -1;
        }
        int nextIndex = 0;
        for (ClippableEdge e : addedEdges) {
            if (e.v0.index == -1) {
                e.v0.index = nextIndex;
                graphVertices.add(e.v0);
                nextIndex++;
            }
            if (e.v1.index == -1) {
                e.v1.index = nextIndex;
                graphVertices.add(e.v1);
                nextIndex++;
            }
        }
        // Adjacency lists are rebuilt on every call so links from earlier planes do not remain.
        for (ClippableVertex v : graphVertices) {
            v.edges = new ArrayList<>();
        }
        for (ClippableEdge e : addedEdges) {
            e.v0.addEdge(e.v1);
            e.v1.addEdge(e.v0);
        }

        List<List<Point3f>> cappings = new ArrayList<>();
        while (!graphVertices.isEmpty()) {
            ClippableVertex start = graphVertices.peek();
            // Each graph vertex is expected to have at least two neighbours, otherwise
            // edges.get(1) in detectCycle fails.
            List<ClippableVertex> cycle = detectCycle(start, nextIndex);
            ClippableVertex first = cycle.get(0);
            // A start vertex with more than two neighbours joins several loops; dropping its two
            // cycle links lets it remain queued for the next loop while the other cycle vertices
            // are consumed.
            if (first.edges.size() > 2) {
                int indexOfLast = cycle.size() - 1;
                first.removeEdge(cycle.get(1));
                first.removeEdge(cycle.get(indexOfLast));
                graphVertices.removeAll(cycle.subList(1, cycle.size()));
            } else {
                graphVertices.removeAll(cycle);
            }
            List<Point3f> capping = new ArrayList<>();
            for (ClippableVertex vertex : cycle) {
                capping.add(vertex.position);
            }
            cappings.add(capping);
        }

        return cappings;
    }

    /**
     * From start vertex will detect cycle in the edge graph.
     *
     * @param start     the start vertex
     * @param graphSize the count of vertices in the graph
     * @return list of found vertices which made a cycle
     */
    private List<ClippableVertex> detectCycle(ClippableVertex start, int graphSize) {
        List<ClippableVertex> cycle = new ArrayList<>();
        ClippableVertex current = start, previous = null;
        boolean[] visited = new boolean[graphSize];
        // Walks without turning back until a vertex repeats; the cycle is the part of the path
        // from that repeated vertex on.
        while (!visited[current.index]) {
            cycle.add(current);
            visited[current.index] = true;
            ClippableVertex next = current.edges.get(0);
            // Prevents stepping straight back along the edge just used.
            if (next == previous) {
                next = current.edges.get(1);
            }
            previous = current;
            current = next;
        }
        int index = cycle.indexOf(current);
        return cycle.subList(index, cycle.size());
    }

    /**
     * Will clip the mesh by the specified plane (Sutherland-Hodgman algorithm).
     *
     * @param plane the clipping plane
     */
    private void clip(Plane3f plane) {
        // When every vertex lies on one side, nothing is clipped and faces and edges keep their
        // state from the previous call.
        if (!clipVertices(plane))
        /**
         * Case when there is no intersection with the mesh. Just return the same mesh (all vertices remain visible).
         */
        {
            return;
        }
        restoreFaces();
        processEdges();
        processFaces();
    }

    /**
     * Clips all the volume vertices by the plane (Sutherland-Hodgman algorithm).
     *
     * @param plane the plane
     * @return true if the plane has vertices on both of its sides
     */
    private boolean clipVertices(Plane3f plane) {
        int positive = 0, negative = 0;
        for (ClippableVertex v : vertices) {
            v.restore();
            // Positive distance keeps the vertex visible; vertices within EPS of the plane are
            // snapped to 0 so they count as on the plane.
            v.distance = plane.distance(v.position);
            if (v.distance >= EPS) {
                positive++;
                continue;
            }
            if (v.distance <= -EPS) {
                v.visible = false;
                negative++;
            } else {
                v.distance = 0f;
            }
        }
        // Vertices on the plane count for neither side, so a plane touching the mesh only along
        // its surface does not clip.
        if (positive == 0 || negative == 0) {
            return false;
        }
        return true;
    }

    /**
     * Clips the edges by the plane (Sutherland-Hodgman algorithm).
     */
    private void processEdges() {
        for (ClippableEdge edge : edges.values()) {
            // Restored before testing so each clip starts from the original mesh, not from an
            // earlier cut.
            edge.restore();
            if (!edge.isVisible()) {
                continue;
            }
            float d0 = edge.v0.distance;
            float d1 = edge.v1.distance;
            // Both ends on or behind the plane: the edge is removed from its faces. An edge lying
            // entirely in the plane is removed too.
            if (d0 <= 0f && d1 <= 0f) {
                edge.getF0().remove(edge);
                if (edge.getF1() != null) {
                    edge.getF1().remove(edge);
                }
                edge.setVisible(false);
                continue;
            } else if (!(d0 >= 0f && d1 >= 0f)) {
                // Linear interpolation parameter where the distance reaches zero, e.g. d0 = 2, d1
                // = -1 gives t = 2/3.
                float t = d0 / (d0 - d1);
                float x = (1 - t) * edge.v0.position.x + t * edge.v1.position.x;
                float y = (1 - t) * edge.v0.position.y + t * edge.v1.position.y;
                float z = (1 - t) * edge.v0.position.z + t * edge.v1.position.z;
                ClippableVertex v = new ClippableVertex(x, y, z);
                // The end with negative distance is replaced by the intersection point, keeping
                // the visible part.
                if (d0 > 0) {
                    edge.v1 = v;
                } else {
                    edge.v0 = v;
                }
            }
        }
    }

    /**
     * Will create edges from two edge intersections with the plane.
     */
    private void processFaces() {
        for (ClippableFace face : faces) {
            if (face.isVisible()) {
                ClippableEdge edge = closeFaceIfOpen(face);
                if (edge != null) {
                    edge.add(face);
                    addedEdges.add(edge);
                }
            }
        }
    }

    /**
     * This method will restore all faces to its initial states by reverting all changes made in clip process on faces.
     */
    private void restoreFaces() {
        for (ClippableFace face : faces) {
            face.restore();
        }
    }

    /**
     * Corrects the facecut if open.
     *
     * @param face the face to check
     */
    public ClippableEdge closeFaceIfOpen(ClippableFace face) {
        // Occurrence counts are per face and are recomputed here, since vertices are shared with
        // other faces.
        face.countOccuranceInVertices();
        ClippableVertex tv0, tv1;
        // Two remaining edges: their two loose ends are joined by the new capping edge.
        if (face.getEdgeCount() == 2) {
            if (face.e0 == null) {
                tv0 = face.e1.getTerminalVertex();
                tv1 = face.e2.getTerminalVertex();
            } else if (face.e1 == null) {
                tv0 = face.e0.getTerminalVertex();
                tv1 = face.e2.getTerminalVertex();
            } else {
                tv0 = face.e0.getTerminalVertex();
                tv1 = face.e1.getTerminalVertex();
            }
        } else {
            tv0 = face.e0.getTerminalVertex();
            tv1 = face.e1.getTerminalVertex();
            tv0 = tv0 != null ? tv0 : face.e2.getTerminalVertex();
            tv1 = tv1 != null ? tv1 : face.e2.getTerminalVertex();
            // Faces fully in front of the plane have no loose ends and need no closing edge.
            if (tv0 == null && tv1 == null) {
                return null;
            }
        }
        return face.addEdge(tv0, tv1);
    }

}
