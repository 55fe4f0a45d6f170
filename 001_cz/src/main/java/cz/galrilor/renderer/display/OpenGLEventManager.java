/*
 * Drives the OpenGL drawable's lifecycle for the renderer. init fetches the display, render and
 * configuration services from the global lookup, logs the GL version once, hooks a debug listener,
 * sets the clear colour from the background configuration, and seeds the render state manager
 * before initializing the render manager. display flushes queued GL object deletions, saves the
 * bound vertex array, renders through the default camera and the render manager, then restores
 * that binding and flushes deletions again. reshape resizes the default framebuffer, the camera
 * aspect and the viewport before the render manager. dispose invalidates render manager and shader
 * generator state and deletes the factory's GL objects.
 */
package cz.galrilor.renderer.display;

import com.altanor.color.Color;
import com.altanor.configuration.Configuration;
import com.altanor.log.Log;
import com.jogamp.opengl.GL;
import com.jogamp.opengl.GL2;
import com.jogamp.opengl.GL2GL3;
import com.jogamp.opengl.GLAutoDrawable;
import com.jogamp.opengl.GLDebugListener;
import com.jogamp.opengl.GLDebugMessage;
import com.jogamp.opengl.GLEventListener;
import com.jogamp.opengl.TraceGL2;

import cz.galrilor.renderer.RenderManager;
import cz.galrilor.renderer.RenderStateManager;
import cz.galrilor.renderer.display.background.BackgroundColorController;
import cz.galrilor.renderer.glsl.GLSLProgramGenerator;
import cz.galrilor.renderer.objects.GLFactory;
import cz.galrilor.renderer.pipeline.Framebuffer;
import cz.galrilor.renderer.state.RenderState;

import java.io.FileNotFoundException;
import java.io.PrintStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.openide.util.Lookup;

/**
 * OpenGL Event Listener.
 */
public class OpenGLEventManager implements GLEventListener {

    public static final float NEAR_PLANE_DIST = 1f;
    public static final int DEPTH_FUNCTION = GL.GL_LEQUAL;
    private DisplayManager dm;
    private RenderManager rm;
    private Configuration configuration;
    /**
     * Kept per instance, so only the first init of this listener logs the GL version; JOGL calls
     * init again when a context is recreated, and the flag stops the banner from repeating.
     */
    private boolean versionLogged = false;
    private static final Log log = new Log(OpenGLEventManager.class);
    private long avgRenderTime = 0;
    private int renderCount = 0;
    private PrintStream glLog;

    @Override
    public void init(GLAutoDrawable glad) {

        // The services are looked up in init, not in the constructor, so display, render and
        // reshape need init to have run first; until then dm and rm are null.
        dm = Lookup.getDefault().lookup(DisplayManager.class);
        rm = Lookup.getDefault().lookup(RenderManager.class);
        configuration = Lookup.getDefault().lookup(Configuration.class);

        GL2GL3 gl = glad.getGL().getGL2GL3();
        // A swap interval of 0 turns off vertical sync, so buffer swaps do not wait for the
        // display refresh.
        gl.setSwapInterval(0);

        if (!versionLogged) {
            log.info("Initializing OpenGL:\n" + getGLInfo(gl));
            versionLogged = true;
        }

        // Only error and undefined-behaviour debug messages reach the log; every other message
        // type is dropped without output.
        glad.getContext().addGLDebugListener(new GLDebugListener() {
            @Override
            public void messageSent(GLDebugMessage message) {
                int type = message.getDbgType();
                if (type == GL2GL3.GL_DEBUG_TYPE_ERROR) {
                    log.error(message.getDbgMsg());
                } else if (type == GL2GL3.GL_DEBUG_TYPE_UNDEFINED_BEHAVIOR) {
                    log.warn(message.getDbgMsg());
                }
            }
        });

        // The cast expects the parameter to hold a Color. BackgroundColorController introduces it
        // as black when it is absent, and init relies on the parameter existing by this point.
        Color bgColor = (Color) configuration.getParameter(BackgroundColorController.CONFIGURATION_PARAM_BACKGROUND_COLOR);

        // Alpha is passed as 0 whatever the configured colour; only the red, green and blue parts
        // come from the configuration.
        gl.glClearColor(bgColor.getR(), bgColor.getG(), bgColor.getB(), 0);

        float[] color = {0.7f, 0.7f, 0.7f, 1.0f};
        float[] pos = {0.0f, 0.0f, 1.0f, 0.0f};

        // set the initial render state of the OpenGL pipeline
        RenderState rs = new RenderState(gl);
        // Back-face culling and depth testing with LEQUAL form the baseline state; LEQUAL lets a
        // fragment at exactly the stored depth pass, not only nearer ones.
        rs.setCullFaceEnabled(gl, true);
        rs.setDepthTestEnabled(gl, true);
        rs.getDepthTest().setFunc(gl, GL.GL_LEQUAL);

        RenderStateManager rsm = Lookup.getDefault().lookup(RenderStateManager.class);
        // The render state manager is seeded with this state before rm.init runs.
        rsm.init(rs);

        // initialize rendering infrastructure
        rm.init(gl);
    }

    @Override
    public void dispose(GLAutoDrawable glad) {

        GL gl = glad.getGL();
        // invalidate render manager internals
        rm.invalidateAll();
        // Render manager internals and the shader program generator are invalidated before the GL
        // objects are deleted, and afterwards the factory instance for this GL is removed.
        GLSLProgramGenerator.invalidate();

        // delete all objects (buffers...)
        GLFactory factory = GLFactory.getInstance(gl);
        factory.deleteAllObjects(gl);
        factory.removeInstance();
    }

    @Override
    public void display(GLAutoDrawable glad) {
        GL latestGL = glad.getGL();

        // clear the objects set for deletions
        GLFactory factory = GLFactory.getInstance(latestGL);
        // Queued deletions are flushed both before and after rendering, so objects released
        // between frames and objects released during render are both deleted while this context is
        // current.
        factory.deleteDeadObjects(latestGL);

        // get the OpenGL context
        GL2GL3 gl = latestGL.getGL2GL3();

        // store current vertex array object binding
        int[] vao = new int[1];
        // The vertex array binding is read before rendering and rebound afterwards, so the VAO
        // that was bound when display started is bound again when it returns, even if render
        // switched VAOs.
        gl.glGetIntegerv(GL2GL3.GL_VERTEX_ARRAY_BINDING, vao, 0);

        // reset program pipeline
        gl.glUseProgram(0);

        // render
        long elapsed = System.nanoTime();
        // glUseProgram(0) on the line above unbinds any shader, so render starts with no program
        // left over from earlier drawing.
        render(gl);
        elapsed = System.nanoTime() - elapsed;

        avgRenderTime += elapsed;
        renderCount++;
        if (renderCount >= 8) {
            avgRenderTime = 0;
            renderCount = 0;
        }

        // recover the vertex array object state of current context
        gl.glBindVertexArray(vao[0]);

        // clear the objects set for deletions
        factory.deleteDeadObjects(latestGL);
    }

    public void render(GL2GL3 gl) {

        // get current camera
        Camera camera = dm.getCamera(DisplayType.DEFAULT);
        // update projection matrix
        camera.updateProjectionMatrix();

        rm.render(gl);
    }

    @Override
    public void reshape(GLAutoDrawable glad, int x, int y, int width, int height) {

        GL2GL3 gl = glad.getGL().getGL2GL3();

        // reshape the default framebuffer
        Framebuffer.getDefault(gl).reshape(gl, width, height);

        Camera camera = dm.getCamera(DisplayType.DEFAULT);
        // Aspect is width divided by height as floats, for example 800 by 600 gives about 1.333; a
        // height of 0 gives an infinite or NaN aspect.
        camera.setAspect((float) width / (float) height);
        gl.glViewport(0, 0, width, height);

        // reshape of the framebuffer should come first to reshape the color attachment
        rm.reshape(gl, width, height);
    }

    public static void reportError(GL2GL3 gl) {
        gl.glGetError();
    }

    /**
     * Builds the multi-line banner that init logs once, with the context's GL version and GLSL
     * version string between two rule lines.
     */
    private String getGLInfo(GL gl) {
        StringBuilder info = new StringBuilder();
        info.append("----------------------------------------------------\n");
        info.append("OpenGL version: ").append(gl.getContext().getGLVersion()).append("\n");
        info.append("GLSL version:   ").append(gl.getContext().getGLSLVersionString()).append("\n");
        info.append("----------------------------------------------------");

        return info.toString();
    }

    private GL2 getTraceGL(GL2 gl) {
        try {
            if (glLog == null) {
                DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");
                glLog = new PrintStream("/home/someuser/galrilor" + sdf.format(new Date()) + ".opengl.log");
            }
            return new TraceGL2(gl, glLog);

        } catch (FileNotFoundException ex) {
            throw new IllegalStateException(ex);
        }
    }
}
