package cz.galrilor.renderer.strategy.tunnel;

import com.altanor.color.Color;
import com.jogamp.opengl.GL;
import com.jogamp.opengl.GL2GL3;

import cz.galrilor.renderer.batch.BatchOverflowException;
import cz.galrilor.renderer.batch.SphereBatch;
import cz.galrilor.renderer.buffer.SphereBuffer;
import cz.galrilor.renderer.glsl.GLSLProgram;
import cz.galrilor.renderer.glsl.GLSLProgramGenerator;

import javax.vecmath.Vector4f;

/**
 * Rendering strategy for highlighting selected tunnel points
 */
public class TunnelHighlightStrategy extends TunnelRenderingStrategy {

    /**
     * batchSize sizes the SphereBuffer, the shader parameter and the SphereBatch, so all three
     * must agree.
     */
    private SphereBatch sphereBatch;
    private int batchSize;
    private boolean isBallsAndSticks;
    private int divSteps;
    //default color
    private static final Color DEFAULT_COLOR = new Color(1.0f, 1.0f, 0.0f);
    //scale of highlighted spheres
    private static final float SCALE = 1.1f;

    /**
     * Create tunnel highlight visualization
     * @param divSteps
     * @param batchSize
     */
    public TunnelHighlightStrategy(int divSteps, int batchSize) {
        this.divSteps = divSteps;
        this.batchSize = batchSize;
    }

    @Override
    protected void generateGeomBuffers(GL2GL3 gl) {
        geomBuffer = new SphereBuffer(divSteps, batchSize);
        geomBuffer.generateGLBuffers(gl);
    }

    @Override
    protected GLSLProgram generateShaders(GL2GL3 gl) {
        if (gl == null) {
            throw new IllegalStateException("gl is null");
        }

        //generate specialized shaders for sphere rendering with batch

        GLSLProgramGenerator programGenerator = new GLSLProgramGenerator("/resources/shaders/sphere.vert",
                "/resources/shaders/sphere.frag");
        programGenerator.addParameter("batchSize", String.valueOf(batchSize));

        return programGenerator.getProgram(gl);
    }

    @Override
    public void render(GL2GL3 gl) {

        // Nothing to highlight means a return before any GL state is changed.
        if (tunnel.getHighlightedSpheres() == null || tunnel.getHighlightedSpheres().isEmpty()) {
            return;
        }

        //disable culling (especially important fo ball and sticks)
        gl.glDisable(GL.GL_CULL_FACE);

        //prepare rendering
        prepareRendering(gl);

        //create batch with ball and sticks rendering
        sphereBatch = new SphereBatch(batchSize, geomBuffer.getFacetsCount() / batchSize, isBallsAndSticks);

        // Each sphere's facet share is facetsCount / batchSize in integer division; a colour list
        // shorter than the sphere list leaves the remaining spheres in DEFAULT_COLOR.
        for (int i = 0; i < tunnel.getHighlightedSpheres().size(); i++) {
            Vector4f sphere = tunnel.getHighlightedSpheres().get(i);
            Color color;
            //if tunnel colors exist and contains such color
            if (tunnel.getHighlightedSphereColors() != null && tunnel.getHighlightedSphereColors().size()>i) {
                color = tunnel.getHighlightedSphereColors().get(i);
            } else {
                color = DEFAULT_COLOR;
            }
            //if full, render last batch
            if (sphereBatch.isFull()) {
                // Flushing before the add keeps the batch from overflowing. If an overflow still
                // happens, the sphere is only logged and skipped.
                renderBatch(gl);
            }
            try { //add point
                sphereBatch.add(sphere, color, SCALE);
            } catch (BatchOverflowException ex) {
                System.err.println("Batch overflowed: " + ex.getMessage());
            }
        }

        //if there is some to render
        if (!sphereBatch.isEmpty()) {
            //render last batch
            renderBatch(gl);
        }

        // Unbinds the sphere buffer once the last batch has been drawn.
        geomBuffer.unbind();
    }

    private void renderBatch(GL2GL3 gl) {
        //render current batch
        sphereBatch.renderBatch(gl);
        //clear batch
        sphereBatch.clearBatch();

    }
}
