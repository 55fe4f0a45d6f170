package com.altanor.console.variables.types;

import com.altanor.console.variables.AbstractVariable;
import com.altanor.console.variables.Variable;
import com.altanor.console.variables.exceptions.WrongValueException;

public class IntegerVariable extends AbstractVariable<Integer> {
	
	public IntegerVariable(String name) {
		this(name, "", "");
	}
	
	public IntegerVariable(String name, String description) {
		this(name, description, "");
	}
	
	public IntegerVariable(String name, String description, String hint) {
		super(name, Integer.class, description, hint);
	}
	
	@Override
	public String print() {
		return print(this);
	}
	
	/*default*/ static String print(Variable<Integer> v) {
		// With %d a null value prints as name=null rather than failing.
		return String.format("%s=%d", v.getName(), v.getValue());
	}
	
	@Override
	public void parseValue(String string) throws WrongValueException {
		this.value = parseInt(this, string);
	}
	
	/*default*/ static int parseInt(Variable<?> v, String string) throws WrongValueException {
		try {
			// Whitespace is not trimmed, so " 5" fails, as do values outside the int range; both
			// raise WrongValueException.
			return Integer.parseInt(string);
		} catch (NumberFormatException ex) {
			throw new WrongValueException(v, string);
		}
	}
	
}
