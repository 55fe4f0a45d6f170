/*
 * Runs DSSP secondary-structure computation for a structure on a background RequestProcessor and
 * returns a Future for the run. A synchronized map holds one pending future per structure, so
 * repeated requests while a run is queued or running get the same future. The run removes its own
 * map entry when it ends. A task listener then closes the progress handle and asks the
 * StructureController to refresh the structure once the window system is ready.
 */
package cz.galrilor.renderer.gui;

import com.altanor.structure.Structure;
import com.altanor.structure.algorithm.dssp2.DSSP2;
import com.altanor.structure.algorithm.dssp2.DSSPException;
import com.altanor.structure.controller.StructureController;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

import org.apache.commons.lang3.concurrent.ConcurrentUtils;
import org.netbeans.api.progress.ProgressHandle;
import org.netbeans.api.progress.ProgressHandleFactory;
import org.openide.util.Lookup;
import org.openide.util.RequestProcessor;
import org.openide.util.Task;
import org.openide.util.TaskListener;
import org.openide.windows.WindowManager;

public final class Functions {

    private static RequestProcessor rp;
    static {
        // A throughput of 1 runs one computation at a time, in request order; the true flag lets
        // the processor interrupt a cancelled task's thread.
        rp = new RequestProcessor("Renderer-Functions", 1, true);
    }
    private static RequestProcessor.Task task = null;
    /**
     * An entry is added just before scheduling and removed in the run's finally block, so a
     * structure appears here only while its computation is queued or running.
     */
    public static Map<Structure, Future<Void>> runningDSSP = Collections.synchronizedMap(new HashMap());

    public static Future<Void> computeSecondaryStructure(Structure structure, final int snapshot) {
        // A structure that has failed once gets an already-completed future, so DSSP is never
        // retried for it.
        if (structure.isSecondaryStructureFailed()) {
            return ConcurrentUtils.constantFuture((Void)null);
        }

        Future<Void> running = runningDSSP.get(structure);
        if (running != null) return running;

        final ProgressHandle ph = ProgressHandleFactory.createHandle(
                String.format("Computing secondary structures for %s...", structure.toString()));

        Runnable r = new Runnable() {
            @Override
            public void run() {
                ph.start();

                try {
                    // The false argument is passed straight through to DSSP2; its meaning lies in
                    // that class.
                    DSSP2.computeDSSP(structure, snapshot, false);
                } catch (DSSPException ex) {
                    // Marking the failure makes later calls return at once; the finally block
                    // still removes the map entry.
                    structure.setSecondaryStructureFailed(true);
                    return;
                } finally {
                    runningDSSP.remove(structure);
                }
            }
        };

        FutureTask<Void> future = new FutureTask<Void>(r, null);
        // Registering before the task is scheduled means a call that arrives after this point
        // finds and shares this future.
        runningDSSP.put(structure, future);
        task = rp.create(future);

        task.addTaskListener(new TaskListener() {
            @Override
            public void taskFinished(Task task) {
                final StructureController structureController = Lookup.getDefault().lookup(StructureController.class);
                WindowManager.getDefault().invokeWhenUIReady(new Runnable() {
                    @Override
                    public void run() {
                        structureController.updateStructure(structure, true);
                    }
                });

                ph.finish();
            }
        });

        task.schedule(0);
        return future;
    }
}
