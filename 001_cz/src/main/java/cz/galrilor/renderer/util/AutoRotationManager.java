/*
 * Spins structures or the default camera at a constant angular velocity, advancing one step per
 * rendered frame. Starting a rotation snapshots the target's current rotation into an AutoRotation
 * and resumes the default display animator so that frames keep coming. preProcess then feeds every
 * AutoRotation the render manager's frame timing, and each one writes its base rotation times the
 * angle covered so far back through its setter. Adding, removing or changing any structure stops
 * all rotations, which pauses the animator.
 */
package cz.galrilor.renderer.util;

import com.altanor.core.vecmath.VecmathUtils;
import com.altanor.structure.controller.StructureController;
import com.altanor.structure.controller.StructureEvent;
import com.altanor.structure.controller.StructureListener;
import com.jogamp.opengl.GL2GL3;
import com.jogamp.opengl.GLAnimatorControl;

import cz.galrilor.renderer.RenderManager;
import cz.galrilor.renderer.RenderingPreProcessor;
import cz.galrilor.renderer.display.Camera;
import cz.galrilor.renderer.display.DisplayManager;
import cz.galrilor.renderer.display.DisplayType;
import cz.galrilor.renderer.renderable.RenderableStructure;
import cz.galrilor.renderer.renderable.Transformable;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import javax.vecmath.AxisAngle4f;
import javax.vecmath.Matrix4f;

import org.openide.util.Lookup;

public class AutoRotationManager implements RenderingPreProcessor, StructureListener {

    private DisplayManager dm = Lookup.getDefault().lookup(DisplayManager.class);
    private RenderManager rm = Lookup.getDefault().lookup(RenderManager.class);

    private Set<AutoRotation> structureRotations = new HashSet<>();
    private AutoRotation cameraRotation = null;

    public AutoRotationManager() {
        StructureController sc = Lookup.getDefault().lookup(StructureController.class);
        sc.addStructureListener(this);
    }

    public void startActiveStructuresRotation(AxisAngle4f rotation) {
        // Only visible, active, unlocked structures are picked. The new set replaces the old one,
        // so rotations started earlier stop being advanced without stop being called on them.
        structureRotations = rm.getRenderableStructures()
            .stream()
            .filter(RenderableStructure::isVisible)
            .filter(Transformable::isActive)
            .filter(s -> !s.isLocked())
            .map(rs -> new AutoRotation(rs.getRotation(), rotation, rs::setRotation))
            .collect(Collectors.toSet());
        structureRotations.forEach(AutoRotation::start);
    }

    public void stopStructuresRotation() {
        structureRotations.forEach(AutoRotation::stop);
        structureRotations.clear();
    }

    public void startCameraRotation(AxisAngle4f rotation) {
        Camera camera = dm.getCamera(DisplayType.DEFAULT);
        // compute follows the matrix change so that the camera's derived state matches the new
        // rotation.
        cameraRotation = new AutoRotation(camera.getRotationMatrix(), rotation, r -> {
            camera.setRotationMatrixTo(r);
            camera.compute();
        });
        cameraRotation.start();
    }

    public void stopCameraRotation() {
        if (cameraRotation != null) {
            cameraRotation.stop();
            cameraRotation = null;
        }
    }

    public void stopAllRotations() {
        stopStructuresRotation();
        stopCameraRotation();
    }

    @Override
    public void preProcess(GL2GL3 gl) {
        // These are read once so that structure and camera rotations advance by the same frame
        // time.
        long last = rm.getLastFrameTime();
        long delta = rm.getFrameTimeDelta();
        structureRotations.forEach(ar -> ar.rotate(last, delta));
        if (cameraRotation != null) {
            cameraRotation.rotate(last, delta);
        }
    }

    @Override
    public void structureAdded(StructureEvent e) {
        stopAllRotations();
    }

    @Override
    public void structureRemoved(StructureEvent e) {
        stopAllRotations();
    }

    @Override
    public void structureChanged(StructureEvent e) {
        stopAllRotations();
    }

    private static class AutoRotation {

        GLAnimatorControl animator;
        /**
         * This is a copy of the target's rotation at start. Every frame's result is computed from
         * this base rather than from the previous frame's result.
         */
        Matrix4f lastRotation;
        AxisAngle4f autoRotation;
        Consumer<Matrix4f> rotationSetter;
        /**
         * started is the nanoTime at start. time is the rotation time accumulated from frame
         * deltas, in nanoseconds.
         */
        long started;
        long time;

        AutoRotation(Matrix4f lastRotation, AxisAngle4f autoRotation, Consumer<Matrix4f> rotationSetter) {
            this.lastRotation = new Matrix4f(lastRotation);
            this.autoRotation = new AxisAngle4f(autoRotation);
            this.rotationSetter = rotationSetter;
        }

        void start() {
            DisplayManager dm = Lookup.getDefault().lookup(DisplayManager.class);
            started = System.nanoTime();
            time = 0L;
            animator = dm.getAnimator(DisplayType.DEFAULT);
            if (animator.isPaused()) {
                animator.resume();
            }
        }

        void stop() {
            // The animator belongs to the default display, so pausing it stops frames for every
            // rotation, not just this one.
            if (animator.isAnimating()) {
                animator.pause();
            }
        }

        Matrix4f rotate(long last, long delta) {
            // A frame that lies wholly after the start counts its whole delta. For example,
            // started = 100, last = 90 and delta = 30 add only 20.
            if (last >= started) {
                time += delta;
            } else {
                time += (last + delta) - started; // frame began before the start, count only the part after it
            }
            float t = (float) time / TimeUnit.SECONDS.toNanos(1);
            // compute how many revolutions were performed on current rotation
            // if partial revolution has been performed, then rotation is computed as partial revolution
            float period = 6.2831855f / autoRotation.angle;
            // autoRotation.angle acts as radians per second, so period is the number of seconds
            // per revolution. For example, an angle of pi gives a period of 2, and t = 3 leaves pt
            // = 1, a rotation of pi. An angle of zero makes the period infinite, so pt = t and the
            // applied angle stays zero.
            float pt = t % period;
            AxisAngle4f periodRotation = new AxisAngle4f(autoRotation);
            periodRotation.angle = pt * autoRotation.angle;
            Matrix4f target = new Matrix4f(lastRotation);
            // The step is multiplied on the right of the base, so it acts in the base rotation's
            // own frame.
            target.mul(VecmathUtils.toMatrix(periodRotation));
            rotationSetter.accept(target);
            return target;
        }

    }

}
