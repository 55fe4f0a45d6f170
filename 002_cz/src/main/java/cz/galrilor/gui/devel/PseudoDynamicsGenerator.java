package cz.galrilor.gui.devel;

import com.altanor.structure.Structure;
import com.altanor.structure.tertiary.AtomPositions;

import cz.galrilor.galrilor2.math.Distance;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import javax.vecmath.Vector3f;

public class PseudoDynamicsGenerator
{

    /**
     * Generates pseudo-dynamics by adding new snapshots to source.
     * Generated coordinates are random positions shifted uniformly, scaled
     * according to the distance from the center point.
     * @param s structure to add the snapshots to
     * @param n number of snapshots to generate
     * @param maximum maximum jitter
     */
    public static void create(Structure s, int n, float maximum)
    {
        AtomPositions ap = s.getAtomPositions();
        // Every generated snapshot jitters these snapshot-0 positions, so noise does not build up
        // from one generated snapshot to the next.
        List<Vector3f> positions = new ArrayList(ap.getSnapshot(0)); // original positions
        List<Vector3f> currSnap = new ArrayList();
        float r = maximum;
        float rMin = 0.3f;
        // Per axis the shift lies in [-rRange/2, rRange/2) times the distance ratio. For example,
        // maximum 1.3 gives rRange 1.0, so the farthest atom moves up to 0.5 per axis and an atom
        // at the center does not move.
        float rRange = r - rMin;

        List<File> files = new ArrayList(s.getSources());
        Random rand = new Random();
        for (int c = 1; c <= n; c++) {
            // Needs at least one source. Each snapshot adds one name: the first source path with
            // the snapshot number appended, e.g. "a.pdb" becomes "a.pdb3".
            files.add(new File(files.get(0).getAbsolutePath() + c));

            // computing center of the structure
            Vector3f center = ap.getCenter(0);

            // computing distances of all atoms from given center
            // finding maximum
            List<Vector3f> pos = ap.getSnapshot(0);
            float max = getMaxDist(pos, center);

            currSnap = new ArrayList();
            for (int i = 0; i < positions.size(); i++) {
                Vector3f p = positions.get(i);

                float x = (rand.nextFloat() - 0.5f) * rRange * distRatio(p, center, max);
                float y = (rand.nextFloat() - 0.5f) * rRange * distRatio(p, center, max);
                float z = (rand.nextFloat() - 0.5f) * rRange * distRatio(p, center, max);

                currSnap.add(new Vector3f(p.x + x, p.y + y, p.z + z));
            }
            ap.addSnapshot(currSnap);
        }

        s.setSources(files);
    }

    /**
     * Gets maximum distance between any vector and given center.
     *
     * @param pos input vectors
     * @param center center point
     * @return distance
     */
    private static float getMaxDist(List<Vector3f> pos, Vector3f center)
    {
        // Starting at 0 makes an empty list return 0.
        float max = 0;
        for (int i = 0; i < pos.size(); i++) {
            float dist = Distance.dist(pos.get(i), center);
            if (dist > max) {
                max = dist;
            }
        }

        return max;
    }

    /**
     * Ratio of distance of the point from the center and given maximum.
     *
     * @param point
     * @param center
     * @param max
     * @return ratio of distance and maximum
     */
    private static float distRatio(Vector3f point, Vector3f center, float max)
    {
        float dist = Distance.dist(point, center);
        return dist / max;
    }
}
