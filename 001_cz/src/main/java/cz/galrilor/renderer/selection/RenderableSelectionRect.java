/*
 * Draws a screen-space selection rectangle as a translucent blue fill with an opaque blue outline,
 * reusing a four-vertex buffer and the Solid technique from RenderableSelection. The rectangle is
 * set through updateBounds and read by render each time it is drawn.
 */
package cz.galrilor.renderer.selection;

import com.jogamp.opengl.GL2GL3;

import cz.galrilor.renderer.buffer.DefaultGeomBuffer;
import cz.galrilor.renderer.buffer.GeomBuffer;
import cz.galrilor.renderer.glsl.GLSLProgram;
import cz.galrilor.renderer.renderable.RenderableSelection;

import java.awt.Rectangle;
import java.util.HashMap;
import java.util.Map;

public class RenderableSelectionRect extends RenderableSelection {
    private boolean visible;
    private Rectangle rect;

    public RenderableSelectionRect() {
        // Hidden until setVisible(true) is called.
        visible = false;
        rect = new Rectangle();
    }

    /**
     * Returns the live Rectangle, so edits to it change what render draws.
     */
    public Rectangle getData() {
        return rect;
    }

    public void updateBounds(int x, int y, int width, int height) {
        rect.setBounds(x, y, width, height);
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void render(GL2GL3 gl) {
        // The corners go round the perimeter in order: (x,y), (x,y+h), (x+w,y+h), (x+w,y). This
        // order lets the same four vertices serve both the fan fill and the line loop. For
        // example, bounds (10,20,30,40) give (10,20), (10,60), (40,60) and (40,20).
        DefaultGeomBuffer buffer = getBuffer(gl, 4);
        buffer.clear();
        buffer.addVertex(rect.x, rect.y, 0f);
        buffer.addVertex(rect.x, rect.y + rect.height, 0f);
        buffer.addVertex(rect.x + rect.width, rect.y + rect.height, 0f);
        buffer.addVertex(rect.x + rect.width, rect.y, 0f);

        GLSLProgram program = getEffect(gl).getTechnique("Solid").getPass(0).getProgram();
        program.use();
        program.setUniformMatrix4("orthoMatrix", orthoMatrix);
        program.setUniform("color", 0f, 0f, 1f, 0.3f);

        Map<String, Integer> attributes = new HashMap<String, Integer>();
        attributes.put("DefaultGeomBuffer.position", program.getAttributeLocation(GeomBuffer.Attribute.POSITION.getGLSLName()));
        buffer.bind(attributes);

        // A triangle fan fills the rectangle with blue at alpha 0.3.
        gl.glDrawArrays(GL2GL3.GL_TRIANGLE_FAN, 0, 4);

        // The outline is then drawn opaque over the fill, as a line loop on the same
        // vertices.
        program.setUniform("color", 0f, 0f, 1f, 1f);
        gl.glDrawArrays(GL2GL3.GL_LINE_LOOP, 0, 4);

        buffer.unbind();
    }
}
