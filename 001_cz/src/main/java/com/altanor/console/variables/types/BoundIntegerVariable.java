package com.altanor.console.variables.types;

import com.altanor.console.variables.BoundVariable;
import com.altanor.console.variables.exceptions.WrongValueException;

public class BoundIntegerVariable extends BoundVariable<Integer> {
	
	public BoundIntegerVariable(String name, Object obj, String field) {
		this(name, "", "", obj, field);
	}
	
	public BoundIntegerVariable(String name, String description, Object obj, String field) {
		this(name, description, "", obj, field);
	}
	
	public BoundIntegerVariable(String name, String description, String hint, Object obj, String field) {
		super(name, Integer.class, description, hint, obj, field);
	}
	
	@Override
	public String print() {
		return IntegerVariable.print(this);
	}
	
	@Override
	public Integer parseValueImpl(String string) throws WrongValueException {
		// The helper's int is boxed to Integer; text with spaces or beyond the int range, such as
		// "2147483648", raises WrongValueException.
		return IntegerVariable.parseInt(this, string);
	}
	
}
