/*
 * Deprecated structure strategy set up to draw line segments in batches with the alphaTrace
 * shaders. The batch size, two vertices per line, is passed into the shader source as a parameter.
 * putToBatch adds one segment with two endpoint colours and flushes the batch first when it is
 * full or almost full. render only prints a notice.
 */
package cz.galrilor.renderer.strategy.deprecated;

import com.altanor.color.Color;
import com.jogamp.opengl.GL2GL3;

import cz.galrilor.renderer.batch.AbstractBatch;
import cz.galrilor.renderer.batch.AlphaTraceBatch;
import cz.galrilor.renderer.batch.BatchOverflowException;
import cz.galrilor.renderer.buffer.LineBuffer;
import cz.galrilor.renderer.glsl.GLSLProgram;
import cz.galrilor.renderer.glsl.GLSLProgramGenerator;
import cz.galrilor.renderer.strategy.structure.StructureRenderingStrategy;

import javax.vecmath.Vector3f;

@Deprecated
public class ValencesStrategy extends StructureRenderingStrategy {
    
    private int batchSize;
    
    private AlphaTraceBatch batch;
    
    private int linesPerBatch;
    
    public ValencesStrategy(int linesPerBatch) {
        this.linesPerBatch = linesPerBatch;
        // Each line has two endpoints, so 100 lines per batch gives a batchSize of 200.
        this.batchSize = linesPerBatch * 2;
    }

    @Override
    public void generateGeomBuffers(GL2GL3 gl) {
        // The line buffer is sized in lines, not vertices.
        this.geomBuffer = new LineBuffer(linesPerBatch);
        geomBuffer.generateGLBuffers(gl);
    }
    
    @Override
    public GLSLProgram generateShaders(GL2GL3 gl) {
        if (gl == null) {
            throw new IllegalStateException("gl is null");
        }

        GLSLProgramGenerator pg =
                new GLSLProgramGenerator("/resources/shaders/alphaTrace.vert",
                "/resources/shaders/alphaTrace.frag");
        // Passes the vertex count as text so the shader is generated for this exact batch size.
        pg.addParameter("batchSize", String.valueOf(batchSize));
        return pg.getProgram(gl);
    }

    @Override
    public void render(GL2GL3 gl) {
        System.err.println("Not ported to modern GL yet");
    }
    
    private void putToBatch(GL2GL3 gl, AlphaTraceBatch batch, Vector3f interpolatedPosition1, Vector3f interpolatedPosition2,
            Color color1, Color color2) {
        // Flushing before the add leaves room for the new segment. If the add still overflows, the
        // exception is reported on stderr and that segment is dropped.
        if (batch.isAlmostFull() || batch.isFull()) {
            renderBatch(gl, batch);
        }
        try {
            batch.add(interpolatedPosition1, interpolatedPosition2, color1, color2);
        } catch (BatchOverflowException ex) {
            System.err.println("Batch overflowed:" + ex.getMessage());
        }
    }
    
    private void renderBatch(GL2GL3 gl, AbstractBatch batch) {
        batch.renderBatch(gl);
        // The batch is cleared after drawing so it can be refilled from empty.
        batch.clearBatch();
    }
}
