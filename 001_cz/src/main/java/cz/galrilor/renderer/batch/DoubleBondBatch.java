/*
 * Collects bonds as vertex pairs with one colour per atom and draws them as GL_LINES, with each
 * bond expanding to DoubleBondBuffer.LINES_COUNT indices.
 */
package cz.galrilor.renderer.batch;

import com.altanor.color.Color;
import com.altanor.structure.primary.Bond;
import com.jogamp.opengl.GL;
import com.jogamp.opengl.GL2GL3;

import cz.galrilor.renderer.buffer.DoubleBondBuffer;
import cz.galrilor.renderer.glsl.GLSLUsableProgram;

public class DoubleBondBatch extends AbstractBatch {

	public DoubleBondBatch(int batchSize) {
		super(batchSize);
	}
	
	/**
	 * No capacity check is made here, so callers must flush before the batch fills; the two
	 * increments count one vertex per atom.
	 */
	public void addBond(Bond bond, Color firstAtomColor, Color secondAtomColor) {
		addPosition(bond.getFirstAtom().getPosition());
		addPosition(bond.getSecondAtom().getPosition());
		addColor(firstAtomColor);
		addColor(secondAtomColor);
		incrementCurrentBatchSize();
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
		
		gl.glDrawElements(GL.GL_LINES,
                getCurrentBatchSize() * DoubleBondBuffer.LINES_COUNT,
                GL.GL_UNSIGNED_INT,
                0);
        
		// Clearing after the draw lets the same batch be refilled immediately.
		clearBatch();
	}
}
