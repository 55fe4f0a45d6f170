/*
 * Base pipeline that stores the viewport size and wraps each draw in a fixed sequence. render
 * binds the target framebuffer, clears it to the configured background colour with depth testing
 * on, and optionally switches to wireframe. It then calls the protected render hook for subclasses
 * and finally unbinds the framebuffer and restores filled polygons. The configuration is looked up
 * when the object is built, but the RenderManager is fetched only in init, so init must run before
 * render because the wireframe checks read it.
 */
package cz.galrilor.renderer.pipeline;

import com.altanor.color.Color;
import com.altanor.configuration.Configuration;
import com.jogamp.opengl.GL2;
import com.jogamp.opengl.GL2GL3;

import cz.galrilor.renderer.RenderManager;
import cz.galrilor.renderer.renderable.Renderable;
import cz.galrilor.renderer.settings.RenderingOptionsPanelController;

import java.util.Collection;

import org.openide.util.Lookup;

import static com.jogamp.opengl.GL.*;

public abstract class AbstractPipeline implements Pipeline {

    //<editor-fold defaultstate="collapsed" desc="Members">
    /**
     * Configuration
     */
    protected Configuration configuration = Lookup.getDefault().lookup(Configuration.class);
    /**
     * RenderManager
     */
    protected RenderManager rm;
    /**
     * Viewport width
     */
    protected int width;
    /**
     * Viewport height
     */
    protected int height;
    //</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="Methods">
    @Override
    public void init(GL2GL3 gl, int width, int height) {
        this.width = width;
        this.height = height;

        rm = Lookup.getDefault().lookup(RenderManager.class);
    }

    @Override
    public void render(GL2GL3 gl, Framebuffer framebuffer, Collection<? extends Renderable> renderables) {
        // The order is required: finalizeRendering undoes the binding and the polygon mode that
        // prepareRendering set up, and the hook in between draws into that state.
        prepareRendering(gl, framebuffer);
        render(gl, renderables);
        finalizeRendering(gl, framebuffer);
    }

    /**
     * Render scene
     *
     * @param gl OpenGL object
     * @param renderables Renderables to render
     */
    protected void render(GL2GL3 gl, Collection<? extends Renderable> renderables) {
    }

    /**
     * Render background and bind framebuffer
     *
     * @param gl OpenGL object
     * @param framebuffer Target framebuffer
     */
    protected void prepareRendering(GL2GL3 gl, Framebuffer framebuffer) {
        framebuffer.bind(gl);
        clear(gl);

        //wireframe rednering
        if (rm.debugIsRenderWireframeEnabled()) {
            gl.glPolygonMode(GL2.GL_FRONT_AND_BACK, GL2.GL_LINE);
            gl.glLineWidth(RenderingOptionsPanelController.getLineWidthParam());
        }
    }

    /**
     * Finish rendering
     *
     * @param framebuffer Previously bind framebuffer
     */
    protected void finalizeRendering(GL2GL3 gl, Framebuffer framebuffer) {
        framebuffer.unbind(gl);

        //wireframe rendering
        if (rm.debugIsRenderWireframeEnabled()) {
            gl.glPolygonMode(GL2.GL_FRONT_AND_BACK, GL2.GL_FILL);
        }
    }

    /**
     * Clear color&depth buffers
     *
     * @param gl OpenGL Object
     */
    protected void clear(GL2GL3 gl) {
        // The cast assumes the BACKGROUND_COLOR parameter holds a Color. Alpha is cleared to 0
        // whatever the configured colour is.
        Color bgColor = (Color) configuration.getParameter("BACKGROUND_COLOR");
        gl.glClearColor(bgColor.getR(), bgColor.getG(), bgColor.getB(), 0.0f);
        gl.glClear(GL_COLOR_BUFFER_BIT | GL_DEPTH_BUFFER_BIT);
        // Depth testing is switched on here, so any pass that begins with clear draws with depth
        // testing enabled.
        gl.glEnable(GL_DEPTH_TEST);
    }

    @Override
    public void reshape(GL2GL3 gl, int width, int height) {
        // Only the stored size changes; subclasses that own size-dependent GL objects must resize
        // them in their own override.
        this.width = width;
        this.height = height;
    }

    @Override
    public void invalidate() {
    }
    //</editor-fold>
}
