package cz.galrilor.gui.measurement;

import com.altanor.log.Log;
import com.altanor.structure.Structure;
import com.altanor.structure.primary.Atom;

import cz.galrilor.controller.algorithm.measurement.MeasurementComputations;
import cz.galrilor.measurement.Measurement;
import cz.galrilor.measurement.MeasurementListener;
import cz.galrilor.measurement.MeasurementManager;
import cz.galrilor.measurement.MeasurementType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

import org.jfree.data.xy.XYDataset;
import org.netbeans.api.progress.ProgressHandle;
import org.netbeans.api.progress.ProgressHandleFactory;
import org.openide.util.Lookup;
import org.openide.util.RequestProcessor;
import org.openide.util.Task;
import org.openide.windows.WindowManager;

/**
 * Caches one graph dataset per measurement and computes missing ones in the background. It tells
 * listeners when the graph of the selected measurement changes.
 */
public class MeasurementGraphController implements MeasurementListener
{
    private Log log = new Log(MeasurementGraphController.class);
    private Measurement measurement;
    private Map<Measurement, XYDataset> datasets = new HashMap<>();
    private Map<Measurement, FutureTask<XYDataset>> pending = new HashMap<>();
    private Map<MeasurementType, Calculator> calculators = new HashMap<>();
    private List<MeasurementGraphListener> listeners = new ArrayList<>();

    /**
     * Runs on one thread. The third argument lets cancel interrupt that thread, and the
     * calculators poll Thread.interrupted to stop.
     */
    private RequestProcessor rp = new RequestProcessor("CA-Measurement Graph", 1, true);
    private RequestProcessor.Task task;

    public MeasurementGraphController()
    {
        calculators.put(MeasurementType.DISTANCE, new DistanceCalculator());
        calculators.put(MeasurementType.ANGLE, new AngleCalculator());
        calculators.put(MeasurementType.DIHEDRAL_ANGLE, new DihedralAngleCalculator());

        MeasurementManager mm = Lookup.getDefault().lookup(MeasurementManager.class);
        mm.addMeasurementListener(this);
    }
    
    /**
     * Gets selected measurement.
     * 
     * @return the selected measurement or {@code null} if no measurement is selected
     */
    public Measurement getMeasurement()
    {
        return measurement;
    }

    /**
     * Sets the selected measurement.
     * 
     * @param measurement measurement to be used, {@code null} to deselect
     */
    public void setMeasurement(Measurement measurement)
    {
        // Change is judged by the cached datasets, not by the measurements. Switching between two
        // measurements with equal cached datasets fires nothing; switching to one not yet
        // computed always fires.
        boolean changed = true;
        if (this.measurement != null && measurement != null) {
            XYDataset dataset = datasets.get(this.measurement);
            XYDataset otherDataset = datasets.get(measurement);
            if (dataset != null && Objects.equals(dataset, otherDataset))
                changed = false;
        } else if (this.measurement == null && measurement == null) {
            changed = false;
        }
        
        this.measurement = measurement;
        if (changed)
            fireMeasurementGraphChanged();
    }

    /**
     * Gets dataset of the selected measurement. If dataset for measurement does
     * not exist it will be computed in background.
     *
     * @return dataset of the selected measurement
     */
    public Future<XYDataset> getDataset()
    {
        if (measurement == null)
            throw new IllegalStateException("measurement is not set");
        
        XYDataset dataset = datasets.get(measurement);
        if (dataset != null)
            return CompletableFuture.completedFuture(dataset);

        // The snapshot count of the first atom's structure is the progress total; each calculator
        // reports i + 1 up to it.
        int snapshots = measurement.getAtom(0).getStructure().getSnapshotCount();

        // the measurement the dataset is computed for, even if the selection changes meanwhile
        final Measurement computed = measurement;

        // the task of this call, set once it is created
        final RequestProcessor.Task[] scheduled = new RequestProcessor.Task[1];

        final ProgressHandle ph = ProgressHandleFactory.createHandle("Computing measurement",
                () -> {
                    // Cancels the task scheduled by this call, not a later one.
                    return scheduled[0] != null ? scheduled[0].cancel() : false;
                });
        ph.start(snapshots);

        FutureTask<XYDataset> futureDataset = new FutureTask<>(() -> {
            // A type without a calculator fails here, and the failure ends in the logged
            // ExecutionException.
            Calculator c = calculators.get(computed.getType());
            return c.getDataset(computed, ph);
        });

        task = rp.create(futureDataset);
        scheduled[0] = task;
        pending.put(computed, futureDataset);
        task.addTaskListener((Task task) -> {
            // A task cancelled before it started never ran its future; cancelling the future
            // lets get() end instead of waiting. A finished future is not affected.
            futureDataset.cancel(false);
            // The result is cached and listeners are fired on the UI thread, not on the processor
            // thread.
            WindowManager.getDefault().invokeWhenUIReady(() -> {
                ph.finish();

                try {
                    XYDataset ds = futureDataset.get();
                    // cached only if the measurement was not changed or removed meanwhile
                    if (pending.remove(computed, futureDataset)) {
                        datasets.put(computed, ds);
                        fireMeasurementGraphChanged();
                    }
                } catch (CancellationException ex) {
                    // never ran
                } catch (ExecutionException ex) {
                    Throwable cause = ex.getCause();

                    // Interruption from cancelling is expected and stays silent. In either case
                    // nothing is cached, so the next call computes again.
                    if (!(cause instanceof InterruptedException)) {
                        log.error(cause);
                    }

                } catch (InterruptedException ex) {
                    // nevermind
                }
            });

        });
        task.schedule(0);
        // Not done on return. Once the dataset is cached, listeners are fired, and a later call
        // gets a completed future from the cache.
        return futureDataset;
    }

    public void addMeasurementGraphListener(MeasurementGraphListener l)
    {
        listeners.add(l);
    }

    public void removeMeasurementGraphListener(MeasurementGraphListener l)
    {
        listeners.remove(l);
    }

    private void fireMeasurementGraphChanged()
    {
        // Listeners receive the current selection, which may differ from the measurement just
        // computed.
        for (MeasurementGraphListener l : listeners)
            l.measurementGraphChanged(measurement);
    }

    @Override
    public void measurementAdded(Measurement measurement)
    {
        // nothing to do
    }

    @Override
    public void measurementRemoved(Measurement measurement)
    {
        // Removing the selected measurement deselects it, and that fires a change.
        datasets.remove(measurement);
        pending.remove(measurement);

        if (measurement.equals(this.measurement)) {
            setMeasurement(null);
        }
    }

    @Override
    public void measurementChanged(Measurement measurement)
    {
        // The cached values are stale now; dropping them makes the next getDataset recompute.
        datasets.remove(measurement);
        pending.remove(measurement);

        if (measurement.equals(this.measurement)) {
            fireMeasurementGraphChanged();
        }
    }

    @Override
    public void measurementSelectionChanged(Measurement measurement, boolean selected)
    {
        // nothing to do
    }

    private interface Calculator
    {
        /**
         * Creates graph dataset for given measurement and commands progress
         * handle to display progress.
         *
         * @param measurement measurement to compute the dataset for
         * @param ph progress handle to commands
         * @throws InterruptedException
         */
        XYDataset getDataset(Measurement measurement, ProgressHandle ph) throws InterruptedException;
    }

    /**
     * Specifies distance measurement graph dataset computation.
     */
    private static class DistanceCalculator implements Calculator
    {
        public XYDataset getDataset(Measurement measurement, ProgressHandle ph) throws InterruptedException
        {
            Atom a1 = measurement.getAtom(0);
            Atom a2 = measurement.getAtom(1);

            Structure s = a1.getStructure();
            double[] distance = new double[s.getSnapshotCount()];

            for (int i = 0; i < s.getSnapshotCount(); i++) {
                // Checked once per snapshot, so a cancel stops the loop before the next snapshot.
                if (Thread.interrupted())
                    throw new InterruptedException();

                distance[i] = MeasurementComputations.distance(a1.getPosition(i), a2.getPosition(i));
                ph.progress(i + 1);
            }

            return new MeasurementDataset(distance);
        }
    }

    /**
     * Specifies angle measurement graph dataset computation.
     */
    private static class AngleCalculator implements Calculator
    {
        public XYDataset getDataset(Measurement measurement, ProgressHandle ph) throws InterruptedException
        {
            Atom a1 = measurement.getAtom(0);
            Atom a2 = measurement.getAtom(1);
            Atom a3 = measurement.getAtom(2);

            Structure s = a1.getStructure();
            double[] angle = new double[s.getSnapshotCount()];

            for (int i = 0; i < s.getSnapshotCount(); i++) {
                if (Thread.interrupted())
                    throw new InterruptedException();

                // Converted to degrees to match the "[°]" axis labels of the graph.
                angle[i] = Math.toDegrees(MeasurementComputations.angle(a1.getPosition(i), a2.getPosition(i), a3.getPosition(i)));
                ph.progress(i + 1);
            }

            return new MeasurementDataset(angle);
        }
    }

    /**
     * Specifies dihedral angle measurement graph dataset computation.
     */
    private static class DihedralAngleCalculator implements Calculator
    {
        public XYDataset getDataset(Measurement measurement, ProgressHandle ph) throws InterruptedException
        {
            Atom a1 = measurement.getAtom(0);
            Atom a2 = measurement.getAtom(1);
            Atom a3 = measurement.getAtom(2);
            Atom a4 = measurement.getAtom(3);

            Structure s = a1.getStructure();
            double[] dihedral = new double[s.getSnapshotCount()];

            for (int i = 0; i < s.getSnapshotCount(); i++) {
                if (Thread.interrupted())
                    throw new InterruptedException();

                dihedral[i] = Math.toDegrees(MeasurementComputations.dihedralAngle(a1.getPosition(i),
                        a2.getPosition(i), a3.getPosition(i), a4.getPosition(i)));
                ph.progress(i + 1);
            }

            return new MeasurementDataset(dihedral);
        }
    }
}
