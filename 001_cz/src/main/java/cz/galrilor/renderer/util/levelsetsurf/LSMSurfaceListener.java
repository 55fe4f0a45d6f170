package cz.galrilor.renderer.util.levelsetsurf;

/**
 * Listener used for catching events from asynchronous LSMSurfaceGenerator.
 *
 */
public interface LSMSurfaceListener<IDType> {
    
    /**
     * Called on the AWT event thread once per runAsync, also when the run was canceled.
     */
    public void surfaceFinished(LSMSurfaceEvent<IDType> evt);
}
