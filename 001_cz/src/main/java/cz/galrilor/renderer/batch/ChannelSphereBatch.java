/*
 * Collects spheres, each with a centre, radius and colour, and draws them as triangle meshes,
 * passing the per-sphere data to the current shader as uniform arrays.
 */
package cz.galrilor.renderer.batch;

import com.altanor.color.Color;
import com.jogamp.opengl.GL;
import com.jogamp.opengl.GL2GL3;

import cz.galrilor.renderer.glsl.GLSLProgram;
import cz.galrilor.renderer.glsl.GLSLUsableProgram;

import javax.vecmath.Vector4f;

public class ChannelSphereBatch extends AbstractBatch {

	private final int sphereFacetsCount;
	
	public ChannelSphereBatch(int batchCapacity, int sphereFacetsCount) {
		super(batchCapacity);
		
		this.sphereFacetsCount = sphereFacetsCount;
	}
	
	/**
	 * The w component of sphere is the radius; adding to a full batch throws rather than flushing.
	 */
	public void add(Vector4f sphere, Color color) throws BatchOverflowException {
		if (isFull())
			throw new BatchOverflowException();
		
		positions.put(sphere.x);
		positions.put(sphere.y);
		positions.put(sphere.z);
		radii.put(sphere.w);
		colors.put(color.getR());
		colors.put(color.getG());
		colors.put(color.getB());
		incrementCurrentBatchSize();
	}

	@Override
	public void renderBatch(GL2GL3 gl) {
		positions.rewind();
		radii.rewind();
		colors.rewind();
		
		GLSLProgram program = GLSLUsableProgram.getCurrent();
		program.setUniformArray3("positions", getCurrentBatchSize(), positions);
		program.setUniformArray("radii", getCurrentBatchSize(), radii);
		program.setUniformArray3("colors", getCurrentBatchSize(), colors);
		// scaleF is fixed at 1, and each sphere draws sphereFacetsCount triangles of three indices
		// from the bound element array.
		program.setUniform("scaleF", 1f);
		
		gl.glDrawElements(GL.GL_TRIANGLES,
				getCurrentBatchSize() * sphereFacetsCount * 3,
				GL.GL_UNSIGNED_INT,
				0);
	}
}
