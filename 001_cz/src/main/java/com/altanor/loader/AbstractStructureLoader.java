/*
 * Runs the subclass's structure loading on a single-thread request processor and reports the
 * results to registered listeners. loadStructure wraps loadStructureImpl in a FutureTask and
 * records its task so cancel() can stop the latest load. A task listener fires a loaded or failed
 * event when the task ends, and loadStructureSync blocks on the same future.
 */
package com.altanor.loader;

import com.altanor.loader.exception.StructureLoaderException;
import com.altanor.log.Log;
import com.altanor.structure.Structure;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

import org.openide.util.RequestProcessor;
import org.openide.util.Task;

/**
 * Class containing common functionality for loading of structures.
 *
 */
public abstract class AbstractStructureLoader implements StructureLoader {

    protected final Log log = new Log(getClass().getName());

    /** Request processor running the loading tasks */
    protected RequestProcessor rp = new RequestProcessor("CA-Loader", 1, true);
    /** Current loading task. */
    protected RequestProcessor.Task task;
    /** Listeners */
    protected List<StructureLoaderListener> listeners = new ArrayList<>();
    
    @Override
    public boolean cancel() {
        // Returns false when nothing has been scheduled yet.
        if (task == null) {
            return false;
        }

        return task.cancel();
    }
    
    @Override
    public void addStructureLoaderListener(StructureLoaderListener l) {
        listeners.add(l);
    }

    @Override
    public void removeStructureLoaderListener(StructureLoaderListener l) {
        listeners.remove(l);
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public Future<List<Structure>> loadStructure(File file) {
        if (file == null) {
            throw new IllegalArgumentException("file is null");
        }

        Callable<List<Structure>> c = () -> loadStructureImpl(file);
        return submitLoadTask(c, file);
    }

    /** Implementation of {@link StructureLoader#loadStructure} */
    protected abstract List<Structure> loadStructureImpl(File file) throws StructureLoaderException, InterruptedException;

    /**
     * {@inheritDoc}
     */
    @Override
    public List<Structure> loadStructureSync(File file) throws StructureLoaderException {
        // Blocks until loading ends; interruption or a loader failure becomes
        // StructureLoaderException, and cancellation surfaces as the unchecked
        // CancellationException.
        try {
            return loadStructure(file).get();
        }
        catch (InterruptedException | ExecutionException ex) {
            throw new StructureLoaderException("Structure loading failed", ex);
        }
    }

    /** Loads structure file */
    protected Future<List<Structure>> submitLoadTask(Callable<List<Structure>> callable, File topology) {
        FutureTask<List<Structure>> future = new FutureTask<>(callable);
        // Replaces the shared task, so cancel() reaches only this newest load.
        task = rp.create(future);

        task.addTaskListener((Task t) -> {
            // A task cancelled before it ran never ran the future, so complete the future as cancelled.
            future.cancel(true);
            try {
                List<Structure> structures = future.get();
                // Success notifies listeners with the loaded file and every returned structure; a
                // cancelled or interrupted load notifies no one.
                fireStructureLoaded(StructureLoaderEvent.structuresLoaded(topology, structures));
            }
            catch (InterruptedException | CancellationException e) {
                //nothing
            }
            catch (ExecutionException ex) {
                // The cause is the exception thrown by loadStructureImpl.
                fireStructureLoadingFailed(StructureLoaderEvent.structureFailed(topology, ex.getCause()));
            }
        });

        task.schedule(0);
        return future;
    }

    /**
     * Listeners are called in the order they were registered, on the thread that fires the event.
     */
    protected void fireStructureLoaded(StructureLoaderEvent e) {
        for (StructureLoaderListener l : listeners) {
            l.structureLoaded(e);
        }
    }

    protected void fireStructureLoadingFailed(StructureLoaderEvent e) {
        for (StructureLoaderListener l : listeners) {
            l.structureLoadingFailed(e);
        }
    }

    /**
     * Any exception from close is swallowed, so cleanup never replaces an earlier error.
     */
    protected void closeQuietly(AutoCloseable closeable) {
        try {
            closeable.close();
        }
        catch (Exception e) {
            //nothing
        }
    }

}
