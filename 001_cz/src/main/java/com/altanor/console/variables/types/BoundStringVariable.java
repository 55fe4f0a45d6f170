package com.altanor.console.variables.types;

import com.altanor.console.variables.BoundVariable;
import com.altanor.console.variables.exceptions.WrongValueException;

public class BoundStringVariable extends BoundVariable<String> {
	
	public BoundStringVariable(String name, Object obj, String field) {
		this(name, "", "", obj, field);
	}
	
	public BoundStringVariable(String name, String description, Object obj, String field) {
		this(name, description, "", obj, field);
	}
	
	public BoundStringVariable(String name, String description, String hint, Object obj, String field) {
		super(name, String.class, description, hint, obj, field);
	}
	
	@Override
	public String print() {
		return StringVariable.print(this);
	}
	
	@Override
	protected String parseValueImpl(String string) throws WrongValueException {
		// Never throws despite the declared exception: the helper only trims, so "  abc " becomes
		// "abc".
		return StringVariable.parseString(this, string);
	}
	
}
