/*
 * Adds random access to the sequential XTC reader. The constructor reads every frame once through
 * the inherited readPositions and records the byte offset at which each frame begins. Reads by
 * snapshot number seek the shared stream to the stored offset and read from there.
 */
package com.altanor.loader.gromacs;

import com.altanor.loader.io.RandomAccess;
import com.altanor.loader.io.RandomAccessInputStream;
import com.altanor.structure.io.RandomAccessAtomPositionsInput;

import java.io.EOFException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.vecmath.Vector3f;

public class RandomAccessXTCInputStream extends XTCInputStream implements RandomAccessAtomPositionsInput {

    /**
     * The same stream that the superclass reads through, so a seek here sets where the next
     * inherited read begins.
     */
    private RandomAccess ra;
    private Map<Integer, Long> index;

    /**
     * If indexing fails or is interrupted, the stream is closed before the exception is rethrown.
     */
    public RandomAccessXTCInputStream(RandomAccessInputStream in) throws IOException, InterruptedException {
        super(in);
        ra = in;

        try {
            index = index();
        } catch (IOException | InterruptedException ex) {
            try {
                close();
            } catch (IOException ex2) {
                // ignore, the original exception is rethrown
            }
            throw ex;
        }
    }

    @Override
    public int getSnapshotCount() throws IOException {
        return index.size();
    }

    /**
     * snapshot must lie between 0 and getSnapshotCount() minus one, because the map has entries
     * only for those numbers.
     */
    @Override
    public List<Vector3f> readPositions(int snapshot) throws IOException {
        ra.seek(index.get(snapshot));
        return readPositions();
    }

    /**
     * begin is inclusive and end exclusive, and frames are read one after another from begin's
     * offset, so begin 0 and end 3 gives frames 0, 1 and 2.
     */
    @Override
    public List<List<Vector3f>> readPositions(int begin, int end) throws IOException {
        ra.seek(index.get(begin));
        List<List<Vector3f>> snapshots = new ArrayList<>(end - begin);
        for (int s = begin; s < end; s++) {
            snapshots.add(readPositions());
        }
        return snapshots;
    }

    /**
     * Unlike the TRR index, frame boundaries come from reading each frame in full, so building the
     * index takes a complete pass over all coordinates. Frame 0 is taken to start at offset 0, and
     * each later frame where the previous read stopped.
     */
    private Map<Integer, Long> index() throws IOException, InterruptedException {
        index = new HashMap<>();
        int snapshot = 0;
        long position = 0;
        try {
            while (true) {
                if (Thread.interrupted()) {
                    throw new InterruptedException();
                }
                readPositions();
                index.put(snapshot, position);
                snapshot++;
                position = ra.tell();
            }
        } catch (EOFException ex) {
            // end of stream reached
        }
        return index;
    }

}
