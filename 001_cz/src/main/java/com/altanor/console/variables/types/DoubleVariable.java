package com.altanor.console.variables.types;

import com.altanor.console.variables.AbstractVariable;
import com.altanor.console.variables.Variable;
import com.altanor.console.variables.exceptions.WrongValueException;

public class DoubleVariable extends AbstractVariable<Double> {
	
	public DoubleVariable(String name) {
		this(name, "", "");
	}
	
	public DoubleVariable(String name, String description) {
		this(name, description, "");
	}
	
	public DoubleVariable(String name, String description, String hint) {
		super(name, Double.class, description, hint);
	}
	
	@Override
	public String print() {
		return print(this);
	}
	
	/*default*/ static String print(Variable<Double> v) {
		// Calling toString means a null value throws here instead of printing "null"; 2.5 prints
		// as name=2.5.
		return String.format("%s=%s", v.getName(), v.getValue().toString());
	}
	
	@Override
	public void parseValue(String string) throws WrongValueException {
		this.value = parseDouble(this, string);
	}
	
	/*default*/ static double parseDouble(Variable<?> v, String string) throws WrongValueException {
		try {
			// Surrounding whitespace is accepted, so " 2.5 " gives 2.5, while "abc" throws
			// NumberFormatException, which is wrapped so callers only see WrongValueException.
			return Double.parseDouble(string);
		} catch (NumberFormatException ex) {
			throw new WrongValueException(v, string);
		}
	}
	
}
