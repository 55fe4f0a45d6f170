/*
 * Draws the translate/rotate gizmo for a structure and, when a site of that structure is current
 * and visible, a half-size translate-only gizmo at the site's position. render runs renderGizmo
 * twice: once after preparing the effect's "Solid" phase, and again with blending on after
 * "ZeroDepth". Each run draws from the single GizmoBuffer built in generateGeomBuffers, using
 * fixed vertex offsets. For every element the gizmo's scale is reset from the centre's eye-space
 * depth, so the widget keeps about the same on-screen size. The gizmo's state chooses which vertex
 * range or fill marks the axis, arc or plane in use.
 */
package cz.galrilor.renderer.strategy;

import com.altanor.sites.Site;
import com.altanor.sites.SiteController;
import com.jogamp.opengl.GL2GL3;
import com.jogamp.opengl.fixedfunc.GLMatrixFunc;
import com.jogamp.opengl.util.PMVMatrix;

import cz.galrilor.controller.gizmo.Gizmo;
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

import javax.vecmath.Matrix4f;
import javax.vecmath.Vector3f;
import javax.vecmath.Vector4f;

import org.openide.util.Lookup;

import static com.jogamp.opengl.GL.GL_LINES;
import static com.jogamp.opengl.GL.GL_LINE_LOOP;
import static com.jogamp.opengl.GL.GL_TRIANGLE_FAN;

/**
 * Render strategy for IO Gizmo - Tool in 3D for translating and rotating of selected objects
 *
 */
public class GizmoStrategy extends StructureRenderingStrategy {

    /**
     * Vertex count of each rotation ring in the buffer; renderGizmo uses it as the stride between
     * the six arc ranges.
     */
    private final int circleSegments;
    /**
     * Segments per arrow cone; each arrow fan spans arrowSegments + 2 vertices in the buffer.
     */
    private final int arrowSegments;

    /**
     * Both counts go to GizmoBuffer in generateGeomBuffers and must agree with the offsets in
     * renderGizmo, since every draw call indexes the buffer by them.
     */
    public GizmoStrategy(int circleSegments, int arrowSegments) {
        this.circleSegments = circleSegments;
        this.arrowSegments = arrowSegments;
        this.transparent = true;
    }

    @Override
    protected void generateGeomBuffers(GL2GL3 gl) {
        // Built from the same segment counts that renderGizmo uses for its offsets; a buffer built
        // with other counts would misalign every arrow and arc draw.
        geomBuffer = new GizmoBuffer(circleSegments, arrowSegments);
        geomBuffer.generateGLBuffers(gl);
    }

    @Override
    protected Effect generateEffect(GL2GL3 gl) throws IOException {
        return Effect.newEffectFromGLFX(gl, "/resources/effects/gizmo.glfx");
    }

    @Override
    public void render(GL2GL3 gl) {
        // When neither gizmo is active nothing is done, not even the line-width reset at the end.
        if (!renderableStructure.isActiveSiteGizmoActive() && !renderableStructure.isGizmoActive()) {
            return;
        }

        RenderStateManager rsm = RenderStateManager.getInstance();
        RenderState rs = rsm.getRenderState();

        // Render "Solid" phase
        
        prepareRendering(gl, "Solid");
        renderGizmo(gl);

        // Render "ZeroDepth" phase
        rs.getBlend().setEnabled(gl, true);
        // The same geometry is drawn a second time with blending on and the ZeroDepth effect
        // settings.
        prepareRendering(gl, "ZeroDepth");
        renderGizmo(gl);

        //restore default line width
        gl.glLineWidth(1f);
    }

    private void renderGizmo(GL2GL3 gl) {

        // Pass 0 draws the structure gizmo and pass 1 the active-site gizmo; each pass runs only
        // when its gizmo is active.
        for (int gi = 0; gi < 2; gi++) {

            boolean activeSiteGizmoPass = (gi == 1);
            if(!activeSiteGizmoPass && !renderableStructure.isGizmoActive())
                continue;
            if(activeSiteGizmoPass && !renderableStructure.isActiveSiteGizmoActive())
                continue;
            
            // Each pass reads state and scale from its own gizmo; the active-site pass then
            // replaces the centre with the site's position.
            Gizmo gizmo = activeSiteGizmoPass ? renderableStructure.getActiveSiteGizmo() : renderableStructure.getGizmo();
            Vector3f center = gizmo.getCenter();

            if(activeSiteGizmoPass) {
                SiteController siteController = Lookup.getDefault().lookup(SiteController.class);
                Site bs = siteController.getCurrentSite();
                // Breaks rather than continues; this is safe only because the active-site pass is
                // the last one.
                if(!siteController.isCurrentSiteVisible() || !bs.getStructure().getName().equals(structure.getName()))
                    break;

                center = bs.getPosition();
            }

            // Eye-space position of the centre, taken from the current model-view uniform; only
            // its z is used, to size the gizmo.
            Matrix4f matrix = new Matrix4f(GLSLUniformManager.getInstance().getModelViewMatrix());
            Vector4f pos = new Vector4f(center.x, center.y, center.z, 1f);
            matrix.transform(pos);

            // Render bars for translation axes X, Y, Z
            gl.glLineWidth(3f);

            // The active-site gizmo is drawn at half size, for example bars at 0.125 × scale
            // instead of 0.25 × scale.
            float gScale = activeSiteGizmoPass ? 0.5f : 1f;
            Camera camera = Lookup.getDefault().lookup(DisplayManager.class).getCamera(DisplayType.DEFAULT);
            Matrix4f view = new Matrix4f(camera.getMatrix());
            // This local hides the inherited structure field for the rest of the pass; the name
            // check above still reads the field.
            Matrix4f structure = new Matrix4f(renderableStructure.getTransformation());
            view.transpose();
            structure.transpose();

            float[] mvpData = new float[16];
            // The base matrix is projection × view × structure transform. Each element below
            // pushes, translates to the centre, scales, reads P·Mv into mvpData and pops, so every
            // element starts again from this base.
            PMVMatrix mvp = new PMVMatrix();
            mvp.glMatrixMode(GLMatrixFunc.GL_PROJECTION);
            mvp.glMultMatrixf(GLUtils.asArray(camera.getProjectionMatrix2()), 0);
            mvp.glMatrixMode(PMVMatrix.GL_MODELVIEW);
            mvp.glMultMatrixf(GLUtils.asArray(view), 0);
            mvp.glMultMatrixf(GLUtils.asArray(structure), 0);

            // Scale equals the centre's distance in front of the camera: a centre at eye z = -20
            // gives scale 20 and bars scaled by 5 (2.5 on the site pass). Size grows with
            // distance, so the projected gizmo stays about the same on screen.
            gizmo.setScale(-pos.z);
            float s = .25f * gizmo.getScale() * gScale;
            mvp.glPushMatrix();
            mvp.glTranslatef(center.x, center.y, center.z);
            mvp.glScalef(s, s, s);
            mvp.getMulPMv(new com.jogamp.math.Matrix4f()).get(mvpData, 0);
            mvp.glPopMatrix();

            GLSLProgram program = GLSLUsableProgram.getCurrent();
            program.setUniformMatrix4("mvpMatrix", mvpData);
            // Bars occupy vertices 0–5 (X, Y, Z, two each), and the alternates for the active axis
            // occupy 6–11.
            if (gizmo.getState() == Gizmo.State.TRANSLATE_X) {
                gl.glDrawArrays(GL_LINES, 6, 2);
            } else {
                gl.glDrawArrays(GL_LINES, 0, 2);
            }
            if (gizmo.getState() == Gizmo.State.TRANSLATE_Y) {
                gl.glDrawArrays(GL_LINES, 8, 2);
            } else {
                gl.glDrawArrays(GL_LINES, 2, 2);
            }
            if (gizmo.getState() == Gizmo.State.TRANSLATE_Z) {
                gl.glDrawArrays(GL_LINES, 10, 2);
            } else {
                gl.glDrawArrays(GL_LINES, 4, 2);
            }

            // Render Arrows for translation axes X, Y, Z
            s = gizmo.getScale() * gScale;
            mvp.glPushMatrix();
            mvp.glTranslatef(center.x, center.y, center.z);
            mvp.glScalef(s, s, s);
            mvp.getMulPMv(new com.jogamp.math.Matrix4f()).get(mvpData, 0);
            mvp.glPopMatrix();
            program.setUniformMatrix4("mvpMatrix", mvpData);
            // Arrow fans follow the 36 vertices of bars and quads; with arrowSegments = 16 each
            // fan has 18 vertices, and the fans start at 36, 54 and 72.
            int offset = 36;
            int count = arrowSegments + 2;
            for (int i = 0; i < 3; i++) {
                gl.glDrawArrays(GL_TRIANGLE_FAN, offset + i * count, count);
            }

            // Render arcs for rotation around axes X, Y, Z
            if (!activeSiteGizmoPass) {
                // Rings are drawn only on the structure pass, at full scale with no half-size
                // factor, so the active-site gizmo gets no rotation rings.
                float r = gizmo.getScale();
                mvp.glPushMatrix();
                mvp.glTranslatef(center.x, center.y, center.z);
                mvp.glScalef(r, r, r);
                mvp.getMulPMv(new com.jogamp.math.Matrix4f()).get(mvpData, 0);
                mvp.glPopMatrix();
                program.setUniformMatrix4("mvpMatrix", mvpData);
                offset = getBuffer().ARCS_OFFSET;
                // Ring layout: the normal X, Y and Z rings sit at ARCS_OFFSET + 0, 1 and 2 ×
                // circleSegments, and the alternates for the active rotation at 3, 4 and 5 ×
                // circleSegments.
                count = circleSegments;
                if (gizmo.getState() == Gizmo.State.ROTATE_X) {
                    gl.glDrawArrays(GL_LINE_LOOP, offset + 3 * count, count);
                } else {
                    gl.glDrawArrays(GL_LINE_LOOP, offset, count);
                }
                if (gizmo.getState() == Gizmo.State.ROTATE_Y) {
                    gl.glDrawArrays(GL_LINE_LOOP, offset + 4 * count, count);
                } else {
                    gl.glDrawArrays(GL_LINE_LOOP, offset + count, count);
                }
                if (gizmo.getState() == Gizmo.State.ROTATE_Z) {
                    gl.glDrawArrays(GL_LINE_LOOP, offset + 5 * count, count);
                } else {
                    gl.glDrawArrays(GL_LINE_LOOP, offset + 2 * count, count);
                }
            }

            // Render quads for translation on plane XY, YZ, ZX
            float sq = 0.075f * gizmo.getScale() * gScale;
            // Plane handles are small: with scale 20 they are scaled by 1.5 (0.75 on the site
            // pass).
            mvp.glPushMatrix();
            mvp.glTranslatef(center.x, center.y, center.z);
            mvp.glScalef(sq, sq, sq);
            mvp.getMulPMv(new com.jogamp.math.Matrix4f()).get(mvpData, 0);
            mvp.glPopMatrix();
            program.setUniformMatrix4("mvpMatrix", mvpData);

            // Outlines sit at 12, 16 and 20, four vertices each. The outline of the plane in use
            // is skipped, and its filled fan from 24, 28 or 32 is drawn instead.
            if (gizmo.getState() != Gizmo.State.TRANSLATE_XY) {
                gl.glDrawArrays(GL_LINE_LOOP, 12, 4);
            }
            if (gizmo.getState() != Gizmo.State.TRANSLATE_YZ) {
                gl.glDrawArrays(GL_LINE_LOOP, 16, 4);
            }
            if (gizmo.getState() != Gizmo.State.TRANSLATE_ZX) {
                gl.glDrawArrays(GL_LINE_LOOP, 20, 4);
            }

            // Draw with filled poly mode if required
            if (gizmo.getState() == Gizmo.State.TRANSLATE_XY) {
                gl.glDrawArrays(GL_TRIANGLE_FAN, 24, 4);
            } else if (gizmo.getState() == Gizmo.State.TRANSLATE_YZ) {
                gl.glDrawArrays(GL_TRIANGLE_FAN, 28, 4);
            } else if (gizmo.getState() == Gizmo.State.TRANSLATE_ZX) {
                gl.glDrawArrays(GL_TRIANGLE_FAN, 32, 4);
            }

        }
        // Unbound once after both passes; the buffer is assumed to be bound again by the next
        // prepareRendering.
        geomBuffer.unbind();
    }

    private GizmoBuffer getBuffer() {
        // The cast holds because generateGeomBuffers assigns a GizmoBuffer; renderGizmo needs it
        // for ARCS_OFFSET.
        return (GizmoBuffer) geomBuffer;
    }

}
