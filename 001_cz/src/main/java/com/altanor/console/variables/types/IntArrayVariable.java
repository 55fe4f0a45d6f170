package com.altanor.console.variables.types;

import com.altanor.console.variables.AbstractVariable;
import com.altanor.console.variables.exceptions.WrongValueException;

import java.util.Arrays;

public class IntArrayVariable extends AbstractVariable<int[]> {
	
	public IntArrayVariable(String name) {
		super(name, int[].class);
	}
	
	public IntArrayVariable(String name, String description) {
		super(name, int[].class, description);
	}
	
	public IntArrayVariable(String name, String description, String hint) {
		super(name, int[].class, description, hint);
	}
	
	@Override
	public String print() {
		// The buffer starts with "=" and the name is put in front at the end; length above 1 means
		// an element is already there and needs a separating space, so name a with {1, 2, 3}
		// prints a=1 2 3 and an empty array prints a=.
		StringBuilder sb = new StringBuilder("=");
		for (int i : value) {
			if (sb.length() > 1)
				sb.append(" ");
			sb.append(i);
		}
		return sb.insert(0, name).toString();
	}
	
	@Override
	public void parseValue(String string) throws WrongValueException {
		string = string.trim();
		if (!string.isEmpty())
			try {
				// The split is on one space, so "1  2" leaves an empty token that fails parsing
				// and raises WrongValueException.
				this.value = Arrays.stream(string.split(" ")).mapToInt(Integer::parseInt).toArray();
			} catch (NumberFormatException ex) {
				throw new WrongValueException(this, string);
			}
		else
			this.value = new int[0];
	}
	
}
