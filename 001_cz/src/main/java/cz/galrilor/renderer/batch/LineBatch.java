/*
 * Accumulates coloured line segments for atom bonds, free segments, double bonds and 3D crosses,
 * and draws them as GL_LINES from position and colour uniform arrays. Every segment adds two
 * positions and two colours and raises the batch size by two. Most add methods throw
 * BatchOverflowException when the batch is full, while the double-bond method draws and clears on
 * its own. renderBatch does not clear, so callers clear after drawing.
 */
package cz.galrilor.renderer.batch;

import com.altanor.color.Color;
import com.altanor.structure.primary.Atom;
import com.jogamp.opengl.GL;
import com.jogamp.opengl.GL2GL3;

import cz.galrilor.renderer.glsl.GLSLUsableProgram;

import javax.vecmath.Vector3f;

public class LineBatch extends AbstractBatch {
	
	public LineBatch(int batchCapacity) {
		super(batchCapacity);
	}
	
	/**
	 * Each end of the segment carries its own atom's colour.
	 */
	public void add(Atom firstAtom, Atom secondAtom, Color firstAtomColor, Color secondAtomColor, boolean bondPredefined) throws BatchOverflowException {
		if (isAlmostFull() || isFull())
			throw new BatchOverflowException();
		
		addPosition(firstAtom.getPosition());
		addPosition(secondAtom.getPosition());
		addColor(firstAtomColor);
		addColor(secondAtomColor);
		incrementCurrentBatchSize();
		incrementCurrentBatchSize();
	}
	
	public void add(Vector3f firstPos, Vector3f secondPos, Color color) throws BatchOverflowException {
		if (isAlmostFull() || isFull())
			throw new BatchOverflowException();

		addPosition(firstPos);
		addPosition(secondPos);
		addColor(color);
		addColor(color);
		incrementCurrentBatchSize();
		incrementCurrentBatchSize();
	}

	/** 
	 * Add double bond render and render if needed
	 * 
	 * @param firstAtom bond's first atom
	 * @param secondAtom bond's seconds atom
	 * @param forkScale position shifting of half-bond's fork
	 * @param orientationShift orientation of double bond (it's two bonds rendered side by side)
	 */
	public void addDoubleBondRenderIfNeeded(Atom firstAtom, Atom secondAtom, Color firstAtomColor, Color secondAtomColor, float forkScale, Vector3f orientationShift, GL2GL3 gl) throws BatchOverflowException {
		// Draws two parallel three-segment copies: first atom to fork1, fork1 to fork2, fork2 to
		// second atom. Only the fork points are shifted, first by orientationShift and then by its
		// negation. fork1 lies forkScale of the way from the first atom to the second, and fork2
		// the same fraction from the second, so forkScale 0.25 puts them at one quarter and three
		// quarters.
		Vector3f fork1 = new Vector3f();
		fork1.interpolate(firstAtom.getPosition(), secondAtom.getPosition(), forkScale);
		Vector3f fork2 = new Vector3f();
		fork2.interpolate(secondAtom.getPosition(), firstAtom.getPosition(), forkScale);
		
		Vector3f currentShift = new Vector3f(orientationShift);
		
		for (int i = 0; i < 2; i++) {
			// Before each segment pair, a full batch is drawn and emptied, so a double bond never
			// overflows.
			if ((isAlmostFull()) || (isFull())) {
				renderBatch(gl);
				clearBatch();
			}
			addPosition(firstAtom.getPosition());
			positions.put(fork1.x  + currentShift.x);
			positions.put(fork1.y  + currentShift.y);
			positions.put(fork1.z  + currentShift.z);
			addColor(firstAtomColor);
			addColor(firstAtomColor);
			incrementCurrentBatchSize();
			incrementCurrentBatchSize();
			if ((isAlmostFull()) || (isFull())) {
				renderBatch(gl);
				clearBatch();
			}
			positions.put(fork1.x  + currentShift.x);
			positions.put(fork1.y  + currentShift.y);
			positions.put(fork1.z  + currentShift.z);
			positions.put(fork2.x  + currentShift.x);
			positions.put(fork2.y  + currentShift.y);
			positions.put(fork2.z  + currentShift.z);
			// The middle segment carries the first atom's colour at fork1 and the second's at
			// fork2.
			addColor(firstAtomColor);
			addColor(secondAtomColor);
			incrementCurrentBatchSize();
			incrementCurrentBatchSize();
			if ((isAlmostFull()) || (isFull())) {
				renderBatch(gl);
				clearBatch();
			}
			positions.put(fork2.x  + currentShift.x);
			positions.put(fork2.y  + currentShift.y);
			positions.put(fork2.z  + currentShift.z);
			addPosition(secondAtom.getPosition());
			addColor(secondAtomColor);
			addColor(secondAtomColor);
			incrementCurrentBatchSize();
			incrementCurrentBatchSize();
			currentShift.negate();
		}
	}
	
	/**
	 * Adds three axis-aligned segments of length 2 * size centred on position; because the check
	 * runs before each pair, an overflow can leave the earlier arms already in the batch.
	 */
	public void addCross(Vector3f position, Color color, float size) throws BatchOverflowException {
		if (isAlmostFull() || isFull())
			throw new BatchOverflowException();
		
		positions.put(position.x + size);
		positions.put(position.y);
		positions.put(position.z);
		positions.put(position.x - size);
		positions.put(position.y);
		positions.put(position.z);
		addColor(color);
		addColor(color);
		incrementCurrentBatchSize();
		incrementCurrentBatchSize();
		
		if (isAlmostFull() || isFull())
			throw new BatchOverflowException();
		
		positions.put(position.x);
		positions.put(position.y + size);
		positions.put(position.z);
		positions.put(position.x);
		positions.put(position.y - size);
		positions.put(position.z);
		addColor(color);
		addColor(color);
		incrementCurrentBatchSize();
		incrementCurrentBatchSize();
		
		if (isAlmostFull() || isFull())
			throw new BatchOverflowException();
		
		positions.put(position.x);
		positions.put(position.y);
		positions.put(position.z + size);
		positions.put(position.x);
		positions.put(position.y);
		positions.put(position.z - size);
		addColor(color);
		addColor(color);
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
		
		// The index count equals the vertex count, two per segment.
		gl.glDrawElements(GL.GL_LINES,
                getCurrentBatchSize(),
                GL.GL_UNSIGNED_INT,
                0);
	}	
}
