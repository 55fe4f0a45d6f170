package cz.galrilor.core.undertesting;

/**
 * Progress listener allows observe the progress of computation tasks.
 * 
 * @see ListenableCallable
 * 
 */
@FunctionalInterface
public interface ProgressListener {
    
    /**
     * Called by the progress providers to indicate the progress.
     * 
     * @param progress current progress represented in workunits. 
     */
    void progressChanged(int progress);

}
