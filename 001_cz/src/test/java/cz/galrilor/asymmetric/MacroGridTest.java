/*
 * Drives the MacroGridController through a listener that keeps the gridComputed event and releases
 * a latch. The first test computes the grid of a tunnel in the ring structure and expects a grid
 * with positive volume and a mesh with faces. The second needs a display: it shows the 3D view in
 * a frame, waits until the view stops drawing, asks for a grid and expects a new frame afterwards.
 */
package cz.galrilor.asymmetric;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.altanor.structure.Structure;
import com.altanor.tunnel.model.Tunnel;

import cz.galrilor.asymmetric.macrogrid.MacroGridController;
import cz.galrilor.asymmetric.macrogrid.MacroGridEvent;
import cz.galrilor.asymmetric.macrogrid.MacroGridEventListener;
import cz.galrilor.asymmetric.macrogrid.MacroGridSimilarityEvent;
import cz.galrilor.gui.visualization.VisualizationTopComponent;
import cz.galrilor.renderer.RenderManager;
import cz.galrilor.visualization.TunnelTestSupport;

import java.awt.EventQueue;
import java.awt.GraphicsEnvironment;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.swing.JFrame;

import org.junit.Assume;
import org.junit.Test;
import org.openide.util.Lookup;

/**
 * The Asymmetric Tunnels window: the macro grid (the voxels) of a tunnel and its surface.
 */
public class MacroGridTest {

    @Test
    public void gridOfTunnelHasVolumeAndSurface() throws Exception {
        Structure structure = TunnelTestSupport.loadRing();
        Tunnel tunnel = TunnelTestSupport.tunnel(structure, 1, 2.0f);
        MacroGridController controller = Lookup.getDefault().lookup(MacroGridController.class);
        CountDownLatch computed = new CountDownLatch(1);
        MacroGridEvent[] event = new MacroGridEvent[1];
        // The listener is registered before the computation starts, so an early event cannot be
        // missed.
        controller.registerEventListener(listener(computed, event));

        // The call returns at once and the result comes through the listener. A timeout makes
        // await return false, so the assertion fails instead of hanging.
        controller.asyncGridComputaion(tunnel, 0);
        assertTrue(computed.await(2, TimeUnit.MINUTES));
        assertNotNull(event[0].getGrid());
        assertTrue(event[0].getGrid().getVolume() > 0);
        assertTrue(!event[0].getMesh().getFaces().isEmpty());
    }

    /**
     * The asymmetric surface (a rendering strategy of the 3D view) has the view drawn again once a
     * grid comes.
     */
    @Test
    public void viewDrawnAgainWhenAGridComes() throws Exception {
        // Without a display the test is skipped, not failed.
        Assume.assumeFalse("no display", GraphicsEnvironment.isHeadless());
        Structure structure = TunnelTestSupport.loadRing();
        Tunnel tunnel = TunnelTestSupport.tunnel(structure, 1, 2.0f);
        // The Swing frame is built and shown on the event thread. invokeAndWait makes sure it is
        // visible before the polling starts.
        EventQueue.invokeAndWait(() -> {
            JFrame frame = new JFrame();
            frame.add(new VisualizationTopComponent());
            frame.setSize(320, 320);
            frame.setVisible(true);
        });
        RenderManager rm = Lookup.getDefault().lookup(RenderManager.class);
        // until the view has drawn and is still
        long drawn = -1;
        // Samples the last frame time every 500 ms and stops when two samples in a row are equal,
        // at most 60 tries (about 30 s). drawn starts at -1 so the first sample is always taken:
        // round 0 stores t0, and round 1 stops if the time is still t0.
        for (int i = 0; i < 60 && (drawn < 0 || drawn != rm.getLastFrameTime()); i++) {
            drawn = rm.getLastFrameTime();
            Thread.sleep(500);
        }
        MacroGridController controller = Lookup.getDefault().lookup(MacroGridController.class);
        CountDownLatch computed = new CountDownLatch(1);
        controller.registerEventListener(listener(computed, new MacroGridEvent[1]));

        // The mark is taken just before the request, so a later frame time shows a frame drawn
        // after the grid was asked for.
        long time = System.nanoTime();
        controller.asyncGridComputaion(tunnel, 0);
        assertTrue(computed.await(2, TimeUnit.MINUTES));
        // Gives the view up to 50 × 100 ms = 5 s after the event to draw again.
        for (int i = 0; i < 50 && rm.getLastFrameTime() < time; i++) {
            Thread.sleep(100);
        }
        assertTrue("not drawn after the grid came", rm.getLastFrameTime() > time);
    }

    /**
     * Only gridComputed acts. The one-element array lets the anonymous class hand the event back
     * to the test.
     */
    private static MacroGridEventListener listener(CountDownLatch computed, MacroGridEvent[] event) {
        return new MacroGridEventListener() {
            @Override
            public void gridComputed(MacroGridEvent e) {
                // The event is stored before countDown, so a thread returning from await sees it.
                event[0] = e;
                computed.countDown();
            }

            @Override
            public void gridRemoved(MacroGridEvent e) {
            }

            @Override
            public void similarityComputed(MacroGridSimilarityEvent e) {
            }

            @Override
            public void residueSimilarityComputed(MacroGridSimilarityEvent e) {
            }
        };
    }
}
