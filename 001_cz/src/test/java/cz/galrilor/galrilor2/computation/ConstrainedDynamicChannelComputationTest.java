package cz.galrilor.galrilor2.computation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import cz.galrilor.galrilor2.api.Galrilor2Params;
import cz.galrilor.galrilor2.api.Galrilor2Tunnel;
import cz.galrilor.galrilor2.api.Galrilor2TunnelResult;
import cz.galrilor.galrilor2.api.Galrilor2TunnelSnapshot;
import cz.galrilor.galrilor2.api.Producer;
import cz.galrilor.galrilor2.holecomputation.HoleComputation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import javax.vecmath.Vector3f;
import javax.vecmath.Vector4f;

import org.junit.Test;

/**
 * Constrained dynamic channels (the Constrained Dynamic Tunnels window): a hollow ball of atoms
 * with one opening along +x, in two frames.
 */
public class ConstrainedDynamicChannelComputationTest {

    /** Two shells of atoms (radii 6 and 9 Å, a little uneven), without the atoms of the cap around +x. */
    private static Vector3f[] shell(float scale) {
        Random random = new Random(1);
        List<Vector3f> atoms = new ArrayList<>();
        for (float r : new float[]{6f, 9f}) {
            int n = (int) (r * r * 1.6f);
            for (int i = 0; i < n; i++) {
                double z = 1 - 2 * (i + 0.5) / n, t = Math.acos(z), phi = i * 2.39996;
                Vector3f p = new Vector3f((float) (r * Math.sin(t) * Math.cos(phi)), (float) (r * Math.sin(t) * Math.sin(phi)), (float) (r * z));
                if (p.x / r > 0.85f) {
                    continue;
                }
                p.x += random.nextFloat() * 0.2f;
                p.scale(scale);
                atoms.add(p);
            }
        }
        return atoms.toArray(new Vector3f[0]);
    }

    /** The channels of the ball in its own size and then scaled by the given factor. */
    private static Galrilor2TunnelResult computeWithSecondFrame(float scale) {
        Producer producer = new Producer();
        Vector3f[] first = shell(1f);
        float[] radii = new float[first.length];
        Arrays.fill(radii, 1.5f);
        producer.addSnapshot(0, first, radii);
        producer.addSnapshot(1, shell(scale), radii);

        ConstrainedDynamicChannelComputation computation = new ConstrainedDynamicChannelComputation();
        computation.setProducer(producer);
        return computation.compute();
    }

    @Test
    public void channelsLeaveThroughTheOpeningInEveryFrame() {
        Galrilor2TunnelResult result = computeWithSecondFrame(1.04f);

        assertFalse(result.getTunnels().isEmpty());
        float minRadius = new Galrilor2Params().getMinProbeRadius();
        for (Galrilor2Tunnel tunnel : result.getTunnels()) {
            List<Galrilor2TunnelSnapshot> snapshots = tunnel.getTunnelSnapshots();
            assertEquals(2, snapshots.size());
            assertEquals(1, snapshots.get(1).getSnapshotId());
            for (Galrilor2TunnelSnapshot snapshot : snapshots) {
                List<Vector4f> spheres = snapshot.getSpheres();
                for (Vector4f sphere : spheres) {
                    assertTrue("open in every frame", sphere.w >= minRadius);
                }
                // the last sphere is in the outer shell, in the opening
                Vector4f last = spheres.get(spheres.size() - 1);
                Vector3f out = new Vector3f(last.x, last.y, last.z);
                assertTrue(out.length() > 5.5f);
                out.normalize();
                assertTrue("leaves through the opening: " + last, out.x > 0.7f);
            }
        }
    }

    /** In the second frame the ball has shrunk to half its size, so its opening is closed. */
    @Test
    public void channelClosedInALaterFrameIsNotReported() {
        assertTrue(computeWithSecondFrame(0.5f).getTunnels().isEmpty());
    }

    @Test
    public void holeOfThreeEqualAtomsIsTheGapAtTheirCentre() {
        float side = 6f;
        Vector3f a = new Vector3f(0, 0, 0);
        Vector3f b = new Vector3f(side, 0, 0);
        Vector3f c = new Vector3f(side / 2, (float) (side * Math.sqrt(3) / 2), 0);
        Vector4f hole = HoleComputation.computeHole(a, 1.5f, b, 1.5f, c, 1.5f);

        assertEquals(side / Math.sqrt(3) - 1.5, hole.w, 1e-4);
        assertEquals(side / 2, hole.x, 1e-4);
        assertEquals(side * Math.sqrt(3) / 6, hole.y, 1e-4);
    }
}
