package com.altanor.loader;

/**
 * Interface for handling events fired by StructureDownloaders
 */
public interface StructureDownloaderListener {

	/**
	 * Fired when a structure was succesfully downloaded.
	 */
	public void structureDownloaded();
	
	/**
	 * The argument is the failure cause.
	 */
	public void structureDownloadFailed (Throwable ex);
	
}
