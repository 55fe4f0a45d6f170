/*
 * Collects coloured line segments, two vertices each with a shared colour, and draws them as
 * GL_LINES from position and colour uniform arrays.
 */
package cz.galrilor.renderer.batch;

import com.altanor.color.Color;
import com.jogamp.opengl.GL;
import com.jogamp.opengl.GL2GL3;

import cz.galrilor.renderer.glsl.GLSLUsableProgram;

import javax.vecmath.Vector3f;

public class ChannelLineBatch extends AbstractBatch {
	
	public ChannelLineBatch(int batchCapacity) {
		super(batchCapacity);
	}
	
	/**
	 * Throws BatchOverflowException instead of drawing when full, so the caller must flush and
	 * retry; each segment counts twice in the batch size.
	 */
	public void add(Vector3f position1, Vector3f position2, Color color) throws BatchOverflowException {
		// A segment adds two vertices, so the check leaves room for both.
		if (isAlmostFull() || isFull())
			throw new BatchOverflowException();
		
		positions.put(position1.x);
		positions.put(position1.y);
		positions.put(position1.z);
		colors.put(color.getR());
		colors.put(color.getG());
		colors.put(color.getB());
		incrementCurrentBatchSize();
		
		positions.put(position2.x);
		positions.put(position2.y);
		positions.put(position2.z);
		colors.put(color.getR());
		colors.put(color.getG());
		colors.put(color.getB());
		incrementCurrentBatchSize();
	}

	@Override
	public void renderBatch(GL2GL3 gl) {
		positions.rewind();
		colors.rewind();
		
		int locationP = gl.glGetUniformLocation(GLSLUsableProgram.getCurrent().id,"positions");
		gl.glUniform3fv(locationP, getCurrentBatchSize(), positions);
		int locationC = gl.glGetUniformLocation(GLSLUsableProgram.getCurrent().id,"colors");
		gl.glUniform3fv(locationC, getCurrentBatchSize(), colors);
		
		// Lines are drawn two pixels wide and the width is reset to 1 afterwards, so later line
		// draws are unaffected; the batch itself is not cleared here.
		gl.glLineWidth(2f);
		
		gl.glDrawElements(GL.GL_LINES,
                getCurrentBatchSize(),
                GL.GL_UNSIGNED_INT,
                0);
		
		gl.glLineWidth(1f);
	}
}
