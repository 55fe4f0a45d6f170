package cz.galrilor.core.undertesting;

import java.util.List;

/**
 * Listener to get informed that partial-complete data from
 * an asynchronous computation task are available.
 *
 * @see ListenableCallable
 */
@FunctionalInterface
public interface ChunkListener<T> {

    /**
     * Called by {@link ListenableCallable#publish(List)}
     * whenever partial result is available.
     * <p>
     * This method is called in the thread that publishes the chunks.
     *
     * @param chunks partial complete chunks
     */
    void chunksAvailable(List<T> chunks);

}
