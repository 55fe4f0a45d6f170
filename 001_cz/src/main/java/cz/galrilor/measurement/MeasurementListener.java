package cz.galrilor.measurement;

/**
 * Callbacks are made in listener registration order, on the thread that changed the manager.
 */
public interface MeasurementListener {

	/**
	 * Called on a given {@link MeasurementManager} when a {@link Measurement}
	 * is added.
	 * 
	 * @param measurement Measurement that has been added
	 */
	public void measurementAdded(Measurement measurement);
	
	/**
	 * Called on a given {@link MeasurementManager} when a {@link Measurement}
	 * is removed.
	 * 
	 * @param measurement Measurement that has been removed
	 */
	public void measurementRemoved(Measurement measurement);
	
	/**
	 * Called on a given {@link MeasurementManager} when a {@link Measurement}
	 * has been changed (edited).
	 * 
	 * @param measurement Measurement that has been changed
	 */
	public void measurementChanged(Measurement measurement);
	
	/**
	 * Called on a given {@link MeasurementManager} when a {@link Measurement}
	 * is selected/deselected.
	 * 
	 * @param measurement Measurement that has been selected/deselected
	 * @param selected True if measurement has been selected, false otherwise
	 */
	public void measurementSelectionChanged(Measurement measurement, boolean selected);
}
