/*
 * Checked exception raised when login fails, with the user name as message and the cause kept.
 */
package com.altanor.core.utilities.ftp;

public class FTPLoginException extends Exception {

    public FTPLoginException() {
    }

    public FTPLoginException(String msg) {
        super(msg);
    }

    public FTPLoginException(String message, Throwable cause) {
        super(message, cause);
    }
}
