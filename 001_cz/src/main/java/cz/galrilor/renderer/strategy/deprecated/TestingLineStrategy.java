/*
 * Prepares a line renderer whose batch size is chosen from the GPU's vertex uniform limit when
 * shaders are first generated. The same size is written into the line shader as a parameter, so
 * the shader and the LineBatch agree. generateGeomBuffers creates a LineBuffer for linesPerBatch
 * lines.
 */
package cz.galrilor.renderer.strategy.deprecated;

import com.altanor.color.Color;
import com.jogamp.opengl.GL2GL3;

import cz.galrilor.renderer.batch.LineBatch;
import cz.galrilor.renderer.buffer.LineBuffer;
import cz.galrilor.renderer.display.DisplayManager;
import cz.galrilor.renderer.glsl.GLSLProgram;
import cz.galrilor.renderer.glsl.GLSLProgramGenerator;
import cz.galrilor.renderer.strategy.structure.StructureRenderingStrategy;

import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.List;

import javax.vecmath.Vector3f;

import org.openide.util.Lookup;

@Deprecated
public class TestingLineStrategy extends StructureRenderingStrategy
{
    private int batchSize;
    private int defaultBatchSize;
    private LineBatch lineBatch;
    private int linesPerBatch;
    private DisplayManager displayManager;
    
    /**
     * Static lists, so all instances share the same points and colors.
     */
    public static List<Vector3f> POINTS = new ArrayList<>();
    public static List<Color> COLORS = new ArrayList<>();
    
    public TestingLineStrategy(int linesPerBatch)
    {
        // At least 6 lines per batch are required, and fewer throws at construction time.
        if (linesPerBatch < 6)
        {
            throw new IllegalArgumentException("Double bonds require at least 6 lines per batch");
        }
        
        // The fallback batch size is twice the line count, e.g. 6 lines per batch gives 12.
        this.defaultBatchSize = 2 * linesPerBatch;
        this.linesPerBatch = linesPerBatch;
        
        displayManager = Lookup.getDefault().lookup(DisplayManager.class);        
    }

    @Override
    protected void generateGeomBuffers(GL2GL3 gl)
    {
        geomBuffer = new LineBuffer(linesPerBatch);
        geomBuffer.generateGLBuffers(gl);
    }
    
    @Override
    protected GLSLProgram generateShaders(GL2GL3 gl)
    {
        if (gl == null)
        {
            throw new IllegalStateException("gl is null");
        }
        
        // The batch is sized only once per instance; later shader regenerations reuse batchSize,
        // so the shader parameter always matches the existing batch.
        if (lineBatch == null)
        {
            IntBuffer buff = IntBuffer.allocate(1);
            gl.glGetIntegerv(GL2GL3.GL_MAX_VERTEX_UNIFORM_VECTORS, buff);

            // For example, a limit of 256 vectors gives 256 / 2 - 20 = 108, which beats a default
            // of 12; a limit of 40 gives 0, so the default 12 is used.
            batchSize = Math.max(defaultBatchSize, (buff.get(0) / 2) - 20);

            lineBatch = new LineBatch(batchSize);
        }
        GLSLProgramGenerator pg = new GLSLProgramGenerator(
                "/resources/shaders/line.vert",
                "/resources/shaders/line.frag");
        pg.addParameter("batchSize", String.valueOf(batchSize));
        return pg.getProgram(gl);
    }
    
    @Override
    public void render(GL2GL3 gl)
    {
        System.err.println("Not ported to modern GL yet");
    }
    
    private void renderBatch(GL2GL3 gl)
    {
        lineBatch.renderBatch(gl);
        lineBatch.clearBatch();
    }
}
