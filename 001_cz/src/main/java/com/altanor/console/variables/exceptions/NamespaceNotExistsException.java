package com.altanor.console.variables.exceptions;

public class NamespaceNotExistsException extends Exception {
	
	private String namespace;
	
	/**
	 * The namespace is stored as given, so callers can report it in their own wording.
	 */
	public NamespaceNotExistsException(String namespace) {
		super(String.format("Namespace '%s' does not exist!", namespace));
		this.namespace = namespace;
	}
	
	public String getNamespace() {
		return namespace;
	}
	
}
