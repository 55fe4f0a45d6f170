/*
 * Checked exception raised when connecting to an FTP host fails, with the host as message.
 */
package com.altanor.core.utilities.ftp;

public class FTPConnectException extends Exception {

    public FTPConnectException() {
    }

    public FTPConnectException(String msg) {
        super(msg);
    }

    public FTPConnectException(String message, Throwable cause) {
        super(message, cause);
    }
}
