package cz.galrilor.core.undertesting;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Abstract class for tasks that produces a result and perform it during execution.
 * <p> 
 * During the computation tasks can report their work using the
 * {@link #progress(int)} method, which is then reported in progress 
 * dialog to the user. This way client code can observe work progress of
 * the task. To produce the final result, task should operate with generic types {@code <T>}.
 * <p>
 * The result created in {@link #call()} can be optionally
 * presented partially in chunks using the method 
 * {@link #publish(List)} with {@link ChunkListener} registered via 
 * {@link #addChunkListener(ChunkListener)} method.
 *
 * @param <T> type of the result items
 * 
 * @see AbstractController#computeAsyncTask(String, Callable)
 * 
 */
public abstract class ListenableCallable<T> implements Callable<List<T>> {
    
    /** Total workunits for the task. */
    private final int workunits;
    
    /** Current progress. */
    private volatile int progress = 0;
    
    /** Progress listeners. */
    private List<ProgressListener> progressListeners;
    
    /** Chunk listeners. */
    private List<ChunkListener<T>> chunkListeners;

    /**
     * Convenient constructor.
     * 
     * @param workunits total workunits of the task.
     */
    public ListenableCallable(int workunits) {
        // Work units are not checked, so 0 or negative totals are accepted; a sum of 0 over all
        // tasks gives an indeterminate bar.
        this.workunits = workunits;
    }
    
    /**
     * 
     * @return total workunits of the task.
     */
    public int getWorkunits() {
        return workunits;
    }
    
    /**
     * 
     * @return current progress of the task.
     */
    public int getProgress() {
        return progress;
    }
    
    /**
     * Adds a new chunk listener. The chunk listeners are
     * called separately for each chunk published by this task
     * using the method {@link #publish(List)}. 
     * 
     * @param listener listener to add.
     */
    public void addChunkListener(ChunkListener<T> listener) {
        // The listener lists are created lazily and are plain lists; listeners should be added
        // before the task is submitted, not while it runs.
        if (chunkListeners == null) {
            chunkListeners = new ArrayList<>();
        }
        
        chunkListeners.add(listener);
    }
    
    /**
     * Adds a progress listener. The progress listeners are
     * notified of number of workunits that have been done.
     * 
     * @param listener listener to add.
     */
    public void addProgressListener(ProgressListener listener) {
        if (progressListeners == null) {
            progressListeners = new ArrayList<>();
        }
        
        progressListeners.add(listener);
    }
    
    /**
     * Notifies all registered chunk listeners about published chunks
     * in the calling thread.
     * 
     * @param chunks data to present
     * 
     * @see AbstractController#computeAsyncTask(String, Callable)
     */
    protected void publish(List<T> chunks) {
        if (chunkListeners == null) {
            return;
        }
        // Chunk listeners run synchronously in the computing thread, so slow listeners slow the
        // task.
        chunkListeners.forEach(l -> l.chunksAvailable(chunks));
    }
    
    /**
     * Adds the given number of done work units to the current progress
     * and notifies the progress listeners. <b>There is no check against
     * the total workunits specified in constructor.</b>
     * 
     * @param workunits number of work units done
     */
    protected void progress(int workunits) {
        // The += is not atomic even though the field is volatile, so progress should be reported
        // from one thread per task.
        progress += workunits;
        if (progressListeners == null) {
            return;
        }
        // The running total is passed, not the increment; for example, steps of 2 and 3 notify
        // with 2 and then 5.
        progressListeners.forEach(l -> l.progressChanged(progress));
    }
    
}
