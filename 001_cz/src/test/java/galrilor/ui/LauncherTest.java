package galrilor.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import algorithms.clustering.Cluster;

import chemistry.Atom;
import chemistry.Residue;
import chemistry.pdb.SnapId;

import galrilor.CalculationSettings;
import galrilor.api.Chains;
import galrilor.api.MovingAtomsFromMemory;
import galrilor.api.MovingAtomsProvider;
import galrilor.tunnels.Tunnel;

import geometry.primitives.Point;
import geometry.primitives.Sphere;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.stream.Collectors;

import org.junit.Test;

/**
 * A hand-made "protein": a ball of carbon atoms (a jittered 3 Å lattice, radius 12.5 Å) with a
 * cavity of 5 Å around the origin and one channel 3.2 Å wide from it along +x. From the origin
 * the tunnel runs out through the channel; a probe wider than the channel finds none.
 */
public class LauncherTest {

    @Test
    public void tunnelLeavesThroughTheChannel() throws Exception {
        List<Tunnel> tunnels = run(0.9);
        assertEquals(1, tunnels.size());
        List<Sphere> profile = tunnels.get(0).computeProfile(0.5, Double.NaN);
        Point end = profile.get(profile.size() - 1).getS();
        assertTrue("ends at the channel's mouth: " + end, end.getX() > 7 && Math.hypot(end.getY(), end.getZ()) < 1.5);
        assertTrue(tunnels.get(0).getBottleneck().getR() > 2);
        assertTrue(run(2.6).isEmpty());
    }

    private static List<Tunnel> run(double probe) throws Exception {
        Random random = new Random(7);
        Chains chains = new Chains();
        int serial = 1;
        for (int i = -4; i <= 4; i++) {
            for (int j = -4; j <= 4; j++) {
                for (int k = -4; k <= 4; k++) {
                    double x = 3 * i + 0.2 * (random.nextDouble() - 0.5), y = 3 * j + 0.2 * (random.nextDouble() - 0.5), z = 3 * k + 0.2 * (random.nextDouble() - 0.5);
                    double r = Math.sqrt(x * x + y * y + z * z);
                    if (r > 12.5 || r < 5 || x > 0 && Math.hypot(y, z) < 3.2) {
                        continue;
                    }
                    Atom atom = new Atom(serial, "CA", "C", new Point(x, y, z));
                    Residue residue = new Residue("A", serial++, "ALA", Collections.singletonList(atom));
                    atom.setResidue(residue);
                    chains.addResidue(residue);
                }
            }
        }
        SnapId snap = SnapId.create(new File("ball.pdb"));
        MovingAtomsProvider provider = new MovingAtomsProvider() {
            @Override
            public List<SnapId> getSnapshots() {
                return Collections.singletonList(snap);
            }

            @Override
            public Chains getAtoms(SnapId s) {
                return chains;
            }
        };
        CalculationSettings cs = new CalculationSettings();
        cs.getDirs().setOutputDirectory(Files.createTempDirectory("tunnels").toFile());
        cs.setStartingPoint(new Point(0, 0, 0));
        cs.setProbeRadius(probe);
        Launcher launcher = new Launcher(cs, true);
        launcher.run(new MovingAtomsFromMemory(cs.getPeriodicTable(), cs, provider));
        return launcher.getClusters().getClusters().stream().map(Cluster::getRepresentative).collect(Collectors.toList());
    }
}
