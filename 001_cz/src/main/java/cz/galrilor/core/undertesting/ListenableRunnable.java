package cz.galrilor.core.undertesting;

import java.util.Collections;
import java.util.List;

/**
 * Convenient class for listenable modification jobs.
 * 
 *
 */
public abstract class ListenableRunnable extends ListenableCallable<Void> {

    /**
     * Convenient constructor.
     *
     * @param workunits total workunits of the task.
     */
    public ListenableRunnable(int workunits) {
        super(workunits);
    }

    @Override
    public List<Void> call() throws Exception {
        run();
        // Runnable jobs have no result items, so an empty list stands for completion.
        return Collections.emptyList();
    }

    public abstract void run() throws Exception;
}
