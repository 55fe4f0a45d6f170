package com.altanor.core.math.geometry;

/**
 * Class describing one edge of a mesh.
 */
public class Edge {
    /**
     * Index of the one vertex of the edge
     */
    public int firstVertex;
    /**
     * Index of the second vertex of the edge
     */
    public int secondVertex;

    /**
     * Creates a new edge using given vertices
     * @param firstVertex Index of one vertex of the edge
     * @param secondVertex Index of second vertex of the edge
     */
    public Edge(int firstVertex, int secondVertex) {
        this.firstVertex = firstVertex;
        this.secondVertex = secondVertex;
    }

    /**
     * Direction is ignored, so (1,2) and (2,1) are the same edge; edge must not be null.
     */
    public boolean isSame(Edge edge) {
        return (firstVertex == edge.firstVertex && secondVertex == edge.secondVertex) ||
                (firstVertex == edge.secondVertex && secondVertex == edge.firstVertex);
    }
}
