package com.altanor.console.variables.exceptions;

public class VariableExistsException extends Exception {
	
	private String variableName;
	
	/**
	 * Carries the clashing name so a caller can report it without parsing the message.
	 */
	public VariableExistsException(String variableName) {
		super(String.format("Variable '%s' already defined!", variableName));
		this.variableName = variableName;
	}
	
	public String getVariableName() {
		return variableName;
	}
	
}
