package com.altanor.loader;

import java.io.IOException;

/**
 * The input does not follow the file format being read, e.g. a malformed atom line or a bad
 * number. It is an IOException, so readers report it along with read failures.
 */
public class FormatException extends IOException {

    public FormatException(String message) {
        super(message);
    }

    /**
     * Keeps the underlying failure, e.g. the NumberFormatException of a bad number.
     */
    public FormatException(String message, Throwable cause) {
        super(message, cause);
    }

}
