package com.altanor.loader;

import com.altanor.loader.exception.StructureDownloadException;
import com.altanor.loader.exception.StructureIdException;
import com.altanor.log.Log;
import com.altanor.structure.Structure;

import java.io.File;
import java.util.concurrent.CancellationException;

import javax.swing.JOptionPane;

import net.tascalate.concurrent.Promise;

import org.apache.commons.lang3.StringUtils;
import org.netbeans.api.progress.ProgressHandle;
import org.netbeans.api.progress.ProgressHandleFactory;
import org.openide.util.Lookup;
import org.openide.windows.WindowManager;

/**
 * Class for Loading tasks performed by user in UI 
 *
 */
public class LoaderTasks {
    private static Log log = new Log(LoaderTasks.class);

    private static LoaderController lc = Lookup.getDefault().lookup(LoaderController.class);

    /**
     * Downloads structure file from the PDB server and imports the structure.
     * Shows error dialog in case of failure.
     * 
     * @param structureId
     * @param obsolote
     * @param load
     * @param dir
     */
    public static Promise<Structure> downloadStructure(String structureId, boolean obsolote, boolean load,
            File dir) {
        Promise<Structure> download = lc.downloadStructure(structureId, obsolote, load, dir);

		// Cancelling the progress handle cancels the download Promise.
		ProgressHandle ph = ProgressHandleFactory.createHandle("",
				() -> download.cancel(true));

        ph.setDisplayName("Downloading structure file " + structureId + "...");
        // Started before the callbacks are attached, so it is never finished before it starts.
        ph.start();

        download.exceptionally((Throwable t) -> {
            // The error arrives wrapped, so the cause is examined; a direct failure with no cause
            // is examined itself.
            Throwable cause = t.getCause() != null ? t.getCause() : t;
            String message = null;

            // An interrupted download is treated as cancellation, so no dialog is shown.
            if (cause instanceof InterruptedException || cause instanceof CancellationException) {
                return null;
            }
            else if (cause instanceof StructureIdException) {
                message = String.format("Downloading of structure with PDB code %s failed. "
                        + "Structure with specified code doesn't exist!", structureId);
            }
            else if (cause instanceof StructureDownloadException) {
                message = String.format("Downloading of structure with PDB code %s failed! "
                        + "Please check your internet connection and firewall settings for GALRILOR Analyst.", structureId);
            }

            if (message == null) {
                message = String.format("Downloading of structure with PDB code %s failed.\n%s",
                        structureId, StringUtils.defaultIfBlank(cause.getMessage(), ""));
            }

            log.error(message, cause);
            showErrorDialog(message);
            return null;
        }).whenComplete((s, t) -> ph.finish());

        return download;
    }
    
	/**
	 * Uses MessageDialog to show error message to user
	 * @param message 
	 */
	public static void showErrorDialog(String message) {
		WindowManager.getDefault()
				.invokeWhenUIReady(() -> {
					// The dialog waits until the main window is ready.
					JOptionPane.showMessageDialog(null, message);
				});
	}

}
