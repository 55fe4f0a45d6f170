package cz.galrilor.controller.algorithm.marchingcubes;

import java.util.ArrayList;
import java.util.List;

/**
 * The 256 marching-cubes configurations: for each combination of inside corners, the triangles
 * (as triples of cube edges) that separate the inside corners from the outside ones.
 * <p>
 * The table is derived from the cube's faces: on every face the crossed edges are joined by
 * segments (a face with two diagonal inside corners separates them), the segments are oriented
 * so that the inside lies on their right seen from outside the cube, chained into closed loops and
 * each loop is split into a triangle fan. Faces are decided from their own four corners only, so
 * neighbouring cubes agree and the surface is closed; triangles face the outside.
 * <p>
 * Corner {@code i} lies at {@code (i & 1, (i >> 1) & 1, (i >> 2) & 1)}.
 */
public class CubeConfiguration {

    /** Corner pairs of the 12 edges; edge {@code e} runs along axis {@code e / 4}. */
    public static final int[][] EDGES = {
        {0, 1}, {2, 3}, {4, 5}, {6, 7},
        {0, 2}, {1, 3}, {4, 6}, {5, 7},
        {0, 4}, {1, 5}, {2, 6}, {3, 7}
    };

    /** Corners of the six faces in cyclic order. */
    private static final int[][] FACES = {
        {0, 2, 6, 4}, {1, 3, 7, 5},   // x = 0, x = 1
        {0, 1, 5, 4}, {2, 3, 7, 6},   // y = 0, y = 1
        {0, 1, 3, 2}, {4, 5, 7, 6}    // z = 0, z = 1
    };

    /** Outward normals of the faces. */
    private static final int[][] FACE_NORMALS = {
        {-1, 0, 0}, {1, 0, 0}, {0, -1, 0}, {0, 1, 0}, {0, 0, -1}, {0, 0, 1}
    };

    private static int[][] triangles;

    private CubeConfiguration() {
    }

    /**
     * Builds the table; later calls do nothing.
     */
    public static synchronized void initialize() {
        if (triangles != null) {
            return;
        }
        int[][] table = new int[256][];
        for (int configuration = 0; configuration < 256; configuration++) {
            table[configuration] = computeTriangles(configuration);
        }
        triangles = table;
    }

    /**
     * @param configuration bit {@code i} set when corner {@code i} is inside
     * @return edge indices, three per triangle
     */
    public static int[] getTriangles(int configuration) {
        if (triangles == null) {
            initialize();
        }
        return triangles[configuration];
    }

    public static float[] cornerPosition(int corner) {
        return new float[]{corner & 1, (corner >> 1) & 1, (corner >> 2) & 1};
    }

    private static int[] computeTriangles(int configuration) {
        // directed segments between crossed edges: start edge -> end edge
        int[] next = new int[12];
        java.util.Arrays.fill(next, -1);
        for (int f = 0; f < FACES.length; f++) {
            int[] corners = FACES[f];
            List<Integer> crossings = new ArrayList<>();
            for (int k = 0; k < 4; k++) {
                if (inside(configuration, corners[k]) != inside(configuration, corners[(k + 1) % 4])) {
                    crossings.add(edge(corners[k], corners[(k + 1) % 4]));
                }
            }
            if (crossings.size() == 2) {
                int insideCorner = -1;
                for (int corner : corners) {
                    if (inside(configuration, corner)) {
                        insideCorner = corner;
                    }
                }
                addSegment(next, f, crossings.get(0), crossings.get(1), insideCorner);
            } else if (crossings.size() == 4) {
                // two diagonal inside corners: each is cut off by its own segment
                for (int k = 0; k < 4; k++) {
                    if (inside(configuration, corners[k])) {
                        int before = edge(corners[(k + 3) % 4], corners[k]);
                        int after = edge(corners[k], corners[(k + 1) % 4]);
                        addSegment(next, f, before, after, corners[k]);
                    }
                }
            }
        }
        // chain the segments into loops and split each loop into a fan of triangles
        List<Integer> result = new ArrayList<>();
        boolean[] used = new boolean[12];
        for (int start = 0; start < 12; start++) {
            if (next[start] < 0 || used[start]) {
                continue;
            }
            List<Integer> loop = new ArrayList<>();
            for (int e = start; !used[e]; e = next[e]) {
                used[e] = true;
                loop.add(e);
            }
            // the fan starts where none of its diagonals runs along a cube face, since a
            // neighbouring cube may have a segment there
            int size = loop.size();
            int first = 0;
            int fewest = Integer.MAX_VALUE;
            for (int s = 0; s < size; s++) {
                int onFace = 0;
                for (int i = 2; i < size - 1; i++) {
                    if (shareFace(loop.get(s), loop.get((s + i) % size))) {
                        onFace++;
                    }
                }
                if (onFace < fewest) {
                    fewest = onFace;
                    first = s;
                }
            }
            for (int i = 1; i + 1 < size; i++) {
                result.add(loop.get(first));
                result.add(loop.get((first + i) % size));
                result.add(loop.get((first + i + 1) % size));
            }
        }
        int[] array = new int[result.size()];
        for (int i = 0; i < array.length; i++) {
            array[i] = result.get(i);
        }
        return array;
    }

    /**
     * Stores the segment between two crossed edges of a face, directed so that the inside corner
     * lies on its right when the face is seen from outside the cube.
     */
    private static void addSegment(int[] next, int face, int edgeP, int edgeQ, int insideCorner) {
        float[] p = edgeMidpoint(edgeP);
        float[] q = edgeMidpoint(edgeQ);
        float[] c = cornerPosition(insideCorner);
        int[] n = FACE_NORMALS[face];
        float dx = q[0] - p[0], dy = q[1] - p[1], dz = q[2] - p[2];
        // n x d
        float lx = n[1] * dz - n[2] * dy;
        float ly = n[2] * dx - n[0] * dz;
        float lz = n[0] * dy - n[1] * dx;
        float side = lx * (c[0] - p[0]) + ly * (c[1] - p[1]) + lz * (c[2] - p[2]);
        if (side < 0) {
            next[edgeP] = edgeQ;
        } else {
            next[edgeQ] = edgeP;
        }
    }

    private static boolean shareFace(int edgeA, int edgeB) {
        for (int[] face : FACES) {
            int found = 0;
            for (int corner : face) {
                if (corner == EDGES[edgeA][0] || corner == EDGES[edgeA][1]) {
                    found++;
                }
                if (corner == EDGES[edgeB][0] || corner == EDGES[edgeB][1]) {
                    found++;
                }
            }
            if (found == 4) {
                return true;
            }
        }
        return false;
    }

    private static boolean inside(int configuration, int corner) {
        return ((configuration >> corner) & 1) != 0;
    }

    private static int edge(int a, int b) {
        for (int e = 0; e < EDGES.length; e++) {
            if ((EDGES[e][0] == a && EDGES[e][1] == b) || (EDGES[e][0] == b && EDGES[e][1] == a)) {
                return e;
            }
        }
        throw new IllegalArgumentException("No edge between corners " + a + " and " + b);
    }

    private static float[] edgeMidpoint(int edge) {
        float[] a = cornerPosition(EDGES[edge][0]);
        float[] b = cornerPosition(EDGES[edge][1]);
        return new float[]{(a[0] + b[0]) / 2, (a[1] + b[1]) / 2, (a[2] + b[2]) / 2};
    }
}
