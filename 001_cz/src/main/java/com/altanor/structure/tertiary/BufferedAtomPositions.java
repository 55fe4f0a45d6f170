package com.altanor.structure.tertiary;

import com.altanor.core.collection.CompositeList;
import com.altanor.log.Log;
import com.altanor.structure.Structure;
import com.altanor.structure.exception.StructureInconsistenceException;
import com.altanor.structure.io.RandomAccessAtomPositionsInput;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.NavigableMap;
import java.util.Queue;
import java.util.SortedMap;
import java.util.TreeMap;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import javax.vecmath.Vector3f;

/**
 * Atom positions that are loaded on demand, either from a list of PDB snapshot
 * files or from a random access positions input. A background thread buffers
 * the snapshots following the most recently requested one.
 */
public class BufferedAtomPositions implements AtomPositions {
    /**
     * Upper bound on the number of snapshots the background thread keeps in the buffer; the cache
     * holds half this many.
     */
    public static final int BUFFER_SIZE = 32;

    public static boolean FORCED_USAGE = false;

    private Log log = new Log(BufferedAtomPositions.class);

    private List<File> snapshots = null;
    private int sparsity = 1;
    private Structure structure = null;

    @SuppressWarnings("FieldCanBeLocal")
    private int snapshotCount;

    private RandomAccessAtomPositionsInput positionsIn;

    /**
     * Atom positions extra in {@link this#extraPositions} will always have greater index than any atom
     * in the loaded snapshot. So, any raw atom index (say j) which is not less than {@code snapshot.size()}
     * should be accessed in {@link this#extraPositions} by {@code extraPositions.get(snapshotId).get(j - snapshot.size())}.
     */
    private Map<Integer, List<Vector3f>> extraPositions = new HashMap<>();

    /**
     * Accumulated size of all breaks (see {@link this#breaks}).
     */
    private int breaksSize = 0;

    /**
     * List of removed atoms indices in the current snapshot. Atom indices to the right of a break are
     * shifted by the offset associated with the break.
     */
    private NavigableMap<Integer, Integer> breaks = new TreeMap<>();

    private Map<Integer, Vector3f> centers = new HashMap<>();

    /**
     * Synchronized because the buffering thread writes it while callers read and trim it; views
     * from headMap/tailMap share the same lock.
     */
    private SortedMap<Integer, List<Vector3f>> buffer = Collections.synchronizedSortedMap(new TreeMap<>());
    private Buffering buffering = new Buffering();
    private Cache cache = new Cache();

    private static int nextThreadId = 0;

    public BufferedAtomPositions(List<File> snapshots, Structure structure) {
        this.snapshots = snapshots;
        this.structure = structure;
        startBufferingThread();
    }

    public BufferedAtomPositions(RandomAccessAtomPositionsInput positionsIn, Structure structure) throws IOException {
        this.positionsIn = positionsIn;
        this.snapshotCount = positionsIn.getSnapshotCount();
        this.structure = structure;
        startBufferingThread();
    }

    /**
     * Each thread gets a distinct name suffix. If the thread dies from an unchecked exception, a
     * new one is started in its place, so buffering keeps running.
     */
    private void startBufferingThread() {
        Thread t = new Thread(buffering, "CA-Buffering-Thread-" + (nextThreadId++));
        t.setUncaughtExceptionHandler((bt, ex) -> {
            log.warn("Unhandled exception when buffering structure " + structure.getName(), ex);
            startBufferingThread();
        });
        t.start();
    }

    @Override
    public Vector3f getPosition(int atomId, int snapshotId) {
        // Call this method first so that the buffering thread is alerted of the latest request
        List<Vector3f> positions = getSnapshotImpl(snapshotId);

        // Assume that we'll use breaks.
        int positionIdx = atomId;
        // The nearest break at or before the atom gives the total number of removed positions to
        // its left, e.g. breaks {3=2} maps atom 5 to raw index 7.
        Entry<Integer, Integer> prevBreak = breaks.floorEntry(positionIdx);
        if (prevBreak != null) {
            positionIdx += prevBreak.getValue();
        }
        // Indices past the loaded snapshot fall into the extra positions; if none were added for
        // this snapshot, the result is null.
        if (positionIdx >= positions.size()) {
            /*
             * Assume that positionIdx points to an extra atom position. These are
             * put after the loaded snapshot positions in order, so we subtract
             * the snapshot length to get the index into the extra positions.
             */
            if (extraPositions.containsKey(snapshotId)) {
                int extraAtomIndex = positionIdx - positions.size();
                return extraPositions.get(snapshotId).get(extraAtomIndex);
            } else {
                return null;
            }
        }

        // Entries in a loaded snapshot are not expected to be null.
        if (positions.get(positionIdx) == null) {
            // A position inside the loaded snapshot is never expected to be missing
            throw new IllegalStateException("Should not happen!!!");
        }

        return positions.get(positionIdx);
    }

    /**
     * Not supported; does nothing.
     */
    @Override
    public void setPosition(int atomId, int snapshotId, Vector3f position) {
    }

    /**
     * Extra positions belong to a single snapshot and are appended in order, so their raw indices
     * follow the loaded snapshot.
     */
    @Override
    public void addPosition(int snapshotId, Vector3f newPosition) {
        List<Vector3f> positions = extraPositions.get(snapshotId);
        if (positions == null) {
            positions = new ArrayList<>();
            extraPositions.put(snapshotId, positions);
        }
        positions.add(newPosition);
    }

    /**
     * @param atomId the index corresponding to the specified atom.
     */
    @Override
    public void removePosition(int atomId) {
        removePositions(Collections.singletonList(atomId));
    }

    @Override
    public void removePositions(List<Integer> atomIds) {
        // Size of the loaded snapshot of the current key frame (without breaks applied)
        int snapshotSize = this.getSnapshotImpl(structure.getCurrentKeyFrameSafe()).size();

        // Works on a sorted copy, so the caller's list is left as it is and IDs are handled left
        // to right.
        atomIds = new ArrayList<>(atomIds);
        Collections.sort(atomIds);
        for (int i = 0; i < atomIds.size(); i++) {
            // Atoms are sorted so that we account for shifting by repeatedly substracting
            int atomId = atomIds.get(i) - i;
            // The atom's raw index minus the snapshot size; a non-negative value means the atom
            // lies among the extra positions.
            int positionIdx = atomId + breaksSize - snapshotSize;
            // A value of exactly 0 is the first extra position.
            if (positionIdx >= 0) {
                /*
                 * Atom removes part of the extra positions list so subract appropiately (see
                 * getPosition() for details)
                 */
                for (List<Vector3f> positions : extraPositions.values()) {
                    // Removes the entry from every snapshot's extra list, since all snapshots
                    // share one atom indexing.
                    positions.remove(positionIdx);
                }
            } else {
                // Breaks at or after the atom; every one of them has to shift left by one and gain
                // one in offset.
                NavigableMap<Integer, Integer> nextBreaks = breaks.tailMap(atomId, true);
                if (!nextBreaks.isEmpty()) {
                    int next = nextBreaks.firstKey();
                    // The atom lies strictly before the next break and not next to it, so a new
                    // break starts here with the offset to its left plus one.
                    if (atomId < next - 1) {
                        // added a new element between two consecutive breaks => increase the value of the breaks between the element and the nextBreak

                        Entry<Integer, Integer> before = breaks.floorEntry(atomId);
                        int offset = 1; // atoms are sorted and we increase offsets as we go so we always add 1
                        //  (the offset depends on the number of elements already removed)
                        if (before != null) {
                            offset += before.getValue(); // keep offset from break to the left
                        }

                        // This new key is inside the tail view, so the view is narrowed to begin
                        // at the old next key; the new break is left out of the shift.
                        breaks.put(atomId, offset);
                        nextBreaks = breaks.tailMap(next, true);
                    } else if (atomId == next) {
                        // added to an existing break case

                        // check if there are several consecutive elements added.
                        Integer nextnextOffset = breaks.get(next + 1);
                        // A break directly after this one would, once shifted, merge into it, so
                        // the two are joined into a single break.
                        if (nextnextOffset != null) {
                            // if we can continue the current break, shift the offset from the following break to our current one

                            breaks.replace(atomId, nextnextOffset + 1);

                            // delete old break
                            breaks.remove(next + 1);

                            // update list following starting from the new next element
                            nextBreaks = breaks.tailMap(next + 2, true);
                        } else {
                            // create a new element in current break (i.e. increase its value so that references to the following element are correctly displaced)
                            int nextOffset = breaks.get(next);
                            breaks.replace(atomId, nextOffset + 1);
                            nextBreaks = breaks.tailMap(next + 1, true);
                        }
                    }
                    // else atomId > next i.e. added new element that is more to the right than the following break => don't need to do anything
                    // except updating the value of each following break because they are offset by the newly added element.

                    // Update each element in the list following the added element
                    // (as they are now offset by 1 because of the added element we need to increase their value)
                    // (we separate this in two stages to avoid side-effects)
                    Map<Integer, Integer> shiftedBreaks = new TreeMap<>();
                    // Copied into a separate map before writing, because changing keys in place
                    // would move entries within the live view being iterated.
                    for (Entry<Integer, Integer> b : nextBreaks.entrySet()) {
                        shiftedBreaks.put(b.getKey() - 1, b.getValue() + 1);
                    }
                    nextBreaks.clear();
                    breaks.putAll(shiftedBreaks);
                } else {
                    // With no break to the right, a new break is added at this index. Its offset
                    // is the cumulative offset of the break to the left, plus one.
                    Entry<Integer, Integer> before = breaks.floorEntry(atomId);
                    int offset = 1;
                    if (before != null) {
                        offset += before.getValue();
                    }
                    breaks.put(atomId, offset);
                }
                breaksSize++;
            }
        }
        // Removal changes every index and every center, so cached centers and loaded snapshots are
        // discarded.
        centers.clear();
        reset();
    }

    @Override
    public void addSnapshot(List<Vector3f> snapshot) {
        // Not supported
    }

    /**
     * Not supported; does nothing.
     *
     * @param snapshotId the index of the position frame snapshot.
     */
    @Override
    public void removeSnapshot(int snapshotId) {
    }

    @Override
    public List<Vector3f> getSnapshot(int snapshotId) {
        List<Vector3f> snapshot = getSnapshotImpl(snapshotId);
        if (!breaks.isEmpty()) {
            // Copies the raw snapshot and skips the removed runs. Each break value is cumulative,
            // so the size of a run is the value minus the previous value.
            List<Vector3f> positions = new ArrayList<>(snapshot.size() - breaksSize);
            int i = 0;
            int removed = 0;
            for (Entry<Integer, Integer> b : breaks.entrySet()) {
                // The break key is in shifted indices; adding the positions already removed turns
                // it into a raw index.
                int gap = b.getKey() + removed;
                for (; i < gap; i++) {
                    positions.add(snapshot.get(i));
                }
                i += b.getValue() - removed;
                removed = b.getValue();
            }
            for (; i < snapshot.size(); i++) {
                positions.add(snapshot.get(i));
            }
            snapshot = positions;
        }

        List<Vector3f> extra = extraPositions.get(snapshotId);
        if (extra != null) {
            // Extra positions are appended as a view after the filtered snapshot.
            return new CompositeList<>(snapshot, extra);
        } else {
            return snapshot;
        }
    }

    /**
     * Synchronized so that trimming, cache updates and restarts from different callers do not
     * interleave.
     */
    private synchronized List<Vector3f> getSnapshotImpl(int snapshotId) {
        // Expire stale buffered values
        Map<Integer, List<Vector3f>> old = buffer.headMap(snapshotId);
        if (!old.isEmpty()) {
            old.clear();
            buffering.resume();
        }

        List<Vector3f> positions = cache.get(snapshotId);
        if (positions != null) {
            // Simple short out if requested snapshot is cached
            return positions;
        }

        // Otherwise, get the buffered snapshot
        positions = buffer.get(snapshotId);

        // If the snapshot is not buffered, restart the buffer at the requested snapshot.
        if (positions == null) {
            // Read synchronously, and buffering then restarts right after this snapshot.
            positions = restart(snapshotId);
        }

        // Update cache
        cache.put(snapshotId, positions);

        return positions;
    }

    /**
     * Called by {@link #getSnapshotImpl(int)} when the requested snapshot has not
     * yet been buffered.
     *
     * @param snapshot the snapshot to restart the buffer at.
     * @return the specified snapshot, loaded synchronously.
     */
    private List<Vector3f> restart(int snapshot) {
        // First, cancel any currently running buffer updates.
        buffering.stop();

        // Expire stale buffered snapshots (we don't have to check if buffer is modified because we stopped buffering previously)
        buffer.headMap(snapshot).clear();
        // Keeps only the window [snapshot, snapshot + BUFFER_SIZE) so that it matches the buffer's
        // size limit.
        buffer.tailMap(snapshot + BUFFER_SIZE).clear();

        List<Vector3f> positions;
        try {
            positions = readPositions(snapshot);
            buffer.put(snapshot, positions);
        } catch (IOException ex) {
            throw new RuntimeException(ex);
        }

        // Restart the buffer in the background
        int nextSnapshot = (snapshot + 1) % getSnapshotCount();
        buffering.start(nextSnapshot);

        return positions;
    }

    private List<Vector3f> readPositions(int snapshot) throws IOException {
        /*
         * Read from the positions input if there is one, otherwise from the PDB files.
         */
        if (positionsIn == null) {
            return reloadPositionsFromPDB(snapshot);
        } else {
            return positionsIn.readPositions(snapshot);
        }
    }

    @Override
    public int getSnapshotCount() {
        int count;
        if (positionsIn != null) {
            count = snapshotCount;
        } else {
            count = snapshots.size();
        }
        return count;
    }

    /**
     * Invalidates buffered snapshots.
     */
    public synchronized void reset() {
        // Stops the thread first, so that it cannot put a stale snapshot back after the clear.
        buffering.stop();

        buffer.clear();
        cache.clear();
    }


    @Override
    public Vector3f getCenter(int snapshotId) {
        // Computed once per snapshot, from positions with breaks applied and extra positions
        // included; cleared when positions are removed. An empty snapshot divides by zero and
        // gives NaN.
        if (!centers.containsKey(snapshotId)) {
            Vector3f center = new Vector3f();
            List<Vector3f> snapshot = getSnapshot(snapshotId);
            for (Vector3f v : snapshot) {
                center.x += v.x;
                center.y += v.y;
                center.z += v.z;
            }
            center.scale(1f / snapshot.size());
            centers.put(snapshotId, center);
        }
        return centers.get(snapshotId);
    }

    public void checkSequence() throws StructureInconsistenceException {
        if (positionsIn != null) {
            return;
        }

        //check consistency
        for (int i = 0; i < Math.min(snapshots.size(), 10); i++) {
            File file = snapshots.get(i);
            int counter = 0;
            try (BufferedReader br = new BufferedReader(new FileReader(file))) {
                String pdbLine;
                while ((pdbLine = br.readLine()) != null) {
                    if (pdbLine.startsWith("HEADER")) {
                        continue;
                    }
                    if (pdbLine.startsWith("ATOM") ||
                            pdbLine.startsWith("HETATM")) {
                        // Columns 7-11 of a PDB ATOM/HETATM record hold the atom serial number.
                        int serialNumber = Integer.valueOf(pdbLine.substring(6, 11).trim());
                        if (structure.getAtomBySerialNumber(serialNumber) != null) {
                            counter++;
                        }
                    }
                }
                if (counter != structure.getAtomCount()) {
                    throw new StructureInconsistenceException();
                }
            } catch (IOException ex) {
                log.error(ex);
            }
        }
    }


    /**
     * Reads the positions of all atoms contained in the specified snapshot's
     * associated PDB file.
     *
     * @return A list of all atom positions in this snapshot.
     * @throws IOException if an I/O exception occurs
     */
    private List<Vector3f> reloadPositionsFromPDB(int snapshot) throws IOException {
        File sourceFile = snapshots.get(snapshot);
        // Actually reload the positions.
        try (BufferedReader br = new BufferedReader(new FileReader(sourceFile))) {
            List<Vector3f> positions = new ArrayList<>(structure.getAtomCount());
            String pdbLine;
            while ((pdbLine = br.readLine()) != null) {
                if (pdbLine.startsWith("ATOM") ||
                        pdbLine.startsWith("HETATM")) {
                    // Columns 31-54 hold the x, y and z coordinates, eight characters each, as set
                    // by the PDB fixed-column format.
                    positions.add(new Vector3f(
                            Float.parseFloat(pdbLine.substring(30, 38).trim()),
                            Float.parseFloat(pdbLine.substring(38, 46).trim()),
                            Float.parseFloat(pdbLine.substring(46, 54).trim())
                    ));
                }
            }
            return positions;
        } catch (IOException ex) {
            log.error("Failed to load atom positions from PDB " + sourceFile.getPath(), ex);
            throw ex;
        }
    }

    public void setSparsity(@SuppressWarnings("UnusedParameters") int sparsity) {
        // The argument is ignored.
        this.sparsity = 1; // Sparsity is disabled, it always stays 1
    }

    public int getSparsity() {
        return sparsity;
    }

    @Override
    public void close() {
        buffering.kill();
    }

    private class Buffering implements Runnable {
        Lock lock = new ReentrantLock();
        Condition started = lock.newCondition();
        Condition stopped = lock.newCondition();

        int nextSnapshot;
        boolean alive = true;
        boolean run = true;
        Thread thread;

        void start(int snapshot) {
            nextSnapshot = snapshot;
            resume();
        }

        void resume() {
            lock.lock();
            try {
                run = true;
                started.signal();
            } finally {
                lock.unlock();
            }

        }

        /**
         * Blocks until the thread confirms it is idle, so the caller can then change the buffer
         * without a concurrent write. An interrupt during the wait does not end it; the interrupt
         * flag is restored afterwards.
         */
        void stop() {
            lock.lock();
            try {
                if (!run) {
                    return;
                }
                run = false;

                // Wait for thread to actually stop
                boolean waited = false;
                boolean interrupted = false;
                while (!waited) {
                    try {
                        stopped.await();
                        waited = true;
                    } catch (InterruptedException ex) {
                        interrupted = true;
                    }
                }
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
            } finally {
                lock.unlock();
            }
        }

        void kill() {
            alive = false;
            if (thread != null) {
                thread.interrupt();
            }
        }

        @Override
        public void run() {
            thread = Thread.currentThread();
            while (alive) {
                try {
                    lock.lock();
                    try {
                        // Signals stopped before every wait, so a stop() caller blocked on the
                        // condition wakes up once the thread is idle.
                        while (!run) {
                            stopped.signal();
                            started.await();
                        }
                    } finally {
                        lock.unlock();
                    }

                    int snapshots = getSnapshotCount();
                    // Pauses when the buffer is full or holds every snapshot, until
                    // getSnapshotImpl frees space and calls resume().
                    if (buffer.size() == BUFFER_SIZE || buffer.size() == snapshots) {
                        run = false;
                    } else {
                        // Skip snapshots that are already buffered
                        if (buffer.containsKey(nextSnapshot)) {
                            // Advances modulo the snapshot count, so buffering wraps around to
                            // snapshot 0.
                            nextSnapshot = ++nextSnapshot % snapshots;
                            continue;
                        }
                        try {
                            List<Vector3f> positions = readPositions(nextSnapshot);
                            buffer.put(nextSnapshot, positions);
                            nextSnapshot = ++nextSnapshot % snapshots;
                        } catch (IOException ex) {
                            // Log and pause until buffering is resumed
                            log.error(ex);
                            run = false;
                        } catch (RuntimeException ex) {
                            // Log and pause until buffering is resumed
                            log.warn("Failed to buffer snapshot of structure " + structure.getName(), ex);
                            run = false;
                        }
                    }

                } catch (InterruptedException e) {
                    // Ignore
                }
            }
        }
    }

    /**
     * LRU cache to avoid re-fetching snapshots that recently moved out of the
     * buffer.
     */
    private static class Cache {
        Queue<Integer> queue = new LinkedList<>();
        Map<Integer, List<Vector3f>> snapshots = new HashMap<>(BUFFER_SIZE / 2);

        List<Vector3f> get(int snapshot) {
            // A hit moves the snapshot to the back of the queue, making it the most recently used.
            if (queue.remove(snapshot)) {
                queue.add(snapshot);
            }
            return snapshots.get(snapshot);
        }


        void put(int snapshot, List<Vector3f> positions) {
            // At BUFFER_SIZE / 2 entries, the least recently used one at the head is evicted.
            if (queue.size() == BUFFER_SIZE / 2) {
                int old = queue.remove();
                snapshots.remove(old);
            }

            queue.add(snapshot);
            snapshots.put(snapshot, positions);
        }

        void clear() {
            queue.clear();
            snapshots.clear();
        }
    }

}
