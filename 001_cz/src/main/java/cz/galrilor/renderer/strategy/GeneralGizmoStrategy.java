/*
 * Draws the translation gizmos attached to the current structure, using techniques from the
 * gizmo.glfx effect. render runs the same geometry twice, first with the "Solid" technique and
 * then, with blending switched on, with "ZeroDepth", and finally sets line width back to 1. For
 * each visible gizmo, renderGizmo builds a projection × view × structure matrix and scales it by
 * the gizmo's eye-space distance so its on-screen size stays steady. It then draws axis lines,
 * arrow-head fans and plane handles from fixed vertex ranges of a GizmoBuffer, choosing
 * highlighted ranges by the gizmo's state.
 */
package cz.galrilor.renderer.strategy;

import com.jogamp.opengl.GL2ES1;
import com.jogamp.opengl.GL2GL3;
import com.jogamp.opengl.util.PMVMatrix;

import cz.galrilor.controller.gizmo.Gizmo;
import cz.galrilor.controller.gizmo.Gizmo.State;
import cz.galrilor.controller.gizmo.GizmoController;
import cz.galrilor.renderer.RenderStateManager;
import cz.galrilor.renderer.buffer.GizmoBuffer;
import cz.galrilor.renderer.display.Camera;
import cz.galrilor.renderer.display.DisplayManager;
import cz.galrilor.renderer.display.DisplayType;
import cz.galrilor.renderer.effect.Effect;
import cz.galrilor.renderer.glsl.GLSLProgram;
import cz.galrilor.renderer.glsl.GLSLUniformManager;
import cz.galrilor.renderer.glsl.GLSLUsableProgram;
import cz.galrilor.renderer.state.RenderState;
import cz.galrilor.renderer.strategy.structure.StructureRenderingStrategy;
import cz.galrilor.renderer.util.GLUtils;

import java.io.IOException;
import java.util.Set;

import javax.vecmath.Matrix4f;
import javax.vecmath.Vector3f;
import javax.vecmath.Vector4f;

import org.openide.util.Lookup;

/**
 * Strategy rendering the gizmos.
 */
public class GeneralGizmoStrategy extends StructureRenderingStrategy {
    /**
     * Rim size of each arrow fan. The buffer is built with this value, and every fan spans
     * arrowSegments + 2 vertices.
     */
    private int arrowSegments;
    /** Gizmo controller. */
    private GizmoController gizmoController;

    /**
     * Creates the strategy.
     */
    public GeneralGizmoStrategy(int arrowSegments) {
        this.arrowSegments = arrowSegments;
        gizmoController = Lookup.getDefault().lookup(GizmoController.class);
    }

    @Override
    protected void generateGeomBuffers(GL2GL3 gl) {
        geomBuffer = new GizmoBuffer(arrowSegments);
        geomBuffer.generateGLBuffers(gl);
    }

    @Override
    protected Effect generateEffect(GL2GL3 gl) throws IOException {
        return Effect.newEffectFromGLFX(gl, "/resources/effects/gizmo.glfx");
    }

    @Override
    public void render(GL2GL3 gl) {
        RenderStateManager rsm = RenderStateManager.getInstance();
        RenderState rs = rsm.getRenderState();
        
        prepareRendering(gl, "Solid");
        renderGizmo(gl);
        rs.getBlend().setEnabled(gl, true);
        prepareRendering(gl, "ZeroDepth");
        renderGizmo(gl);
        gl.glLineWidth(1f);
    }
    
    /**
     * Renders the gizmos.
     * 
     * @param gl
     *      OpenGL rendering object.
     */
    private void renderGizmo(GL2GL3 gl) {
        // A null set means the structure has no gizmos, so nothing is drawn in this pass.
        Set<Gizmo> gizmos = gizmoController.getStructureGizmos(structure);
        if (gizmos == null) {
            return;
        }

        for (Gizmo gizmo : gizmos) {
            if (!gizmo.isVisible()) {
                continue;
            }
            Vector3f center = gizmo.getCenter();
            // The center is moved into eye space with the current model-view matrix. The camera
            // looks down negative z, so -pos.z is the distance in front of it.
            Matrix4f matrix = new Matrix4f(GLSLUniformManager.getInstance().getModelViewMatrix());
            Vector4f pos = new Vector4f(center.x, center.y, center.z, 1);
            matrix.transform(pos);

            gl.glLineWidth(3f);

            float gScale = 0.5f;
            Camera camera = Lookup.getDefault().lookup(DisplayManager.class).getCamera(DisplayType.DEFAULT);
            Matrix4f view = new Matrix4f(camera.getMatrix());
            Matrix4f structure = new Matrix4f(renderableStructure.getTransformation());
            // The view and structure matrices are transposed before flattening, while the
            // projection matrix goes in as returned.
            view.transpose();
            structure.transpose();
            float[] mvpData = new float[16];
            PMVMatrix mvp = new PMVMatrix();
            mvp.glMatrixMode(GL2ES1.GL_PROJECTION);
            mvp.glMultMatrixf(GLUtils.asArray(camera.getProjectionMatrix2()), 0);
            mvp.glMatrixMode(GL2ES1.GL_MODELVIEW);
            mvp.glMultMatrixf(GLUtils.asArray(view), 0);
            mvp.glMultMatrixf(GLUtils.asArray(structure), 0);
            // Worked example: a center 10 units ahead gives scale 10, so the axes use s = 10 ×
            // 0.25 × 0.5 = 1.25, the arrows use 5 and the plane handles use 0.375.
            gizmo.setScale(-pos.z);
            float s = gizmo.getScale() * 0.25f * gScale;
            // Push and pop leave the shared projection-view-structure product untouched, so each
            // of the three parts applies its own translate and scale to the same base.
            mvp.glPushMatrix();
            mvp.glTranslatef(center.x, center.y, center.z);
            mvp.glScalef(s, s, s);
            mvp.getMulPMv(new com.jogamp.math.Matrix4f()).get(mvpData, 0);
            mvp.glPopMatrix();
            GLSLProgram program = GLSLUsableProgram.getCurrent();
            program.setUniformMatrix4("mvpMatrix", mvpData);
            // Axis lines sit at vertices 0–5, one pair per axis. The active axis draws its pair
            // from 6–11 instead.
            if (gizmo.getState() == State.TRANSLATE_X) {
                gl.glDrawArrays(GL2GL3.GL_LINES, 6, 2);
            } else {
                gl.glDrawArrays(GL2GL3.GL_LINES, 0, 2);
            }
            if (gizmo.getState() == State.TRANSLATE_Y) {
                gl.glDrawArrays(GL2GL3.GL_LINES, 8, 2);
            } else {
                gl.glDrawArrays(GL2GL3.GL_LINES, 2, 2);
            }
            if (gizmo.getState() == State.TRANSLATE_Z) {
                gl.glDrawArrays(GL2GL3.GL_LINES, 10, 2);
            } else {
                gl.glDrawArrays(GL2GL3.GL_LINES, 4, 2);
            }

            s = gizmo.getScale() * 1f * gScale;
            mvp.glPushMatrix();
            mvp.glTranslatef(center.x, center.y, center.z);
            mvp.glScalef(s, s, s);
            mvp.getMulPMv(new com.jogamp.math.Matrix4f()).get(mvpData, 0);
            mvp.glPopMatrix();
            program.setUniformMatrix4("mvpMatrix", mvpData);
            // Arrow fans start after the 36 line and quad vertices. With 16 segments each fan has
            // 18 vertices, so the fans start at offsets 36, 54 and 72.
            int offset = 36;
            int count = arrowSegments + 2;
            for (int i = 0; i < 3; ++i) {
                gl.glDrawArrays(GL2GL3.GL_TRIANGLE_FAN, offset + i * count, count);
            }

            // plane handles
            float sq = gizmo.getScale() * 0.075f * gScale;
            mvp.glPushMatrix();
            mvp.glTranslatef(center.x, center.y, center.z);
            mvp.glScalef(sq, sq, sq);
            mvp.getMulPMv(new com.jogamp.math.Matrix4f()).get(mvpData, 0);
            mvp.glPopMatrix();
            program.setUniformMatrix4("mvpMatrix", mvpData);
            // Plane outlines at 12–23 are skipped for the active plane, which is drawn instead as
            // a filled quad from 24–35. When no plane is active, no quad is drawn.
            if (gizmo.getState() != State.TRANSLATE_XY) {
                gl.glDrawArrays(GL2GL3.GL_LINE_LOOP, 12, 4);
            }
            if (gizmo.getState() != State.TRANSLATE_YZ) {
                gl.glDrawArrays(GL2GL3.GL_LINE_LOOP, 16, 4);
            }
            if (gizmo.getState() != State.TRANSLATE_ZX) {
                gl.glDrawArrays(GL2GL3.GL_LINE_LOOP, 20, 4);
            }
            if (gizmo.getState() == State.TRANSLATE_XY) {
                gl.glDrawArrays(GL2GL3.GL_TRIANGLE_FAN, 24, 4);
            } else if (gizmo.getState() == State.TRANSLATE_YZ) {
                gl.glDrawArrays(GL2GL3.GL_TRIANGLE_FAN, 28, 4);
            } else if (gizmo.getState() == State.TRANSLATE_ZX) {
                gl.glDrawArrays(GL2GL3.GL_TRIANGLE_FAN, 32, 4);
            }
        }
    }
}
