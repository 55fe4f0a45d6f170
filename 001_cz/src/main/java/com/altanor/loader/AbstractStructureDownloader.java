/*
 * Runs the subclass's download on a request processor shared by all downloaders and returns a
 * Promise of the target file; if that promise is cancelled, the target file is deleted.
 */
package com.altanor.loader;

import com.altanor.core.utilities.CompletionUtils;
import com.altanor.loader.exception.StructureDownloadException;
import com.altanor.loader.exception.StructureIdException;
import com.altanor.log.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

import net.tascalate.concurrent.CompletableTask;
import net.tascalate.concurrent.Promise;

import org.openide.util.RequestProcessor;

public abstract class AbstractStructureDownloader implements StructureDownloader {

	/**
	 * The log is named after the concrete subclass.
	 */
	protected final Log log = new Log(getClass().getName());
	protected List<StructureDownloaderListener> listeners = new ArrayList<>();
	/**
	 * Static, so every downloader shares this processor; with a throughput of 1, downloads run one
	 * at a time, and the true flag allows running tasks to be interrupted when cancelled.
	 */
	protected static RequestProcessor rp = new RequestProcessor("CA-Downloader", 1, true);

	@Override
	public Promise<File> downloadStructure(String structureId, File file) {
		// The implementation throws checked exceptions, so it is wrapped before being used as the
		// supplier of the async task.
		Promise<File> downloaded = CompletableTask.supplyAsync(CompletionUtils.wrapThrowableSupplier(() -> downloadStructureImpl(structureId, file)), rp);

		// if the returned Promise is cancelled, the file is deleted
		downloaded.whenComplete((f, ex) -> {
			// Only cancellation deletes the file; other failures leave the file as it is.
			if (ex != null && ex instanceof CancellationException) {
				file.delete();
			}
		});

		return downloaded;
	}

	protected abstract File downloadStructureImpl(String structureId, File file)
			throws StructureIdException, StructureDownloadException, InterruptedException;

}
