package cz.galrilor.renderer.buffer;

import com.altanor.core.math.geometry.utilities.BasicShapesGenerator;

/**
 * Buffer storing refined stick.
 *
 */
public class StickBuffer extends BatchedGeomBuffer {

	/**
	 * Creates new buffer.
	 *
	 * @param divSteps Number of refinement steps used to create the stick.
	 * Must be grater than or equal to 0.
	 * @param len Length of stick. Must not be negative.
	 * @param batchSize Size of batch.
	 */
	public StickBuffer(int divSteps, float len, int batchSize) {
		super(batchSize);

		// Zero is allowed despite the wording of the message; only negative values are rejected.
		if (divSteps < 0) {
			throw new IllegalArgumentException("Parameter [divSteps] is negative or zero.");
		}

		// A length of zero passes and produces a degenerate stick.
		if (len < 0) {
			throw new IllegalArgumentException("Length of stick can't be negative.");
		}

		// Geometry is generated once here; the stick length is fixed for the buffer's lifetime.
		generateBatch(BasicShapesGenerator.createStick(divSteps, len));
	}

}
