package cz.galrilor.controller.algorithm.marchingcubes;

import com.altanor.core.math.geometry.Face;
import com.altanor.core.math.geometry.Mesh;
import com.altanor.core.math.geometry.Vertex;

import cz.galrilor.controller.algorithm.lsms.BitMatrix3D;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.vecmath.Tuple3f;
import javax.vecmath.Tuple3i;

/**
 * Surface of a voxel volume by marching cubes. Voxel {@code (x, y, z)} is a sample at
 * {@code min + (x, y, z) * cellSize}; set bits are inside. Everything outside the matrix is outside,
 * so the surface is closed. Vertices lie halfway along the crossed cube edges and are then moved
 * towards the average of their neighbours {@code smoothness} times; normals are the area-weighted
 * normals of the adjacent triangles and point outwards.
 */
public class MarchingCubes {

    private final BitMatrix3D volume;
    private final int smoothness;

    public MarchingCubes(BitMatrix3D volume, int smoothness) {
        this.volume = volume;
        this.smoothness = smoothness;
        CubeConfiguration.initialize();
    }

    public Mesh generateMesh(float cellSize, Tuple3f min) {
        Tuple3i size = volume.getSize();
        int nx = size.x, ny = size.y, nz = size.z;
        Mesh mesh = new Mesh();
        Map<Long, Integer> edgeVertices = new HashMap<>();
        int[] cornerOffset = new int[3];

        for (int z = -1; z < nz; z++) {
            for (int y = -1; y < ny; y++) {
                for (int x = -1; x < nx; x++) {
                    int configuration = 0;
                    for (int corner = 0; corner < 8; corner++) {
                        if (sample(x + (corner & 1), y + ((corner >> 1) & 1), z + ((corner >> 2) & 1), nx, ny, nz)) {
                            configuration |= 1 << corner;
                        }
                    }
                    if (configuration == 0 || configuration == 255) {
                        continue;
                    }
                    int[] triangles = CubeConfiguration.getTriangles(configuration);
                    for (int t = 0; t < triangles.length; t += 3) {
                        int[] indices = new int[3];
                        for (int k = 0; k < 3; k++) {
                            int edge = triangles[t + k];
                            int corner = CubeConfiguration.EDGES[edge][0];
                            cornerOffset[0] = x + (corner & 1);
                            cornerOffset[1] = y + ((corner >> 1) & 1);
                            cornerOffset[2] = z + ((corner >> 2) & 1);
                            int axis = edge / 4;
                            long key = ((((long) (cornerOffset[0] + 1) * (ny + 2) + (cornerOffset[1] + 1)) * (nz + 2)
                                    + (cornerOffset[2] + 1)) * 3) + axis;
                            Integer index = edgeVertices.get(key);
                            if (index == null) {
                                float vx = cornerOffset[0] + (axis == 0 ? 0.5f : 0f);
                                float vy = cornerOffset[1] + (axis == 1 ? 0.5f : 0f);
                                float vz = cornerOffset[2] + (axis == 2 ? 0.5f : 0f);
                                index = mesh.getVertices().size();
                                mesh.addVertex(new Vertex(min.x + vx * cellSize, min.y + vy * cellSize, min.z + vz * cellSize));
                                edgeVertices.put(key, index);
                            }
                            indices[k] = index;
                        }
                        mesh.addFace(new Face(indices[0], indices[1], indices[2]));
                    }
                }
            }
        }

        smooth(mesh);
        computeNormals(mesh);
        return mesh;
    }

    private boolean sample(int x, int y, int z, int nx, int ny, int nz) {
        return x >= 0 && y >= 0 && z >= 0 && x < nx && y < ny && z < nz && volume.get(x, y, z);
    }

    /**
     * Laplacian smoothing: each pass moves every vertex halfway to the centre of its neighbours.
     */
    private void smooth(Mesh mesh) {
        List<Vertex> vertices = mesh.getVertices();
        int n = vertices.size();
        if (smoothness <= 0 || n == 0) {
            return;
        }
        // neighbour lists from the triangle edges (duplicates only weigh a neighbour twice)
        int[] counts = new int[n];
        for (Face face : mesh.getFaces()) {
            for (int k = 0; k < 3; k++) {
                counts[face.vertices[k]] += 2;
            }
        }
        int[][] neighbours = new int[n][];
        for (int i = 0; i < n; i++) {
            neighbours[i] = new int[counts[i]];
            counts[i] = 0;
        }
        for (Face face : mesh.getFaces()) {
            for (int k = 0; k < 3; k++) {
                int a = face.vertices[k];
                neighbours[a][counts[a]++] = face.vertices[(k + 1) % 3];
                neighbours[a][counts[a]++] = face.vertices[(k + 2) % 3];
            }
        }
        float[] next = new float[3 * n];
        for (int pass = 0; pass < smoothness; pass++) {
            for (int i = 0; i < n; i++) {
                Vertex v = vertices.get(i);
                float sx = 0, sy = 0, sz = 0;
                for (int j : neighbours[i]) {
                    Vertex w = vertices.get(j);
                    sx += w.x;
                    sy += w.y;
                    sz += w.z;
                }
                int m = Math.max(1, neighbours[i].length);
                next[3 * i] = 0.5f * v.x + 0.5f * sx / m;
                next[3 * i + 1] = 0.5f * v.y + 0.5f * sy / m;
                next[3 * i + 2] = 0.5f * v.z + 0.5f * sz / m;
            }
            for (int i = 0; i < n; i++) {
                Vertex v = vertices.get(i);
                v.x = next[3 * i];
                v.y = next[3 * i + 1];
                v.z = next[3 * i + 2];
            }
        }
    }

    private void computeNormals(Mesh mesh) {
        List<Vertex> vertices = mesh.getVertices();
        for (Vertex v : vertices) {
            v.nx = v.ny = v.nz = 0;
        }
        for (Face face : mesh.getFaces()) {
            Vertex a = vertices.get(face.vertices[0]);
            Vertex b = vertices.get(face.vertices[1]);
            Vertex c = vertices.get(face.vertices[2]);
            float ux = b.x - a.x, uy = b.y - a.y, uz = b.z - a.z;
            float wx = c.x - a.x, wy = c.y - a.y, wz = c.z - a.z;
            float nx = uy * wz - uz * wy;
            float ny = uz * wx - ux * wz;
            float nz = ux * wy - uy * wx;
            for (Vertex v : new Vertex[]{a, b, c}) {
                v.nx += nx;
                v.ny += ny;
                v.nz += nz;
            }
        }
        for (Vertex v : vertices) {
            float length = (float) Math.sqrt(v.nx * v.nx + v.ny * v.ny + v.nz * v.nz);
            if (length > 0) {
                v.nx /= length;
                v.ny /= length;
                v.nz /= length;
            }
            v.normalsDefined = true;
        }
    }
}
