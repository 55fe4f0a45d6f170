/*
 * Holds the batch parameters for sphere-based atom drawing and builds the same sphere buffer and
 * batch-sized sphere shader as the other sphere strategies. The constructor also sets the
 * inherited atom radius scale from the balls-and-sticks flag.
 */
package cz.galrilor.renderer.strategy.deprecated;

import com.jogamp.opengl.GL2GL3;

import cz.galrilor.renderer.batch.SphereBatch;
import cz.galrilor.renderer.buffer.SphereBuffer;
import cz.galrilor.renderer.glsl.GLSLProgram;
import cz.galrilor.renderer.glsl.GLSLProgramGenerator;
import cz.galrilor.renderer.strategy.structure.StructureRenderingStrategy;

@Deprecated
public class AtomColorStrategy extends StructureRenderingStrategy {

	protected SphereBatch sphereBatch;

	protected int batchSize;
	protected boolean isBallsAndSticks;
	protected int divSteps;

	public AtomColorStrategy(int divSteps, int batchSize, boolean isBallsAndSticks) {
		this.divSteps = divSteps;
		this.batchSize = batchSize;
		this.isBallsAndSticks = isBallsAndSticks;
		// Balls-and-sticks mode shrinks atoms to a third of their radius; otherwise the full
		// radius is used.
		atomRadiusScale = isBallsAndSticks ? 1f/3f : 1f;
	}


	@Override
	protected void generateGeomBuffers(GL2GL3 gl) {
		geomBuffer = new SphereBuffer(divSteps, batchSize);
		geomBuffer.generateGLBuffers(gl);
	}

	@Override
	protected GLSLProgram generateShaders(GL2GL3 gl) {
		if(gl == null) {
			throw new IllegalStateException("gl is null");
		}
		GLSLProgramGenerator pg = new GLSLProgramGenerator("/resources/shaders/sphere.vert",
				"/resources/shaders/sphere.frag");
		pg.addParameter("batchSize", String.valueOf(batchSize));
		return pg.getProgram(gl);
	}

	@Override
	public void render(GL2GL3 gl) {
		System.err.println("Not ported to modern GL yet");
	}

	/**
	 * sphereBatch is not assigned in this class, so a subclass must create it before calling this;
	 * clearing after drawing lets it be refilled.
	 */
	protected void renderBatch(GL2GL3 gl) {
		sphereBatch.renderBatch(gl);
		sphereBatch.clearBatch();
	}

}
