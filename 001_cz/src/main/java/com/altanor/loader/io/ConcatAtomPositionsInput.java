/*
 * Presents several random-access position inputs as one run of snapshots, numbered across the
 * inputs in list order. The constructor maps the global number of each input's first snapshot to
 * that input's list position. A read finds the input by floor lookup and turns the global number
 * into a local one. A shared cursor advances after each read, so the no-argument read continues
 * where the last read stopped.
 */
package com.altanor.loader.io;

import com.altanor.structure.io.RandomAccessAtomPositionsInput;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.NavigableMap;
import java.util.TreeMap;

import javax.vecmath.Vector3f;

public class ConcatAtomPositionsInput implements RandomAccessAtomPositionsInput {
    private List<RandomAccessAtomPositionsInput> inputs;
    /**
     * For inputs with 5 and 3 snapshots this holds {0→0, 5→1}; an input with no snapshots shares
     * its key with the next input, which replaces it.
     */
    private NavigableMap<Integer, Integer> index = new TreeMap<>();
    private int snapshotCount;
    private int snapshot = 0;

    public ConcatAtomPositionsInput(List<RandomAccessAtomPositionsInput> inputs)
        throws IOException {
        this.inputs = new ArrayList<>(inputs);
        this.snapshotCount = 0;
        int idx = 0;
        for (RandomAccessAtomPositionsInput in: inputs) {
            index.put(snapshotCount, idx);
            snapshotCount += in.getSnapshotCount();
            ++idx;
        }
    }

    @Override
    public int getSnapshotCount() throws IOException {
        return snapshotCount;
    }

    @Override
    public List<Vector3f> readPositions(int snapshot) throws IOException {
        this.snapshot = snapshot;
        return readPositions();
    }

    @Override
    public List<List<Vector3f>> readPositions(int begin, int end) throws IOException {
        snapshot = begin;
        List<List<Vector3f>> snapshots = new ArrayList<>();
        for (int s = begin; s < end; ++s)
            snapshots.add(readPositions());
        return snapshots;
    }

    @Override
    public List<Vector3f> readPositions() throws IOException {
        // With {0→0, 5→1}, global snapshot 6 picks input 1 and reads its local snapshot 6 − 5 = 1.
        Map.Entry<Integer, Integer> idx = index.floorEntry(snapshot);
        RandomAccessAtomPositionsInput in = inputs.get(idx.getValue());
        return in.readPositions(snapshot++ - idx.getKey());
    }
}
