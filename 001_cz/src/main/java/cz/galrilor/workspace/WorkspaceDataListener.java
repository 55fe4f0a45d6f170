package cz.galrilor.workspace;

import java.io.File;
import java.util.List;

/**
 * Specialization of {@link WorkspaceListener} for the cases where low level (direct file oriented) operations are needed.
 */
public interface WorkspaceDataListener {
	/**
	 * This method will handle all low level saving of structures in configuration.
	 * 
	 * @return Lists of files which should be included into final workspace archive.
	 * 
	 * @throws Exception Should be thrown in case of any problem.
	 */
	List<List<File>> saveExtraData() throws Exception;
	
	/**
	 * This method will handle all low level loading of structures to configuration.
	 * 
	 * @param loadFolder Folder with all files from workspace archive.
	 * 
	 * @throws Exception Should be thrown in case of any problem.
	 */
	void loadExtraData(File loadFolder) throws Exception;
}
