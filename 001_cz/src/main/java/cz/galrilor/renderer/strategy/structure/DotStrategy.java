/*
 * Draws every filtered atom as a dot whose size is its van der Waals radius times the global scale
 * factor. Atoms are added to a PointBatch over a sphere buffer, which is drawn and cleared
 * whenever it fills and once more at the end if anything is left.
 */
package cz.galrilor.renderer.strategy.structure;

import com.altanor.color.Color;
import com.altanor.color.ColoringGlobalType;
import com.altanor.structure.chemistry.Chemistry;
import com.altanor.structure.color.StructureColoringGroup;
import com.altanor.structure.primary.Atom;
import com.jogamp.opengl.GL2GL3;

import cz.galrilor.renderer.batch.BatchOverflowException;
import cz.galrilor.renderer.batch.PointBatch;
import cz.galrilor.renderer.buffer.SphereBuffer;
import cz.galrilor.renderer.glsl.GLSLProgram;
import cz.galrilor.renderer.glsl.GLSLProgramGenerator;
import cz.galrilor.renderer.settings.RenderingOptionsPanelController;

import java.util.List;

import javax.vecmath.Vector3f;

public class DotStrategy extends StructureRenderingStrategy {

    private int divSteps;
    private int batchSize;
    private PointBatch dotBatch;

    public DotStrategy(int divSteps, int batchSize) {
        this.divSteps = divSteps;
        this.batchSize = batchSize;

        atomRadiusScale = 1f;
        highlightingRequirement = HighlightingRequirement.ENABLE;

        registerColorable(StructureColoringGroup.ATOMS_AND_BONDS, ColoringGlobalType.STRUCTURE);
    }

    @Override
    protected void generateGeomBuffers(GL2GL3 gl) {
        // The sphere buffer is sized by both the subdivision steps and the batch size given to the
        // constructor.
        geomBuffer = new SphereBuffer(divSteps, batchSize);
        geomBuffer.generateGLBuffers(gl);
    }

    /**
     * {@inheritDoc }
     *
     * @param gl
     * @return
     */
    @Override
    protected GLSLProgram generateShaders(GL2GL3 gl) {
        if (gl == null) {
            throw new IllegalStateException("gl is null");
        }

        GLSLProgramGenerator pg = new GLSLProgramGenerator("/resources/shaders/point.vert", "/resources/shaders/point.frag");
        pg.addParameter("batchSize", String.valueOf(batchSize));
        return pg.getDebugProgram(gl, "Dot - point");
    }

    /**
     * {@inheritDoc }
     *
     * @param gl
     */
    @Override
    public void render(GL2GL3 gl) {
        gl.glDisable(GL2GL3.GL_CULL_FACE);
        gl.glPointSize(1f);

        prepareRendering(gl);

        // A fresh batch is made each frame; its facets per item is the buffer's facet count
        // divided by batchSize.
        dotBatch = new PointBatch(batchSize, geomBuffer.getFacetsCount() / batchSize);

        float vdwScale = RenderingOptionsPanelController.getVdwScaleFactor();
        List<Vector3f> atomPositions = getCurrentAtomPositions();
        for (Atom atom : getFilteredAtoms()) {
            // Flushing before each add keeps the batch from overflowing; if an add still
            // overflows, the message is printed and that atom is skipped.
            if (dotBatch.isFull()) {
                renderBatch(gl);
            }

            try {
                // Positions are indexed by atom id, so the list must hold an entry for every atom
                // id passed in.
                Vector3f position = atomPositions.get(atom.getId());
                Color color = getAtomColor(atom);
                // With a scale of 0.5 and a radius of 1.7, the dot radius is 0.85.
                dotBatch.add(position, vdwScale * Chemistry.getElementVDWRadius(atom), color);
            } catch (BatchOverflowException ex) {
                System.err.println("Batch overflowed: " + ex.getMessage());
            }
        }

        if (!dotBatch.isEmpty()) {
            renderBatch(gl);
        }

        geomBuffer.unbind();
    }

    /**
     * Clearing after drawing lets the same batch be refilled during the loop.
     */
    private void renderBatch(GL2GL3 gl) {
        dotBatch.renderBatch(gl);
        dotBatch.clearBatch();
    }
}
