/*
 * Holds the three vertex ids of a triangle and tests whether given ids are among them, ignoring
 * order.
 */
package cz.galrilor.galrilor2.triangulations;

public class Face {

    protected int[] vertices = null;

    public Face(int v1, int v2, int v3) {
        vertices = new int[3];

        vertices[0] = v1;
        vertices[1] = v2;
        vertices[2] = v3;
    }

    /**
     * Each argument only has to appear somewhere in the face, so (7,3,5) matches face (3,5,7), and
     * so does (3,3,5).
     */
    public boolean contains(int v1, int v2, int v3) {
        return (vertices[0] == v1 || vertices[1] == v1 || vertices[2] == v1)
                && (vertices[0] == v2 || vertices[1] == v2 || vertices[2] == v2)
                && (vertices[0] == v3 || vertices[1] == v3 || vertices[2] == v3);
    }
}
