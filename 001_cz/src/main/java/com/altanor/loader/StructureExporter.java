package com.altanor.loader;

import com.altanor.loader.exception.StructureExportException;
import com.altanor.structure.Structure;

import java.io.File;

public interface StructureExporter {	
	
	/**
	 * Structure exporter to specified file. Exception is thrown when exporting was
	 * unsuccessfull.
	 *
	 * @param s
	 * @param targetFile to which is structure exported.
	 */
	public void exportStructure(Structure s, File targetFile)throws StructureExportException;
	
	/**
	 * Structure exporter to specified file. Exception is thrown when exporting was
	 * unsuccessfull.
	 *
	 * @param targetFile
	 */
	public void exportStructure(Structure s, int snapShot, File targetFile) throws StructureExportException;
	
}
