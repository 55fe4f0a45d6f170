package com.altanor.loader.charmm;

import com.altanor.loader.io.RandomAccess;
import com.altanor.loader.io.RandomAccessInputStream;
import com.altanor.structure.io.RandomAccessAtomPositionsInput;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.vecmath.Vector3f;

/**
 * Random access reader for DCD trajectories.
 * <p/>
 * The header and the first snapshot are read as in the DCDInputStream.
 * During construction, the reader then goes through the whole stream and records each snapshot position.
 */
public class RandomAccessDCDInputStream extends DCDInputStream implements RandomAccessAtomPositionsInput {

    private RandomAccess ra;

    private Map<Integer, Long> index = new HashMap<>();

    public RandomAccessDCDInputStream(RandomAccessInputStream rais) throws IOException {
        super(rais);
        ra = rais;
        indexSnapshots();
    }

    private void indexSnapshots() throws IOException {
        long position = 0;
        // The first frame stores every atom: 3 axes of 4 bytes each plus 24 bytes of markers; for
        // example, 10 atoms give 144 bytes.
        int firstBlockSize = 24 + 3 * (header.atomCount) * Float.SIZE / 8;
        // Later frames leave out fixed atoms; for example, 10 atoms with 4 fixed give 144 - 48 =
        // 96 bytes.
        int otherBlockSize = firstBlockSize - 3 * header.namnf * Float.SIZE / 8;
        int extraBlockSize = 0;
        position += FIRST_BLOCK_SIZE + 8; // first block with its size markers
        // The title record is its two markers plus the count (12 bytes) and then 80 bytes per
        // line.
        position += 12 + header.ntitle * TITLE_SIZE; // title block
        position += 8 + 4; // atom count block
        if (header.namnf > 0) { // free atom indexes block
            int freeAtomCount = header.atomCount - header.namnf;
            position += 8 + freeAtomCount * 4;
        }
        ra.seek(position);
        if (header.hasExtraBlock) {
            // The extra block is assumed to be the same size in every frame, so it is measured
            // once.
            extraBlockSize += 8 + in.readInt(); // extra block with its size markers
        }
        ra.seek(position);
        // Reading one byte tests whether a frame begins at this offset.
        if (is.read() >= 0) {
            index.put(0, position);
        }
        int snapshot = 1;
        position += extraBlockSize + firstBlockSize;
        ra.seek(position);
        // A truncated final frame is still indexed if its first byte exists.
        while (is.read() >= 0) {
            index.put(snapshot++, position);
            position += extraBlockSize + otherBlockSize;
            ra.seek(position);
        }
    }

    @Override
    public int getSnapshotCount() {
        return index.size();
    }

    @Override
    public List<Vector3f> readPositions(int snapshot) throws IOException {
        // Setting step to the snapshot number makes readPositions return the cached frame 0 for
        // snapshot 0 and decode from the stream otherwise.
        ra.seek(index.get(snapshot));
        step = snapshot;
        return readPositions();
    }

    @Override
    public List<List<Vector3f>> readPositions(int begin, int end) throws IOException {
        List<List<Vector3f>> snapshots = new ArrayList<>();
        for (int s = begin; s < end; s++) {
            // the first snapshot is not read from the stream, so each snapshot is located separately
            snapshots.add(readPositions(s));
        }
        return snapshots;
    }

}
