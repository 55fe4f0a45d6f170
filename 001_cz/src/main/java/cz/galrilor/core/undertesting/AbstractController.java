package cz.galrilor.core.undertesting;

import com.altanor.core.utilities.CodeUtils;
import com.altanor.core.utilities.PromiseUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CompletionException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.stream.Collectors;

import net.tascalate.concurrent.CompletableTask;
import net.tascalate.concurrent.MultitargetException;
import net.tascalate.concurrent.Promise;

import org.netbeans.api.progress.ProgressHandle;
import org.netbeans.api.progress.ProgressHandleFactory;
import org.openide.util.Cancellable;
import org.openide.util.RequestProcessor;
import org.openide.windows.WindowManager;

/**
 * @param <T> type of event listener for specific controller.
 */
public abstract class AbstractController<T extends GenericEventListener> extends NotificationBroadcasterAdapter<T> {

    /**
     * Request processor is thread pool and should be used to run task to be
     * asynchronous.
     */
    protected final RequestProcessor requestProcessor;

    /**
     * Set of tasks which are already running.
     */
    protected Set<Promise<?>> tasks = ConcurrentHashMap.newKeySet();

    /**
     * By default there is only one thread in the pool, so asynchronous tasks
     * are processed one after another.
     */
    protected AbstractController() {
        this(1);
    }

    /**
     * Advance constructor for controller. With number of threads in thread pool.
     * Hence, multiple tasks can run in parallel.
     *
     * @param asyncThroughput number of threads in thread pool
     */
    protected AbstractController(int asyncThroughput) {
        // The final argument makes the processor interruptible, which is what lets cancel(true)
        // interrupt running tasks.
        this.requestProcessor = new RequestProcessor(getClass().getSimpleName() + "-Tasks", asyncThroughput, true);
    }

    /**
     * Called always when all asynchronous tasks started by
     * {@link #computeAsyncTask(String, Callable)} or
     * {@link #computeAsyncTask(String, Collection)} methods are finished.
     * It does not matter whether finished successfully, have thrown exception, or
     * have been cancelled.
     * <p>
     * Default implementation does nothing.
     * <p>
     * <b> This method is called in event dispatch thread (EDT) of AWT framework.
     * </b>
     */
    protected void onAsynchronousTaskFinished() {
    }

    /**
     * Runs the specified callable in background thread in request processor. The
     * certain amount of threads
     * is specified in constructor.
     * Progress bar is displayed to notify over running asynchronous task.
     *
     * @param <T>      type of callable result
     * @param message  the message for the progress bar
     * @param callable the callable to run
     * @return a promise that can be used to add more stages and wait for final
     *         result
     */
    protected <T> Promise<T> computeAsyncTask(String message, Callable<T> callable) {
        CodeUtils.checkNull(callable, "callable");
        return computeAsyncTask(message, Collections.singleton(callable)).thenApply(r -> r.get(0));
    }

    /**
     * Runs the specified runnable in background thread in request processor. The
     * certain amount of threads
     * is specified in constructor.
     * Progress bar is displayed to notify over running asynchronous task.
     *
     * @param message  the message for the progress bar
     * @param runnable the runnable to run
     * @return a promise that can be used to add more stages and wait for final
     *         result
     */
    protected Promise<Void> runAsyncTask(String message, Runnable runnable) {
        CodeUtils.checkNull(runnable, "runnable");
        return runAsyncTask(message, Collections.singleton(runnable));
    }

    /**
     * Runs the specified callables in background threads in request processor. The
     * certain amount of threads
     * is specified in constructor.
     * Progress bar is displayed to notify over running asynchronous task.
     *
     * @param <T>       type of callable result
     * @param message   the message for the progress bar
     * @param callables the callables to run
     * @return a promise that can be used to add more stages and wait for final
     *         result
     */
    protected <T> Promise<List<T>> computeAsyncTask(String message, Collection<? extends Callable<T>> callables) {
        CodeUtils.checkNull(message, "message");
        CodeUtils.checkNullOrEmpty(callables, "callables");

        // Starting a second batch is allowed; it only logs. Its finish clears the shared task set,
        // including tasks of the other batch.
        if (!tasks.isEmpty()) {
            LOG.log(Level.WARNING, "there is already task running");
        }

        // The monitor is created before any task is submitted so listenable tasks report progress
        // from their first step.
        ProgressMonitor pm = new ProgressMonitor(message, callables, this::cancelAsyncTask);

        List<Promise<T>> promises = new ArrayList<>();
        for (Callable<T> c : callables) {
            // Checked exceptions from call() are wrapped so the promise completes exceptionally;
            // reportError unwraps them again.
            Promise<T> p = CompletableTask.supplyAsync(() -> {
                try {
                    return c.call();
                } catch (Exception ex) {
                    throw new CompletionException(ex);
                }
            }, requestProcessor);
            tasks.add(p);
            promises.add(p);
        }

        Promise<List<T>> all = PromiseUtils.all(promises);

        // This runs on whatever thread completes the batch, so the UI work below is handed to the
        // window manager.
        Promise<List<T>> finished = all.whenComplete((result, ex) -> {
            pm.finish();
            tasks.clear();

            WindowManager.getDefault().invokeWhenUIReady(() -> {
                // Cancellation is not reported as an error, but onAsynchronousTaskFinished still
                // runs in every case.
                if (ex != null && !cancelled(ex)) {
                    if (ex instanceof MultitargetException) {
                        MultitargetException me = (MultitargetException) ex;
                        // A multitarget failure holds one slot per task, with null for tasks that
                        // did not fail, so the nulls are skipped.
                        me.getExceptions().stream().filter(e -> e != null).forEach(this::reportError);
                    } else {
                        reportError(ex);
                    }
                }

                onAsynchronousTaskFinished();
            });
        });

        return finished;
    }

    private boolean cancelled(Throwable ex) {
        if (ex instanceof CancellationException) {
            return true;
        }

        if (ex instanceof MultitargetException) {
            MultitargetException me = (MultitargetException) ex;
            // Counts as cancelled only when every non-null failure is a cancellation; one real
            // error means the errors get reported.
            return me.getExceptions().stream().filter(e -> e != null).allMatch(e -> {
                return e instanceof CancellationException;
            });
        } else {
            return false;
        }
    }

    private void reportError(Throwable ex) {
        if (ex instanceof CompletionException) {
            ex = ex.getCause();
        }
        LOG.log(Level.SEVERE, "The asynchronous task failed", ex);
    }

    /**
     * Runs the specified runnables in background threads in request processor. The
     * certain amount of threads
     * is specified in constructor.
     * Progress bar is displayed to notify over running asynchronous task.
     *
     * @param message   the message for the progress bar
     * @param runnables the runnables to run
     * @return a promise that can be used to add more stages and wait for final
     *         result
     */
    protected Promise<Void> runAsyncTask(String message, Collection<? extends Runnable> runnables) {
        CodeUtils.checkNullOrEmpty(runnables, "runnables");

        // Listenable runnables are passed through unchanged so the monitor can still see them and
        // show their progress.
        List<Callable<List<Void>>> callables = runnables.stream().map(AbstractController::toCallable)
                .collect(Collectors.toList());
        return computeAsyncTask(message, callables).thenApply(r -> (Void) null);
    }

    private static Callable<List<Void>> toCallable(Runnable runnable) {
        if (runnable instanceof ListenableRunnable) {
            return (ListenableRunnable) runnable;
        } else {
            return () -> {
                runnable.run();
                return Collections.emptyList();
            };
        }
    }

    /**
     * Returns true when there is at least one asynchronous task pending.
     *
     * @return true when there is at least one asynchronous task pending
     */
    protected boolean isAsyncTaskPending() {
        return !tasks.isEmpty();
    }

    /**
     * Cancels current task. It should send signal to the computing task to interupt
     * it. False is returned when
     * there is no task to cancel.
     *
     * @return true when task is cancelled
     */
    protected boolean cancelAsyncTask() {
        if (tasks.isEmpty()) {
            return false;
        }

        boolean cancelled = true;
        for (Promise<?> t : tasks) {
            // Every task is asked to cancel, even after one refuses, because the cancel call comes
            // before the &&.
            cancelled = t.cancel(true) && cancelled;
        }

        return cancelled;
    }

    /**
     * Monitor for one or more running listenable tasks. If there are given only
     * non-listenable tasks then
     * progress bar without number of steps is shown.
     * <p>
     * <b>Class is thread safe</b>
     */
    private static class ProgressMonitor implements ProgressListener {

        /**
         * Only listenable tasks add to the work total; plain callables contribute nothing to it.
         */
        List<ListenableCallable<?>> listenableTasks;
        ProgressHandle ph;

        volatile int progress = 0;
        volatile boolean running = true;

        ProgressMonitor(String message, Collection<? extends Callable<?>> tasks, Cancellable cancellation) {
            listenableTasks = tasks.stream()
                    .filter(t -> t instanceof ListenableCallable)
                    .map(t -> (ListenableCallable<?>) t)
                    .collect(Collectors.toList());

            listenableTasks.forEach(t -> t.addProgressListener(this));

            ph = ProgressHandleFactory.createHandle(message, cancellation);
            ph.start();

            int workunits = listenableTasks.stream()
                    .mapToInt(t -> t.getWorkunits())
                    .sum();

            // With no listenable work units the bar stays indeterminate.
            if (workunits > 0) {
                ph.switchToDeterminate(workunits);
            }
        }

        @Override
        public void progressChanged(int progress) {
            // Several tasks can call in at once; the lock keeps the sum and the handle update
            // consistent with finish().
            synchronized (this) {
                if (!running) {
                    return;
                }

                int totalProgress = listenableTasks.stream().mapToInt(t -> t.getProgress()).sum();

                // Progress only moves forward, so a smaller sum arriving late from another thread
                // is ignored.
                if (totalProgress > this.progress) {
                    this.progress = totalProgress;
                    ph.progress(this.progress);
                }
            }
        }

        void finish() {
            synchronized (this) {
                running = false;
                ph.finish();
            }
        }

    }

}
