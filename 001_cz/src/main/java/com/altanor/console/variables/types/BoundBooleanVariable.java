package com.altanor.console.variables.types;

import com.altanor.console.variables.BoundVariable;
import com.altanor.console.variables.exceptions.WrongValueException;

public class BoundBooleanVariable extends BoundVariable<Boolean> {
	
	/**
	 * The description and hint default to empty strings.
	 */
	public BoundBooleanVariable(String name, Object obj, String field) {
		this(name, "", "", obj, field);
	}
	
	public BoundBooleanVariable(String name, String description, Object obj, String field) {
		this(name, description, "", obj, field);
	}
	
	public BoundBooleanVariable(String name, String description, String hint, Object obj, String field) {
		super(name, Boolean.class, description, hint, obj, field);
	}
	
	@Override
	public String print() {
		return BooleanVariable.print(this);
	}
	
	/**
	 * Parsing is shared with BooleanVariable, so unrecognised text becomes false and no exception
	 * is raised.
	 */
	@Override
	public Boolean parseValueImpl(String string) throws WrongValueException {
		return BooleanVariable.parseBoolean(this, string);
	}
	
}
