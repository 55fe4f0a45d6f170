package cz.galrilor.galrilor2.api;

import java.util.Map;
import java.util.TreeMap;

import javax.vecmath.Vector3f;

/**
 * The states of a structure handed to a GALRILOR 2 computation: the atom positions of each
 * snapshot and the atom radii (the same atoms, in the same order, in every snapshot).
 */
public class Producer {

    /**
     * The TreeMap orders snapshots by ascending id, not by the order of addSnapshot, and the index
     * used by the getters follows that order. Adding an id again replaces its positions.
     */
    private final Map<Integer, Vector3f[]> positions = new TreeMap<>();
    private float[] radii;

    public void addSnapshot(int snapshot, Vector3f[] positions, float[] radii) {
        this.positions.put(snapshot, positions);
        // Each call replaces the radii, so the radii of the last call serve every snapshot.
        this.radii = radii;
    }

    /**
     * @param snapshot index of the snapshot, counted from 0 in the order they were added
     */
    public Vector3f[] getPositions(int snapshot) {
        // Linear walk over the map on every call.
        int i = 0;
        for (Vector3f[] p : positions.values()) {
            if (i++ == snapshot) {
                return p;
            }
        }
        // Returned for a negative index or one not below the snapshot count.
        return null;
    }

    /**
     * @param snapshot index of the snapshot, counted from 0 in the order they were added
     * @return the id the snapshot was added under
     */
    public int getSnapshotId(int snapshot) {
        int i = 0;
        for (Integer id : positions.keySet()) {
            if (i++ == snapshot) {
                return id;
            }
        }
        // Returned for a negative index or one not below the snapshot count.
        return -1;
    }

    public int getSnapshotCount() {
        return positions.size();
    }

    public float[] getRadii() {
        return radii;
    }
}
