package cz.galrilor.workspace;

/**
 * Class which wishes to work with configurations needs to implement this interface.
 * 
 * @see WorkspaceController
 */
public interface WorkspaceListener {
	/**
	 * One method for saving all workspace related data.
	 * 
	 * @param context Save context. Allow register mapping between object and restore proper references during data load.
	 * @return Data which should be saved. They will be serialized using mechanism of related controller (local, grid, ...).
	 * 
	 * @throws Exception Should be thrown in case of any problem.
	 */
	Object save(SaveContext context) throws Exception;
	
	/**
	 * One method for loading all workspace related data.
	 * 
	 * @param data Data from workspace. Must be correctly set at the end of method.
	 * @param loadContext Load context. Allow register mapping between object. Needed to restore proper references.
	 * 
	 * @throws Exception Should be thrown in case of any problem.
	 */
	void load(Object data, LoadContext loadContext) throws Exception;
}
