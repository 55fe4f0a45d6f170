/*
 * Keeps every snapshot as its own in-memory list of positions, indexed first by snapshot and then
 * by internal atom index. The copy constructor reads each snapshot through the source's
 * getSnapshot and copies its vectors. All other methods then work directly on these lists, so
 * removing a position shifts every later atom down by one index.
 */
package com.altanor.structure.tertiary;

import java.util.ArrayList;
import java.util.List;

import javax.vecmath.Vector3f;

/**
 * Keeps the atom positions of all snapshots in memory.
 */
public class FastAtomPositions implements AtomPositions {
    private final List<List<Vector3f>> positions;

    public FastAtomPositions() {
        positions = new ArrayList<>();
    }

    @SuppressWarnings({"ForLoopReplaceableByForEach", "Anonymous2MethodRef"})
    public FastAtomPositions(AtomPositions atomPositions) {
        positions = new ArrayList<>(atomPositions.getSnapshotCount());
        for (int snapshot = 0; snapshot < atomPositions.getSnapshotCount(); snapshot++) {
            List<Vector3f> positionsSnapshot = new ArrayList<>();
            // Null positions are skipped, so each later atom moves down one index; if index 2 is
            // null, the source's index 3 becomes index 2 here.
            for (Vector3f pos: atomPositions.getSnapshot(snapshot)) {
                if (pos != null) {
                    // Each vector is copied, so changing a position here leaves the source's
                    // vectors unchanged.
                    positionsSnapshot.add(new Vector3f(pos));
                }
            }
            positions.add(positionsSnapshot);
        }
    }

    @Override
    public void setPosition(int internalAtomId, int snapshotId, Vector3f position) {
        positions.get(snapshotId).set(internalAtomId, position);
    }

    @Override
    public Vector3f getPosition(int internalAtomId, int snapshotId) {
        List<Vector3f> pos = positions.get(snapshotId);
        return pos.get(internalAtomId);
    }

    @Override
    public void addPosition(int snapshotId, Vector3f newPosition) {
        positions.get(snapshotId).add(newPosition);
    }

    /**
     * Removes the position from every snapshot that contains it.
     *
     * @param internalAtomid the index corresponding to the specified atom.
     */
    @Override
    public void removePosition(int internalAtomid) {
        for (List<Vector3f> pos : positions) {
            // Snapshots too short to hold this index are skipped rather than failing.
            if (internalAtomid < pos.size()) {
                pos.remove(internalAtomid);
            }
        }
    }

    @Override
    public void removeSnapshot(int index) {
        // An index out of range is ignored, with no exception.
        if (index >= 0 && index < positions.size()) positions.remove(index);
    }

    @Override
    public void removePositions(List<Integer> internalAtomIds) {
        // Removing from the end means earlier removals never shift indices still waiting. For an
        // ascending list [2, 5], index 5 goes first and then 2.
        for (int i = internalAtomIds.size() - 1; i >= 0; i--) {
            removePosition(internalAtomIds.get(i));
        }
    }

    @Override
    public void addSnapshot(List<Vector3f> snapshot) {
        positions.add(new ArrayList<>(snapshot));
    }

    @Override
    public List<Vector3f> getSnapshot(int snapshotId) {
        // Returns the stored list itself, so edits through it change this object.
        return positions.get(snapshotId);
    }

    @Override
    public int getSnapshotCount() {
        return positions.size();
    }

    @Override
    public Vector3f getCenter(int snapshotId) {
        // Sums are kept in double to limit float rounding; an empty snapshot gives 0/0, so each
        // coordinate is NaN.
        double x = 0;
        double y = 0;
        double z = 0;

        List<Vector3f> snapshot = getSnapshot(snapshotId);
        for (Vector3f v : snapshot) {
            x += v.x;
            y += v.y;
            z += v.z;
        }

        return new Vector3f((float) (x / snapshot.size()), (float) (y / snapshot.size()), (float) (z / snapshot.size()));
    }

    @Override
    public void close() {
        // Nothing to do
    }

}
