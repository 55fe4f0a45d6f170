/*
 * Builds a single outline shape for batched drawing of a double bond: six points spanning x from 0
 * to 1, with two side points at y = ±WIDTH inset by FORK_SCALE from each end, joined in a closed
 * loop and handed to generateBatch. The static settings are read whenever a buffer is constructed.
 */
package cz.galrilor.renderer.buffer;

import com.altanor.core.math.geometry.Face;
import com.altanor.core.math.geometry.Mesh;
import com.altanor.core.math.geometry.Vertex;

/**
 * Batch rendering of a double bond.
 */
public class DoubleBondBuffer extends BatchedGeomBuffer {
    public static float WIDTH = 0.1f;
    public static float FORK_SCALE = 0.05f;
    public static int LINES_COUNT = 6;

    /**
     * Create double-bond buffer batch object
     *
     * @param batchSize number of models in the batch
     */
    public DoubleBondBuffer(int batchSize) {
        super(batchSize);

        Mesh mesh = new Mesh(true);
        Vertex start = new Vertex(0.0f, 0.0f, 0.0f);
        Vertex end = new Vertex(1.0f, 0.0f, 0.0f);
        Vertex tl = new Vertex(FORK_SCALE, WIDTH, 0.0f);
        Vertex tr = new Vertex(1 - FORK_SCALE, WIDTH, 0.0f);
        Vertex bl = new Vertex(FORK_SCALE, -WIDTH, 0.0f);
        Vertex br = new Vertex(1 - FORK_SCALE, -WIDTH, 0.0f);

        mesh.addVertex(start);
        mesh.addVertex(tl);
        mesh.addVertex(tr);
        mesh.addVertex(end);
        mesh.addVertex(br);
        mesh.addVertex(bl);
        // Faces 0-1, 1-2, 2-3, 3-4 and 4-5 join the vertices in the order they were added (start,
        // tl, tr, end, br, bl), and 5-0 below closes the loop. That gives six faces, matching
        // LINES_COUNT; the third index is always 0.
        for (int i = 0; i < 5; i++) {
            mesh.addFace(new Face(i, i + 1, 0));
        }
        mesh.addFace(new Face(5, 0, 0));

        generateBatch(mesh);
    }
}
