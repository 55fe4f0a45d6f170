/*
 * Draws a small orientation gizmo: three colored unit line segments, rotated with the camera and
 * pinned near the lower-left corner of the default panel, with "x", "y" and "z" text labels at
 * their ends. When asked, it also draws the same segments a second time through the camera's own
 * projection and view matrices. The shader program, vertex buffer and text renderer are created
 * lazily on the first render with the GL context passed in. invalidate releases them, and the next
 * render rebuilds them.
 */
package cz.galrilor.renderer.renderable;

import com.altanor.color.Color;
import com.altanor.core.math.utilities.MatrixConverter;
import com.jogamp.opengl.GL2GL3;
import com.jogamp.opengl.awt.GLJPanel;
import com.jogamp.opengl.fixedfunc.GLMatrixFunc;
import com.jogamp.opengl.util.PMVMatrix;
import com.jogamp.opengl.util.awt.gl2es2.TextRenderer;

import cz.galrilor.renderer.RenderStateManager;
import cz.galrilor.renderer.buffer.ColoredGeomBuffer;
import cz.galrilor.renderer.buffer.GeomBuffer;
import cz.galrilor.renderer.display.Camera;
import cz.galrilor.renderer.display.DisplayManager;
import cz.galrilor.renderer.display.DisplayType;
import cz.galrilor.renderer.glsl.GLSLProgram;
import cz.galrilor.renderer.glsl.GLSLProgramGenerator;
import cz.galrilor.renderer.state.RenderState;
import cz.galrilor.renderer.util.GLUtils;

import java.awt.Font;
import java.util.HashMap;
import java.util.Map;

import javax.vecmath.Matrix4f;
import javax.vecmath.Vector3f;

import org.openide.util.Lookup;

public class AxesRenderer {

    /**
     * Looked up once per instance and used on every render to get the camera and panel of the
     * DEFAULT display.
     */
    private DisplayManager dm = Lookup.getDefault().lookup(DisplayManager.class);

    private GLSLProgram zeroDepthProgram;
    private ColoredGeomBuffer axesBuffer;

    private Font axisLabelFont = new Font("Dialog", Font.PLAIN, 12);
    private TextRenderer axisLabelRenderer;

    /**
     * Builds the program from the zeroDepth shader pair with CUSTOM_MVP defined as empty; render
     * supplies the full matrix itself through the "mvpMatrix" uniform.
     */
    private GLSLProgram generateShaders(GL2GL3 gl) {

        final GLSLProgramGenerator pg = new GLSLProgramGenerator("/resources/shaders/zeroDepth.vert",
                "/resources/shaders/zeroDepth.frag");
        pg.addParameter("CUSTOM_MVP", "");
        return pg.getProgram(gl);
    }

    public void render(GL2GL3 gl, boolean centerVisible) {

        // Each GL resource stays null until the first render, or again after invalidate, and is
        // then created with the current context.
        if (zeroDepthProgram == null) {
            zeroDepthProgram = generateShaders(gl);
        }

        if (axesBuffer == null) {
            // Six vertices make three segments, each from the origin to the unit point on one
            // axis. Both ends of a segment share a color, so each line is drawn in one solid
            // color. These colors match the label colors in colors[] below.
            axesBuffer = new ColoredGeomBuffer(6, false);
            axesBuffer.generateGLBuffers(gl);
            axesBuffer.addColoredVertex(0.0f, 0.0f, 0.0f, 0.976f, 0.498f, 0.0f);
            axesBuffer.addColoredVertex(1.0f, 0.0f, 0.0f, 0.976f, 0.498f, 0.0f);
            axesBuffer.addColoredVertex(0.0f, 0.0f, 0.0f, 0.403f, 0.731f, 0.71f);
            axesBuffer.addColoredVertex(0.0f, 1.0f, 0.0f, 0.403f, 0.731f, 0.71f);
            axesBuffer.addColoredVertex(0.0f, 0.0f, 0.0f, 0.133f, 0.325f, 0.47f);
            axesBuffer.addColoredVertex(0.0f, 0.0f, 1.0f, 0.133f, 0.325f, 0.47f);
        }

        if (axisLabelRenderer == null) {
            axisLabelRenderer = new TextRenderer(axisLabelFont, 0.25f);
        }

        final Camera camera = dm.getCamera(DisplayType.DEFAULT);
        final GLJPanel panel = dm.getGLPanel(DisplayType.DEFAULT);

        //axes
        float segmentSize = 25.0f;
        // Gizmo origin offset in pixels from the panel's bottom-left corner, because the
        // orthographic projection below uses y-up pixel units.
        final float shift = 32.0f;

        // view-dependent rotation:
        Matrix4f camRot = camera.getRotationMatrix();
        float[] camRotValues = MatrixConverter.toFloatArray(camRot);

        final PMVMatrix mvpMatrix = new PMVMatrix();

        // The calls compose as translate, then rotate, then scale. A unit vertex is therefore
        // first scaled to 25 px, then turned by the camera rotation, then moved to the corner. For
        // example, with an identity rotation the x end (1,0,0) becomes (25,0,0) and lands at pixel
        // (57,32).
        mvpMatrix.glMatrixMode(GLMatrixFunc.GL_MODELVIEW);
        mvpMatrix.glLoadIdentity();
        mvpMatrix.glTranslatef(shift, shift, -2.0f * shift);
        mvpMatrix.glMultMatrixf(camRotValues, 0);
        mvpMatrix.glScalef(segmentSize, segmentSize, segmentSize);
        mvpMatrix.glMatrixMode(GLMatrixFunc.GL_PROJECTION);
        mvpMatrix.glLoadIdentity();
        // One unit equals one pixel, with (0,0) at the bottom-left of the panel, so the gizmo
        // keeps its screen size when the panel is resized.
        mvpMatrix.glOrthof(0.0f, panel.getWidth(), 0.0f, panel.getHeight(), camera.getNearPlane(), camera.getFarPlane());

        float[] mvpValues = new float[16];
        // Stores the product of projection and modelview into mvpValues, which is then uploaded as
        // the shader's matrix.
        mvpMatrix.getMulPMv(new com.jogamp.math.Matrix4f()).get(mvpValues, 0);

        zeroDepthProgram.use();

        zeroDepthProgram.setUniformMatrix4("mvpMatrix", mvpValues);

        gl.glLineWidth(2.0f);

        // Maps the buffer's attribute names to this program's attribute locations, so bind can
        // connect the position and color data to the shader inputs.
        Map<String, Integer> attributes = new HashMap<>();
        attributes.put("DefaultGeomBuffer.position", zeroDepthProgram.getAttributeLocation(GeomBuffer.Attribute.POSITION.getGLSLName()));
        attributes.put("ColoredGeomBuffer.color", zeroDepthProgram.getAttributeLocation(GeomBuffer.Attribute.COLOR.getGLSLName()));

        axesBuffer.bind(attributes);

        // GL_LINES pairs consecutive vertices, so six vertices give the three axis segments.
        gl.glDrawArrays(GL2GL3.GL_LINES, 0, 6);

        axesBuffer.unbind();

        // axes labels

        int letterShift = 3;

        // vertex position of labels
        Matrix4f minv = camera.getInvertedRotationMatrix();

        // Depth testing is turned off only for the labels and switched back on afterwards,
        // whatever its state was before this call.
        RenderState rs = RenderStateManager.getInstance().getRenderState();

        // letters are drawn even if obscured
        rs.setDepthTestEnabled(gl, false);

        // xyz positions
        Vector3f[] letterPos = new Vector3f[3];

        // Each label anchor is an axis end scaled by 25 and transformed by the camera's inverted
        // rotation matrix.
        letterPos[0] = new Vector3f(segmentSize, 0f, 0f);
        minv.transform(letterPos[0]);

        letterPos[1] = new Vector3f(0f, segmentSize, 0f);
        minv.transform(letterPos[1]);

        letterPos[2] = new Vector3f(0f, 0f, segmentSize);
        minv.transform(letterPos[2]);

        int px[] = new int[3], py[] = new int[3];
        // Pixel position is the corner offset plus the rotated coordinate, truncated to int, plus
        // a 3 px nudge. With an identity rotation, the x label goes to (32+25+3, 32+0+3) = (60,
        // 35).
        px[0] = (int) (shift + letterPos[0].x) + letterShift;
        py[0] = (int) (shift + letterPos[0].y) + letterShift;
        px[1] = (int) (shift + letterPos[1].x) + letterShift;
        py[1] = (int) (shift + letterPos[1].y) + letterShift;
        px[2] = (int) (shift + letterPos[2].x) + letterShift;
        py[2] = (int) (shift + letterPos[2].y) + letterShift;

        String letters[] = {"x","y","z"};
        Color colors[] = {
                new Color(0.976f, 0.498f, 0f),
                new Color(0.403f, 0.731f, 0.71f),
                new Color(0.133f, 0.325f, 0.47f)
        };

        // find letter with min depth and letter with max depth
        int maxIndex = 0;
        // Ties keep the earlier index, so if all three z values are equal, both indices stay 0.
        int minIndex = 0;
        for (int i = 0; i < 3; i++) {
            Vector3f v = letterPos[i];
            if (v.z < letterPos[minIndex].z) {
                minIndex = i;
            }
            if (v.z > letterPos[maxIndex].z) {
                maxIndex = i;
            }
        }

        // draw from most distant to closest
        int midIndex = Math.min(2, 3 - minIndex - maxIndex);
        // Labels are drawn from lowest z to highest, so the highest-z letter ends up on top where
        // letters overlap.
        axisLabelRenderer.beginRendering(panel.getWidth(), panel.getHeight());
        axisLabelRenderer.setColor(colors[minIndex].toColor());
        axisLabelRenderer.draw(letters[minIndex], px[minIndex], py[minIndex]);

        axisLabelRenderer.setColor(colors[midIndex].toColor());
        axisLabelRenderer.draw(letters[midIndex], px[midIndex], py[midIndex]);

        axisLabelRenderer.setColor(colors[maxIndex].toColor());
        axisLabelRenderer.draw(letters[maxIndex], px[maxIndex], py[maxIndex]);

        axisLabelRenderer.endRendering();

        rs.setDepthTestEnabled(gl, true);

        // axes at structure center, always visible and world-aligned

        if (centerVisible) {

            // The center gizmo reuses mvpMatrix and mvpValues. Both matrix modes are reloaded, so
            // nothing from the corner setup carries over. The scale is 7 in the camera's units
            // rather than in pixels.
            segmentSize = 7.0f;

            mvpMatrix.glMatrixMode(GLMatrixFunc.GL_PROJECTION);
            mvpMatrix.glLoadMatrixf(GLUtils.asArray(camera.getProjectionMatrix2()), 0);
            mvpMatrix.glMatrixMode(GLMatrixFunc.GL_MODELVIEW);
            mvpMatrix.glLoadMatrixf(MatrixConverter.toFloatArray(camera.getMatrix()), 0);
            mvpMatrix.glScalef(segmentSize, segmentSize, segmentSize);

            mvpMatrix.getMulPMv(new com.jogamp.math.Matrix4f()).get(mvpValues, 0);

            // The program is selected again because text rendering ran in between.
            zeroDepthProgram.use();

            zeroDepthProgram.setUniformMatrix4("mvpMatrix", mvpValues);

            axesBuffer.bind(attributes);

            gl.glDrawArrays(GL2GL3.GL_LINES, 0, 6);

            axesBuffer.unbind();
        }

        // Line width is reset to 1, not to whatever it was before this method raised it to 2.
        gl.glLineWidth(1.0f);

    }

    /**
     * Releases the GL buffers and the program and clears all three fields, so the next render
     * recreates them. The text renderer is only dropped.
     */
    public void invalidate() {
        if (axesBuffer != null) {
            axesBuffer.invalidateGLBuffers();
            axesBuffer = null;
        }
        if (zeroDepthProgram != null) {
            zeroDepthProgram.invalidate();
            zeroDepthProgram = null;
        }
        axisLabelRenderer = null;
    }

}
