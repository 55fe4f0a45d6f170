/*
 * Declares structure loading from a file, either asynchronously through a Future or synchronously
 * with a StructureLoaderException. It also covers cancellation and listener registration.
 */
package com.altanor.loader;

import com.altanor.loader.exception.StructureLoaderException;
import com.altanor.structure.Structure;

import java.io.File;
import java.util.List;
import java.util.concurrent.Future;

public interface StructureLoader {
	Future<List<Structure>> loadStructure(File file);

	List<Structure> loadStructureSync(File file) throws StructureLoaderException;

	boolean cancel();

	void addStructureLoaderListener(StructureLoaderListener listener);

	void removeStructureLoaderListener(StructureLoaderListener listener);
	
}
