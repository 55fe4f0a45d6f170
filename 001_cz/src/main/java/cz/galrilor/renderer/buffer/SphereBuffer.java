package cz.galrilor.renderer.buffer;

import com.altanor.core.math.geometry.utilities.BasicShapesGenerator;

/**
 * Buffer storing refined sphere.
 *
 */
public class SphereBuffer extends BatchedGeomBuffer {

	/**
	 * Creates new buffer.
	 *
	 * @param divSteps Number of refinement steps used to create the sphere.
	 * Must be grater than or equal to 0.
	 * @param batchSize size of the batch.
	 */
	public SphereBuffer(int divSteps, int batchSize) {
		// The batch size is handed to the superclass before divSteps is checked, so a negative
		// divSteps is rejected only after that constructor has run.
		super(batchSize);

		if (divSteps < 0) {
			throw new IllegalArgumentException("Parameter [divSteps] is negative or zero.");
		}

		// Zero refinement steps is accepted and yields the unrefined base sphere; the error
		// message's "or zero" does not match the check.
		generateBatch(BasicShapesGenerator.createUnitSphere(divSteps));
	}

}
