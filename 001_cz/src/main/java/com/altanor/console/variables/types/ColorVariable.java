package com.altanor.console.variables.types;

import com.altanor.color.Color;
import com.altanor.console.variables.AbstractVariable;
import com.altanor.console.variables.exceptions.WrongValueException;

public class ColorVariable extends AbstractVariable<Color> {
	
	public ColorVariable(String name) {
		this(name, "", "");
	}
	
	public ColorVariable(String name, String description) {
		this(name, description, "");
	}
	
	public ColorVariable(String name, String description, String hint) {
		super(name, Color.class, description, hint);
	}
	
	@Override
	public String print() {
		// A null value makes these calls throw, so print needs parseValue or setColor to have run
		// first.
		int r = value.getRed(), g = value.getGreen(), b = value.getBlue();
		Color c = getColor();
		return String.format(getName() + "=color: [%d, %d, %d], [%f, %f, %f]", r, g, b, c.getR(), c.getG(), c.getB());
	}
	
	@Override
	public void parseValue(String string) throws WrongValueException {
		// Only whitespace is trimmed here; the Color constructor decides which text forms it
		// takes.
		string = string.trim();
		this.value = new Color(string);
	}
	
	public Color getColor() {
		// Builds a new Color from the value's red, green and blue parts rather than returning the
		// stored object.
		return new Color(value.getRed(), value.getGreen(), value.getBlue());
	}
	
	public void setColor(Color c) {
		this.value = c;
	}
	
}
