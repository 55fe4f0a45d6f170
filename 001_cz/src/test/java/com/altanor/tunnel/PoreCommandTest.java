package com.altanor.tunnel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.altanor.console.Console;
import com.altanor.structure.Structure;
import com.altanor.tunnel.model.TunnelResult;
import com.altanor.tunnel.model.TunnelSnapshot;

import cz.galrilor.gui.command.PoreCommand;
import cz.galrilor.renderer.RenderManager;

import java.util.List;

import javax.vecmath.Vector4f;

import org.junit.BeforeClass;
import org.junit.Test;
import org.openide.util.Lookup;

/**
 * The "pore" command (registered by the GUI part's installer) with the pore service of the
 * tunnel part.
 */
public class PoreCommandTest {

    @BeforeClass
    public static void install() {
        // Called first, so the tunnel part's controller exists before the command is registered.
        TunnelTestSupport.tunnels();
        // as the GUI part's installer registers it
        Lookup.getDefault().lookup(Console.class).addCommand(new PoreCommand());
    }

    /**
     * The pore runs along the axis of the helices (found from their secondary structure) through
     * the whole bundle.
     */
    @Test
    public void poreAlongTheAxisOfTheHelices() throws Exception {
        Structure bundle = TunnelTestSupport.load(TunnelTestSupport.writeBundle("0por.pdb"), false);
        // the command places the pore by the structure as drawn, which the 3D view adds later
        RenderManager rm = Lookup.getDefault().lookup(RenderManager.class);
        // Polls for at most 100 × 100 ms, that is 10 seconds. If the structure never appears, the
        // command still runs and the assertions below fail.
        for (int i = 0; i < 100 && rm.getRenderableStructure(bundle) == null; i++) {
            Thread.sleep(100);
        }
        // The command's output is the message of the next assertion, so it shows up on failure.
        String out = TunnelTestSupport.run("pore 0por");
        List<TunnelResult> results = TunnelTestSupport.tunnels().getTunnelResults(bundle);
        assertEquals(out, 1, results.size());
        TunnelSnapshot pore = results.get(0).getTunnels().get(0).getTunnelSnapshots().get(0);
        Vector4f a = pore.getSphere(0), b = pore.getSphere(pore.getSphereCount() - 1);
        // The two end spheres must be more than 20 apart along z, so the pore crosses the whole
        // bundle.
        assertTrue(a + " " + b, Math.abs(a.z - b.z) > 20);
        for (Vector4f s : pore.getSpheres()) {
            // hypot(x, y) is the distance from the z axis. Every sphere must stay within 2 of it.
            assertTrue(s.toString(), Math.hypot(s.x, s.y) < 2);
        }
    }
}
