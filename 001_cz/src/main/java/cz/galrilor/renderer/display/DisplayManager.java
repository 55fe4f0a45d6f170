/*
 * Holds, for each DisplayType, an OpenGL panel, a camera and an animator in enum-keyed maps, and
 * saves and loads the default camera as workspace state. The constructor creates only the DEFAULT
 * entries, so lookups for LEFT or RIGHT return null unless setCamera has stored a camera for them.
 * Callers change a camera and then call display to redraw its panel.
 */
package cz.galrilor.renderer.display;

import com.altanor.core.gui.dialog.Dialogs;
import com.altanor.log.Log;
import com.jogamp.opengl.GLAnimatorControl;
import com.jogamp.opengl.GLCapabilities;
import com.jogamp.opengl.GLContext;
import com.jogamp.opengl.GLException;
import com.jogamp.opengl.GLProfile;
import com.jogamp.opengl.awt.GLJPanel;
import com.jogamp.opengl.util.Animator;

import cz.galrilor.workspace.LoadContext;
import cz.galrilor.workspace.SaveContext;
import cz.galrilor.workspace.WorkspaceListener;
import cz.galrilor.workspace.annotation.WorkspaceMember;

import java.util.EnumMap;
import java.util.Map;

import org.openide.util.Lookup;

/**
 * A display manager class which keeps the GL panel, camera and animator for each display type
 *
 */
@WorkspaceMember(uuid = "ed9c1adb-a012-46f7-9d31-e6839b61a83f")
public class DisplayManager implements WorkspaceListener {

    private final Log log = new Log(DisplayManager.class);

    /**
     * Returns whatever the global Lookup holds for this class, which is null when none is
     * registered.
     */
    public static DisplayManager getDefault() {
        return Lookup.getDefault().lookup(DisplayManager.class);
    }
    private Map<DisplayType, GLJPanel> panels;
    private Map<DisplayType, Camera> cameras;
    private Map<DisplayType, GLAnimatorControl> animators;

    public DisplayManager() {
        panels = new EnumMap<DisplayType, GLJPanel>(DisplayType.class);
        cameras = new EnumMap<DisplayType, Camera>(DisplayType.class);
        animators = new EnumMap<DisplayType, GLAnimatorControl>(DisplayType.class);

        // default display
        GLProfile profile;
        try {
            // Asks for the highest programmable core profile, preferring a hardware rasterizer. A
            // GLException here means no such profile is available.
            profile = GLProfile.getMaxProgrammableCore(true);
        } catch (GLException ex) {
            log.error("GLSL is not supported", ex);
            Dialogs.showErrorMessageDialog("<html>Your graphics card (or driver) does not support OpenGL 2.0.<br>Application will be closed.", "OpenGL Error");
            // The return is never reached after exit, but it lets the compiler see profile as
            // definitely assigned below.
            System.exit(0);
            return;
        }
        GLCapabilities capabilities = new GLCapabilities(profile);
        // Requests 4x multisampling, and a debug context is requested for the panel as well.
        capabilities.setSampleBuffers(true);
        capabilities.setNumSamples(4);
        GLJPanel glPanel = new GLJPanel(capabilities);
        glPanel.setContextCreationFlags(GLContext.CTX_OPTION_DEBUG);
        panels.put(DisplayType.DEFAULT, glPanel);
        cameras.put(DisplayType.DEFAULT, new Camera());
        // The animator is bound to the panel but not started here.
        animators.put(DisplayType.DEFAULT, new Animator(glPanel));
        // Stops AWT from erasing the component background before each paint.
        System.setProperty("sun.awt.noerasebackground", "true");
    }

    public GLJPanel getGLPanel(DisplayType type) {
        return panels.get(type);
    }

    public Camera getCamera(DisplayType type) {
        return cameras.get(type);
    }

    public void setCamera(DisplayType type, Camera camera) {
        cameras.put(type, camera);
        display(type);
    }

    public GLAnimatorControl getAnimator(DisplayType type) {
        return animators.get(type);
    }

    /**
     * Draws at once only when a panel exists and is valid in its container. Otherwise the call
     * does nothing.
     */
    public void display(DisplayType type) {
        GLJPanel canvas = panels.get(type);
        if (canvas != null && canvas.isValid()) {
            canvas.display();
        }
    }

    @Override
    public Object save(SaveContext context) {
        Camera camera = getCamera(DisplayType.DEFAULT);
        return camera;
    }

    @Override
    public void load(Object data, LoadContext context) {
        Camera storedCamera = (Camera) data;
        Camera camera = getCamera(DisplayType.DEFAULT);
        camera.setRotationMatrixTo(storedCamera.getRotationMatrix());
        camera.setCenterDistance(storedCamera.getCenterDistance());
        camera.compute();
        display(DisplayType.DEFAULT);
    }
}
