package cz.galrilor.renderer.buffer;

import com.altanor.core.math.geometry.utilities.BasicShapesGenerator;

/**
 * Buffer storing refined tube.
 *
 */
public class TubeBuffer extends BatchedGeomBuffer {

	/**
	 * Creates new buffer.
	 *
	 * @param divSteps Number of refinement steps used to create the tube.
	 * Must be grater than or equal to 0.
	 * @param BatchSize size of the batch.
	 */
	public TubeBuffer(int divSteps, int BatchSize) {
		super(BatchSize);

		// Zero steps is valid; only negative values are rejected.
		if (divSteps < 0) {
			throw new IllegalArgumentException("Parameter [divSteps] is negative or zero.");
		}

		// The cylinder is generated once at construction.
		generateBatch(BasicShapesGenerator.createCylinder(divSteps));
	}
}
