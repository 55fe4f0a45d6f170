/*
 * Checked exception that can carry no detail, a message alone, or a message with an underlying
 * cause.
 */
package com.altanor.core.lock;

public class LockException extends Exception {
    public LockException() {
    }

    public LockException(String msg) {
        super(msg);
    }

    public LockException(String message, Throwable cause) {
        super(message, cause);
    }
}
