/*
 * Changes the default camera's center distance at a steady rate of zoom units per second while
 * active. start records the time and resumes the default animator, each preProcess adds this
 * frame's share of the distance and recomputes the camera, and stop pauses the animator. started
 * is -1 while inactive, and both preProcess and stop check for that.
 */
package cz.galrilor.renderer.util;

import com.jogamp.opengl.GL2GL3;
import com.jogamp.opengl.GLAnimatorControl;

import cz.galrilor.renderer.RenderManager;
import cz.galrilor.renderer.RenderingPreProcessor;
import cz.galrilor.renderer.display.Camera;
import cz.galrilor.renderer.display.DisplayManager;
import cz.galrilor.renderer.display.DisplayType;

import java.util.concurrent.TimeUnit;

import org.openide.util.Lookup;

public class CameraZoomManager implements RenderingPreProcessor {

    private DisplayManager dm = Lookup.getDefault().lookup(DisplayManager.class);
    private RenderManager rm = Lookup.getDefault().lookup(RenderManager.class);

    private float zoom;
    /**
     * started is a nanoTime, or -1 when no zoom is running. time holds the nanoseconds accumulated
     * since start.
     */
    private long started = -1, time;

    public void start(float zoom) {
        this.zoom = zoom;
        started = System.nanoTime();
        time = 0L;
        GLAnimatorControl animator = dm.getAnimator(DisplayType.DEFAULT);
        if (animator.isPaused()) {
            animator.resume();
        }
    }

    public void stop() {
        if (started < 0L) {
            return;
        }
        started = -1L;
        GLAnimatorControl animator = dm.getAnimator(DisplayType.DEFAULT);
        if (animator.isAnimating()) {
            animator.pause();
        }
    }

    @Override
    public void preProcess(GL2GL3 gl) {
        if (started < 0) {
            return;
        }
        long last = rm.getLastFrameTime();
        long delta = rm.getFrameTimeDelta();
        // Keeping the previous total makes t only this frame's increment, including a clipped
        // first frame. For example, started = 100, last = 90 and delta = 30 give 20 ns.
        long prev = time;
        if (last >= started) {
            time += delta;
        } else {
            time += (last + delta) - started; // frame began before the start, count only the part after it
        }
        float t = (float) (time - prev) / TimeUnit.SECONDS.toNanos(1);
        // dist is added every frame, so only the time elapsed in this frame is used;
        // e.g. zoom 2 over a 0.5 s frame adds 1.
        float dist = t * zoom;
        Camera camera = dm.getCamera(DisplayType.DEFAULT);
        camera.addCenterDistance(dist);
        camera.compute();
    }
}
