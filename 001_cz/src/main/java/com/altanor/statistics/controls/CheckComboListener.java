package com.altanor.statistics.controls;

/**
 * Listener for user defined actions with the check combo editor 
 *
 */
public interface CheckComboListener {
	
	/**
	 * Listener for actions that have to be performed before the selected checkbox changes state
	 *  
	 * @param item  CheckComboItem that has been chosen 
	 */
	public void beforeItemChangedListener(CheckComboItem item);

	/**
	 * Listener for actions that have to be performed after the selected checkbox changed state
	 *  
	 * @param item  CheckComboItem that has been chosen 
	 */
	public void afterItemChangedListener(CheckComboItem item);

	/**
	 * Listener for actions that change the original CheckComboItem state
	 * @param item  CheckComboItem that has been chosen 
	 */
	public void changedItemChangedListener(CheckComboItem item);
}
