package com.altanor.console.variables.exceptions;

public class VariableNotFoundException extends Exception {
	
	private String name;
	/**
	 * Stays null when the one-argument constructor is used, so getType returns null for lookups by
	 * name alone.
	 */
	private Class<?> type;
	
	public VariableNotFoundException(String name) {
		super(String.format("Variable '%s' not found!", name));
		this.name = name;
	}
	
	public VariableNotFoundException(String name, Class<?> type) {
		// The type must be non-null here, because its name is read to build the message.
		super(String.format("Variable '%s' of type '%s' not found!", name, type.getName()));
		this.name = name;
		this.type = type;
	}
	
	public String getName() {
		return name;
	}
	
	public Class<?> getType() {
		return type;
	}
	
}
