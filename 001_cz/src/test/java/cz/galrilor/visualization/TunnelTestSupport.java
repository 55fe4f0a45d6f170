/*
 * Supplies a two-frame ring structure and tunnels through it for the visualization, tunnel graph
 * and AnimoAminoMiner tests. loadRing loads the structure through the loader controller. tunnel
 * builds a tunnel and registers it with the tunnel controller for that structure, so code that
 * looks tunnels up through the controller finds it.
 */
package cz.galrilor.visualization;

import com.altanor.console.TestHome;
import com.altanor.loader.LoaderController;
import com.altanor.sites.Site;
import com.altanor.sites.SiteSource;
import com.altanor.structure.Structure;
import com.altanor.tunnel.controller.TunnelController;
import com.altanor.tunnel.model.Tunnel;
import com.altanor.tunnel.model.TunnelResult;
import com.altanor.tunnel.model.TunnelSnapshot;

import java.awt.EventQueue;
import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;
import java.util.HashSet;
import java.util.concurrent.TimeUnit;

import javax.vecmath.Vector4f;

import org.openide.modules.Modules;
import org.openide.util.Lookup;

/**
 * The two-frame ring structure (ring_md.pdb: two rings of six residues around the x axis) and
 * tunnels through it, registered with the program's tunnel controller.
 */
public final class TunnelTestSupport {

    static {
        // The static initializer runs once, on the first use of the class, so both helpers find
        // the test home set up.
        TestHome.init();
        Modules.getDefault();
    }

    private TunnelTestSupport() {
    }

    public static Structure loadRing() throws Exception {
        // The loader takes a File, so the classpath resource is copied into a fresh temporary
        // directory first.
        File dir = Files.createTempDirectory("ring-test").toFile();
        File pdb = new File(dir, "ring_md.pdb");
        try (InputStream in = TunnelTestSupport.class.getResourceAsStream("ring_md.pdb")) {
            Files.copy(in, pdb.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        // get throws a TimeoutException if loading takes longer than 30 seconds.
        Structure s = Lookup.getDefault().lookup(LoaderController.class).loadDynamicsFromPDB(pdb).get(30, TimeUnit.SECONDS).getStructure();
        // The empty task returns only after the event-queue tasks queued before it have run.
        EventQueue.invokeAndWait(() -> {
        });
        return s;
    }

    /**
     * A tunnel along the x axis through the rings, in both frames, with spheres of the given radius
     * (frame 1: radius + 0.4).
     */
    public static Tunnel tunnel(Structure structure, int priority, float radius) {
        TunnelController tc = Lookup.getDefault().lookup(TunnelController.class);
        TunnelResult result = new TunnelResult(tc.generateTunnelResultId(), new Site(structure, SiteSource.CUSTOM),
                new HashSet<>(Arrays.asList("AA")));
        Tunnel tunnel = new Tunnel(priority);
        tunnel.setPriority(priority);
        for (int frame = 0; frame < 2; frame++) {
            TunnelSnapshot ts = new TunnelSnapshot(priority, frame);
            for (int i = 0; i <= 8; i++) {
                // Nine spheres at x = -2..6, so sphere index 4 sits at x = 2 and is 0.5 narrower.
                // For radius 2.0: frame 0 has 2.0 with 1.5 at x = 2, and frame 1 has 2.4 with 1.9
                // at x = 2.
                ts.addSphere(new Vector4f(-2 + i, 0, 0, radius + 0.4f * frame + (i == 4 ? -0.5f : 0)));
            }
            tunnel.addTunnelSnapshot(ts);
        }
        result.addTunnel(tunnel);
        tc.addTunnelResult(structure, result);
        return tunnel;
    }
}
