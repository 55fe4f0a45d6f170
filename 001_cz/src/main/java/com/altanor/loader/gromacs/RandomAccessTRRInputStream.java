/*
 * Adds random access to the sequential TRR reader. The constructor walks the whole file once,
 * reading each frame header and seeking past the frame's data, and records the byte offset at
 * which every frame starts. Reads by snapshot number seek the shared stream to that offset and
 * then call the inherited sequential readPositions.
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

public class RandomAccessTRRInputStream extends TRRInputStream implements RandomAccessAtomPositionsInput {

    /**
     * The same stream that the superclass reads through, so a seek here sets where the next
     * inherited read begins.
     */
    private RandomAccess ra;
    private Map<Integer, Long> index;

    /**
     * If indexing fails or is interrupted, the stream is closed before the exception is rethrown.
     */
    public RandomAccessTRRInputStream(RandomAccessInputStream in) throws IOException, InterruptedException {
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
     * offset, so begin 2 and end 5 gives frames 2, 3 and 4.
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
     * Offsets count from the start of the stream: frame 0 sits at 0, and each later frame starts
     * where the seek past the previous frame ended. An EOFException from readHeader ends the walk.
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
                readHeader();
                // dataSize counts four-byte reals: 9 for each 3×3 block present and natoms×3,
                // computed as a long, for each per-atom block. With 100 atoms and only box and
                // positions present, that is 9 + 300 = 309 reals, or 1236 bytes.
                long dataSize = ((header.boxSize > 0) ? 9 : 0)
                        + ((header.virSize > 0) ? 9 : 0)
                        + ((header.presSize > 0) ? 9 : 0)
                        + ((header.xSize > 0) ? (header.natoms * 3L) : 0)
                        + ((header.vSize > 0) ? (header.natoms * 3L) : 0)
                        + ((header.fSize > 0) ? (header.natoms * 3L) : 0);
                long pos = ra.tell() + dataSize * 4L; // each real number is four bytes
                ra.seek(pos);
                // A frame is recorded only after its header has been read and the seek past its
                // data is done.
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
