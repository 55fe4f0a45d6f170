/*
 * Base class for file exporters that stores a display name and an optional file filter; the
 * default extension comes from that filter, and the target location defaults to the one the user
 * chose.
 */
package com.altanor.loader;

import com.altanor.structure.Structure;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;

public abstract class AbstractStructureFileExporter implements StructureExporter {

	protected FileOutputStream output;
	protected BufferedWriter writer;
	protected String ERROR_MESSAGE;
	protected String name;
	
	private StructureFileFilter fileFilter = null;
	
	public AbstractStructureFileExporter(String name) {
		this.name = name;
	}
	
	public AbstractStructureFileExporter(String name, StructureFileFilter filter){
		this(name);
		fileFilter = filter;
	}
	
	public StructureFileFilter getFileFilter(){		
		return fileFilter;
	} 

	/**
	 * @return the name
	 */
	public String getName() {
		return name;
	}

	public File createTargetFile(File rootDir, Structure structure) {
		// Returns rootDir unchanged, so by default every structure goes to the chosen path itself.
		return rootDir;
	}
	
	public String getDefaultExtension(){
		// Takes the filter's first extension, which requires a filter supplied through the
		// two-argument constructor.
		return fileFilter.getExtensions()[0];
	}
	
}
