/*
 * Draws the filtered atoms of the current structure as spheres, either on their own or as the ball
 * part of balls and sticks. The base-class hooks build a SphereBuffer and a shader that are both
 * sized by batchSize. render then packs atoms into a SphereBatch, draws and clears it whenever it
 * fills, and draws the last partial batch at the end.
 */
package cz.galrilor.renderer.strategy.structure;

import com.altanor.color.Color;
import com.altanor.color.ColoringGlobalType;
import com.altanor.structure.chemistry.Chemistry;
import com.altanor.structure.color.StructureColoringGroup;
import com.altanor.structure.primary.Atom;
import com.jogamp.opengl.GL;
import com.jogamp.opengl.GL2GL3;

import cz.galrilor.renderer.batch.BatchOverflowException;
import cz.galrilor.renderer.batch.SphereBatch;
import cz.galrilor.renderer.buffer.SphereBuffer;
import cz.galrilor.renderer.glsl.GLSLProgram;
import cz.galrilor.renderer.glsl.GLSLProgramGenerator;

import java.util.List;

import javax.vecmath.Vector3f;

public class SphereStrategy extends StructureRenderingStrategy
{
    protected SphereBatch sphereBatch;
    protected int batchSize;
    protected boolean isBallsAndSticks;
    protected int divSteps;

    public SphereStrategy(int divSteps, int batchSize, boolean isBallsAndSticks)
    {
        this.divSteps = divSteps;
        this.batchSize = batchSize;
        this.isBallsAndSticks = isBallsAndSticks;
        // In balls and sticks the atom radius scale drops to a third (0.33333334); a plain sphere
        // view keeps it at 1.
        this.atomRadiusScale = (isBallsAndSticks) ? 0.33333334f : 1.0f;

        registerColorable(StructureColoringGroup.ATOMS_AND_BONDS, ColoringGlobalType.STRUCTURE);
    }

    @Override
    protected void generateGeomBuffers(GL2GL3 gl)
    {
        geomBuffer = new SphereBuffer(divSteps, batchSize);
        geomBuffer.generateGLBuffers(gl);
    }

    @Override
    protected GLSLProgram generateShaders(GL2GL3 gl)
    {
        if (gl == null) {
            throw new IllegalStateException("gl is null");
        }
        GLSLProgramGenerator pg = new GLSLProgramGenerator("/resources/shaders/sphere.vert", "/resources/shaders/sphere.frag");
        // The shader is specialised with the same batchSize that sizes the SphereBuffer and every
        // SphereBatch.
        pg.addParameter("batchSize", String.valueOf(batchSize));
        return pg.getProgram(gl);
    }

    @Override
    public void render(GL2GL3 gl)
    {
        gl.glDisable(GL.GL_CULL_FACE);
        prepareRendering(gl);
        // A new batch is made for each frame. Its second argument is the buffer's facet count
        // split evenly over batchSize spheres; for example, 1280 facets with batchSize 16 gives
        // 80.
        sphereBatch = new SphereBatch(batchSize, geomBuffer.getFacetsCount() / batchSize, isBallsAndSticks);
        List<Vector3f> atomPositions = getCurrentAtomPositions();
        for (Atom atom : getFilteredAtoms()) {
            // The check runs before each add, so a full batch is drawn and emptied first and this
            // atom always goes into a batch with room.
            if (sphereBatch.isFull()) {
                renderBatch(gl);
            }
            try {
                // Positions are looked up by atom id, so the current position list has to cover
                // every id that the filter returns.
                Vector3f position = atomPositions.get(atom.getId());
                Color color = getAtomColor(atom);
                sphereBatch.add(position, Chemistry.getElementVDWRadius(atom), color);
            } catch (BatchOverflowException ex) {
                System.err.println("Batch overflowed: " + ex.getMessage());
            }
        }
        if (! sphereBatch.isEmpty()) {
            renderBatch(gl);
        }
        geomBuffer.unbind();
    }

    protected void renderBatch(GL2GL3 gl)
    {
        sphereBatch.renderBatch(gl);
        sphereBatch.clearBatch();
    }
}
