package cz.galrilor.renderer.tunnel.visualization;

import com.altanor.structure.Structure;
import com.altanor.tunnel.model.Tunnel;
import com.altanor.tunnel.model.TunnelSnapshot;

import cz.galrilor.renderer.settings.RenderingOptionsPanelController;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

import javax.vecmath.Vector4f;

/**
 * Centre-line spheres of a tunnel for the frame its structure shows: one list per tunnel snapshot
 * of the nearest snapshot. When dynamics tunnels are interpolated (Rendering options) and the
 * structure stands between two snapshots, each tunnel is blended with the one of the next
 * snapshot: positions and radii are interpolated along the tunnel's length, and a tunnel with no
 * counterpart shrinks (disappearing) or grows (appearing) with the time between the snapshots.
 */
public class TunnelSpheresInterpolation {

    private TunnelSpheresInterpolation() {
    }

    /**
     * Returns null when the tunnel has no structure, so callers must handle that. Otherwise it
     * returns one sphere list per tunnel of the nearest snapshot, or the blended lists described
     * above.
     */
    public static List<List<Vector4f>> calculateInterpolation(Tunnel tunnel) {
        Structure structure = tunnel.getStructure();
        if (structure == null) {
            return null;
        }
        int snapshotId = structure.getNearestSnaphotId();
        List<List<Vector4f>> current = spheresOf(tunnel.getTunnelsInSnapshot(snapshotId));

        // All three switches must be on to blend; if any is off, the spheres of the nearest
        // snapshot are shown unchanged.
        if (!structure.isDynamic() || !structure.isInterpolationEnabled()
                || !RenderingOptionsPanelController.getInterpolateDynamicsTunnel()) {
            return current;
        }

        // the next snapshot the tunnel has, and where the structure stands between the two
        TreeSet<Integer> ids = new TreeSet<>();
        // The TreeSet sorts the ids and drops duplicates, so higher() finds the next snapshot in
        // which the tunnel exists, whatever order getTunnelSnapshots uses.
        for (TunnelSnapshot snapshot : tunnel.getTunnelSnapshots()) {
            ids.add(snapshot.getSnapshotId());
        }
        // higher() is strictly greater, so if the structure is past the tunnel's last snapshot,
        // the current spheres are shown unchanged.
        Integer nextId = ids.higher(snapshotId);
        if (nextId == null) {
            return current;
        }
        float t = (structure.getCurrentFrame() - snapshotId) / (nextId - snapshotId);
        // At or before the nearest snapshot there is nothing to blend.
        if (t <= 0f) {
            return current;
        }
        // Clamped so a frame beyond the next snapshot never extrapolates past it.
        t = Math.min(1f, t);
        List<List<Vector4f>> next = spheresOf(tunnel.getTunnelsInSnapshot(nextId));

        List<List<Vector4f>> result = new ArrayList<>();
        // Tunnels are paired by their index in the two snapshots. Surplus tunnels on either side
        // have no partner and are scaled instead.
        int count = Math.max(current.size(), next.size());
        for (int i = 0; i < count; i++) {
            List<Vector4f> from = i < current.size() ? current.get(i) : null;
            List<Vector4f> to = i < next.size() ? next.get(i) : null;
            // An empty sphere list counts as a missing tunnel, since sample() needs at least one
            // sphere.
            if (from != null && to != null && !from.isEmpty() && !to.isEmpty()) {
                result.add(blend(from, to, t));
            } else if (from != null && !from.isEmpty()) {
                // A disappearing tunnel shrinks in place. At t = 0.25 each radius is 75 % of its
                // value, and at t = 1 it is 0.
                result.add(scaleRadii(from, 1f - t));
            } else if (to != null && !to.isEmpty()) {
                // An appearing tunnel grows from radius 0 at t = 0 to its full radius at t = 1.
                result.add(scaleRadii(to, t));
            }
        }
        return result;
    }

    private static List<List<Vector4f>> spheresOf(List<TunnelSnapshot> snapshots) {
        List<List<Vector4f>> spheres = new ArrayList<>();
        for (TunnelSnapshot snapshot : snapshots) {
            spheres.add(snapshot.getSpheres());
        }
        return spheres;
    }

    /**
     * Both tunnels are sampled at the same fractions of their length (as many samples as the longer
     * one has spheres), and the samples are interpolated linearly.
     */
    private static List<Vector4f> blend(List<Vector4f> from, List<Vector4f> to, float t) {
        int samples = Math.max(from.size(), to.size());
        List<Vector4f> result = new ArrayList<>(samples);
        for (int i = 0; i < samples; i++) {
            // With 5 samples, s is 0, 0.25, 0.5, 0.75 and 1. The check for a single sample avoids
            // dividing by zero.
            float s = samples == 1 ? 0f : i / (float) (samples - 1);
            Vector4f a = sample(from, s);
            Vector4f b = sample(to, s);
            Vector4f sphere = new Vector4f();
            // Vector4f.interpolate blends all four components, so the radius in w is blended along
            // with the centre.
            sphere.interpolate(a, b, t);
            result.add(sphere);
        }
        return result;
    }

    /**
     * The sphere at fraction {@code s} (0..1) of the tunnel's centre-line length.
     */
    private static Vector4f sample(List<Vector4f> spheres, float s) {
        // A single sphere has no length to walk along.
        if (spheres.size() == 1) {
            return new Vector4f(spheres.get(0));
        }
        // lengths[i] is the cumulative centre-line length up to sphere i, and lengths[0] stays 0.
        // For centres at x = 0, 3 and 7, lengths are 0, 3 and 7. With s = 0.5 the target is 3.5,
        // found in the segment from 3 to 7 at u = 0.125.
        float[] lengths = new float[spheres.size()];
        for (int i = 1; i < spheres.size(); i++) {
            Vector4f a = spheres.get(i - 1);
            Vector4f b = spheres.get(i);
            float dx = b.x - a.x, dy = b.y - a.y, dz = b.z - a.z;
            lengths[i] = lengths[i - 1] + (float) Math.sqrt(dx * dx + dy * dy + dz * dz);
        }
        float target = s * lengths[lengths.length - 1];
        for (int i = 1; i < spheres.size(); i++) {
            if (lengths[i] >= target) {
                float segment = lengths[i] - lengths[i - 1];
                // Coincident centres give a zero-length segment; u = 0 avoids dividing by zero
                // there.
                float u = segment > 0 ? (target - lengths[i - 1]) / segment : 0f;
                Vector4f sphere = new Vector4f();
                sphere.interpolate(spheres.get(i - 1), spheres.get(i), u);
                return sphere;
            }
        }
        // Reached only when float rounding leaves the target just above the last cumulative
        // length.
        return new Vector4f(spheres.get(spheres.size() - 1));
    }

    private static List<Vector4f> scaleRadii(List<Vector4f> spheres, float factor) {
        List<Vector4f> result = new ArrayList<>(spheres.size());
        for (Vector4f sphere : spheres) {
            // Only the radius in w is scaled; the centre stays put. New vectors are made, so the
            // input spheres are not changed.
            result.add(new Vector4f(sphere.x, sphere.y, sphere.z, sphere.w * factor));
        }
        return result;
    }
}
