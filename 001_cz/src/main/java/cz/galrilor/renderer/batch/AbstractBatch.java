/*
 * Base for fixed-capacity batches that collect per-item floats in heap FloatBuffers until a
 * subclass draws them in renderBatch. Subclasses write through the protected buffers, or through
 * addPosition and addColor, and then advance the counter themselves. clearBatch resets both the
 * counter and the buffer positions, so one batch can be filled, rendered and refilled.
 */
package cz.galrilor.renderer.batch;

import com.altanor.color.Color;
import com.jogamp.opengl.GL2GL3;

import java.nio.FloatBuffer;

import javax.vecmath.Vector3f;

public abstract class AbstractBatch{
    
    private int batchCapacity;
    private int currentBatchSize;
    
    protected FloatBuffer positions;
    protected FloatBuffer radii;
    protected FloatBuffer colors;

	public AbstractBatch(int batchSize){
		batchCapacity = batchSize;
		currentBatchSize = 0;
		
		// Positions and colors take three floats per item and radii take one. Writing past
		// capacity makes put throw BufferOverflowException, since nothing here checks the counter.
		positions = FloatBuffer.allocate(batchCapacity * 3);
		radii = FloatBuffer.allocate(batchCapacity);
		colors = FloatBuffer.allocate(batchCapacity * 3);
	}
    public int getBatchCapacity(){
        return this.batchCapacity;
    }
    
    public int getCurrentBatchSize(){
        return this.currentBatchSize;
    }
    
    /**
     * Only the counter changes here. addPosition and addColor never touch it, so callers must keep
     * it in step with what they have written.
     */
    public void incrementCurrentBatchSize(){
        this.currentBatchSize++;
    }
    
    public void addToCurrentBatchSize(int value){
        this.currentBatchSize += value;
    }
    
    public void clearBatch(){
        currentBatchSize = 0;
        positions.clear();
        radii.clear();
        colors.clear();
    }
    
    public boolean isFull(){
        return (currentBatchSize >= batchCapacity);
    }
    
    /**
     * True only when exactly one slot is left; for example, a size of 9 with a capacity of 10
     * returns true, while a size of 10 returns false.
     */
    public boolean isAlmostFull(){
        return (currentBatchSize+1 == batchCapacity);
    }
    
    public boolean isEmpty(){
        return currentBatchSize == 0;
    }

	public abstract void renderBatch(GL2GL3 gl);

	public void addPosition(Vector3f position){
		positions.put(position.x);
		positions.put(position.y);
		positions.put(position.z);
		
	}
	
	public void addColor(Color color){
		colors.put(color.getR());
		colors.put(color.getG());
		colors.put(color.getB());
	}
}
