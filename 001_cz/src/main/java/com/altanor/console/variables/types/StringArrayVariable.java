package com.altanor.console.variables.types;

import com.altanor.console.variables.AbstractVariable;
import com.altanor.console.variables.exceptions.WrongValueException;

public class StringArrayVariable extends AbstractVariable<String[]> {
	
	public StringArrayVariable(String name) {
		super(name, String[].class);
	}
	
	public StringArrayVariable(String name, String description) {
		super(name, String[].class, description);
	}
	
	public StringArrayVariable(String name, String description, String hint) {
		super(name, String[].class, description, hint);
	}
	
	@Override
	public String print() {
		StringBuilder sb = new StringBuilder("=");
		// Length above 1 marks an element already added; an empty first element adds nothing, so
		// no space goes before the second.
		for (String str : value) {
			if (sb.length() > 1)
				sb.append(" ");
			sb.append(str);
		}
		return sb.insert(0, name).toString();
	}
	
	@Override
	public void parseValue(String string) throws WrongValueException {
		string = string.trim();
		// Repeated spaces are kept as empty entries: "a  b" gives {"a", "", "b"}, while blank
		// input gives an empty array.
		if (!string.isEmpty())
			this.value = string.split(" ");
		else
			this.value = new String[0];
	}
	
}
