/*
 * Draws each filtered bond as a stick of fixed geometry, grouped into a single StickBatch. The
 * base-class hooks create one StickBuffer and a shader specialised to batchSize = 2 *
 * sticksPerBatch. render then adds bonds chain by chain, flushing the batch before it can
 * overflow, and draws the rest at the end.
 */
package cz.galrilor.renderer.strategy.structure;

import com.altanor.color.ColoringGlobalType;
import com.altanor.structure.color.StructureColoringGroup;
import com.altanor.structure.primary.Bond;
import com.altanor.structure.primary.Chain;
import com.jogamp.opengl.GL;
import com.jogamp.opengl.GL2GL3;

import cz.galrilor.renderer.batch.BatchOverflowException;
import cz.galrilor.renderer.batch.StickBatch;
import cz.galrilor.renderer.buffer.StickBuffer;
import cz.galrilor.renderer.glsl.GLSLProgram;
import cz.galrilor.renderer.glsl.GLSLProgramGenerator;

import java.util.Map;
import java.util.Set;

public class StickStrategy extends StructureRenderingStrategy
{
    private int divSteps;
    float length;
    private int batchSize;
    private StickBatch stickBatch;
    private int sticksPerBatch;

    public StickStrategy(int divSteps, float length, int sticksPerBatch)
    {
        this.divSteps = divSteps;
        this.length = length;
        this.sticksPerBatch = sticksPerBatch;
        // Two batch slots are reserved per stick; for example, 50 sticks per batch gives batchSize
        // 100 for the shader.
        this.batchSize = 2 * sticksPerBatch;

        registerColorable(StructureColoringGroup.ATOMS_AND_BONDS, ColoringGlobalType.STRUCTURE);
    }

    @Override
    protected void generateGeomBuffers(GL2GL3 gl)
    {
        geomBuffer = new StickBuffer(divSteps, length, sticksPerBatch);
        geomBuffer.generateGLBuffers(gl);
    }

    @Override
    protected GLSLProgram generateShaders(GL2GL3 gl)
    {
        if (gl == null) {
            throw new IllegalStateException("Context is null");
        }

        GLSLProgramGenerator pg = new GLSLProgramGenerator("/resources/shaders/stick.vert", "/resources/shaders/stick.frag");
        pg.addParameter("batchSize", String.valueOf(batchSize));
        // These values are written into the shader source; the stick width here is a fixed 0.2.
        pg.addParameter("bondWidth", "0.2");
        pg.addParameter("scaleS", "0.2");
        pg.addParameter("offsetS", "0.1");
        return pg.getProgram(gl);
    }

    @Override
    public void render(GL2GL3 gl)
    {
        gl.glDisable(GL.GL_CULL_FACE);
        prepareRendering(gl);
        // The facets per stick come from dividing the buffer's facet count by sticksPerBatch; for
        // example, 800 facets over 50 sticks gives 16.
        stickBatch = new StickBatch(batchSize, geomBuffer.getFacetsCount() / sticksPerBatch);

        Map<Chain, Set<Bond>> bonds = getFilteredBonds();
        for (Set<Bond> ch : bonds.values()) {
            for (Bond b : ch) {
                // Checking for almost full as well as full flushes the batch before an add, so an
                // add rarely hits the overflow path.
                if (stickBatch.isAlmostFull() || stickBatch.isFull()) {
                    renderBatch(gl);
                }
                try {
                    // The batch receives both atoms together with each end's colour from the
                    // colour cache.
                    stickBatch.add(b.getFirstAtom(), b.getSecondAtom(),
                            getAtomColor(b.getFirstAtom()),
                            getAtomColor(b.getSecondAtom()));
                } catch (BatchOverflowException ex) {
                    // An overflow only logs a line, and this bond is left undrawn.
                    System.err.println("Batch overflowed:" + ex.getMessage());
                }
            }
        }
        // The last partial batch is drawn here, and the step is skipped when the filter yields no
        // bonds.
        if (! stickBatch.isEmpty()) {
            renderBatch(gl);
        }
        geomBuffer.unbind();
    }

    private void renderBatch(GL2GL3 gl)
    {
        stickBatch.renderBatch(gl);
        stickBatch.clearBatch();
    }
}
