package cz.galrilor.workspace;

/**
 * The callbacks carry no data; they only mark the start and end of a save or a load.
 */
public interface WorkspaceStateListener {
	/**
	 * Save has been started.
	 */
	void onWorkspaceSaveStarted();
	
	/**
	 * Save is finished.
	 */
	void onWorkspaceSaveFinished();
	
	/**
	 * Load has been started.
	 */
	void onWorkspaceLoadStarted();
	
	/**
	 * Load is finished.
	 */
	void onWorkspaceLoadFinished();
}
