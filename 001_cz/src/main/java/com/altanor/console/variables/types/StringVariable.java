package com.altanor.console.variables.types;

import com.altanor.console.variables.AbstractVariable;
import com.altanor.console.variables.Variable;
import com.altanor.console.variables.exceptions.WrongValueException;

public class StringVariable extends AbstractVariable<String> {
	
	public StringVariable(String name) {
		this(name, "", "");
	}
	
	public StringVariable(String name, String description) {
		this(name, description, "");
	}
	
	public StringVariable(String name, String description, String hint) {
		super(name, String.class, description, hint);
	}
	
	@Override
	public String print() {
		return print(this);
	}
	
	/*default*/ static String print(Variable<String> v) {
		// Quotes keep leading spaces and empty values visible; a null value prints as name="null".
		return String.format("%s=\"%s\"", v.getName(), v.getValue());
	}
	
	@Override
	public void parseValue(String string) throws WrongValueException {
		this.value = parseString(this, string);
	}
	
	/*default*/ static String parseString(Variable<?> v, String string) {
		// No input is rejected; trimming is the only change, so "  hi " is stored as "hi".
		return string.trim();
	}
	
}
