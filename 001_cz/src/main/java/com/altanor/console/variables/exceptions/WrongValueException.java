package com.altanor.console.variables.exceptions;

import com.altanor.console.variables.Variable;

public class WrongValueException extends Exception {
	
	private String value;
	
	public WrongValueException(Variable<?> variable, String value) {
		// The rejected text is not part of the message; callers read it through getValue.
		super(String.format("Variable '%s' has wrong value!\n%s", variable.getName(), variable.getHint()));
		this.value = value;
	}
	
	public String getValue() {
		return value;
	}
	
}
