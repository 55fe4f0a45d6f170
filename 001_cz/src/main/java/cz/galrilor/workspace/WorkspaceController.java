package cz.galrilor.workspace;

import java.io.File;
import java.io.IOException;

/**
 * Each listener kind has its own add and remove pair, so a listener must be removed with the
 * method matching the one that added it. WorkspaceListener handles serialized objects,
 * WorkspaceDataListener handles files, and WorkspaceStateListener only receives start and finish
 * events. The temp folder getters return null while the controller is not active, so callers must
 * check before use. The structures-modified flag and the saved flag are separate, and each is set
 * by its own setter.
 */
public interface WorkspaceController {
	/**
	 * Key for the workspace directory parameter; every code path that reads or writes it must use
	 * this same string.
	 */
	String PARAM_WORKSPACE_DIR = "WORKSPACE_DIR";
	
	/**
	 * Add listener for all workspace events.
	 * 
	 * @param listener Listener.
	 */
	void addWorkspaceListener(WorkspaceListener listener);
	
	/**
	 * Add listener for workspace data events.
	 * 
	 * @param listener Listener.
	 */
	void addWorkspaceDataListener(WorkspaceDataListener listener);
	
	/**
	 * Add listener for workspace save and load events.
	 * 
	 * @param listener Listener.
	 */
	void addWorkspaceStateListener(WorkspaceStateListener listener);

	/**
	 * Remove listener to workspace events.
	 * 
	 * @param listener Listener.
	 */
	void removeWorkspaceListener(WorkspaceListener listener);
	
	/**
	 * Remove workspace state listener.
	 * 
	 * @param listener Listener.
	 */
	void removeWorkspaceStateListener(WorkspaceStateListener listener);
	
	/**
	 * Remove listener to workspace data events.
	 * 
	 * @param listener Listener.
	 */
	void removeWorkspaceDataListener(WorkspaceDataListener listener);
	
	/**
	 * Find and return Galrilor home directory. If some {@link WorkspaceListener} or {@link WorkspaceDataListener} needs to store
	 * some global per user data (for example work with workspace templates) this directory should be used to get some base location.
	 * <p>
	 * Note that such data may be cleared. So it is always necessary to handle case when data doesn't exist 
	 * and re-create them using some default value.
	 * </p>
	 * 
	 * @return Base directory for storing global Galrilor related data.
	 */
	File getGalrilorHomeFolder();
	
	/**
	 * Should be input configuration saved as well?
	 * 
	 * @return {@code true} if input configuration should be handled.
	 */
	boolean getIncludeInput();
	
	/**
	 * Create temporary directory for given {@code prefix}.
	 * 
	 * @param prefix Prefix of the directory. 
	 * 
	 * @return Temporary directory.
	 * 
	 * @throws IOException Can be thrown by underlying methods.
	 */
	File createTempDirectory(String prefix) throws IOException;
	
	/**
	 * Returns folder which is used be given {@link WorkspaceController}.
	 * 
	 * @return Folder or {@code null} if controller is not active.
	 */
	File getTempFolder();
	
	/**
	 * Returns folder which is used be given {@link WorkspaceController} for saving and loading extra data.
	 * 
	 * @return Folder or {@code null} if controller is not active.
	 */
	File getTempDataFolder();
	
	/**
	 * Is save operation in progress?
	 */
	boolean isSaveInProgress();
	
	/**
	 * Notify controller that structures in current configuration were modified.
	 * 
	 * @param modified Value which should be set as flag for current modification state.
	 */
	void setStructuresModified(boolean modified);
	
	/**
	 * Have been current configuration structures modified?
	 * 
	 * @return Flag value.
	 */
	boolean structuresModified();
	
	/**
	 * If project has modified structures user set if project should save them as well.
	 * This method also shows this questions in case that structures has not been asked yet.
	 * 
	 * @return {@code true} If user doesn't wish to cancel ongoing save. {@code false} in case user cancel save operation.
	 */
	boolean checkWorkspaceSave();
	
	/**
	 * Have been all workspace components saved.
	 * 
	 * @return {@code true} If overall workspace save has been finished.
	 */
	boolean isSaved();
	
	/**
	 * Set overall status for workspace.
	 * 
	 * @param saved {@code true} If workspace save has been finished.
	 */
	void setSaved(boolean saved);
}
