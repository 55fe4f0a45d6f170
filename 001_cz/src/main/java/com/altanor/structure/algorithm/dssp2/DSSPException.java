package com.altanor.structure.algorithm.dssp2;

/**
 * The secondary structure could not be assigned.
 */
public class DSSPException extends Exception {

    public DSSPException(String message) {
        super(message);
    }

    /**
     * Keeps the underlying failure as the cause, so its stack trace is kept too.
     */
    public DSSPException(String message, Throwable cause) {
        super(message, cause);
    }
}
