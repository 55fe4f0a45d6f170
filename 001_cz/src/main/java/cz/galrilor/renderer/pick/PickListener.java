package cz.galrilor.renderer.pick;

/**
 * Custom listener for pick modes and pick result
 *
 */
public interface PickListener {
	/**
	 * Called after pick mode has been changed
	 * @param mode new pick mode
	 */
	void pickModeChanged(PickMode mode);
	
	/**
	 * Called after picking of an item
	 * @param item result of the pick
	 */
	void itemPicked(PickResult item);
}
