package com.altanor.loader;

import java.io.File;

import net.tascalate.concurrent.Promise;

/**
 * Interface for downloaders, that can download structural files from internet.
 * The implementation should be asynchronous.
 */
public interface StructureDownloader {
	
	/**
	 * Downloads structure file with given <code>id</code> into
	 * <code>targetFile</code> file.
	 * 
	 * @param id structure identifier
	 * @param targetFile destination file for structure
	 * @return Promise of the downloaded file
	 */
	public Promise<File> downloadStructure(String id, File targetFile);
}
