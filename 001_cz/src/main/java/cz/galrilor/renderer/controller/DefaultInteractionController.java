/*
 * Handles input with no modifier, Alt or Shift, mainly by moving the camera and the gizmos. Keys
 * in KeyboardRotationSupport.ROTATION_KEYS rotate the camera, and plus/minus zoom it through
 * CameraZoomManager, with Shift slowing the zoom; pressedZoomKeys tracks which of these keys are
 * held. Moving the mouse refreshes gizmo hover and highlighting, and a click runs a screen pick. A
 * press snapshots rotations and the cursor, then a gizmo pick sets gizmoActive, which sends each
 * later drag either to handleGizmos or to handleCamera. The wheel nudges the selected clip plane,
 * or zooms the camera when nothing changes.
 */
package cz.galrilor.renderer.controller;

import com.altanor.clipplane.ClipPlaneManager;
import com.altanor.core.vecmath.VecmathUtils;
import com.altanor.sites.Site;
import com.altanor.sites.SiteController;

import cz.galrilor.controller.gizmo.Gizmo;
import cz.galrilor.controller.gizmo.GizmoController;
import cz.galrilor.renderer.RenderManager;
import cz.galrilor.renderer.display.Camera;
import cz.galrilor.renderer.display.DisplayManager;
import cz.galrilor.renderer.display.DisplayType;
import cz.galrilor.renderer.pick.PickManager;
import cz.galrilor.renderer.renderable.RenderableStructure;
import cz.galrilor.renderer.util.ArcBall;
import cz.galrilor.renderer.util.AutoRotationManager;
import cz.galrilor.renderer.util.AutoRotationSupport;
import cz.galrilor.renderer.util.CameraZoomManager;
import cz.galrilor.renderer.util.HighlightManager;
import cz.galrilor.renderer.util.KeyboardRotationSupport;
import cz.galrilor.renderer.util.SceneUtils;

import java.awt.Point;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseWheelEvent;
import java.util.HashSet;
import java.util.Set;

import javax.swing.SwingUtilities;
import javax.vecmath.Matrix4f;
import javax.vecmath.Vector3f;

import org.openide.util.Lookup;

/**
 * Both annotations list the same three combinations, no keys, Alt and Shift, that the three
 * Shortcut constants hold.
 */
@KeyboardController({@cz.galrilor.renderer.controller.Shortcut, @cz.galrilor.renderer.controller.Shortcut(KeyEvent.VK_ALT),
        @cz.galrilor.renderer.controller.Shortcut(KeyEvent.VK_SHIFT)})
@MouseController({@cz.galrilor.renderer.controller.Shortcut, @cz.galrilor.renderer.controller.Shortcut(KeyEvent.VK_ALT),
        @cz.galrilor.renderer.controller.Shortcut(KeyEvent.VK_SHIFT)})
public class DefaultInteractionController extends AbstractInteractionController {

    public static final Shortcut SHORTCUT = Shortcut.noKeys();
    public static final Shortcut ALT_SHORTCUT = new Shortcut(KeyEvent.VK_ALT);
    public static final Shortcut SHIFT_SHORTCUT = new Shortcut(KeyEvent.VK_SHIFT);
    // Covers the plus and minus keys of both the numeric keypad and the main keyboard.
    private static final Set<Integer> ZOOM_KEYS = InteractionController.keySet(KeyEvent.VK_ADD, KeyEvent.VK_PLUS, KeyEvent.VK_SUBTRACT, KeyEvent.VK_MINUS);
    // Filled once in the static block; a key outside it is ignored by both key handlers. Shift is
    // included so that pressing or releasing it during a zoom can change the zoom speed.
    private static final Set<Integer> KEYS = new HashSet<>();
    // Units per second handed to cameraZoom.start; with Shift the slowdown gives 30 × 0.1 = 3.
    private static final float KEY_ZOOM_PER_SECOND = 30.0f;
    private static final float KEY_SLOWDOWN_FACTOR = 0.1f;
    // Per wheel step: the camera moves 20 units, a selected clip plane 0.5, and Shift scales both
    // by 0.1.
    private static final float MOUSE_WHEEL_CAMERA_ZOOM = 20.0f;
    private static final float MOUSE_WHEEL_CLIP_PLANE_DELTA = 0.5f;

    static {
        KEYS.addAll(KeyboardRotationSupport.ROTATION_KEYS);
        KEYS.addAll(ZOOM_KEYS);
        KEYS.add(KeyEvent.VK_SHIFT);
    }
    private RenderManager rm = Lookup.getDefault().lookup(RenderManager.class);
    private DisplayManager dm = Lookup.getDefault().lookup(DisplayManager.class);
    private PickManager pm = Lookup.getDefault().lookup(PickManager.class);
    private ClipPlaneManager cpm = Lookup.getDefault().lookup(ClipPlaneManager.class);
    private HighlightManager hm = Lookup.getDefault().lookup(HighlightManager.class);
    private GizmoController gc = Lookup.getDefault().lookup(GizmoController.class);
    private SiteController sc = Lookup.getDefault().lookup(SiteController.class);
    private ArcBall arcBall = new ArcBall();
    // Reset from the camera on each press; arc-ball drags multiply onto this snapshot, not onto
    // the live camera.
    private Matrix4f lastCameraRotation = VecmathUtils.indentityMatrix4f();
    private Point lastMousePosition;
    private AutoRotationSupport autoRotation = new AutoRotationSupport(AutoRotationManager::startCameraRotation);
    private KeyboardRotationSupport keyboardRotation = new KeyboardRotationSupport(AutoRotationManager::startCameraRotation, AutoRotationManager::stopCameraRotation);
    // Holds the zoom keys and Shift that are down. Because it is a set, an auto-repeated
    // keyPressed gets false from add and does not restart the zoom.
    private Set<Integer> pressedZoomKeys = new HashSet<>();
    private CameraZoomManager cameraZoom = Lookup.getDefault().lookup(CameraZoomManager.class);
    // Chosen once per press by a gizmo pick; each drag until the next press follows it.
    private boolean gizmoActive;
    // Remembers whether the previous mouse move hit a gizmo, so the move that leaves it is also
    // reported handled.
    private boolean gizmoHighlighted;

    @Override
    public boolean keyPressed(KeyEvent e) {
        int key = e.getKeyCode();
        if (!KEYS.contains(key)) {
            return noop();
        }
        boolean rotation = keyboardRotation.keyPressed(key);
        boolean zoom = false;
        // The zoom restarts only when the held set actually changed and at least one zoom key is
        // held, so Shift pressed alone starts nothing.
        if (ZOOM_KEYS.contains(key) || key == KeyEvent.VK_SHIFT) {
            boolean changed = pressedZoomKeys.add(key);
            if (changed && ZOOM_KEYS.stream().anyMatch(pressedZoomKeys::contains)) {
                restartZoom();
                zoom = true;
            }
        }
        if (!rotation && !zoom) {
            return noop();
        }
        return doContinue();
    }

    @Override
    public boolean keyReleased(KeyEvent e) {
        int key = e.getKeyCode();
        if (!KEYS.contains(key)) {
            return noop();
        }
        boolean rotation = keyboardRotation.keyReleased(key);
        boolean zoom = false;
        if (ZOOM_KEYS.contains(key) || key == KeyEvent.VK_SHIFT) {
            // If a zoom key is still held after this release, the zoom restarts with the remaining
            // keys; otherwise it stops. Holding + and -, then releasing -, leaves dist -1 and
            // starts a zoom at -30.
            boolean changed = pressedZoomKeys.remove(key);
            if (changed && ZOOM_KEYS.stream().anyMatch(pressedZoomKeys::contains)) {
                restartZoom();
                zoom = true;
            } else {
                cameraZoom.stop();
            }
        }
        if (!rotation && !zoom) {
            return finish();
        }
        return doContinue();
    }

    // The direction is -1 for plus and +1 for minus, so holding both gives 0 and starts a zoom of
    // speed 0. Plus alone gives -30, and Shift with minus gives 0.1 × 1 × 30 = 3.
    private void restartZoom() {
        float dist = 0.0f;
        if (pressedZoomKeys.contains(KeyEvent.VK_ADD) || pressedZoomKeys.contains(KeyEvent.VK_PLUS)) {
            dist -= 1.0f;
        }
        if (pressedZoomKeys.contains(KeyEvent.VK_SUBTRACT) || pressedZoomKeys.contains(KeyEvent.VK_MINUS)) {
            dist += 1.0f;
        }
        float factor = pressedZoomKeys.contains(KeyEvent.VK_SHIFT) ? KEY_SLOWDOWN_FACTOR : 1.0f;
        cameraZoom.start(factor * dist * KEY_ZOOM_PER_SECOND);
    }

    @Override
    public boolean mouseClicked(MouseEvent e) {
        // Every click, with any button, picks at the cursor across all structures and then ends
        // the interaction.
        pm.doScreenPick(e.getX(), e.getY(), e.getComponent().getWidth(), e.getComponent().getHeight(), rm.getRenderableStructures(), true);
        return finish();
    }

    @Override
    public boolean mouseMoved(MouseEvent e) {
        // Clears every gizmo back to DEFAULT before the gizmo pick, which decides the hover again
        // from this cursor position.
        for (RenderableStructure rs : rm.getRenderableStructures()) {
            rs.getGizmo().setState(Gizmo.State.DEFAULT);
            rs.getActiveSiteGizmo().setState(Gizmo.State.DEFAULT);
        }
        boolean picked = pm.doGizmoPick(e.getX(), e.getY(), e.getComponent().getWidth(), e.getComponent().getHeight(), rm.getRenderableStructures());
        // A gizmo hit, or the first move after one, is handled here and skips the highlight
        // update, so the gizmo hover takes precedence.
        if (picked) {
            gizmoHighlighted = true;
            return finish();
        } else if (gizmoHighlighted) {
            gizmoHighlighted = false;
            return finish();
        }
        boolean changed = hm.updateHighlight(e.getX(), e.getY());
        if (changed) {
            return finish();
        }
        // Reached only when neither gizmos nor highlights changed.
        lastMousePosition = e.getPoint();
        return noop();
    }

    @Override
    public boolean mousePressed(MouseEvent e) {
        Camera camera = dm.getCamera(DisplayType.DEFAULT);
        // A left press stops any running auto rotation before a new drag begins.
        if (SwingUtilities.isLeftMouseButton(e)) {
            autoRotation.stopAllRotations();
        }
        // Each gizmo gets its structure's current rotation as its starting rotation, which
        // handleGizmos composes rotations onto.
        for (RenderableStructure rs : rm.getRenderableStructures()) {
            rs.getGizmo().setState(Gizmo.State.DEFAULT);
            rs.getGizmo().setStartingRotation(new Matrix4f(rs.getRotation()));
            rs.getActiveSiteGizmo().setState(Gizmo.State.DEFAULT);
            rs.getActiveSiteGizmo().setStartingRotation(new Matrix4f(rs.getRotation()));
        }
        lastCameraRotation.set(camera.getRotationMatrix());
        lastMousePosition = e.getPoint();
        arcBall.start(e.getComponent().getSize(), e.getPoint());
        // The pick is run with the same arguments as in mouseMoved, but here its result fixes the
        // mode for the whole drag.
        gizmoActive = pm.doGizmoPick(e.getX(), e.getY(), e.getComponent().getWidth(), e.getComponent().getHeight(), rm.getRenderableStructures());
        return doContinue();
    }

    @Override
    public boolean mouseDragged(MouseEvent e) {
        if (gizmoActive) {
            handleGizmos(e);
        } else {
            handleCamera(e);
        }
        lastMousePosition = e.getPoint();
        return doContinue();
    }

    // Left drag rotates the camera with the arc ball, middle or Alt+left drag pans the structures,
    // and right drag changes the camera's center distance.
    private void handleCamera(MouseEvent e) {
        Camera camera = dm.getCamera(DisplayType.DEFAULT);
        boolean alt = (e.getModifiersEx() & MouseEvent.ALT_DOWN_MASK) != 0;
        if (!alt && SwingUtilities.isLeftMouseButton(e)) {
            arcBall.move(e.getComponent().getSize(), e.getPoint());
            Matrix4f abRotation = new Matrix4f();
            abRotation.set(arcBall.getCurrent());
            // The arc-ball rotation is transposed, which inverts it, before it is composed after
            // the press-time camera rotation.
            abRotation.transpose();
            autoRotation.pushRotation(abRotation);
            Matrix4f rotation = new Matrix4f(lastCameraRotation);
            rotation.mul(abRotation);
            camera.setRotationMatrixTo(rotation);
            camera.compute();
        } else if ((!alt && SwingUtilities.isMiddleMouseButton(e)) || (alt && SwingUtilities.isLeftMouseButton(e))) {
            Vector3f right = new Vector3f(camera.getRightV());
            right.z = -right.z;
            // The same pan scaling as in ActiveStructureController, 0.1 per pixel, but with other
            // flags passed to SceneUtils.translateStructures.
            right.scale((e.getPoint().x - lastMousePosition.x) * 0.1f);
            Vector3f up = new Vector3f(camera.getUpV());
            up.z = -up.z;
            up.scale((e.getPoint().y - lastMousePosition.y) * -0.1f);
            Vector3f translation = new Vector3f();
            translation.add(up);
            translation.add(right);
            SceneUtils.translateStructures(translation, false, false, true);
        } else if (!alt && SwingUtilities.isRightMouseButton(e)) {
            // Moving 10 pixels down adds -7 to the center distance; compute applies the change.
            camera.addCenterDistance((e.getPoint().y - lastMousePosition.y) * -0.7f);
            camera.compute();
        }
    }

    // Runs in four steps. doGizmoTransform updates the gizmo states from the cursor. Then each
    // structure gizmo moves or rotates its structure, each active-site gizmo moves the current
    // site, and every visible gizmo from GizmoController moves its own center.
    private void handleGizmos(MouseEvent e) {
        pm.doGizmoTransform(e.getX(), e.getY(), e.getComponent().
                getWidth(), e.getComponent().getHeight(), rm.
                getRenderableStructures());
        for (RenderableStructure rs : rm.getRenderableStructures()) {
            Vector3f translate = null;
            Matrix4f rotate = null;
            Gizmo gizmo = rs.getGizmo();
            // The switch has no default case, so DEFAULT or any other state leaves both translate
            // and rotate null and the structure is left untouched.
            switch (gizmo.getState()) {
                case TRANSLATE_X:
                    translate = new Vector3f(gizmo.getDistance(), 0.0f, 0.0f);
                    break;
                case TRANSLATE_Y:
                    translate = new Vector3f(0.0f, gizmo.getDistance(), 0.0f);
                    break;
                case TRANSLATE_Z:
                    translate = new Vector3f(0.0f, 0.0f, gizmo.getDistance());
                    break;
                case ROTATE_X:
                    rotate = new Matrix4f();
                    rotate.rotX(gizmo.getAngle());
                    break;
                case ROTATE_Y:
                    rotate = new Matrix4f();
                    rotate.rotY(gizmo.getAngle());
                    break;
                case ROTATE_Z:
                    rotate = new Matrix4f();
                    rotate.rotZ(gizmo.getAngle());
                    break;
                case TRANSLATE_YZ:
                    translate = new Vector3f(0.0f, gizmo.getDistance(), gizmo.getSecondaryDistance());
                    break;
                case TRANSLATE_ZX:
                    translate = new Vector3f(gizmo.getSecondaryDistance(), 0.0f, gizmo.getDistance());
                    break;
                case TRANSLATE_XY:
                    translate = new Vector3f(gizmo.getDistance(), gizmo.getSecondaryDistance(), 0.0f);
                    break;
            }
            // The axis offset is rotated by the transpose of the structure's rotation and then
            // added to the gizmo's starting translation, not to the current one.
            if (translate != null) {
                Matrix4f rotation = new Matrix4f(rs.getRotation());
                rotation.transpose();
                rotation.transform(translate);
                Vector3f translation = new Vector3f(gizmo.getStartingTranslation());
                translation.add(translate);
                rs.setTranslation(translation);
            } else if (rotate != null) {
                // The axis rotation multiplies on the left of the starting rotation: ROTATE_Z with
                // angle a sets rotZ(a) × start.
                Matrix4f rotation = new Matrix4f(gizmo.getStartingRotation());
                rotate.mul(rotation);
                rs.setRotation(rotate);
            }
        }
        for (RenderableStructure rs : rm.getRenderableStructures()) {
            Gizmo asGizmo = rs.getActiveSiteGizmo();
            // The current site is fetched again for each structure, so several non-DEFAULT
            // active-site gizmos each move the same site.
            Site bs = sc.getCurrentSite();

            Vector3f translation = new Vector3f();
            Vector3f position = new Vector3f(bs.getPosition());
            switch (asGizmo.getState()) {
                case TRANSLATE_X:
                    translation = new Vector3f(asGizmo.getDistance(), 0.0f, 0.0f);
                    break;
                case TRANSLATE_Y:
                    translation = new Vector3f(0.0f, asGizmo.getDistance(), 0.0f);
                    break;
                case TRANSLATE_Z:
                    translation = new Vector3f(0.0f, 0.0f, asGizmo.getDistance());
                    break;
                case TRANSLATE_YZ:
                    translation = new Vector3f(0.0f, asGizmo.getDistance(), asGizmo.getSecondaryDistance());
                    break;
                case TRANSLATE_ZX:
                    translation = new Vector3f(asGizmo.getSecondaryDistance(), 0.0f, asGizmo.getDistance());
                    break;
                case TRANSLATE_XY:
                    translation = new Vector3f(asGizmo.getDistance(), asGizmo.getSecondaryDistance(), 0.0f);
                    break;
            }
            // A rotate state leaves translation at zero, so the site position is rewritten
            // unchanged. Unlike the structure pass, the offset is added to the current position.
            if (asGizmo.getState() != Gizmo.State.DEFAULT) {
                position.add(translation);
                bs.setPosition(position);
                asGizmo.setCenter(position);
                sc.setCurrentSiteAbsolutePosition(position);
            }
        }
        for (Gizmo gizmo : gc.getAllGizmos()) {
            // Hidden gizmos are skipped, and each gizmo that moves fires a change notification
            // through the controller.
            if (!gc.isGizmoVisible(gizmo)) {
                continue;
            }
            Vector3f translation = new Vector3f();
            Vector3f position = gizmo.getCenter();
            switch (gizmo.getState()) {
                case TRANSLATE_X:
                    translation = new Vector3f(gizmo.getDistance(), 0.0f, 0.0f);
                    break;
                case TRANSLATE_Y:
                    translation = new Vector3f(0.0f, gizmo.getDistance(), 0.0f);
                    break;
                case TRANSLATE_Z:
                    translation = new Vector3f(0.0f, 0.0f, gizmo.getDistance());
                    break;
                case TRANSLATE_YZ:
                    translation = new Vector3f(0.0f, gizmo.getDistance(), gizmo.getSecondaryDistance());
                    break;
                case TRANSLATE_ZX:
                    translation = new Vector3f(gizmo.getSecondaryDistance(), 0.0f, gizmo.getDistance());
                    break;
                case TRANSLATE_XY:
                    translation = new Vector3f(gizmo.getDistance(), gizmo.getSecondaryDistance(), 0.0f);
                    break;
            }
            if (gizmo.getState() != Gizmo.State.DEFAULT) {
                position.add(translation);
                gizmo.setCenter(position);
                gc.fireGizmoChange(gizmo);
            }
        }
    }

    @Override
    public boolean mouseReleased(MouseEvent e) {
        // tryStartRotation runs before reset, so any spin is attempted from the rotations pushed
        // during this drag.
        autoRotation.tryStartRotation();
        autoRotation.reset();
        return finish();
    }

    @Override
    public boolean mouseWheelMoved(MouseWheelEvent e) {
        // Only the direction of the wheel counts: a rotation of +3 gives dist 1. One step with no
        // Shift gives a clip-plane delta of 0.5; if no selected plane changes, the camera moves by
        // 20 instead, or by 2 with Shift.
        float dist = Math.signum(e.getWheelRotation());
        float factor = e.isShiftDown() ? KEY_SLOWDOWN_FACTOR : 1.0f;
        float delta = factor * dist * MOUSE_WHEEL_CLIP_PLANE_DELTA;
        boolean changed = cpm.addSelectedClipPlaneDistance(delta);
        if (!changed) {
            Camera camera = dm.getCamera(DisplayType.DEFAULT);
            camera.addCenterDistance(factor * dist * MOUSE_WHEEL_CAMERA_ZOOM);
            camera.compute();
        }
        return finish();
    }

}
