package com.altanor.structure.tertiary;

import java.util.List;

import javax.vecmath.Vector3f;

/**
 * Holds the positions of the atoms of a {@link Structure} for each frame snapshot.
 * The {@link Structure} refers to a position only by its internal index, so that a
 * single {@link Atom} can be used across all frame snapshots.
 */
public interface AtomPositions extends AutoCloseable {

	/**
	 * @param internalAtomIndex index of the {@link Atom} to refer to. This index refers to the
	 *                          position in the internal arrays, and not the serial number of
	 *                          the atom in the PDB file or the index of the atom in the current
	 *                          {@link Structure}.
	 * @return the {@link Vector3f} the holds the specified {@link Atom}'s coordinates.
	 */
	Vector3f getPosition(int internalAtomIndex, int snapshotIndex);


	/**
	 * @param internalAtomIndex index of the {@link Atom} whose position is replaced.
	 * @param newPosition the new coordinates.
	 */
	void setPosition(int internalAtomIndex, int snapshotIndex, Vector3f newPosition);

	/**
	 * @param snapshotIndex the index of the {@link Snapshot} to add the new position to.
	 * @param newPosition the coordinates of the new position.
	 */
	void addPosition(int snapshotIndex, Vector3f newPosition);

	/**
	 * @param internalAtomId removes the specified {@link Atom} from the array.
	 */
	void removePosition(int internalAtomId);

	/**
	 * @param internalAtomIds list of {@link Atom} IDs to remove from this array.
	 */
	void removePositions(List<Integer> internalAtomIds);

	/**
	 * @param snapshot the positions of the snapshot to add.
	 */
	void addSnapshot(List<Vector3f> snapshot);

	/**
	 * @param snapshotId removes the position frame snapshot with the specified index.
	 */
	void removeSnapshot(int snapshotId);

	/**
	 * @param snapshotId the index of the desired snapshot.
	 * @return the positions occupied by all occurring atoms in the specified {@link Snapshot}.
	 */
	List<Vector3f> getSnapshot(int snapshotId);

	/**
	 * @return the total number of {@link Snapshot}s held by this object.
	 */
	int getSnapshotCount();

	/**
	 * @return {@link Vector3f} containing the coordinates of the geometric center of
	 * the specified {@link Snapshot}.
	 */
	Vector3f getCenter(int snapshotId);

}
