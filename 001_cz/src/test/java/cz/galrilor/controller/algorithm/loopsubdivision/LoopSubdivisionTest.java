package cz.galrilor.controller.algorithm.loopsubdivision;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.altanor.core.math.geometry.Face;
import com.altanor.core.math.geometry.Mesh;
import com.altanor.core.math.geometry.Vertex;

import org.junit.Test;

/**
 * Loop subdivision of meshes.
 */
public class LoopSubdivisionTest {

    /** One triangle has only boundary edges; each gets a midpoint and the triangle splits in four. */
    @Test
    public void openTriangle() {
        Mesh mesh = new Mesh();
        mesh.addVertex(new Vertex(0, 0, 0));
        mesh.addVertex(new Vertex(2, 0, 0));
        mesh.addVertex(new Vertex(0, 2, 0));
        mesh.addFace(new Face(0, 1, 2));
        // After one level the 3 corners and 3 edge midpoints make 6 vertices. Each of the 4 faces
        // may index only into them.
        LoopSubdivision.SubdivideMesh(mesh, 1, false);
        assertEquals(6, mesh.getVertices().size());
        assertEquals(4, mesh.getFaces().size());
        for (Face f : mesh.getFaces()) {
            for (int v : f.vertices) {
                assertTrue(v >= 0 && v < 6);
            }
        }
    }
}
