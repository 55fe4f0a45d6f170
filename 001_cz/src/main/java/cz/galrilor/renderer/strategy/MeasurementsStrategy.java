/*
 * Draws each valid, visible distance, angle or dihedral measurement from the MeasurementManager as
 * coloured lines with a text label showing its value. For each measurement, the atoms' positions
 * are moved into world space with their structure's transformation. The value is computed from
 * those points, and the line vertices are written into one shared ColoredGeomBuffer. That buffer
 * is drawn as GL_LINES with a view-projection matrix from the default camera. The label sits at a
 * midpoint and is drawn through a TextRenderer in a pixel-space orthographic projection. The
 * buffer and text renderer are shared by all measurements, created lazily and dropped by
 * invalidate.
 */
package cz.galrilor.renderer.strategy;

import com.altanor.color.Color;
import com.altanor.configuration.Configuration;
import com.altanor.core.math.geometry.utilities.VectorUtilities;
import com.altanor.core.math.utilities.MatrixConverter;
import com.altanor.structure.primary.Atom;
import com.jogamp.opengl.GL;
import com.jogamp.opengl.GL2GL3;
import com.jogamp.opengl.fixedfunc.GLMatrixFunc;
import com.jogamp.opengl.util.PMVMatrix;
import com.jogamp.opengl.util.awt.gl2es2.TextRenderer;

import cz.galrilor.controller.algorithm.measurement.MeasurementComputations;
import cz.galrilor.measurement.MeasurementManager;
import cz.galrilor.measurement.MeasurementType;
import cz.galrilor.renderer.RenderManager;
import cz.galrilor.renderer.buffer.ColoredGeomBuffer;
import cz.galrilor.renderer.display.Camera;
import cz.galrilor.renderer.display.DisplayManager;
import cz.galrilor.renderer.display.DisplayType;
import cz.galrilor.renderer.glsl.GLSLProgram;
import cz.galrilor.renderer.glsl.GLSLProgramGenerator;
import cz.galrilor.renderer.glsl.GLSLUsableProgram;
import cz.galrilor.renderer.renderable.Label;
import cz.galrilor.renderer.util.GLUtils;
import cz.galrilor.renderer.util.LinesHelper;

import java.awt.Font;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.List;

import javax.vecmath.Matrix4f;
import javax.vecmath.Vector3f;
import javax.vecmath.Vector4f;

import org.openide.util.Lookup;

/**
 * Rendering strategy, used to render measurements.
 */
public class MeasurementsStrategy extends AbstractRenderingStrategy {
    /**
     * Used both as the initial capacity given to the buffer and as the slack added when it grows.
     * For example, a request for 40 on a smaller buffer resizes it to 72.
     */
    private static final int DEFAULT_BUFFER_CAPACITY = 32;

    private DisplayManager displayManager;
    private MeasurementManager measurementManager;
    /**
     * Size the current font and text renderer were built for; renderLabels compares it with the
     * requested size to decide whether to rebuild them.
     */
    private int lastFontSize;
    /**
     * Created lazily in renderLabels, and reset to null when the font size changes or on
     * invalidate.
     */
    private TextRenderer textRenderer;

    private final Configuration configuration;
    private final RenderManager renderManager;

    private Font font;
    /**
     * Default label colour; renderLabels inverts it when it is close to the configured background
     * colour.
     */
    private final Color textColor = new Color(Color.BLACK);
    /**
     * Reused by every measurement kind in turn; created by getBuffer and dropped by invalidate.
     */
    private ColoredGeomBuffer buffer;

    /**
     * The display, measurement and configuration services come from the global Lookup once, at
     * construction. Seeding lastFontSize from the font means no rebuild happens on the first label
     * pass if the font is already size 14.
     */
    public MeasurementsStrategy(Font font, RenderManager manager) {
        displayManager = Lookup.getDefault().lookup(DisplayManager.class);
        measurementManager = Lookup.getDefault().lookup(MeasurementManager.class);
        this.configuration = Lookup.getDefault().lookup(Configuration.class);

        this.renderManager = manager;
        this.font = font;
        this.lastFontSize = font.getSize();
    }

    /**
     * Needs a current GL context, because it may create or resize GL buffers. The returned buffer
     * keeps whatever vertices the previous measurement wrote, so every caller clears it before
     * adding vertices.
     */
    private ColoredGeomBuffer getBuffer(GL2GL3 gl, int capacity){
        if(buffer == null){
            buffer = new ColoredGeomBuffer(DEFAULT_BUFFER_CAPACITY,false);
            buffer.generateGLBuffers(gl);
        }
        // Grows only when the request exceeds the current capacity, and adds
        // DEFAULT_BUFFER_CAPACITY as headroom so that small later increases do not force another
        // resize.
        if(buffer.getVertexCapacity() < capacity){
            buffer.resize(gl, capacity+DEFAULT_BUFFER_CAPACITY);
        }
        return buffer;
    }
    @Override
    protected GLSLProgram generateShaders(GL2GL3 gl) {
        if(gl == null){
            throw new IllegalStateException("gl is null");
        }

        // Defines CUSTOM_MVP with an empty value; each render method then supplies its own
        // mvpMatrix uniform before drawing.
        GLSLProgramGenerator pg = new GLSLProgramGenerator("/resources/shaders/zeroDepth.vert",
                "/resources/shaders/zeroDepth.frag");
        pg.addParameter("CUSTOM_MVP", "");

        return pg.getProgram(gl);
    }

    @Override
    public void render(GL2GL3 gl) {
        //render each of the measurements
        List<cz.galrilor.measurement.Measurement> measurements = measurementManager.getMeasurements();
        for(cz.galrilor.measurement.Measurement measurement : measurements){
            // Invalid or hidden measurements are skipped, as are types other than the three
            // handled here.
            if(measurement.isValid() && measurement.isVisible()){
                MeasurementType type = measurement.getType();
                if(type == MeasurementType.DISTANCE) renderDistance(gl,measurement);
                else if(type == MeasurementType.ANGLE) renderAngle(gl, measurement);
                else if(type == MeasurementType.DIHEDRAL_ANGLE) renderDihedral(gl, measurement);
            }
        }

    }

    /**
     * Draws the two arms that meet at the middle atom (atom 1), plus a short segment across the
     * angle near that atom. The angle label is placed between the two outer atoms.
     */
    private void renderAngle(GL2GL3 gl, cz.galrilor.measurement.Measurement measurement) {
        Atom a0 = measurement.getAtom(0);
        Atom a1 = measurement.getAtom(1);
        Atom a2 = measurement.getAtom(2);

        // w is set to 1 so the structure's translation applies. The stored transformation is
        // transposed so that vecmath's matrix-times-column-vector transform can use it.
        Vector4f vX1 = new Vector4f(a0.getPosition());
        vX1.w = 1.0f;
        Matrix4f m1 = new Matrix4f(renderManager.getRenderableStructure(a0.getStructure()).getTransformation());
        m1.transpose();
        m1.transform(vX1);
        Vector3f v1 = new Vector3f(vX1.x,vX1.y,vX1.z);

        Vector4f vCenterX = new Vector4f(a1.getPosition());
        vCenterX.w = 1.0f;
        Matrix4f mCenter = new Matrix4f(renderManager.getRenderableStructure(a1.getStructure()).getTransformation());
        mCenter.transpose();
        mCenter.transform(vCenterX);
        Vector3f vCenter = new Vector3f(vCenterX.x,vCenterX.y,vCenterX.z);

        Vector4f vX2 = new Vector4f(a2.getPosition());
        vX2.w = 1.0f;
        Matrix4f m2 = new Matrix4f(renderManager.getRenderableStructure(a2.getStructure()).getTransformation());
        m2.transpose();
        m2.transform(vX2);
        Vector3f v2 = new Vector3f(vX2.x,vX2.y,vX2.z);

        float angle = MeasurementComputations.radToDeg(MeasurementComputations.angle(v1,vCenter,v2));

        Color lineColor = measurement.getColor();

        // The view and projection matrices are transposed the same way and multiplied as
        // projection × view. No model matrix is added, because the vertices are already in world
        // space.
        Camera camera = displayManager.getCamera(DisplayType.DEFAULT);
        Matrix4f view = new Matrix4f(camera.getMatrix());
        Matrix4f viewProj = new Matrix4f(camera.getProjectionMatrix());
        view.transpose();
        viewProj.transpose();
        viewProj.mul(view);

        gl.glLineWidth(3f);
        //STAGE 1 - compute all the valid line vertices
        ColoredGeomBuffer buffer = getBuffer(gl, 16);
        buffer.clear();
        // GL_LINES takes vertices in pairs, so vCenter is written twice to give the segments (v1,
        // vCenter) and (vCenter, v2).
        buffer.addColoredVertex(v1,lineColor);
        buffer.addColoredVertex(vCenter,lineColor);
        buffer.addColoredVertex(vCenter,lineColor);
        buffer.addColoredVertex(v2,lineColor);

        // Adds two points, one on each arm, which form one more line pair; with the four arm
        // vertices this makes the six drawn below.
        List<Vector3f> points = getPointsOnCircle(v1,vCenter, v2, 10);
        for(Vector3f v : points) buffer.addColoredVertex(v,lineColor);


        prepareRendering(gl, buffer);
        GLSLProgram program = GLSLUsableProgram.getCurrent();
        program.setUniformMatrix4("mvpMatrix", GLUtils.asArray(viewProj));
        gl.glDrawArrays(GL.GL_LINES, 0, 6);
        buffer.unbind();

        //render text labels
        List<Label> labels = new ArrayList<>();
        // The label is placed at the midpoint of the two outer atoms, not at the vertex.
        Vector3f center = VectorUtilities.computeCenter(v1,v2);
        // String.format uses the default locale, so the decimal separator can vary.
        labels.add(new Label(String.format("%.1f°", angle), center));

        renderLabels(gl, labels, getFontSize());
    }

    /**
     * Returns one point on each arm, at a distance from vCenter equal to a third of the shorter
     * arm. For arms of length 6 and 3, the radius is 1 and each point lies 1 unit from vCenter
     * along its arm. If an outer point coincides with vCenter, normalize divides by zero and the
     * points become NaN.
     */
    private List<Vector3f> getPointsOnCircle(Vector3f v1, Vector3f vCenter, Vector3f v2, int steps) {
        List<Vector3f> points = new ArrayList<>();
        //compute normals
        Vector3f n1 = new Vector3f(v1.x - vCenter.x, v1.y - vCenter.y, v1.z - vCenter.z);
        n1.normalize();
        Vector3f n2 = new Vector3f(v2.x - vCenter.x, v2.y - vCenter.y, v2.z - vCenter.z);
        n2.normalize();

        //get ends of line that intersec the lines that go from centrateral point (vCenter) to points
        //that at the range of distances / 3 from the vCenter
        float radius = Math.min(VectorUtilities.distance(v1,vCenter)/3, VectorUtilities.distance(v2,vCenter)/3);
        Vector3f f1 = new Vector3f(vCenter.x+n1.x*radius,vCenter.y+n1.y*radius, vCenter.z+n1.z*radius);
        Vector3f f2 = new Vector3f(vCenter.x+n2.x*radius,vCenter.y+n2.y*radius, vCenter.z+n2.z*radius);

        //step between points along the line connecting f1 and f2
        float dx = (f2.x - f1.x) / (float) steps;
        float dy = (f2.y - f1.y) / (float) steps;
        float dz = (f2.z - f1.z) / (float) steps;
        //add the end points of the line
        points.add(f1);
        points.add(f2);
        return points;
    }

    /**
     * Draws one segment between the two atoms and labels its midpoint with the distance.
     */
    private void renderDistance(GL2GL3 gl, cz.galrilor.measurement.Measurement measurement){
        Atom a0 = measurement.getAtom(0);
        Atom a1 = measurement.getAtom(1);

        Vector4f vX1 = new Vector4f(a0.getPosition());
        vX1.w = 1.0f;
        Matrix4f m1 = new Matrix4f(renderManager.getRenderableStructure(a0.getStructure()).getTransformation());
        m1.transpose();
        m1.transform(vX1);
        Vector3f v1 = new Vector3f(vX1.x,vX1.y,vX1.z);

        Vector4f vX2 = new Vector4f(a1.getPosition());
        vX2.w = 1.0f;
        Matrix4f m2 = new Matrix4f(renderManager.getRenderableStructure(a1.getStructure()).getTransformation());
        m2.transpose();
        m2.transform(vX2);
        Vector3f v2 = new Vector3f(vX2.x,vX2.y,vX2.z);

        // The distance is in the units of the transformed coordinates; the label shows it with an
        // Å suffix.
        float dist = MeasurementComputations.distance(v1,v2);
        Color lineColor = measurement.getColor();

        Camera camera = displayManager.getCamera(DisplayType.DEFAULT);
        Matrix4f view = new Matrix4f(camera.getMatrix());
        Matrix4f viewProj = new Matrix4f(camera.getProjectionMatrix());
        view.transpose();
        viewProj.transpose();
        viewProj.mul(view);

        gl.glLineWidth(3f);
        //STAGE 1 - compute all the valid line vertices
        ColoredGeomBuffer buffer = getBuffer(gl, 2);
        buffer.clear();
        buffer.addColoredVertex(v1,lineColor);
        buffer.addColoredVertex(v2,lineColor);

        prepareRendering(gl, buffer);
        GLSLProgram program = GLSLUsableProgram.getCurrent();
        program.setUniformMatrix4("mvpMatrix", GLUtils.asArray(viewProj));
        gl.glDrawArrays(GL.GL_LINES, 0, 2);
        buffer.unbind();

        //render text labels
        List<Label> labels = new ArrayList<>();
        Vector3f center = VectorUtilities.computeCenter(v1,v2);
        labels.add(new Label(String.format("%.1fÅ", dist), center));

        renderLabels(gl, labels, getFontSize());

    }

    /**
     * Draws solid segments from atom 0 to atom 1 and from atom 2 to atom 3, plus a dashed line
     * along the central bond between atoms 1 and 2. The dihedral angle is labelled at the middle
     * of that bond.
     */
    private void renderDihedral(GL2GL3 gl, cz.galrilor.measurement.Measurement measurement) {
        Atom a0 = measurement.getAtom(0);
        Atom a1 = measurement.getAtom(1);
        Atom a2 = measurement.getAtom(2);
        Atom a3 = measurement.getAtom(3);

        Vector4f vX1 = new Vector4f(a0.getPosition());
        vX1.w = 1.0f;
        Matrix4f m1 = new Matrix4f(renderManager.getRenderableStructure(a0.getStructure()).getTransformation());
        m1.transpose();
        m1.transform(vX1);
        Vector3f v1 = new Vector3f(vX1.x,vX1.y,vX1.z);

        Vector4f vX2 = new Vector4f(a1.getPosition());
        vX2.w = 1.0f;
        Matrix4f m2 = new Matrix4f(renderManager.getRenderableStructure(a1.getStructure()).getTransformation());
        m2.transpose();
        m2.transform(vX2);
        Vector3f v2 = new Vector3f(vX2.x,vX2.y,vX2.z);

        Vector4f vX3 = new Vector4f(a2.getPosition());
        vX3.w = 1.0f;
        Matrix4f m3 = new Matrix4f(renderManager.getRenderableStructure(a2.getStructure()).getTransformation());
        m3.transpose();
        m3.transform(vX3);
        Vector3f v3 = new Vector3f(vX3.x,vX3.y,vX3.z);

        Vector4f vX4 = new Vector4f(a3.getPosition());
        vX4.w = 1.0f;
        Matrix4f m4 = new Matrix4f(renderManager.getRenderableStructure(a3.getStructure()).getTransformation());
        m4.transpose();
        m4.transform(vX4);
        Vector3f v4 = new Vector3f(vX4.x,vX4.y,vX4.z);

        float angle = MeasurementComputations.radToDeg(MeasurementComputations.dihedralAngle(v1,v2,v3,v4));
        Color lineColor = measurement.getColor();

        Camera camera = displayManager.getCamera(DisplayType.DEFAULT);
        Matrix4f view = new Matrix4f(camera.getMatrix());
        Matrix4f viewProj = new Matrix4f(camera.getProjectionMatrix());
        view.transpose();
        viewProj.transpose();
        viewProj.mul(view);

        gl.glLineWidth(3f);
        //STAGE 1 - compute all the valid line vertices
        ColoredGeomBuffer buffer = getBuffer(gl, 24);
        buffer.clear();
        // Read as GL_LINES pairs, these give (v1, v2) and (v3, v4), so the central bond is not
        // drawn as a solid line here.
        buffer.addColoredVertex(v1,lineColor);
        buffer.addColoredVertex(v2,lineColor);
        buffer.addColoredVertex(v3,lineColor);
        buffer.addColoredVertex(v4,lineColor);

        // The dash points are appended after the two solid segments and are drawn as further
        // GL_LINES pairs.
        List<Vector3f> points = LinesHelper.getDashLine(v2,v3,20);
        for(Vector3f v : points) buffer.addColoredVertex(v,lineColor);

        prepareRendering(gl, buffer);
        GLSLProgram program = GLSLUsableProgram.getCurrent();
        program.setUniformMatrix4("mvpMatrix", GLUtils.asArray(viewProj));
        gl.glDrawArrays(GL.GL_LINES, 0, 24);
        buffer.unbind();

        //render text labels
        List<Label> labels = new ArrayList<>();
        Vector3f center = VectorUtilities.computeCenter(v2,v3);
        labels.add(new Label(String.format("%.1f°", angle), center));

        renderLabels(gl, labels, getFontSize());
    }

    /**
     * Fixed at 14, so after the first rebuild in renderLabels the font and text renderer are
     * reused across frames.
     */
    private int getFontSize() {
        return 14;
    }

    /**
     * Projects each label's world position through the default camera into viewport pixels. The
     * labels are drawn with the TextRenderer under an orthographic projection whose units are
     * pixels.
     */
    private void renderLabels(GL2GL3 gl, List<Label> labels, int fontSize){
        //TODO remove the creation of the new TextRenderer after each font size change
        if(lastFontSize != fontSize){
            // A new Font keeps the old name and style, and textRenderer is nulled so that the next
            // line rebuilds it with this font.
            font = new Font(font.getName(), font.getStyle(), fontSize);
            lastFontSize = fontSize;
            textRenderer = null;
        }
        if(textRenderer == null) textRenderer = new TextRenderer(font, 0.25f);
        int[] viewport = new int[4];
        // Width and height come from the GL viewport in pixels, so the orthographic projection and
        // the label placement match the current viewport size.
        gl.glGetIntegerv(GL.GL_VIEWPORT, viewport, 0);
        int resX = viewport[2];
        int resY = viewport[3];

        //get view matrix to transform
        Camera camera = displayManager.getCamera(DisplayType.DEFAULT);
        Matrix4f view = new Matrix4f(camera.getMatrix());
        Matrix4f projection = new Matrix4f(camera.getProjectionMatrix());
        view.transpose();
        projection.transpose();

        //prepare ortographic projection matrix for text rendering
        PMVMatrix pmv = new PMVMatrix();
        pmv.glMatrixMode(GLMatrixFunc.GL_PROJECTION);
        pmv.glLoadIdentity();
        // Maps x from 0 to resX and y from 0 to resY, so label positions can be given directly in
        // pixels.
        pmv.glOrthof(0, resX,0, resY, camera.getNearPlane(), camera.getFarPlane());
        float[] projectionMatrix = new float[16];
        pmv.glGetFloatv(GLMatrixFunc.GL_PROJECTION_MATRIX, projectionMatrix, 0);
        //override the depth scale and translation of the orthographic projection
        Matrix4f ortho = MatrixConverter.fromFloatArray(projectionMatrix);
        ortho.setM22(0.1f);
        ortho.setM32(0f);
        projectionMatrix = MatrixConverter.toFloatArray(ortho);

        pmv.glLoadMatrixf(projectionMatrix, 0);
        textRenderer.begin3DRendering(pmv);
        // The background is read from configuration on every call, so a background change takes
        // effect on the next frame.
        Color bckgColor = (Color) configuration.getParameter("BACKGROUND_COLOR");
        Color objColor = textColor;
        if(Color.areCloseColors(bckgColor, objColor)){
            objColor = Color.invert(objColor);
        }
        textRenderer.setColor(objColor.toColor());

        for(Label label : labels){
            Vector4f pos = new Vector4f(label.getPosition().x, label.getPosition().y, label.getPosition().z, 1);
            // Moves the label position into camera space, where the camera is at the origin.
            view.transform(pos);

            //move the label slightly towards the camera
            Vector3f shift = new Vector3f(pos.x, pos.y, pos.z);
            shift.normalize();
            shift.scale(0.2f);

            pos.x -= shift.x;
            pos.y -= shift.y;
            pos.z -= shift.z;

            projection.transform(pos);
            Rectangle2D bounds = textRenderer.getBounds(label.getText());
            // The perspective divide gives NDC in [-1, 1], which is mapped to [0, res]. Then 0.6
            // of the text size is subtracted to roughly centre the text. For example, NDC x 0 with
            // resX 800 and a text width of 50 gives 400 - 30 = 370.
            int x = (int) ((pos.x/pos.w * 0.5f + 0.5f) * resX - bounds.getWidth()*0.6f);
            int y = (int) ((pos.y/pos.w*0.5f + 0.5f) * resY - bounds.getHeight()*0.6f);
            // The NDC depth is passed as the text z coordinate.
            float z = pos.z/pos.w;
            textRenderer.draw3D(label.getText(), x, y, z, 1.0f);
        }
        textRenderer.end3DRendering();
    }

    @Override
    public void invalidate(){
        // Only the references are dropped here; getBuffer and renderLabels recreate both lazily on
        // their next call.
        super.invalidate();
        this.buffer = null;
        this.textRenderer = null;
    }
}
