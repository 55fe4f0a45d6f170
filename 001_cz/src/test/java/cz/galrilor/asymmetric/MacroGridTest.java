package cz.galrilor.asymmetric;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.altanor.structure.Structure;
import com.altanor.tunnel.model.Tunnel;

import cz.galrilor.asymmetric.macrogrid.MacroGridController;
import cz.galrilor.asymmetric.macrogrid.MacroGridEvent;
import cz.galrilor.asymmetric.macrogrid.MacroGridEventListener;
import cz.galrilor.asymmetric.macrogrid.MacroGridSimilarityEvent;
import cz.galrilor.visualization.TunnelTestSupport;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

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
        controller.registerEventListener(new MacroGridEventListener() {
            @Override
            public void gridComputed(MacroGridEvent e) {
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
        });

        controller.asyncGridComputaion(tunnel, 0);
        assertTrue(computed.await(2, TimeUnit.MINUTES));
        assertNotNull(event[0].getGrid());
        assertTrue(event[0].getGrid().getVolume() > 0);
        assertTrue(!event[0].getMesh().getFaces().isEmpty());
    }
}
