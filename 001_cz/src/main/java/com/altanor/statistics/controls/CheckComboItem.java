package com.altanor.statistics.controls;

/**
 * This class represents a combo item with check box instead of a string and text may be displayed. 
 * It is used to map displayed items to the real model items.
 * 
 * Every item has a value (users TableColumn for ex.) and a title and state.
 *
 */
public class CheckComboItem {
	private String text;
	private Object value;
	private boolean state = false;

	/**
	 * The state is only a flag. Changing it notifies no one and does not repaint.
	 */
	public CheckComboItem(String text, Object value, boolean state) {
		this.text = text;
		this.value = value;
		this.state = state;
	}

	public Object getValue() {
		return value;
	}

	public String getText() {
		return text;
	}

	public boolean getState() {
		return state;
	}

	public void setState(boolean state) {
		this.state = state;
	}

	@Override
	public String toString() {
		// The combo displays this text and uses it for keyboard lookup of items.
		return getText();
	}

}
