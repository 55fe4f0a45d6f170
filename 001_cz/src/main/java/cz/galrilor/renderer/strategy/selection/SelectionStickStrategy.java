/*
 * Draws each filtered bond of the selection as a stick coloured from its two atoms, with geometry
 * chosen per level of detail. render sets the interpolation uniform, creates one stick batch per
 * level and assigns each bond to the level picked for its midpoint. When multiple-bond display is
 * on, bonds with arity above one go through addDoubleBond with a sideways offset computed in
 * camera space. Other bonds are added to the level's batch, which is drawn early when it is almost
 * full. Batches that are still non-empty are drawn at the end, each after its level's geometry
 * buffer is bound.
 */
package cz.galrilor.renderer.strategy.selection;

import com.altanor.color.Color;
import com.altanor.color.ColoringGlobalType;
import com.altanor.structure.primary.Atom;
import com.altanor.structure.primary.Bond;
import com.jogamp.opengl.GL2GL3;

import cz.galrilor.controller.selection.color.SelectionColoringGroup;
import cz.galrilor.controller.settings.SettingsController;
import cz.galrilor.renderer.RenderStateManager;
import cz.galrilor.renderer.batch.BatchOverflowException;
import cz.galrilor.renderer.batch.StickBatch;
import cz.galrilor.renderer.buffer.GeomBuffer;
import cz.galrilor.renderer.buffer.StickBuffer;
import cz.galrilor.renderer.display.Camera;
import cz.galrilor.renderer.display.DisplayManager;
import cz.galrilor.renderer.display.DisplayType;
import cz.galrilor.renderer.glsl.GLSLProgram;
import cz.galrilor.renderer.glsl.GLSLProgramGenerator;
import cz.galrilor.renderer.glsl.GLSLUsableProgram;
import cz.galrilor.renderer.state.RenderState;

import java.util.List;

import javax.vecmath.Matrix4f;
import javax.vecmath.Vector3f;

import org.openide.util.Lookup;

/**
 * <p>
 * This class represents rendering strategy of selected objects represented by
 * sticks.</p>
 *
 *
 */
public class SelectionStickStrategy extends DynamicLODSelectionRenderingStrategy
{

    /**
     * Bond width, passed to the shaders as a build parameter.
     */
    public static final float BOND_WIDTH = 0.2f;

    private int batchSize;

    /**
     * Length of one stick segment. It goes both to the shader parameter lengthS and to each
     * StickBuffer.
     */
    float length;

    private int sticksPerBatch;

    private DisplayManager displayManager;
    private SettingsController settingsController;
    private final StickBatch[] stickBatches;

    /**
     * Constructor
     *
     * @param lodLevels Number of level of details
     * @param lodDistTresholds array of distances from origin to change level of
     * detail
     * @param lodDistTresholdsHQ if the level of details changes above the
     * values, the higher quality level of details are used
     * @param length length of one stick segment
     * @param sticksPerBatch number of sticks in one batch
     */
    public SelectionStickStrategy(int lodLevels, int[] lodDistTresholds, int[] lodDistTresholdsHQ, float length, int sticksPerBatch) {
        super(lodLevels, lodDistTresholds, lodDistTresholdsHQ);
        this.sticksPerBatch = sticksPerBatch;
        // Two entries per stick. Example: 50 sticks per batch give a batchSize of 100, used by
        // both the shader and every StickBatch.
        this.batchSize = 2 * sticksPerBatch;
        this.length = length;
        this.displayManager = Lookup.getDefault().lookup(DisplayManager.class);
        this.settingsController = Lookup.getDefault().lookup(SettingsController.class);
        stickBatches = new StickBatch[lodLevels];
        registerColorable(SelectionColoringGroup.ATOMS_AND_BONDS, ColoringGlobalType.SELECTION);

    }

    @Override
    protected GLSLProgram generateShaders(GL2GL3 gl) {
        if (gl == null) {
            throw new IllegalStateException("gl is null");
        }

        GLSLProgramGenerator pg = new GLSLProgramGenerator("/resources/shaders/stick.vert", "/resources/shaders/stick.frag");

        // All of these values are fixed into the program when it is built. scaleS and offsetS are
        // literal constants.
        pg.addParameter("batchSize", String.valueOf(batchSize));
        pg.addParameter("bondWidth", String.valueOf(BOND_WIDTH));
        pg.addParameter("scaleS", "0.2");
        pg.addParameter("offsetS", "0.1");
        pg.addParameter("lengthS", String.valueOf(length));

        return pg.getProgram(gl);
    }

    @Override
    protected GeomBuffer createGeomBuffer(int level) {
        // Each level of detail gets its own stick geometry with the same segment length and stick
        // count.
        return new StickBuffer(level, length, sticksPerBatch);
    }

    @Override
    public void render(GL2GL3 gl) {
        RenderState rs = RenderStateManager.getInstance().getRenderState();
        rs.setCullFaceEnabled(gl, false);

        prepareRendering(gl);

        // Read from the settings on every frame, so a change takes effect on the next render.
        int unifLoc = gl.glGetUniformLocation(GLSLUsableProgram.getCurrent().id, "interpolationEnabled");
        boolean interpEnabled = Lookup.getDefault().lookup(SettingsController.class).isInterpolatedBondsVisualizationEnabled();
        gl.glUniform1i(unifLoc, interpEnabled ? 1 : 0);

        /**
         * Initialize stick batches
         */
        for (int i = 0; i < lodLevels; i++) {
            // Each level's batch capacity is its facet count divided by sticksPerBatch, so levels
            // with different geometry get different capacities.
            stickBatches[i] = new StickBatch(batchSize, getGeomBuffer(i).getFacetsCount() / sticksPerBatch);
        }

        /**
         * Get rotation matrix from the camera
         */
        Camera camera = displayManager.getCamera(DisplayType.DEFAULT);
        // cr is the structure rotation times the camera rotation. If both are pure rotations, the
        // transpose icr is its inverse and maps world directions into camera space.
        Matrix4f cr = new Matrix4f(renderableStructureSelection.getRenderableStructure().getRotation());
        cr.mul(camera.getRotationMatrix());
        Matrix4f icr = new Matrix4f(cr);
        icr.transpose();

        // Read once for the whole loop and attached to every stick.
        int globalSelectionId = structureSelection.getGlobalSelection().getId();
        List<Vector3f> positions = getCurrentAtomPositions();

        for (Bond bond : getFilteredBonds()) {
            Atom ai = bond.getFirstAtom();
            Atom aj = bond.getSecondAtom();

            Vector3f pi = positions.get(ai.getId());
            Vector3f pj = positions.get(aj.getId());
            Color ci = getAtomColor(bond.getFirstAtom());
            Color cj = getAtomColor(bond.getSecondAtom());

            // The bond midpoint decides the level of detail, so both halves of a stick use the
            // same geometry.
            Vector3f center = new Vector3f(pi);
            center.add(pj);
            center.scale(0.5f);

            int level = getLODofPoint(center);

            try {
                if (settingsController.isMultipleBondsVisualizationEnabled() && bond.getArity() > 1) {
                    // The offset direction comes from the atoms' stored positions, not from the
                    // current positions used for drawing.
                    Vector3f shift = new Vector3f(bond.getSecondAtom().getPosition());
                    shift.sub(bond.getFirstAtom().getPosition());

                    icr.transform(shift);
                    // In camera space this replaces (x, y) with (-y, x), a perpendicular in the
                    // view plane, and then drops z. Example: a bond along (1, 0, z) gives the
                    // offset (0, 1, 0).
                    shift.z = shift.x;
                    shift.x = -shift.y;
                    shift.y = shift.z;

                    shift.z = 0;
                    // A bond pointing straight along the view axis gives (0, 0). Forcing x = 1
                    // avoids normalizing a zero vector.
                    if (shift.x == 0 && shift.y == 0) {
                        shift.x = 1;
                    }
                    shift.normalize();
                    shift.scale(0.15f);

                    // After scaling to length 0.15, the offset is rotated back out of camera space
                    // with cr.
                    cr.transform(shift);

                    // The level's buffer is bound before addDoubleBond, which receives gl.
                    bindBuffer(level);
                    stickBatches[level].addDoubleBond(gl, globalSelectionId, pi, ci, pj, cj, colorProfile, shift, 0.7f);
                } else {
                    // The space check happens only on the single-bond path; the batch is drawn
                    // when it is almost full or full.
                    if (stickBatches[level].isAlmostFull() || stickBatches[level].isFull()) {
                        renderBatch(gl, level);
                    }
                    stickBatches[level].add(globalSelectionId, pi, ci, pj, cj, colorProfile);
                }

            } catch (BatchOverflowException ex) {
                // On overflow the message is logged and this bond is left out.
                System.err.println("Batch overflowed:" + ex.getMessage());
            }
        }

        // Draws the bonds still waiting in each level's batch.
        for (int i = 0; i < lodLevels; i++) {
            if (!stickBatches[i].isEmpty()) {
                renderBatch(gl, i);
            }
        }

        gl.glBindVertexArray(0);
    }

    /**
     * Binds this level's geometry, draws, then clears the batch so it can be refilled.
     */
    private void renderBatch(GL2GL3 gl, int level) {
        bindBuffer(level);
        stickBatches[level].renderBatch(gl);
        stickBatches[level].clearBatch();
    }

}
