/*
 * Draws selected atoms as spheres, but only the atoms whose sphere reaches the near plane or an
 * enabled clip plane. render sets up the program and geometry, creates one sphere batch for the
 * call and uploads the model and view matrices. It then runs renderAtoms once with the near-plane
 * equation and once for each enabled clip plane, changing the clipPlane and zeroDepth uniforms
 * between runs. renderAtoms filters atoms by their distance to the current plane and fills the
 * shared batch, drawing it whenever it is full and once more at the end. zeroDepth is 0.001 for
 * the near plane and 1.0 for the clip planes.
 */
package cz.galrilor.renderer.strategy.selection;

import com.altanor.clipplane.ClipPlane;
import com.altanor.clipplane.ClipPlaneManager;
import com.altanor.clipplane.NearPlane;
import com.altanor.color.Color;
import com.altanor.color.ColoringGlobalType;
import com.altanor.core.math.utilities.MatrixConverter;
import com.altanor.structure.chemistry.Chemistry;
import com.altanor.structure.primary.Atom;
import com.jogamp.opengl.GL2GL3;

import cz.galrilor.controller.selection.color.SelectionColoringGroup;
import cz.galrilor.renderer.RenderStateManager;
import cz.galrilor.renderer.batch.BatchOverflowException;
import cz.galrilor.renderer.batch.SphereBatch;
import cz.galrilor.renderer.buffer.SphereBuffer;
import cz.galrilor.renderer.display.Camera;
import cz.galrilor.renderer.display.DisplayManager;
import cz.galrilor.renderer.display.DisplayType;
import cz.galrilor.renderer.glsl.GLSLProgram;
import cz.galrilor.renderer.glsl.GLSLProgramGenerator;
import cz.galrilor.renderer.glsl.GLSLUsableProgram;
import cz.galrilor.renderer.state.RenderState;

import java.util.List;

import javax.vecmath.Matrix4f;
import javax.vecmath.Point3f;
import javax.vecmath.Vector3f;
import javax.vecmath.Vector4f;

import org.openide.util.Lookup;

/**
 * <p>
 * This class represents rendering strategy of selected objects represented by
 * spheres using patch solution.</p>
 *
 *
 */
public class SelectionSpherePatchStrategy extends SelectionRenderingStrategy
{

    /**
     * Recreated at the start of every render and shared by renderAtoms and renderBatch.
     */
    private SphereBatch sphereBatch;
    private int batchSize;
    private boolean isBallsAndSticks;
    private int divSteps;
    /**
     * Both managers are looked up once, when the strategy is constructed.
     */
    private ClipPlaneManager clipPlaneManager = Lookup.getDefault().lookup(ClipPlaneManager.class);
    private DisplayManager displayManager = Lookup.getDefault().lookup(DisplayManager.class);

    /**
     * Constructor
     *
     * @param divSteps number of division steps for spheres
     * @param batchSize size of one batch (1 batch - 1 draw call)
     * @param isBallsAndSticks true if sticks or similar rendering strategy will
     * be used to represent atom bonds
     */
    public SelectionSpherePatchStrategy(int divSteps, int batchSize, boolean isBallsAndSticks) {
        this.divSteps = divSteps;
        this.batchSize = batchSize;
        this.isBallsAndSticks = isBallsAndSticks;
        registerColorable(SelectionColoringGroup.ATOMS_AND_BONDS, ColoringGlobalType.SELECTION);
    }

    @Override
    protected void generateGeomBuffers(GL2GL3 gl) {
        // Sphere geometry is built with divSteps division steps, sized for batchSize spheres per
        // draw.
        geomBuffer = new SphereBuffer(divSteps, batchSize);
        geomBuffer.generateGLBuffers(gl);
    }

    @Override
    protected GLSLProgram generateShaders(GL2GL3 gl) {
        if (gl == null) {
            throw new IllegalStateException("gl is null");
        }
        GLSLProgramGenerator pg = new GLSLProgramGenerator("/resources/shaders/spherePatch.vert", "/resources/shaders/spherePatch.frag");
        // batchSize is written into the shader source. It must match the batch size that render
        // passes to SphereBatch.
        pg.addParameter("batchSize", String.valueOf(batchSize));
        return pg.getProgram(gl);
    }

    /**
     * Render atoms
     *
     * @param gl OpenGL profile
     * @param modelMatrix model matrix of structure
     * @param atomPositions list of atomic positions
     * @param cpEq clip plane equation
     */
    private void renderAtoms(GL2GL3 gl, Matrix4f modelMatrix, List<Vector3f> atomPositions, Vector4f cpEq) {

        for (Atom atom : getFilteredAtoms()) {
            float radius = Chemistry.getElementVDWRadius(atom);
            // Atoms without a current position are skipped. Their colour is still looked up first.
            Vector3f p = atomPositions.get(atom.getId());
            Color c = getAtomColor(atom);
            if (p == null) {
                continue;
            }

            Point3f pos = new Point3f(p);
            modelMatrix.transform(pos);
            // Keeps atoms whose model-transformed centre satisfies |ax + by + cz + d| < radius,
            // which is the distance to the plane when (a, b, c) has unit length. Example: for
            // plane (0, 0, 1, 0), an atom at z = 1.2 with radius 1.5 is drawn, and one at z = 2 is
            // not.
            if (Math.abs(cpEq.x * pos.x + cpEq.y * pos.y + cpEq.z * pos.z + cpEq.w) < radius) {
                // A full batch is drawn and emptied before the add, so the add has room.
                if (sphereBatch.isFull()) {
                    renderBatch(gl);
                }

                try {
                    // The untransformed position is added; the shader receives the model matrix as
                    // a uniform.
                    sphereBatch.add(structureSelection.getGlobalSelection().getId(), p, radius, c, colorProfile);
                } catch (BatchOverflowException ex) {
                    // On overflow the message is logged and this atom is left out.
                    System.err.println("Batch overflowed: " + ex.getMessage());
                }
            }
        }
        // Draws the spheres that did not fill a whole batch.
        if (!sphereBatch.isEmpty()) {
            renderBatch(gl);
        }
    }

    @Override
    public void render(GL2GL3 gl) {

        RenderStateManager rsm = RenderStateManager.getInstance();
        RenderState rs = rsm.getRenderState();
        Camera cam = displayManager.getCamera(DisplayType.DEFAULT);
        // Must run before the uniform lookups below, which query whichever program is current at
        // that moment.
        prepareRendering(gl);
        // The number of batch slots is the facet count divided by batchSize. Example: 4000 facets
        // with batchSize 100 give 40.
        sphereBatch = new SphereBatch(batchSize, geomBuffer.getFacetsCount() / batchSize, isBallsAndSticks);

        int cpLoc = gl.glGetUniformLocation(GLSLUsableProgram.getCurrent().id, "clipPlane");
        int dLoc = gl.glGetUniformLocation(GLSLUsableProgram.getCurrent().id, "zeroDepth");
        int vLoc = gl.glGetUniformLocation(GLSLUsableProgram.getCurrent().id, "viewMatrix");
        int mLoc = gl.glGetUniformLocation(GLSLUsableProgram.getCurrent().id, "modelMatrix");

        // The GPU receives the model matrix as converted, while the CPU copy below is transposed
        // before vecmath applies it.
        float[] mat16 = MatrixConverter.toFloatArray(renderableStructureSelection.getRenderableStructure().getTransformation());
        gl.glUniformMatrix4fv(mLoc, 1, false, mat16, 0);

        float[] mat16_2 = MatrixConverter.toFloatArray(cam.getMatrix());
        gl.glUniformMatrix4fv(vLoc, 1, false, mat16_2, 0);

        Matrix4f modelMatrix = new Matrix4f(renderableStructureSelection.getRenderableStructure().getTransformation());
        modelMatrix.transpose();

        List<Vector3f> atomPositions = getCurrentAtomPositions();

        //Render near plane
        NearPlane nearPlane = clipPlaneManager.getNearPlane(structureSelection.getStructure());
        // Near-plane pass: zeroDepth is 0.001 and the clipPlane uniform holds the near-plane
        // equation.
        gl.glUniform1f(dLoc, 0.001f);
        gl.glUniform4fv(cpLoc, 1, nearPlane.getEquation4f(), 0);
        gl.glUniformMatrix4fv(vLoc, 1, false, MatrixConverter.toFloatArray(cam.getMatrix()), 0);

        renderAtoms(gl, modelMatrix, atomPositions, nearPlane.getEquation());

        //Render clip planes
        List<ClipPlane> clipPlanes = clipPlaneManager.getEnabledClipPlanes(structureSelection.getStructure());
        // Every clip-plane pass uses zeroDepth 1.0; only the plane equation changes per plane.
        gl.glUniform1f(dLoc, 1.0f);
        for (ClipPlane plane : clipPlanes) {

            // This plane's clip distance is turned off while its patch is drawn, so the patch is
            // not clipped by its own plane. It is turned back on afterwards for later draws.
            rs.setClipDistanceEnabled(gl, plane.getId(), false);

            gl.glUniform4fv(cpLoc, 1, plane.getEquation4f(), 0);
            gl.glUniformMatrix4fv(vLoc, 1, false, MatrixConverter.toFloatArray(cam.getMatrix()), 0);

            renderAtoms(gl, modelMatrix, atomPositions, plane.getEquation());

            rs.setClipDistanceEnabled(gl, plane.getId(), true);
        }

        // Unbinds the sphere geometry once all planes are done.
        geomBuffer.unbind();
    }

    /**
     * Clearing after the draw lets renderAtoms refill the same batch.
     */
    private void renderBatch(GL2GL3 gl) {
        sphereBatch.renderBatch(gl);
        sphereBatch.clearBatch();
    }

}
