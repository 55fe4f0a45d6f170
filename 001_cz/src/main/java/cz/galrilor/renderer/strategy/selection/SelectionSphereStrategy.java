package cz.galrilor.renderer.strategy.selection;

import com.altanor.color.Color;
import com.altanor.color.ColoringGlobalType;
import com.altanor.structure.chemistry.Chemistry;
import com.altanor.structure.primary.Atom;
import com.jogamp.opengl.GL2GL3;

import cz.galrilor.controller.selection.color.SelectionColoringGroup;
import cz.galrilor.renderer.RenderStateManager;
import cz.galrilor.renderer.batch.BatchOverflowException;
import cz.galrilor.renderer.batch.SphereBatch;
import cz.galrilor.renderer.buffer.GeomBuffer;
import cz.galrilor.renderer.buffer.SphereBuffer;
import cz.galrilor.renderer.glsl.GLSLProgram;
import cz.galrilor.renderer.glsl.GLSLProgramGenerator;
import cz.galrilor.renderer.settings.RenderingOptionsPanelController;
import cz.galrilor.renderer.state.RenderState;

import java.util.List;

import javax.vecmath.Vector3f;

/**
 * <p>
 * This class represents rendering strategy of selected objects represented by
 * spheres without using patch solution.</p>
 *
 *
 */
public class SelectionSphereStrategy extends DynamicLODSelectionRenderingStrategy
{

    private int batchSize;
    private boolean isBallsAndSticks;
    private final SphereBatch[] sphereBatches;

    /**
     * Constructor
     *
     * @param lodLevels Number of level of details
     * @param lodDistTresholds array of distances from origin to change level of
     * detail
     * @param lodDistTresholdsHQ if the level of details changes above the
     * values, the higher quality level of details are used
     * @param batchSize size of one batch (1 batch - 1 draw call)
     * @param isBallsAndSticks true if sticks or similar rendering strategy will
     * be used to represent atom bonds
     */
    public SelectionSphereStrategy(int lodLevels, int[] lodDistTresholds, int[] lodDistTresholdsHQ, int batchSize, boolean isBallsAndSticks) {
        super(lodLevels, lodDistTresholds, lodDistTresholdsHQ);
        this.batchSize = batchSize;
        this.isBallsAndSticks = isBallsAndSticks;
        sphereBatches = new SphereBatch[lodLevels];
        registerColorable(SelectionColoringGroup.ATOMS_AND_BONDS, ColoringGlobalType.SELECTION);
    }

    @Override
    protected GLSLProgram generateShaders(GL2GL3 gl) {
        if (gl == null) {
            throw new IllegalStateException("gl is null");
        }
        GLSLProgramGenerator pg = new GLSLProgramGenerator("/resources/shaders/sphere.vert", "/resources/shaders/sphere.frag");
        pg.addParameter("batchSize", String.valueOf(batchSize));
        return pg.getProgram(gl);
    }

    @Override
    public void render(GL2GL3 gl) {
        RenderState rs = RenderStateManager.getInstance().getRenderState();
        rs.setCullFaceEnabled(gl, false);

        prepareRendering(gl);

        /**
         * Initialize sphere batches
         */
        for (int i = 0; i < lodLevels; i++) {
            // Batches are rebuilt every frame, one per level of detail, each sized from that
            // level's geometry buffer.
            sphereBatches[i] = new SphereBatch(batchSize, getGeomBuffer(i).getFacetsCount() / batchSize, isBallsAndSticks);
        }

        /**
         * Scale factor from rendering options
         */
        float vdwScaleFactor = RenderingOptionsPanelController.getVdwScaleFactor();
        List<Vector3f> atomPositions = getCurrentAtomPositions();
        for (Atom atom : getFilteredAtoms()) {
            Vector3f p = atomPositions.get(atom.getId());
            Color c = getAtomColor(atom);
            if (p == null) {
                continue;
            }

            // Each atom goes to the batch of its level of detail, chosen from its untransformed
            // position; level must be below lodLevels.
            int level = getLODofPoint(p);

            // Only the batch for this level is flushed when full; the other levels keep their
            // contents.
            if (sphereBatches[level].isFull()) {
                renderBatch(gl, level);
            }

            try {
                // The radius is the element van der Waals radius times the user's scale factor,
                // for example 1.7 x 0.25 = 0.425.
                sphereBatches[level].add(structureSelection.getGlobalSelection().getId(), p,
                        Chemistry.getElementVDWRadius(atom) * vdwScaleFactor, c, colorProfile);

            } catch (BatchOverflowException ex) {
                System.err.println("Batch overflowed: " + ex.getMessage());
            }
        }

        // Partly filled batches are drawn last, one draw per non-empty level.
        for (int i = 0; i < lodLevels; i++) {
            if (!sphereBatches[i].isEmpty()) {
                renderBatch(gl, i);
            }
        }

        gl.glBindVertexArray(0);

    }

    private void renderBatch(GL2GL3 gl, int level) {
        // The level's buffer must be bound before its draw, because batches of different levels
        // alternate.
        bindBuffer(level);
        sphereBatches[level].renderBatch(gl);
        sphereBatches[level].clearBatch();
    }

    @Override
    protected GeomBuffer createGeomBuffer(int level) {
        return new SphereBuffer(level, batchSize);
    }

}
