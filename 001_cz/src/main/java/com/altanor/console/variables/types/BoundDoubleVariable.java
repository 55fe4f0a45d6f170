package com.altanor.console.variables.types;

import com.altanor.console.variables.BoundVariable;
import com.altanor.console.variables.exceptions.WrongValueException;

public class BoundDoubleVariable extends BoundVariable<Double> {
	
	public BoundDoubleVariable(String name, Object obj, String field) {
		this(name, "", "", obj, field);
	}
	
	public BoundDoubleVariable(String name, String description, Object obj, String field) {
		this(name, description, "", obj, field);
	}
	
	public BoundDoubleVariable(String name, String description, String hint, Object obj, String field) {
		super(name, Double.class, description, hint, obj, field);
	}
	
	@Override
	public String print() {
		return DoubleVariable.print(this);
	}
	
	@Override
	public Double parseValueImpl(String string) throws WrongValueException {
		// The primitive double from the helper is boxed to Double; text such as "1.5x" ends in a
		// WrongValueException from the helper.
		return DoubleVariable.parseDouble(this, string);
	}
	
}
