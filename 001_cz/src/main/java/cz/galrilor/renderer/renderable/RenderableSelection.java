/*
 * Serves as a base for screen-space selection overlays. The constructor bakes an orthographic
 * matrix sized to the default panel, and subclasses get a lazily loaded effect and a growable
 * vertex buffer from the helpers. The Renderable methods here do nothing, and isVisible always
 * reports false.
 */
package cz.galrilor.renderer.renderable;

import com.jogamp.opengl.GL2GL3;
import com.jogamp.opengl.awt.GLJPanel;
import com.jogamp.opengl.fixedfunc.GLMatrixFunc;
import com.jogamp.opengl.util.PMVMatrix;

import cz.galrilor.renderer.buffer.DefaultGeomBuffer;
import cz.galrilor.renderer.display.DisplayManager;
import cz.galrilor.renderer.display.DisplayType;
import cz.galrilor.renderer.effect.Effect;

import java.io.IOException;

import org.openide.util.Lookup;

public class RenderableSelection extends Transformable implements Renderable {

    protected static final int DEFAULT_BUFFER_CAPACITY = 64;

    protected Effect effect;
    protected DefaultGeomBuffer buffer;

    protected float[] orthoMatrix = new float[16]; // ortho matrix for gl drawing

    public RenderableSelection() {
        final DisplayManager dm = Lookup.getDefault().lookup(DisplayManager.class);
        final GLJPanel panel = dm.getGLPanel(DisplayType.DEFAULT);

        final int width = panel.getWidth();
        final int height = panel.getHeight();

        PMVMatrix ortho = new PMVMatrix();
        ortho.glMatrixMode(GLMatrixFunc.GL_PROJECTION);
        ortho.glLoadIdentity();
        // Top is 0 and bottom is height, so y grows downward and (0,0) is the top-left pixel. The
        // size is read only once, here in the constructor.
        ortho.glOrthof(0.0f, width, height, 0.0f, -1.0f, 1.0f);
        ortho.getMulPMv(new com.jogamp.math.Matrix4f()).get(orthoMatrix, 0);
    }

    @Override
    public boolean isVisible() {
        return false;
    }

    @Override
    public void setVisible(boolean visible) {
    }

    @Override
    public void render(GL2GL3 gl) {
    }

    public void updateBounds(int x, int y, int width, int height) {
    }

    protected Effect getEffect(GL2GL3 gl) {
        if (effect == null) {
            try {
                // If loading throws IOException, effect stays null and null is returned; the next
                // call tries to load it again.
                effect = Effect.newEffectFromGLFX(gl, "/resources/effects/selection.glfx");
            } catch (IOException ex) {
                // nothing to do here
            }
        }
        return effect;
    }

    protected DefaultGeomBuffer getBuffer(GL2GL3 gl, int capacity) {
        if (buffer == null) {
            buffer = new DefaultGeomBuffer(DEFAULT_BUFFER_CAPACITY, false);
            buffer.generateGLBuffers(gl);
        }
        // Grows the buffer to the requested size plus 64 spare vertices. For example, asking for
        // 100 vertices from a 64-vertex buffer resizes it to 164.
        if (buffer.getVertexCapacity() < capacity) {
            buffer.resize(gl, capacity + DEFAULT_BUFFER_CAPACITY);
        }
        return buffer;
    }

}
