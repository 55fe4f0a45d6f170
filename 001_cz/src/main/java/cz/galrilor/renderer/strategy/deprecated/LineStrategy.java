package cz.galrilor.renderer.strategy.deprecated;

import com.altanor.color.ColoringGlobalType;
import com.altanor.structure.color.StructureColoringGroup;
import com.jogamp.opengl.GL2;
import com.jogamp.opengl.GL2GL3;

import cz.galrilor.renderer.batch.LineBatch;
import cz.galrilor.renderer.buffer.LineBuffer;
import cz.galrilor.renderer.display.DisplayManager;
import cz.galrilor.renderer.glsl.GLSLProgram;
import cz.galrilor.renderer.glsl.GLSLProgramGenerator;
import cz.galrilor.renderer.strategy.structure.StructureRenderingStrategy;

import java.nio.IntBuffer;

import org.openide.util.Lookup;

/**
 * Rendering strategy for lines. Especially tuned and suited for stick model.
 */
@Deprecated
public class LineStrategy extends StructureRenderingStrategy {

    private int batchSize;
    private LineBatch lineBatch;
    private int linesPerBatch; // linesPerBatch = batchSize/2

    private DisplayManager displayManager;

    /**
     * Creates the new line strategy. linesPerBatch determines how many lines
     * can be drawn on one batch. Total number of drawn lines is determined by
     * number of batches.
     *
     * @param linesPerBatch
     *            Number of lines in one batch. Represents the minimal units of
     *            processing. WARNING: Has to be at least 6 for drawing
     *            doublebonds.
     */
    public LineStrategy(int linesPerBatch) {
        // Drawing a double bond takes several lines, and no fewer than 6 per batch are accepted.
        if (linesPerBatch < 6) { // has to be at least 6, since we are drawing
                                 // doublebonds
            throw new IllegalArgumentException("Double bonds require at least 6 lines per batch");
        }
        // Each line takes two entries in a batch, so 6 lines give a batch size of 12.
        batchSize = (linesPerBatch) * 2; // linesPerBatch*2
        this.linesPerBatch = linesPerBatch;
        displayManager = Lookup.getDefault().lookup(DisplayManager.class);

        registerColorable(StructureColoringGroup.ATOMS_AND_BONDS, ColoringGlobalType.STRUCTURE);
    }

    @Override
    protected void generateGeomBuffers(GL2GL3 gl) {
        // The buffer is sized by linesPerBatch, which generateShaders may already have replaced
        // with the value derived from the GL limit.
        geomBuffer = new LineBuffer(linesPerBatch);
        geomBuffer.generateGLBuffers(gl); // force generate
    }

    @Override
    protected GLSLProgram generateShaders(GL2GL3 gl) {

        if (gl == null) {
            throw new IllegalStateException("gl is null");
        }

        IntBuffer buff = IntBuffer.allocate(1);

        // The query result lands in the first element of the buffer.
        gl.glGetIntegerv(GL2GL3.GL_MAX_VERTEX_UNIFORM_VECTORS, buff); // number
                                       // of available vertex uniform vectors

        batchSize = (buff.get(0) / 2) - 20; // make it little smaller due to
                                            // other uniforms
        linesPerBatch = batchSize / 2;

        GLSLProgramGenerator pg = new GLSLProgramGenerator("/resources/shaders/line.vert", "/resources/shaders/line.frag");
        // The shader receives the batch size derived from the GL limit, overriding the one given
        // to the constructor.
        pg.addParameter("batchSize", String.valueOf(batchSize));

        return pg.getProgram(gl);
    }

    @Override
    public void render(GL2GL3 gl) {
        System.err.println("Not ported to modern GL yet");
    }

    private void renderBatch(GL2 gl) {
        // A batch is cleared right after drawing so the next one starts empty.
        lineBatch.renderBatch(gl);
        lineBatch.clearBatch();
    }
}
