/*
 * Checked exception signalling an inconsistent structure. It can carry a message and a cause.
 */
package com.altanor.structure.exception;

public class StructureInconsistenceException extends Exception {

    public StructureInconsistenceException() {

    }

    public StructureInconsistenceException(String msg) {
        super(msg);
    }
    
    public StructureInconsistenceException(String message, Throwable cause) {
        super(message, cause);
    }
}
