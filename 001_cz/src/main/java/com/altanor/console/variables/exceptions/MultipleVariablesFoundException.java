/*
 * Exception for a lookup that matched more than one variable; it keeps the matched names and puts
 * them in the message, one per line.
 */
package com.altanor.console.variables.exceptions;

import com.altanor.core.utilities.strings.StringUtilities;

import java.util.List;

public class MultipleVariablesFoundException extends Exception {
	
	private List<String> variableNames;
	
	public MultipleVariablesFoundException(List<String> variableNames) {
		// The names are joined with newline separators, so a list of three names gives a
		// three-line middle part of the message.
		super(String.format("Variable '%s' not found!",
				StringUtilities.concat("\n", variableNames)));
		this.variableNames = variableNames;
	}
	
	public List<String> getNames() {
		return variableNames;
	}
	
}
