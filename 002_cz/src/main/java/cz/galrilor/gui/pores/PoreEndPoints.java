/*
 * Locates where a set of vertices lies along a line through two points and reports both places as
 * points on that line. The constructor keeps the line's endpoints and direction. computeEdgePoints
 * widens a band around the line until it holds enough vertices, takes the band vertex nearest each
 * endpoint, and projects both onto the line. getStart and getEnd return zero vectors until
 * computeEdgePoints has run.
 */
package cz.galrilor.gui.pores;

import java.util.ArrayList;
import java.util.List;

import javax.vecmath.Vector3f;

public class PoreEndPoints {

    private Vector3f start = new Vector3f();
    private Vector3f end = new Vector3f();

    private Vector3f lineStart;
    private Vector3f vector;
    private Vector3f lineEnd;

    public PoreEndPoints(Vector3f lineStart, Vector3f lineEnd) {

        this.vector = new Vector3f(lineEnd.x - lineStart.x,
                lineEnd.y - lineStart.y,
                lineEnd.z - lineStart.z);

        this.lineEnd = lineEnd;
        this.lineStart = lineStart;

    }

    public Vector3f getStart() {
        return start;
    }

    public Vector3f getEnd() {
        return end;
    }

    public void computeEdgePoints(List<Vector3f> vertices) {

        List<Vector3f> neighbourhood = new ArrayList();
        float delta = 1.0f;
        int minimalNeighbourhood = 50;
        //While too small neighbourhood
        while (neighbourhood.size() < minimalNeighbourhood && neighbourhood.size() != vertices.size()) {
            // Each pass rebuilds the band 1 unit wider, starting below 1, and the loop stops at
            // the first band with 50 or more vertices or once every vertex is inside. For example,
            // three vertices at distances 0.5, 1.5 and 2.5 take widths 1, 2 and 3. An empty list
            // skips the loop, and computeStartEnd then throws IndexOutOfBoundsException.
            neighbourhood = computeNeighbourhood(vertices, delta);
            delta += 1.0f;
        }

        computeStartEnd(neighbourhood);
    }

    private List<Vector3f> computeNeighbourhood(List<Vector3f> vertices, float delta) {

        List<Vector3f> neighbourhood = new ArrayList();
        for (Vector3f vertex : vertices) {
            float dist = distanceOfPointToVector(vertex);
            // The comparison is strictly less, so a vertex exactly delta away joins only on the
            // next pass.
            if (dist < delta) {
                neighbourhood.add(vertex);
            }
        }
        return neighbourhood;
    }

    private void computeStartEnd(List<Vector3f> neighbourhood) {

        start = neighbourhood.get(0);
        end = neighbourhood.get(0);

        float startDist = distanceOfPointToPoint(neighbourhood.get(0), this.lineStart);
        float endDist = distanceOfPointToPoint(neighbourhood.get(0), this.lineEnd);

        for (Vector3f vertex : neighbourhood) {

            float distS = distanceOfPointToPoint(vertex, this.lineStart);
            float distE = distanceOfPointToPoint(vertex, this.lineEnd);

            // Strict comparisons keep the earliest vertex on ties, and the same vertex may end up
            // as both start and end.
            if (startDist > distS) {
                startDist = distS;
                start = vertex;
            }
            if (endDist > distE) {
                endDist = distE;
                end = vertex;
            }
        }
        // Projection puts both results on the line, and they may fall outside the segment between
        // lineStart and lineEnd.
        start = projectVertexOnLine(start);
        end = projectVertexOnLine(end);
    }

    private float distanceOfPointToPoint(Vector3f v1, Vector3f v2) {
        return (float) Math.sqrt(
                (Math.pow(v1.x - v2.x, 2)
                + Math.pow(v1.y - v2.y, 2)
                + Math.pow(v1.z - v2.z, 2)));

    }

    /**
     * Distance to the infinite line through lineStart along vector, computed as |(lineStart −
     * vertex) × vector| / |vector|. For example, with lineStart at the origin, vector (2,0,0) and
     * vertex (1,3,0), the cross product is (0,0,6), giving 6 / 2 = 3.
     */
    private float distanceOfPointToVector(Vector3f vertex) {
        Vector3f cp = new Vector3f(lineStart.x - vertex.x,
                lineStart.y - vertex.y,
                lineStart.z - vertex.z);
        cp = crossProduct(cp, vector);
        return cp.length() / vector.length();
    }

    private Vector3f projectVertexOnLine(Vector3f vertex) {

        Vector3f direction = new Vector3f(vector);
        Vector3f offset = new Vector3f(vertex.x - lineStart.x,
                vertex.y - lineStart.y,
                vertex.z - lineStart.z);

        float dotProduct = direction.x * offset.x + direction.y * offset.y + direction.z * offset.z;
        // The two offset lengths cancel, giving dot / |v|^2; e.g. v = (2,0,0), offset = (1,5,0)
        // gives ratio 0.5 and projection (1,0,0). A vertex at lineStart gives ratio 0 and
        // projects onto lineStart.
        float ratio = dotProduct / direction.lengthSquared();

        Vector3f projection = new Vector3f(
                direction.x * ratio,
                direction.y * ratio,
                direction.z * ratio);

        return new Vector3f(
                lineStart.x + projection.x,
                lineStart.y + projection.y,
                lineStart.z + projection.z);
    }

    private Vector3f crossProduct(Vector3f first, Vector3f second) {

        return new Vector3f(
                first.y * second.z - first.z * second.y,
                first.z * second.x - first.x * second.z,
                first.x * second.y - first.y * second.x);
    }
}
