package com.altanor.graph.gui;

import javax.swing.JSplitPane;

/**
 * Special subclass for the divider.
 * Allows us to set the collapsed location, and to
 * check wether the panel has been collapsed
 * 
 */
public class GraphSplitPane extends JSplitPane {
	
	/**
	 * Divider position, in pixels, that counts as collapsed; isOpened compares against it.
	 */
	private final int COLLAPSED_DIVIDER_LOCATION = 30;
	private int lastOpenedDividerLocation;
	public GraphSplitPane(){
		// Taken before the pane is laid out, so this is the divider location of an unsized pane.
		lastOpenedDividerLocation = this.getDividerLocation();
	}
	
	/**
	 * Expands the pane again
	 * Restores the location of the divider
	 */
	public void open(){
		this.setDividerLocation(lastOpenedDividerLocation);
		this.updateUI(); // restore normal divider
	}
	
	/**
	 * Collapses the pane entirely
	 * Stores the location of the divider for when the pane is opened again
	 */
	public void collapse(){
		// Must be read before the divider moves, otherwise open() would restore the collapsed
		// position.
		lastOpenedDividerLocation = this.getDividerLocation();
		this.setDividerLocation(COLLAPSED_DIVIDER_LOCATION);
		this.updateUI(); //set de custom divider
	}
	
	/**
	 * Returns whether or not the panel is opened
	 * @return true if the divider lies beyond the collapsed location
	 */
	public boolean isOpened(){
		// A divider at exactly 30 counts as collapsed.
		return this.getDividerLocation() > COLLAPSED_DIVIDER_LOCATION;
	}
		
	
	
	
}
