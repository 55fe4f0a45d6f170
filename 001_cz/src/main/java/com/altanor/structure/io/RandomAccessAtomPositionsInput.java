/*
 * Adds indexed access to the sequential atom-position reader: a snapshot count, the positions of
 * one snapshot by index, and a list of position lists chosen by offset and count.
 */
package com.altanor.structure.io;

import java.io.IOException;
import java.util.List;

import javax.vecmath.Vector3f;

public interface RandomAccessAtomPositionsInput extends AtomPositionsInput {

    public int getSnapshotCount() throws IOException;

    public List<Vector3f> readPositions(int snapshot) throws IOException;

    public List<List<Vector3f>> readPositions(int offset, int count) throws IOException;

}
