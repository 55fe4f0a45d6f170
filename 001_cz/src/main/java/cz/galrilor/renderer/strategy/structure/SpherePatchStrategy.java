/*
 * render first draws the spheres cut by the near plane, then makes one pass for each enabled clip
 * plane. Every pass sets the clipPlane and zeroDepth uniforms, collects the atoms whose spheres
 * the plane crosses and draws them through one shared SphereBatch. During a clip plane's own pass
 * its clip distance is turned off, and it is turned back on afterwards. Sphere geometry comes from
 * a SphereBuffer sized for batchSize spheres at divSteps detail.
 */
package cz.galrilor.renderer.strategy.structure;

import com.altanor.clipplane.ClipPlane;
import com.altanor.clipplane.ClipPlaneManager;
import com.altanor.clipplane.NearPlane;
import com.altanor.color.Color;
import com.altanor.color.ColoringGlobalType;
import com.altanor.core.math.utilities.MatrixConverter;
import com.altanor.structure.chemistry.Chemistry;
import com.altanor.structure.color.StructureColoringGroup;
import com.altanor.structure.primary.Atom;
import com.jogamp.opengl.GL2GL3;

import cz.galrilor.renderer.RenderStateManager;
import cz.galrilor.renderer.batch.SphereBatch;
import cz.galrilor.renderer.buffer.SphereBuffer;
import cz.galrilor.renderer.display.Camera;
import cz.galrilor.renderer.display.DisplayManager;
import cz.galrilor.renderer.display.DisplayType;
import cz.galrilor.renderer.glsl.GLSLProgram;
import cz.galrilor.renderer.glsl.GLSLProgramGenerator;
import cz.galrilor.renderer.glsl.GLSLUsableProgram;
import cz.galrilor.renderer.settings.RenderingOptionsPanelController;
import cz.galrilor.renderer.state.RenderState;

import java.util.List;

import javax.vecmath.Matrix4f;
import javax.vecmath.Point3f;
import javax.vecmath.Vector3f;
import javax.vecmath.Vector4f;

import org.openide.util.Lookup;

/**
 * Renders the patches of vdW spheres cut by the near plane and by the enabled clip planes, using a mesh
 * representation of a sphere.
 */
public class SpherePatchStrategy extends StructureRenderingStrategy {

    private ClipPlaneManager clipPlaneManager = Lookup.getDefault().lookup(ClipPlaneManager.class);
    private SphereBatch sphereBatch;
    private int batchSize;
    private boolean isBallsAndSticks;
    /**
     * Detail level passed to SphereBuffer.
     */
    private int divSteps;

    public SpherePatchStrategy(int divSteps, int batchSize, boolean isBallsAndSticks) {
        this.divSteps = divSteps;
        this.batchSize = batchSize;
        this.isBallsAndSticks = isBallsAndSticks;
        registerColorable(StructureColoringGroup.ATOMS_AND_BONDS, ColoringGlobalType.STRUCTURE);
    }

    @Override
    protected void generateGeomBuffers(GL2GL3 gl) {
        geomBuffer = new SphereBuffer(divSteps, batchSize);
        geomBuffer.generateGLBuffers(gl);
    }

    @Override
    protected GLSLProgram generateShaders(GL2GL3 gl) {

        GLSLProgramGenerator pg = new GLSLProgramGenerator("/resources/shaders/spherePatch.vert",
                "/resources/shaders/spherePatch.frag");
        pg.addParameter("batchSize", String.valueOf(batchSize));
        return pg.getDebugProgram(gl, "spherePatch");
    }

    @Override
    public void render(GL2GL3 gl) {

        RenderStateManager rsm = RenderStateManager.getInstance();
        RenderState rs = rsm.getRenderState();
        Camera camera = DisplayManager.getDefault().getCamera(DisplayType.DEFAULT);

        // Face culling stays off for the whole frame.
        rs.setCullFaceEnabled(gl, false);

        prepareRendering(gl);

        // A fresh batch each frame; its second argument is the buffer's facet count divided by
        // batchSize.
        sphereBatch = new SphereBatch(batchSize, geomBuffer.getFacetsCount() / batchSize, isBallsAndSticks);

        GLSLUsableProgram program = GLSLUsableProgram.getCurrent();
        int cpLoc = program.getUniformLocation("clipPlane");
        int dLoc = program.getUniformLocation("zeroDepth");
        int mLoc = program.getUniformLocation("modelMatrix");
        int vLoc = program.getUniformLocation("viewMatrix");

        // The shader gets the model and view matrices, and the view matrix is sent again before
        // every pass.
        gl.glUniformMatrix4fv(mLoc, 1, false, MatrixConverter.toFloatArray(renderableStructure.getTransformation()), 0);
        gl.glUniformMatrix4fv(vLoc, 1, false, MatrixConverter.toFloatArray(camera.getMatrix()), 0);

        List<Vector3f> atomPositions = getCurrentAtomPositions();

        // A transposed copy of the transformation is used on the CPU to move atom positions before
        // the plane test.
        Matrix4f modelMatrix = new Matrix4f(renderableStructure.getTransformation());
        modelMatrix.transpose();

        NearPlane nearPlane = clipPlaneManager.getNearPlane(structure);
        // zeroDepth is 0.001 for the near plane pass and 1.0 for every clip plane pass.
        gl.glUniform1f(dLoc, 0.001f);

        gl.glUniform4fv(cpLoc, 1, nearPlane.getEquation4f(), 0);
        gl.glUniformMatrix4fv(vLoc, 1, false, MatrixConverter.toFloatArray(camera.getMatrix()), 0);
        renderAtoms(gl, atomPositions, modelMatrix, nearPlane.getEquation());

        List<ClipPlane> clipPlanes = clipPlaneManager.getEnabledClipPlanes(structure);

        gl.glUniform1f(dLoc, 1.0f);
        for (ClipPlane cp : clipPlanes) {
            // The plane's clip distance is off only for its own pass and must be turned back on,
            // or that plane would stop clipping later drawing.
            rs.setClipDistanceEnabled(gl, cp.getId(), false);
            gl.glUniform4fv(cpLoc, 1, cp.getEquation4f(), 0);
            gl.glUniformMatrix4fv(vLoc, 1, false, MatrixConverter.toFloatArray(camera.getMatrix()), 0);
            renderAtoms(gl, atomPositions, modelMatrix, cp.getEquation());
            rs.setClipDistanceEnabled(gl, cp.getId(), true);
        }

        geomBuffer.unbind();
    }

    private void renderAtoms(GL2GL3 gl, List<Vector3f> positions, Matrix4f modelMatrix, Vector4f cpEq) {

        float vdwScaleFactor = RenderingOptionsPanelController.getVdwScaleFactor();
        Point3f pos = new Point3f();

        for (Atom a : getFilteredAtoms()) {

            float radius = vdwScaleFactor * Chemistry.getElementVDWRadius(a);

            int id = a.getId();
            // An id beyond the list is treated like a missing position.
            Vector3f position = id < positions.size() ? positions.get(id) : null;
            Color color = getAtomColor(a);
            if (position == null) {
                continue;
            }

            // only spheres intersecting the plane are rendered
            pos.set(position);
            modelMatrix.transform(pos);
            // Keeps spheres whose centre gives a plane value below the radius in absolute size;
            // for the plane (0,0,1,0) and radius 1.5, a centre at z = 1.2 is drawn and one at z =
            // 1.5 is not, because the test is strict.
            if (!(Math.abs(cpEq.x * pos.x + cpEq.y * pos.y + cpEq.z * pos.z + cpEq.w) < radius)) {
                continue;
            }

            // Draws the full batch before adding, so add never runs over its capacity.
            if (sphereBatch.isFull()) {
                renderBatch(gl);
            }
            // The untransformed position goes into the batch, because the model matrix is applied
            // in the shader.
            sphereBatch.add(position, radius, color);

        }
        // Draws the remainder, so the batch starts the next plane's pass empty.
        if (!sphereBatch.isEmpty()) {
            renderBatch(gl);
        }
    }

    /**
     * Clearing after drawing lets the one batch object serve every pass.
     */
    private void renderBatch(GL2GL3 gl) {
        sphereBatch.renderBatch(gl);
        sphereBatch.clearBatch();
    }

}
