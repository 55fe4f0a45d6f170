package cz.galrilor.galrilor2.triangulations;

import java.util.Arrays;

import javax.vecmath.Vector4f;

/**
 * Four distinct vertex ids kept sorted, with neighbours, holes and faces indexed by slot 0-3.
 */
public class Tetrahedron {

    /**
     * Contains 3D triangulation ids defining tetrahedron
     */
    protected final int[] vertices = new int[4];
    /**
     * A null slot means there is no neighbour across that face.
     */
    private Tetrahedron[] neighbors = new Tetrahedron[4];

    /**
     * Holes and faces stay null until the first setHole call.
     */
    private Vector4f[] holes = null;
    protected Face[] faces = null;

    /**
     * @param v1 Id of first tetrahedron vertex
     * @param v2 Id of second tetrahedron vertex
     * @param v3 Id of third tetrahedron vertex
     * @param v4 Id of fourth tetrahedron vertex
     * @throws IllegalArgumentException If given vertices are not distinct
     */
    public Tetrahedron(int v1, int v2, int v3, int v4) {
        this.vertices[0] = v1;
        this.vertices[1] = v2;
        this.vertices[2] = v3;
        this.vertices[3] = v4;

        // Sorting makes equals and hashCode ignore the order of the ids, and lets duplicates be
        // found by comparing adjacent entries only; for example (7, 2, 5, 2) sorts to [2, 2, 5, 7]
        // and is rejected.
        Arrays.sort(vertices);

        if ((vertices[0] == vertices[1]) || (vertices[1] == vertices[2]) || (vertices[2] == vertices[3])) {
            throw new IllegalArgumentException("given vertices are not distinct: ["
                    + v1 + ", " + v2 + ", " + v3 + ", " + v4 + "]");
        }
    }

    /**
     * @return Copy of vertices array
     */
    public int[] getVertices() {
        // Returns a copy so callers cannot reorder the sorted array that equals and hashCode
        // depend on.
        return Arrays.copyOf(vertices, 4);
    }

    /**
     * <p>
     * Get id of {@code i}-th vertex
     * </p>
     *
     * @param id Index of vertex
     * @return Id of vertex
     */
    public int getVertex(int id) {
        if ((id < 0) || (id > 3)) {
            throw new IndexOutOfBoundsException("expected: [0-3], got: " + id);
        }
        return vertices[id];
    }

    public Tetrahedron getNeighbor(int index) {
        if (index < 0) {
            if (index > 3) {
                throw new IndexOutOfBoundsException("expected: [0-3], got: " + index);
            }
        }
        // Indices of 4 or more return null rather than throwing.
        if (index >= neighbors.length) {
            return null;
        }
        return neighbors[index];
    }

    public Tetrahedron[] getNeighbors() {
        // Returns the live array, so writes to it change this tetrahedron.
        return neighbors;
    }

    /**
     *
     * @param v0 Id of first triangle vertex
     * @param v1 Id of second triangle vertex
     * @param v2 Id of third triangle vertex
     * @return true only if one of the stored faces contains all three vertices
     */
    public boolean hasFace(int v0, int v1, int v2) {
        // Only faces stored through setHole are checked; empty slots are skipped.
        for (int i = 0; i < 4; i++) {
            Face face = faces == null ? null : faces[i];
            if (face == null) {
                continue;
            }
            if (face.contains(v0, v1, v2)) {
                return true;
            }
        }
        return false;
    }

    /*
     * (non-Javadoc)
     *
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        // Uses the same sorted ids as equals, which keeps the two consistent.
        final int prime = 31;
        int result = 17;
        result = prime * result + vertices[0];
        result = prime * result + vertices[1];
        result = prime * result + vertices[2];
        result = prime * result + vertices[3];
        return result;
    }

    /*
     * (non-Javadoc)
     *
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Tetrahedron)) {
            return false;
        }
        Tetrahedron other = (Tetrahedron) obj;
        // Equality depends only on the vertex ids; neighbours and holes are ignored.
        return Arrays.equals(this.vertices, other.vertices);
    }

    /*
     * (non-Javadoc)
     *
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        return "Tetrahedron [vertices=" + Arrays.toString(vertices) + "]";
    }

    /**
     * <p>
     * Add neighbor Tetrahedron defined by index
     * </p>
     * <p>
     * Neighbors are only shared by two tetrahedrons.
     * </p>
     *
     * @param i index of the neighbor
     * @param t the neighbor to be added
     * @see #addNeighbor(Tetrahedron)
     */
    public void addNeighbor(int i, Tetrahedron t) {
        // Links one side only; the caller must set the reverse link on t.
        this.neighbors[i] = t;
    }

    /**
     * <p>
     * Add neighbor tetrahedron into the first free slot.
     * </p>
     * <p>
     * Neighbors are only shared by two tetrahedrons.
     * </p>
     *
     * @param t2 the neighbor to be added
     */
    public void addNeighbor(Tetrahedron t2) {
        // If all four slots are full, t2 is dropped silently. The chosen slot need not match the
        // index of the shared face.
        for (int i = 0; i < 4; i++) {
            if (neighbors[i] == null) {
                neighbors[i] = t2;
                break;
            }
        }
    }

    public boolean hasNeighbor(int i) {
        return neighbors[i] != null;
    }

    public boolean isBorder() {
        return neighbors[0] == null || neighbors[1] == null || neighbors[2] == null || neighbors[3] == null;
    }

    public boolean containsVertex(int vertexID) {
        return vertexID == vertices[0] || vertexID == vertices[1] || vertexID == vertices[2] || vertexID == vertices[3];
    }

    /**
     * @return Width of the widest hole in the tetrahedron
     */
    public float getWidestHole() {
        // Starts at 0, so the result is 0 when no hole is set.
        float max = 0;
        for (int i = 0; holes != null && i < holes.length; i++) {
            if (holes[i] != null) {
                max = max > holes[i].w ? max : holes[i].w;
            }
        }
        return max;
    }

    /**
     * <p>
     * Get hole defined by index
     * </p>
     * <p>
     * Hole is made of sphere center and radius (x,y,z, and w components of the
     * vector)
     * </p>
     *
     * @param i index of the hole
     * @return the resulting hole
     */
    public Vector4f getHole(int i) {
        // Returns null before any setHole call.
        return holes == null ? null : holes[i];
    }

    /**
     * <p>
     * Get hole defined by its neighbor
     * </p>
     * <p>
     * Hole is made of sphere center and radius (x,y,z, and w components of the
     * vector)
     * </p>
     *
     * @param t2 neighbor used to find the hole
     * @return the resulting hole
     */
    public Vector4f getHole(Tetrahedron t2) {
        if (t2 == null) {
            return null;
        }

        for (int i = 0; i < 4; i++) {
            // Matching uses equals, so another object with the same vertex ids also counts as this
            // neighbour.
            if (t2.equals(neighbors[i])) {
                return holes == null ? null : holes[i];
            }
        }
        return null;
    }

    /**
     * <p>
     * Get vertices defining the hole. See {@link #getHole(Tetrahedron)} for
     * details.
     * </p>
     *
     * @param t2 Tetrahedron bounding the hole
     * @return Vertices of this tetrahedron defining the hole
     * @see Tetrahedron#getHole(Tetrahedron)
     */
    public int[] getHoleVertices(Tetrahedron t2) {

        int counter = 0;
        // The shared ids, in sorted order; a neighbour sharing a face gives exactly three, for
        // example [1,2,3,4] and [2,3,4,9] give [2,3,4].
        int[] gate = new int[3]; //face gate shared by neighboring tetras

        for (int i = 0; i < 4; i++) {
            if (t2.containsVertex(vertices[i])) {
                gate[counter++] = vertices[i];
            }
        }
        return gate;
    }

    /**
     * <p>
     * Get id of first vertex not contained in given set of vertices.
     * </p>
     *
     * @param holeIds Vertex ids to skip.
     * @return Id of the remaining vertex, or -1 if there is none
     */
    public int getRemainingIndex(int[] holeIds) {
        // The vertices are sorted, so this returns the smallest id not listed; for example
        // [1,2,3,4] with [2,3,4] gives 1.
        for (int i = 0; i < vertices.length; i++) {
            boolean contains = false;
            for (int j = 0; j < holeIds.length; j++) {
                if (holeIds[j] == vertices[i]) {
                    contains = true;
                    break;
                }
            }
            if (!contains) {
                return vertices[i];
            }
        }
        return -1;
    }

    /**
     * <p>
     * Define hole{@code i} as sphere{@code hole}.
     * </p>
     *
     * @param i index of the hole
     * @param hole Four-component sphere defining the hole
     * @param face Formerly shared Face between this tetrahedron and its
     * neighbor
     */
    public void setHole(int i, Vector4f hole, Face face) {
        // Slot i of holes and faces matches slot i of neighbors.
        if (holes == null) {
            holes = new Vector4f[4];
        }
        holes[i] = hole;

        if (faces == null) {
            this.faces = new Face[4];
        }
        faces[i] = face;
    }

    public int getNumOfNeighbours() {
        int counter = 0;
        for (Tetrahedron t : neighbors) {
            counter += t == null ? 0 : 1;
        }
        return counter;
    }

    public void removeNeighbor(Tetrahedron t) {
        if (t == null) {
            return;
        }
        // Clears every slot equal to t but leaves t's own links untouched.
        for (int i = 0; i < 4; i++) {
            if (t.equals(neighbors[i])) {
                neighbors[i] = null;
            }
        }
    }
}
