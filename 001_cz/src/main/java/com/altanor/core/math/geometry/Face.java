package com.altanor.core.math.geometry;

import java.io.Serializable;

/**
 * A Face is a single triangle within a mesh
 */
public class Face implements Serializable {
    /**
     * List of the three vertices of the face
     */
    public int[] vertices = new int[3];
    /**
     * Neighbouring faces
     */
    public int[] neighbours;

    /**
     * Creates a new face using three given vertices
     * @param v1 First vertex index
     * @param v2 Second vertex index
     * @param v3 Third vertex index
     */
    public Face(int v1, int v2, int v3) {
        vertices[0] = v1;
        vertices[1] = v2;
        vertices[2] = v3;
        // Null neighbours marks a face without adjacency data; the copy constructor keeps it null.
        neighbours = null;
    }

    public Face(int v1, int v2, int v3, int n1, int n2, int n3) {
        vertices[0] = v1;
        vertices[1] = v2;
        vertices[2] = v3;
        neighbours = new int[3];
        neighbours[0] = n1;
        neighbours[1] = n2;
        neighbours[2] = n3;
    }

    /**
     * Creates a new face as a copy of the provided one
     * @param other Face to copy
     */
    public Face(Face other) {
        // Fills new arrays element by element, so the copy shares no array with other.
        if (other.neighbours != null) {
            neighbours = new int[3];
        }
        for (int i = 0; i < 3; i++) {
            vertices[i] = other.vertices[i];
            if (other.neighbours != null) {
                neighbours[i] = other.neighbours[i];
            }
        }
    }

    /**
     * Edges follow vertex order 0-1, 1-2, 2-0, keeping the face's winding.
     */
    public Edge firstEdge() {
        return new Edge(vertices[0], vertices[1]);
    }

    public Edge secondEdge() {
        return new Edge(vertices[1], vertices[2]);
    }

    public Edge thirdEdge() {
        return new Edge(vertices[2], vertices[0]);
    }
}
