/*
 * Runs as a background task that moves the view along a tunnel snapshot. run clears the pause and
 * interrupt flags and then walks the spheres from the last one back towards the first. At each
 * sphere it shifts every active structure's translation through the render manager so that the
 * sphere centre lands on the view centre, and it requests a redraw. It then waits interSteps times
 * speed milliseconds, polling every 100 ms while paused and leaving early once interrupted.
 */
package cz.galrilor.renderer.display.algorithm;

import com.altanor.structure.Structure;
import com.altanor.structure.controller.StructureController;
import com.altanor.tunnel.model.TunnelSnapshot;

import cz.galrilor.renderer.RenderManager;
import cz.galrilor.renderer.RenderingRefresher;
import cz.galrilor.renderer.display.Camera;
import cz.galrilor.renderer.display.DisplayManager;
import cz.galrilor.renderer.display.DisplayType;
import cz.galrilor.renderer.renderable.RenderableStructure;

import java.util.Set;

import javax.vecmath.Matrix4f;
import javax.vecmath.Point3f;
import javax.vecmath.Vector3f;
import javax.vecmath.Vector4f;

import org.openide.util.Exceptions;
import org.openide.util.Lookup;

/**
 * Observer of the tunnel
 */
public class TunnelObserver implements Runnable {

    private Camera camera;
    private RenderManager renderManager;
    private StructureController structureController;
    private TunnelSnapshot ts = null;
    /**
     * interSteps and speed set the dwell at each sphere: 5 steps of 10 ms give 50 ms per sphere,
     * not counting time spent paused.
     */
    private int interSteps = 5;
    private int speed = 10;
    private boolean pause = false;
    private boolean interrupt = false;

    public TunnelObserver(TunnelSnapshot tunnel) {
        this.ts = tunnel;
        DisplayManager displayManager = Lookup.getDefault().lookup(DisplayManager.class);
        this.renderManager = Lookup.getDefault().lookup(RenderManager.class);
        this.structureController = Lookup.getDefault().lookup(StructureController.class);
        this.camera = displayManager.getCamera(DisplayType.DEFAULT);
    }

    @Override
    public void run() {
        try {
            // Both flags are cleared at the start of every run, so a walk that was stopped earlier
            // can be started again.
            pause = false;
            interrupt = false;
            storeParams();
            start();
        } catch (InterruptedException ex) {
            Exceptions.printStackTrace(ex);
        }

    }

    private void start() throws InterruptedException {
        // walk the tunnel spheres from the end towards the start
        for (int i = ts.getSphereCount() - 2; i >= 0; i--) {
            Vector4f s1 = ts.getSphere(i + 1);
            Vector4f s2 = ts.getSphere(i);
            setCameraPosition(new Vector3f(s1.x, s1.y, s1.z));
            for (int s = 0; s < interSteps; s++) {
                // While paused and not interrupted, the thread polls every 100 ms. Interrupt takes
                // priority, so stopping also ends a pause.
                while (pause && !interrupt) {
                    Thread.sleep(100);
                }
                if (interrupt) {
                    break;
                }
                Thread.sleep(speed);
            }
            // The inner break only leaves the step loop; this check leaves the sphere loop as
            // well.
            if (interrupt) {
                break;
            }
        }
    }

    private void pause() {
        this.pause = true;
    }

    private void stop() {
        this.interrupt = true;
        // reload params
        reloadParams();
    }

    private void setCameraPosition(Vector3f position) {
        // Each active structure gets its own shift, computed from its own transformation and
        // translation.
        Set<Structure> structures = structureController.getActiveStructures();
        // set transformation for each structure
        for (Structure struct : structures) {
            // get the renderable structure
            RenderableStructure rs = renderManager.getRenderableStructure(struct);

            // compute camera translation
            // The structure's transformation gives where the sphere is drawn now; taking that point
            // off the current translation brings the sphere to the view centre the camera looks at,
            // whatever translation the previous step left. The rotation is kept unchanged.
            Point3f drawn = new Point3f(position);
            // Copying leaves the structure's own matrix untouched. Transposing the copy before
            // Matrix4f.transform, which treats the point as a column vector, applies the stored
            // matrix in its other orientation.
            Matrix4f transformation = new Matrix4f(rs.getTransformation());
            transformation.transpose();
            transformation.transform(drawn);
            Vector3f translation = new Vector3f(rs.getTranslation());
            // For example, a translation of (2,0,0) with the sphere drawn at (5,1,0) gives a new
            // translation of (-3,-1,0).
            translation.sub(drawn);

            renderManager.setRenderableStructureTransformation(struct, rs.getRotation(), translation);
        }

        // request refresh
        RenderingRefresher.requestRefresh();
    }

    private void storeParams() {
    }

    private void reloadParams() {
    }
}
