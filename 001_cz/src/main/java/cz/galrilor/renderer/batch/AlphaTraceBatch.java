/*
 * Collects line segments two coloured endpoints at a time and draws them in one call. It uploads
 * positions and colors as vec3 uniform arrays of the current GLSL program, then issues GL_LINES
 * through the bound element array buffer. Callers add segments until BatchOverflowException is
 * thrown, then render the batch and clear it before adding more.
 */
package cz.galrilor.renderer.batch;

import com.altanor.color.Color;
import com.jogamp.opengl.GL;
import com.jogamp.opengl.GL2GL3;
import com.jogamp.opengl.GL3;

import cz.galrilor.renderer.glsl.GLSLUsableProgram;

import javax.vecmath.Vector3f;

public class AlphaTraceBatch extends AbstractBatch{
    
    public AlphaTraceBatch(int batchCapacity){
        super(batchCapacity);
    }
    
    /**
     * Each call stores both ends of a segment, so it is refused when fewer than two slots are left and
     * the pair is never split across batches.
     */
    public void add(Vector3f interpolatedPosition1, Vector3f interpolatedPosition2, Color color1, Color color2) throws BatchOverflowException{
        
        // With a capacity of 10, a size of 8 accepts one more pair and reaches 10. A size of 9
        // throws, so no half pair is ever written.
        if(isAlmostFull() || isFull()){
            throw new BatchOverflowException();
        } else{
            positions.put(interpolatedPosition1.x);
            positions.put(interpolatedPosition1.y);
            positions.put(interpolatedPosition1.z);
            
            positions.put(interpolatedPosition2.x);
            positions.put(interpolatedPosition2.y);
            positions.put(interpolatedPosition2.z);
            
            colors.put(color1.getR());
            colors.put(color1.getG());
            colors.put(color1.getB());
            
            colors.put(color2.getR());
            colors.put(color2.getG());
            colors.put(color2.getB());
            
            // There are two increments, one per endpoint, so the counter counts vertices rather
            // than segments.
            incrementCurrentBatchSize();
            incrementCurrentBatchSize();
        }
    }

	@Override
	public void renderBatch(GL2GL3 gl){
		// Rewinding lets the uniform upload read from index 0; without it, the buffers would sit
		// past the data just written.
		positions.rewind();
		colors.rewind();
		
		int locationP = gl.glGetUniformLocation(GLSLUsableProgram.getCurrent().id, "positions");
		// The count is in vec3 elements and equals the vertex count; for example, a size of 6
		// uploads 18 floats.
		gl.glUniform3fv(locationP, getCurrentBatchSize(), positions);	
				
		int locationC = gl.glGetUniformLocation(GLSLUsableProgram.getCurrent().id, "colors");
    	gl.glUniform3fv(locationC, getCurrentBatchSize(), colors);
    	
    	// Draws currentBatchSize indices as pairs, so 6 vertices give 3 lines. The offset 0L reads
    	// the indices from the start of the bound element buffer.
    	gl.glDrawElements(GL3.GL_LINES, getCurrentBatchSize(), GL.GL_UNSIGNED_INT, 0L);
	}
}
