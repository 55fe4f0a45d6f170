/*
 * Records screen-space points of a lasso and draws them as a closed, opaque blue outline, using
 * the buffer, effect and ortho matrix supplied by RenderableSelection. Points only accumulate, and
 * render uploads the current list each time it runs.
 */
package cz.galrilor.renderer.selection;

import com.jogamp.opengl.GL2GL3;

import cz.galrilor.renderer.buffer.DefaultGeomBuffer;
import cz.galrilor.renderer.buffer.GeomBuffer;
import cz.galrilor.renderer.glsl.GLSLProgram;
import cz.galrilor.renderer.renderable.RenderableSelection;

import java.awt.Point;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RenderableSelectionLasso extends RenderableSelection {
    /**
     * Never set in the constructor, so a new lasso starts hidden until setVisible(true) is called.
     */
    private boolean visible;
    private List<Point> points;

    public RenderableSelectionLasso() {
        points = new ArrayList<Point>();
    }

    public void addPoint(int x, int y) {
        points.add(new Point(x, y));
    }

    /**
     * Returns the live list, so changes made through it show in the next render.
     */
    public List<Point> getData() {
        return points;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void render(GL2GL3 gl) {
        if (points.isEmpty()) {
            return;
        }

        // Works on a copy so the vertex count passed to glDrawArrays matches the vertices written
        // during this call.
        List<Point> ps = new ArrayList<Point>(points);

        DefaultGeomBuffer buffer = getBuffer(gl, ps.size());
        buffer.clear();
        for (Point p : ps) {
            buffer.addVertex(p.x, p.y, 0f);
        }

        GLSLProgram program = getEffect(gl).getTechnique("Solid").getPass(0).getProgram();
        program.use();
        program.setUniformMatrix4("orthoMatrix", orthoMatrix);
        program.setUniform("color", 0f, 0f, 1f, 1f);

        // Maps the buffer's position stream to the shader's position attribute location so bind
        // can wire the vertex data to it.
        Map<String, Integer> attributes = new HashMap<String, Integer>();
        attributes.put("DefaultGeomBuffer.position", program.getAttributeLocation(GeomBuffer.Attribute.POSITION.getGLSLName()));
        buffer.bind(attributes);

        program.setUniform("color", 0f, 0f, 1f, 1f);
        // The last point is joined back to the first to close the lasso.
        gl.glDrawArrays(GL2GL3.GL_LINE_LOOP, 0, ps.size());

        buffer.unbind();
    }
}
