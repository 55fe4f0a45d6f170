package cz.galrilor.renderer.buffer;

import com.altanor.core.math.geometry.utilities.BasicShapesGenerator;

/**
 * Class for rendering a line in batch, using a VAO.
 */
public class LineBuffer extends BatchedGeomBuffer {

    /**
     * Create VAO-based batch object for line meshes.
     *
     * @param batchSize number of models in the batch
     */
    public LineBuffer(int batchSize) {
        super(batchSize);

        generateBatch(BasicShapesGenerator.createLine());
    }
}
