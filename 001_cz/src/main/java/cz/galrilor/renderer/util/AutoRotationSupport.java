/*
 * Turns the last step of a drag into an ongoing rotation. Each pushRotation shifts the current
 * matrix into prevRotation and records the push time. tryStartRotation needs at least two pushes
 * since the last reset; it derives the rotation from the previous matrix to the current one,
 * scales its angle by FACTOR and hands it, with the AutoRotationManager, to the starter. It fires
 * only when the setting allows automatic rotation and the last push was less than 1 ms ago.
 */
package cz.galrilor.renderer.util;

import com.altanor.core.utilities.CodeUtils;
import com.altanor.core.vecmath.VecmathUtils;

import cz.galrilor.controller.settings.SettingsController;

import java.util.concurrent.TimeUnit;
import java.util.function.BiConsumer;

import javax.vecmath.AxisAngle4f;
import javax.vecmath.Matrix4f;

import org.openide.util.Lookup;

public class AutoRotationSupport {

    private static final int FACTOR = 25;

    private static final long THRESHOLD = TimeUnit.MILLISECONDS.toNanos(1);

    private AutoRotationManager arm = Lookup.getDefault().lookup(AutoRotationManager.class);
    private SettingsController sc = Lookup.getDefault().lookup(SettingsController.class);

    private BiConsumer<AutoRotationManager, AxisAngle4f> starter;
    private int count = 0;
    private Matrix4f rotation = VecmathUtils.indentityMatrix4f();
    private Matrix4f prevRotation = VecmathUtils.indentityMatrix4f();
    private long lastTime;

    public AutoRotationSupport(BiConsumer<AutoRotationManager, AxisAngle4f> starter) {
        CodeUtils.checkNull(starter, "starter");
        this.starter = starter;
    }

    public void pushRotation(Matrix4f rotation) {
        CodeUtils.checkNull(rotation, "rotation");
        prevRotation.set(this.rotation);
        this.rotation.set(rotation);
        lastTime = System.nanoTime();
        count++;
    }

    public boolean tryStartRotation() {
        if (count < 2) {
            return false;
        }
        Matrix4f diffRotation = new Matrix4f(prevRotation);
        // For a rotation matrix the transpose is its inverse, so prev^T * current is the step
        // between the last two pushes.
        diffRotation.transpose();
        diffRotation.mul(rotation);
        // so we now have difference rotation matrix
        AxisAngle4f autoRotation = new AxisAngle4f();
        autoRotation.set(diffRotation);
        // For example, a step of 0.02 rad becomes 0.5 rad, which AutoRotation applies per second.
        autoRotation.angle *= FACTOR;
        long delta = System.nanoTime() - lastTime;
        if (sc.isAutomaticStructureRotationEnabled() && delta < THRESHOLD) {
            starter.accept(arm, autoRotation);
            return true;
        }
        return false;
    }

    public void stopAllRotations() {
        arm.stopAllRotations();
    }

    public void reset() {
        count = 0;
    }

}
