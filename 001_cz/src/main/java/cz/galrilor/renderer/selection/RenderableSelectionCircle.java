/*
 * Draws a selection ellipse that fills the bounds given to updateBounds: first a translucent
 * filled fan, then an opaque outline, both blue, through the effect's Solid technique and the
 * inherited orthographic matrix.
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

public class RenderableSelectionCircle extends RenderableSelection {
    
    /**
     * isVisible reports false until setVisible(true) is called.
     */
    private boolean visible;
    
    /*
     * Selection rectangle must have same ratio of dimensions as a control
     * it overlaps - circle would be ellipse otherwise
     */
    private Rectangle rect;
    
    public RenderableSelectionCircle() {
        rect = new Rectangle();
    }

    @Override
    public void updateBounds(int x, int y, int width, int height) {
        rect.setBounds(x, y, width, height);
    }

    public Rectangle getData() {
        return rect;
    }
    
    @Override
    public boolean isVisible() {
        return visible;
    }

    @Override
    public void setVisible(boolean visible) {
        this.visible = visible;
    }
    
    @Override
    public void render(GL2GL3 gl) {
        int circleSteps = 48;
        // The vertex count is the center, one point per step, and a repeat of the first rim point
        // that closes the fan: 1 + 48 + 1 = 50.
        DefaultGeomBuffer buffer = getBuffer(gl, 1 + circleSteps + 1);
        buffer.clear();
        buffer.addVertex(rect.x + rect.width * 0.5f, rect.y + rect.height * 0.5f, 0);
        for(int i = 0; i < circleSteps; i++) {
            double angle = (i / (double)circleSteps) * 2 * Math.PI;
            // The radii are half the width and half the height. Example: bounds (10, 20, 100, 50)
            // give center (60, 45) and the step-0 point (110, 45).
            buffer.addVertex((float)(Math.cos(angle) * rect.width * 0.5) + rect.x + rect.width * 0.5f, (float)(Math.sin(angle) * rect.height * 0.5) + rect.y + rect.height * 0.5f, 0);
        }
        buffer.addVertex((float)(Math.cos(0) * rect.width * 0.5) + rect.x + rect.width * 0.5f, (float)(Math.sin(0) * rect.height * 0.5) + rect.y + rect.height * 0.5f, 0);
        
        GLSLProgram program = getEffect(gl).getTechnique("Solid").getPass(0).getProgram();
        program.use();
        program.setUniformMatrix4("orthoMatrix", orthoMatrix);

        program.setUniform("color", 0f, 0f, 1f, 0.3f);
        
        Map<String, Integer> attributes = new HashMap<>();
        // Maps the buffer's position attribute name to the program's location for the position
        // attribute.
        attributes.put("DefaultGeomBuffer.position", program.getAttributeLocation(GeomBuffer.Attribute.POSITION.getGLSLName()));
        buffer.bind(attributes);
        gl.glDrawArrays(GL2GL3.GL_TRIANGLE_FAN, 0, 1 + circleSteps + 1);
        
        
        program.setUniform("color", 0f, 0f, 1f, 1f);
        // The outline starts at index 1 and takes only the 48 rim points, skipping the center; a
        // line loop closes itself, so the repeated point is not needed.
        gl.glDrawArrays(GL2GL3.GL_LINE_LOOP, 1, circleSteps);
        
        buffer.unbind();
    }
    
}
