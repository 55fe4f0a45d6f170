/*
 * Computes per-atom B-factors from how much each atom's position fluctuates over all snapshots of
 * a structure. The work runs on a single-thread background RequestProcessor, with one cached
 * Promise per structure. getBFactors starts the computation or reuses it. getMinBFactor and
 * getMaxBFactor work only once hasBFactors reports that the promise finished without failing or
 * being cancelled. resetBFactors removes the entry and cancels a running one. Results are written
 * into per-structure maps by the worker thread at the end of computeBFactors.
 */
package com.altanor.structure.algorithm;

import com.altanor.core.utilities.PromiseUtils;
import com.altanor.structure.Structure;
import com.altanor.structure.primary.Atom;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import javax.vecmath.Vector3f;

import net.tascalate.concurrent.CompletableTask;
import net.tascalate.concurrent.Promise;

import org.netbeans.api.progress.ProgressHandle;
import org.netbeans.api.progress.ProgressHandleFactory;
import org.openide.util.RequestProcessor;

public class BFactorManager {

    private Map<Structure, Float> maxBFactors = new HashMap<>();
    private Map<Structure, Float> minBFactors = new HashMap<>();

    private Map<Structure, Map<Atom, Float>> atomBFactors = new HashMap<>();

    /**
     * One thread, created with interruption enabled, so cancel(true) interrupts the worker and
     * computeBFactors' Thread.interrupted checks can stop it.
     */
    private RequestProcessor rp = new RequestProcessor("CA-BFactors", 1, true);

    /**
     * Having an entry here means a computation was started for that structure, whatever its
     * outcome.
     */
    private Map<Structure, Promise<Map<Atom, Float>>> computations = new HashMap<>();

    public Promise<Map<Atom, Float>> getBFactors(final Structure structure) {
        // A repeat call returns the stored promise even if it failed or was cancelled, until
        // resetBFactors removes it.
        if (computations.containsKey(structure)) {
            return computations.get(structure);
        }

        // The cancel action looks up the promise in computations, which is filled below before
        // start, so cancelling from the progress UI cancels the same task.
        final ProgressHandle ph = ProgressHandleFactory.createHandle("Calculating atomic B-factors",
                () -> computations.get(structure).cancel(true));

        final Promise<Map<Atom, Float>> bFactors = CompletableTask.supplyAsync(() -> {
            try {
                computeBFactors(structure, ph);
                // Returns whatever map is stored for the structure; if the loop stopped early,
                // that is an earlier result or null.
                return atomBFactors.get(structure);
            } finally {
                // Placed in finally so the progress indicator closes after success, early return
                // or exception.
                ph.finish();
            }
        }, rp);

        ph.start();
        computations.put(structure, bFactors);

        return bFactors;
    }

    public float getMinBFactor(Structure structure) {
        return getMinMaxBFactor(structure, minBFactors);
    }

    public float getMaxBFactor(Structure structure) {
        return getMinMaxBFactor(structure, maxBFactors);
    }
    
    /**
     * Throws unless the promise is done and neither cancelled nor failed; the value comes from the
     * given min or max map.
     */
    private float getMinMaxBFactor(Structure structure, Map<Structure, Float> bFactors) {
        if (!hasBFactors(structure)) {
            throw new IllegalStateException("B-factors not computed yet");
        }
        return bFactors.get(structure);
    }
    
    public boolean hasBFactors(Structure structure) {
        Promise<?> p = computations.get(structure);
        return (p != null && p.isDone() && !PromiseUtils.cancelledOrFailed(p));
    }

    /**
     * Removing the entry makes the next getBFactors start a new computation; the stored maps and
     * min/max values are not cleared.
     */
    public void resetBFactors(Structure structure) {
        Promise<?> p = computations.remove(structure);
        if (p != null && !p.isDone()) {
            p.cancel(true);
        }
    }

    /**
     * Runs in two passes over the snapshots, hence 2 × snapshotCount progress steps. The first
     * pass averages each atom's position, and the second sums its squared distance from that mean.
     * The result is B = 8π²/3 × the mean squared displacement. For example, positions (0,0,0) and
     * (2,0,0) have mean (1,0,0) and squared deviations 1 and 1, giving an average of 1 and B ≈
     * 26.3.
     */
    private void computeBFactors(final Structure structure, ProgressHandle ph) {
        ph.switchToDeterminate(2 * structure.getSnapshotCount());
        // summmation coordinates
        Vector3f[] meanPositions = Stream.generate(Vector3f::new).limit(structure.getAtomCount()).toArray(Vector3f[]::new);
        // computing all coordinate sums for all atoms
        for (int s = 0; s < structure.getSnapshotCount(); s++) {
            // Thread.interrupted also clears the flag. Returning here leaves the previously stored
            // results untouched.
            if (Thread.interrupted()) {
                return; // canceled concurrent task
            }

            List<Vector3f> ap = structure.getSnapshot(s);
            // loop over all atoms
            for (int i = 0; i < ap.size(); i++) {
                // Element i of each snapshot list is summed into slot i, so snapshot order must
                // match the atom ids used as indices below.
                meanPositions[i].add(ap.get(i));
            }

            ph.progress(s + 1);
        }
        // normalizing the summed coordinates
        float invSnapshotCount = 1f / structure.getSnapshotCount();
        for (Vector3f map : meanPositions) {
            map.scale(invSnapshotCount);
        }

        // computing square sum of differences to the mean position
        float[] factors = new float[structure.getAtomCount()];
        Arrays.fill(factors, 0.0f);
        // One vector is reused for every difference rather than allocating one per atom.
        Vector3f d = new Vector3f();
        for (int s = 0; s < structure.getSnapshotCount(); s++) {
            if (Thread.interrupted()) {
                return; // canceled concurrent task
            }

            List<Vector3f> snapshot = structure.getSnapshot(s);
            for (int i = 0; i < structure.getAtomCount(); i++) {
                d.sub(snapshot.get(i), meanPositions[i]);
                factors[i] += d.dot(d);
            }

            ph.progress(structure.getSnapshotCount() + s + 1);
        }
        // normalizing the square sums
        for (int i = 0; i < factors.length; i++) {
            factors[i] *= invSnapshotCount;
            factors[i] = (float) (8 * Math.PI * Math.PI * factors[i] / 3);
        }

        // associating the B-factors with the atoms
        Map<Atom, Float> atomFactors = new HashMap<>();
        for (Atom a : structure.getAtoms()) {
            // The atom id selects its slot in factors, so ids must lie in 0 to getAtomCount() - 1.
            atomFactors.put(a, factors[a.getId()]);
        }

        // Min and max consider only atoms in amino-acid residues. If there are none, max stays 0
        // and min stays Float.MAX_VALUE.
        float maxFactor = 0.0f;
        float minFactor = Float.MAX_VALUE;

        for (Map.Entry<Atom,Float> af : atomFactors.entrySet()) {
            if (!af.getKey().getResidue().isAminoAcid()) {
                continue;
            }
            float f = af.getValue();
            if (f > maxFactor) {
                maxFactor = f;
            }
            if (f < minFactor) {
                minFactor = f;
            }
        }

        // Results are published only after both passes complete, so an interrupted run never
        // stores partial values.
        this.atomBFactors.put(structure, atomFactors);
        this.maxBFactors.put(structure, maxFactor);
        this.minBFactors.put(structure, minFactor);
    }
}
