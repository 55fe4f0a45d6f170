/*
 * Fills BitMatrix3D volumes, turns them into a Mesh with MarchingCubes.generateMesh, and checks
 * that the mesh is closed and consistently wound by counting directed edges. The sphere test also
 * checks each vertex's distance from the centre and its normal's direction. The random test covers
 * arbitrary voxel patterns.
 */
package cz.galrilor.controller.algorithm.marchingcubes;

import com.altanor.core.math.geometry.Face;
import com.altanor.core.math.geometry.Mesh;
import com.altanor.core.math.geometry.Vertex;

import cz.galrilor.controller.algorithm.lsms.BitMatrix3D;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import javax.vecmath.Point3f;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class MarchingCubesTest {

    /** A voxel sphere gives a closed surface around the sphere, facing outwards. */
    @Test
    public void sphereFieldGivesClosedOutwardSurface() {
        int n = 20;
        float radius = 6f, cell = 0.5f;
        BitMatrix3D volume = new BitMatrix3D(n);
        for (int x = 0; x < n; x++) {
            for (int y = 0; y < n; y++) {
                for (int z = 0; z < n; z++) {
                    // Measures from 9.5, the middle of indices 0..19, so the sphere is symmetric
                    // in the grid. Its radius is 6 voxels.
                    double d = Math.sqrt((x - 9.5) * (x - 9.5) + (y - 9.5) * (y - 9.5) + (z - 9.5) * (z - 9.5));
                    volume.set(x, y, z, d < radius);
                }
            }
        }
        Point3f min = new Point3f(10f, -5f, 0f);
        Mesh mesh = new MarchingCubes(volume, 2).generateMesh(cell, min);

        assertTrue(mesh.getFaces().size() > 100);
        assertEquals(0, openOrInconsistentEdges(mesh));
        // The world centre is min plus 9.5 cells: (10 + 4.75, -5 + 4.75, 0 + 4.75) = (14.75,
        // -0.25, 4.75).
        float cx = min.x + 9.5f * cell, cy = min.y + 9.5f * cell, cz = min.z + 9.5f * cell;
        for (Vertex v : mesh.getVertices()) {
            float dx = v.x - cx, dy = v.y - cy, dz = v.z - cz;
            // Expected distance 6 × 0.5 = 3, with a tolerance of 1.2 × 0.5 = 0.6.
            float distance = (float) Math.sqrt(dx * dx + dy * dy + dz * dz);
            // on the sphere (within a voxel), normal pointing away from the centre
            assertEquals(radius * cell, distance, 1.2f * cell);
            // A positive dot product of the offset and the normal means the normal points away
            // from the centre.
            assertTrue(dx * v.nx + dy * v.ny + dz * v.nz > 0);
        }
    }

    /** Any voxel pattern, the ambiguous configurations included, gives a closed surface. */
    @Test
    public void randomVolumeGivesClosedSurface() {
        // The fixed seed gives the same volume on every run.
        Random random = new Random(7);
        BitMatrix3D volume = new BitMatrix3D(8);
        for (int x = 0; x < 8; x++) {
            for (int y = 0; y < 8; y++) {
                for (int z = 0; z < 8; z++) {
                    volume.set(x, y, z, random.nextBoolean());
                }
            }
        }
        Mesh mesh = new MarchingCubes(volume, 0).generateMesh(1f, new Point3f());
        assertTrue(mesh.getFaces().size() > 0);
        assertEquals(0, openOrInconsistentEdges(mesh));
    }

    /** Edges used other than once in each direction (holes, flipped or doubled triangles). */
    private static int openOrInconsistentEdges(Mesh mesh) {
        // Each key packs the from-vertex in the high 32 bits and the to-vertex in the low 32. It
        // follows the face's winding k → (k+1) mod 3 and counts how often each directed edge
        // occurs.
        Map<Long, Integer> directed = new HashMap<>();
        for (Face f : mesh.getFaces()) {
            for (int k = 0; k < 3; k++) {
                directed.merge(((long) f.vertices[k] << 32) | f.vertices[(k + 1) % 3], 1, Integer::sum);
            }
        }
        int bad = 0;
        for (Map.Entry<Long, Integer> e : directed.entrySet()) {
            // Swaps the halves: the edge 3→5, key (3<<32)|5, has the reverse key (5<<32)|3.
            long reverse = ((e.getKey() & 0xffffffffL) << 32) | (e.getKey() >>> 32);
            // In a closed, consistently wound surface each directed edge occurs once and its
            // opposite occurs too. A hole leaves an edge with no reverse, and a flipped or doubled
            // triangle gives a count of 2.
            if (e.getValue() != 1 || !directed.containsKey(reverse)) {
                bad++;
            }
        }
        return bad;
    }
}
