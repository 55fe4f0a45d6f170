/*
 * Checked exception raised when a retrieved file cannot be read as gzip, with the file name as
 * message.
 */
package com.altanor.core.utilities.ftp;

public class FTPDecompressException extends Exception {
    public FTPDecompressException() {
    }

    public FTPDecompressException(String msg) {
        super(msg);
    }

    public FTPDecompressException(String message, Throwable cause) {
        super(message, cause);
    }
}
