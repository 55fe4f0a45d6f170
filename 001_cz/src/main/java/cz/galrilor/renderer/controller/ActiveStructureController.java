/*
 * Handles Ctrl and Ctrl+Alt input by moving structures instead of the camera. Left drag rotates
 * every active, visible, unlocked structure with an arc ball, middle or Alt+left drag pans, and
 * right drag pushes along the view direction, both through SceneUtils. A press records each
 * structure's rotation as its gizmo starting rotation and starts the arc ball, and later drags
 * build on both, so mouseDragged relies on a preceding mousePressed. Drag rotations are also fed
 * to AutoRotationSupport, which release asks to start a spin. Keys in KeyboardRotationSupport.KEYS
 * drive keyboard rotation, whose axis startActiveStructuresRotation turns from camera axes into
 * scene axes.
 */
package cz.galrilor.renderer.controller;

import cz.galrilor.controller.gizmo.Gizmo;
import cz.galrilor.renderer.RenderManager;
import cz.galrilor.renderer.display.Camera;
import cz.galrilor.renderer.display.DisplayManager;
import cz.galrilor.renderer.display.DisplayType;
import cz.galrilor.renderer.renderable.RenderableStructure;
import cz.galrilor.renderer.renderable.Transformable;
import cz.galrilor.renderer.util.ArcBall;
import cz.galrilor.renderer.util.AutoRotationManager;
import cz.galrilor.renderer.util.AutoRotationSupport;
import cz.galrilor.renderer.util.KeyboardRotationSupport;
import cz.galrilor.renderer.util.SceneUtils;

import java.awt.Point;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.Set;

import javax.swing.SwingUtilities;
import javax.vecmath.AxisAngle4f;
import javax.vecmath.Matrix4f;
import javax.vecmath.Vector3f;

import org.openide.util.Lookup;

/**
 * Both annotations list the same two combinations, Ctrl and Ctrl+Alt, that the SHORTCUT and
 * ALT_SHORTCUT constants hold.
 */
@KeyboardController({@cz.galrilor.renderer.controller.Shortcut(KeyEvent.VK_CONTROL),
        @cz.galrilor.renderer.controller.Shortcut({KeyEvent.VK_CONTROL, KeyEvent.VK_ALT})})
@MouseController({@cz.galrilor.renderer.controller.Shortcut(KeyEvent.VK_CONTROL),
        @cz.galrilor.renderer.controller.Shortcut({KeyEvent.VK_CONTROL, KeyEvent.VK_ALT})})
public class ActiveStructureController extends AbstractInteractionController {

    public static final Shortcut SHORTCUT = new Shortcut(KeyEvent.VK_CONTROL);
    public static final Shortcut ALT_SHORTCUT = new Shortcut(KeyEvent.VK_CONTROL, KeyEvent.VK_ALT);
    private static final Set<Integer> KEYS = KeyboardRotationSupport.KEYS;
    // Both managers are looked up once, when the controller is constructed.
    private RenderManager rm = Lookup.getDefault().lookup(RenderManager.class);
    private DisplayManager dm = Lookup.getDefault().lookup(DisplayManager.class);
    private ArcBall arcBall = new ArcBall();
    // Set by mousePressed and after every drag; the pan and push branches read it as the previous
    // cursor point.
    private Point lastMousePosition;
    private AutoRotationSupport autoRotation = new AutoRotationSupport(AutoRotationManager::startActiveStructuresRotation);
    // Keyboard rotation starts through startActiveStructuresRotation, not directly on
    // AutoRotationManager, so the axis gets converted from camera space first.
    private KeyboardRotationSupport keyboardRotation = new KeyboardRotationSupport(this::startActiveStructuresRotation, AutoRotationManager::stopStructuresRotation);

    @Override
    public boolean keyPressed(KeyEvent e) {
        int key = e.getKeyCode();
        // Any key outside the rotation set is reported unhandled and leaves the active flag as it
        // was.
        if (!KEYS.contains(key)) {
            return noop();
        }
        boolean rotation = keyboardRotation.keyPressed(key);
        if (rotation) {
            return doContinue();
        }
        return noop();
    }

    @Override
    public boolean keyReleased(KeyEvent e) {
        int key = e.getKeyCode();
        if (!KEYS.contains(key)) {
            return noop();
        }
        boolean rotation = keyboardRotation.keyReleased(key);
        if (rotation) {
            return doContinue();
        }
        // Releasing a rotation key while keyboardRotation reports no rotation ends the
        // interaction, but the event still counts as handled.
        return finish();
    }

    @Override
    public boolean mousePressed(MouseEvent e) {
        if (SwingUtilities.isLeftMouseButton(e)) {
            autoRotation.stopAllRotations();
        }
        // If no structure is active, visible and unlocked at the same time, the press deactivates
        // the controller and the arc ball is not started.
        if (!rm.getRenderableStructures()
                .stream()
                .filter(Transformable::isActive)
                .filter(RenderableStructure::isVisible)
                .anyMatch(rs -> !rs.isLocked())) {
            return finish();
        }
        // Every structure is snapshotted, including inactive ones, because each drag frame
        // multiplies onto the starting rotation taken here rather than onto the previous frame.
        for (RenderableStructure rs : rm.getRenderableStructures()) {
            rs.getGizmo().setState(Gizmo.State.DEFAULT);
            rs.getGizmo().setStartingRotation(new Matrix4f(rs.getRotation()));
            rs.getActiveSiteGizmo().setState(Gizmo.State.DEFAULT);
            rs.getActiveSiteGizmo().setStartingRotation(new Matrix4f(rs.getRotation()));
        }
        lastMousePosition = e.getPoint();
        arcBall.start(e.getComponent().getSize(), e.getPoint());
        return doContinue();
    }

    @Override
    public boolean mouseDragged(MouseEvent e) {
        Camera camera = dm.getCamera(DisplayType.DEFAULT);
        // The Alt check lets Alt+left take the pan branch in place of the arc-ball rotation.
        boolean alt = (e.getModifiersEx() & MouseEvent.ALT_DOWN_MASK) != 0;
        if (!alt && SwingUtilities.isLeftMouseButton(e)) {
            arcBall.move(e.getComponent().getSize(), e.getPoint());
            Matrix4f arcBallRotation = new Matrix4f();
            arcBallRotation.set(arcBall.getCurrent());
            // The product is camera rotation × arc ball × inverted camera rotation, which
            // re-expresses the screen-space arc-ball rotation in scene axes; the transpose then
            // inverts this pure rotation.
            Matrix4f newRotation = new Matrix4f(camera.getRotationMatrix());
            newRotation.mul(arcBallRotation);
            newRotation.mul(camera.getInvertedRotationMatrix());
            newRotation.transpose();
            autoRotation.pushRotation(newRotation);
            for (RenderableStructure rs : rm.getRenderableStructures()) {
                if (rs.isVisible() && rs.isActive() && !rs.isLocked()) {
                    Gizmo gizmo = rs.getGizmo();
                    // The result is absolute from the press, so repeated drag events do not
                    // compound.
                    Matrix4f rotation = new Matrix4f(gizmo.getStartingRotation());
                    rotation.mul(newRotation);
                    rs.setRotation(rotation);
                }
            }
        } else if ((!alt && SwingUtilities.isMiddleMouseButton(e)) || (alt && SwingUtilities.isLeftMouseButton(e))) {
            Vector3f right = new Vector3f(camera.getRightV());
            right.z = -right.z;
            // Screen y grows downward, hence the -0.1 on the vertical term: moving 10 pixels right
            // and 10 down scales right by 1.0 and up by -1.0.
            right.scale((e.getPoint().x - lastMousePosition.x) * 0.1f);
            Vector3f up = new Vector3f(camera.getUpV());
            up.z = -up.z;
            up.scale((e.getPoint().y - lastMousePosition.y) * -0.1f);
            Vector3f translation = new Vector3f();
            translation.add(up);
            translation.add(right);
            SceneUtils.translateStructures(translation, true, true, true);
        } else if (!alt && SwingUtilities.isRightMouseButton(e)) {
            Vector3f forward = new Vector3f(camera.getLookV());
            forward.z = -forward.z;
            // A drag of 10 pixels down scales the forward vector by -7.0; 10 pixels up scales it
            // by +7.0.
            forward.scale((e.getPoint().y - lastMousePosition.y) * -0.7f);
            SceneUtils.translateStructures(forward, true, true, true);
        }
        // Updated after every branch, even when no button branch matched, so the next event
        // measures from here.
        lastMousePosition = e.getPoint();
        return doContinue();
    }

    @Override
    public boolean mouseReleased(MouseEvent e) {
        // tryStartRotation runs before reset, so any spin is attempted from the rotations pushed
        // during this drag.
        autoRotation.tryStartRotation();
        autoRotation.reset();
        return finish();
    }

    private void startActiveStructuresRotation(AutoRotationManager arm, AxisAngle4f r) {
        Camera camera = dm.getCamera(DisplayType.DEFAULT);
        // The axis arrives in camera space and is rotated by the camera matrix while the angle is
        // kept; with an identity camera, axis (0,1,0) stays (0,1,0).
        Vector3f axis = new Vector3f(r.x, r.y, r.z);
        camera.getRotationMatrix().transform(axis);
        AxisAngle4f sr = new AxisAngle4f(axis, r.angle);
        arm.startActiveStructuresRotation(sr);
    }
}
