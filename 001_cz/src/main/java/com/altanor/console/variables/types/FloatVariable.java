package com.altanor.console.variables.types;

import com.altanor.console.variables.AbstractVariable;
import com.altanor.console.variables.exceptions.WrongValueException;

public class FloatVariable extends AbstractVariable<Float> {
	
	public FloatVariable(String name) {
		this(name, "", "");
	}
	
	public FloatVariable(String name, String description) {
		this(name, description, "");
	}
	
	public FloatVariable(String name, String description, String hint) {
		super(name, Float.class, description, hint);
	}
	
	@Override
	public String print() {
		// The %.2f format rounds only the printed text: a stored 3.14159 prints as name=3.14 but
		// keeps its full value.
		return String.format("%s=%.2f", name, value);
	}
	
	@Override
	public void parseValue(String string) throws WrongValueException {
		try {
			this.value = Float.parseFloat(string);
		} catch (NumberFormatException ex) {
			throw new WrongValueException(this, string);
		}
	}
	
}
