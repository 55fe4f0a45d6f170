/*
 * Checked exception for failed user scheme removal, saving or export; IO and XML failures are
 * passed in as the cause.
 */
package com.altanor.color;

public class UserColorSchemeException extends Exception {

    public UserColorSchemeException() {
    }

    public UserColorSchemeException(String message) {
        super(message);
    }

    public UserColorSchemeException(String message, Throwable cause) {
        super(message, cause);
    }

    public UserColorSchemeException(Throwable cause) {
        super(cause);
    }
}
