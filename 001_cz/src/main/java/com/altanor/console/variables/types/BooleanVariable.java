package com.altanor.console.variables.types;

import com.altanor.console.variables.AbstractVariable;
import com.altanor.console.variables.Variable;

public class BooleanVariable extends AbstractVariable<Boolean> {
	
	public BooleanVariable(String name) {
		this(name, "", "");
	}
	
	public BooleanVariable(String name, String description) {
		this(name, description, "");
	}
	
	public BooleanVariable(String name, String description, String hint) {
		super(name, Boolean.class, description, hint);
	}
	
	@Override
	public String print() {
		return print(this);
	}
	
	/*default*/ static String print(Variable<Boolean> v) {
		// The %b format prints a null value as false, so a variable that was never set shows as
		// name=false.
		return String.format("%s=%b", v.getName(), v.getValue());
	}
	
	@Override
	public void parseValue(String string) {
		this.value = parseBoolean(this, string);
	}
	
	/*default*/ static boolean parseBoolean(Variable<?> v, String string) {
		// Never fails: Boolean.parseBoolean gives true only for "true" in any letter case, and
		// false for all other text, including null.
		return Boolean.parseBoolean(string);
	}
	
}
